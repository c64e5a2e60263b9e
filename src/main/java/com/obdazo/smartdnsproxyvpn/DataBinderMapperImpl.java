/*
 * Picks the binding class for a layout from two facts: its resource id and the tag on its inflated
 * root view. getDataBinder first maps the resource id to a small internal constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, switches on that constant, and then compares the root tag with the
 * expected "layout/..._0" or "layout-land/..._0" string to choose the portrait or landscape
 * binding. getLayoutId does the reverse through InnerLayoutIdLookup, turning a tag into a resource
 * id, and convertBrIdToString turns a variable id into its name through InnerBrLookup.
 * collectDependencies adds the adapters library's mapper so it is consulted as well. All tables
 * are static, filled once when their class is initialised, and only read afterwards.
 */
package com.obdazo.smartdnsproxyvpn;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.obdazo.vpnapp.databinding.ActivityMainBindingImpl;
import com.obdazo.vpnapp.databinding.FragmentCheckEmailBindingImpl;
import com.obdazo.vpnapp.databinding.FragmentCountryBindingImpl;
import com.obdazo.vpnapp.databinding.FragmentFaqBindingImpl;
import com.obdazo.vpnapp.databinding.FragmentFavoritesBindingImpl;
import com.obdazo.vpnapp.databinding.FragmentForgotPasswordBindingImpl;
import com.obdazo.vpnapp.databinding.FragmentHomeBindingImpl;
import com.obdazo.vpnapp.databinding.FragmentHomeBindingLandImpl;
import com.obdazo.vpnapp.databinding.FragmentLoginBindingImpl;
import com.obdazo.vpnapp.databinding.FragmentLoginBindingLandImpl;
import com.obdazo.vpnapp.databinding.FragmentOnboardingBindingImpl;
import com.obdazo.vpnapp.databinding.FragmentOnboardingBindingLandImpl;
import com.obdazo.vpnapp.databinding.FragmentPrivacyBindingImpl;
import com.obdazo.vpnapp.databinding.FragmentProfileBindingImpl;
import com.obdazo.vpnapp.databinding.FragmentPurchaseResultBindingImpl;
import com.obdazo.vpnapp.databinding.FragmentRateSuccessBindingImpl;
import com.obdazo.vpnapp.databinding.FragmentRateUsBindingImpl;
import com.obdazo.vpnapp.databinding.FragmentRegisterBindingImpl;
import com.obdazo.vpnapp.databinding.FragmentResetPasswordBindingImpl;
import com.obdazo.vpnapp.databinding.FragmentSettingsBindingImpl;
import com.obdazo.vpnapp.databinding.FragmentSplashScreenBindingImpl;
import com.obdazo.vpnapp.databinding.FragmentTermsBindingImpl;
import com.obdazo.vpnapp.databinding.FragmentUpgradeToPremiumBindingImpl;
import com.obdazo.vpnapp.databinding.FragmentWelcomeBindingImpl;
import com.obdazo.vpnapp.databinding.FragmentWelcomeBindingLandImpl;
import com.obdazo.vpnapp.databinding.ItemCountryBindingImpl;
import com.obdazo.vpnapp.databinding.ItemFaqBindingImpl;
import com.obdazo.vpnapp.databinding.ItemFavoriteBindingImpl;
import com.obdazo.vpnapp.databinding.ItemOnboardingBindingImpl;
import com.obdazo.vpnapp.databinding.ItemSubscriptionBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Finds the binding class of each layout, by its layout id and the tag of its root view (one per
 * layout folder).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal constants run from 1 to 26, one per layout. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, so 0 has to mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_FRAGMENTCHECKEMAIL = 2;

  private static final int LAYOUT_FRAGMENTCOUNTRY = 3;

  private static final int LAYOUT_FRAGMENTFAQ = 4;

  private static final int LAYOUT_FRAGMENTFAVORITES = 5;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 6;

  /**
   * One constant covers both the default and the landscape fragment_home variants; the switch in
   * getDataBinder tells them apart by tag.
   */
  private static final int LAYOUT_FRAGMENTHOME = 7;

  /**
   * Like fragment_home, fragment_login has a default and a landscape variant under this single
   * constant.
   */
  private static final int LAYOUT_FRAGMENTLOGIN = 8;

  /**
   * fragment_onboarding also has two folder variants that share this constant.
   */
  private static final int LAYOUT_FRAGMENTONBOARDING = 9;

  private static final int LAYOUT_FRAGMENTPRIVACY = 10;

  private static final int LAYOUT_FRAGMENTPROFILE = 11;

  private static final int LAYOUT_FRAGMENTPURCHASERESULT = 12;

  private static final int LAYOUT_FRAGMENTRATESUCCESS = 13;

  private static final int LAYOUT_FRAGMENTRATEUS = 14;

  private static final int LAYOUT_FRAGMENTREGISTER = 15;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 16;

  private static final int LAYOUT_FRAGMENTSETTINGS = 17;

  private static final int LAYOUT_FRAGMENTSPLASHSCREEN = 18;

  private static final int LAYOUT_FRAGMENTTERMS = 19;

  private static final int LAYOUT_FRAGMENTUPGRADETOPREMIUM = 20;

  /**
   * fragment_welcome is the fourth layout with a landscape variant; the others from here on have
   * only the default folder.
   */
  private static final int LAYOUT_FRAGMENTWELCOME = 21;

  private static final int LAYOUT_ITEMCOUNTRY = 22;

  private static final int LAYOUT_ITEMFAQ = 23;

  private static final int LAYOUT_ITEMFAVORITE = 24;

  private static final int LAYOUT_ITEMONBOARDING = 25;

  /**
   * The highest constant, 26, equals both the number of layouts and the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP below.
   */
  private static final int LAYOUT_ITEMSUBSCRIPTION = 26;

  /**
   * Maps each layout resource id to its internal constant. To add a layout, keep these in step: a
   * new constant, a put in the static block, a case in the getDataBinder switch, and its tag
   * entries in InnerLayoutIdLookup; a layout missing from this table gets null from getDataBinder
   * even if it has a case.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Runs once when the class is loaded, so the table is full before any getDataBinder call can
    // read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdazo.smartdnsproxyvpn.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdazo.smartdnsproxyvpn.R.layout.fragment_check_email, LAYOUT_FRAGMENTCHECKEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdazo.smartdnsproxyvpn.R.layout.fragment_country, LAYOUT_FRAGMENTCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdazo.smartdnsproxyvpn.R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdazo.smartdnsproxyvpn.R.layout.fragment_favorites, LAYOUT_FRAGMENTFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdazo.smartdnsproxyvpn.R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    // Keys are the app's R.layout values, fixed when the app is built; only the key-to-constant
    // pairing matters, not the order of the puts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdazo.smartdnsproxyvpn.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdazo.smartdnsproxyvpn.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdazo.smartdnsproxyvpn.R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdazo.smartdnsproxyvpn.R.layout.fragment_privacy, LAYOUT_FRAGMENTPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdazo.smartdnsproxyvpn.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdazo.smartdnsproxyvpn.R.layout.fragment_purchase_result, LAYOUT_FRAGMENTPURCHASERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdazo.smartdnsproxyvpn.R.layout.fragment_rate_success, LAYOUT_FRAGMENTRATESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdazo.smartdnsproxyvpn.R.layout.fragment_rate_us, LAYOUT_FRAGMENTRATEUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdazo.smartdnsproxyvpn.R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdazo.smartdnsproxyvpn.R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdazo.smartdnsproxyvpn.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdazo.smartdnsproxyvpn.R.layout.fragment_splash_screen, LAYOUT_FRAGMENTSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdazo.smartdnsproxyvpn.R.layout.fragment_terms, LAYOUT_FRAGMENTTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdazo.smartdnsproxyvpn.R.layout.fragment_upgrade_to_premium, LAYOUT_FRAGMENTUPGRADETOPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdazo.smartdnsproxyvpn.R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdazo.smartdnsproxyvpn.R.layout.item_country, LAYOUT_ITEMCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdazo.smartdnsproxyvpn.R.layout.item_faq, LAYOUT_ITEMFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdazo.smartdnsproxyvpn.R.layout.item_favorite, LAYOUT_ITEMFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdazo.smartdnsproxyvpn.R.layout.item_onboarding, LAYOUT_ITEMONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obdazo.smartdnsproxyvpn.R.layout.item_subscription, LAYOUT_ITEMSUBSCRIPTION);
  }

  /**
   * Returns the binding for a layout with a single root view, or null when layoutId is not in this
   * mapper's table, so a caller holding several mappers can ask the next one. Example:
   * R.layout.fragment_home looks up to 7, and a root tagged "layout-land/fragment_home_0" then
   * yields FragmentHomeBindingLandImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is missing from the table yields 0, which the check below treats as not
    // handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout folder and the file, for example "layout/item_faq_0", so it shows
      // which folder's variant was inflated.
      final Object tag = view.getTag();
      // A root without a tag cannot be matched to any variant. This path throws RuntimeException
      // rather than returning null, because the layout id did belong to this mapper.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own layout's tag strings. Any other tag throws
      // IllegalArgumentException with the layout name and the tag received, so a view inflated
      // from a different layout than layoutId claims is caught here.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // equals is called on the string literal, so a tag that is not a String just fails the
          // match and ends in the IllegalArgumentException. It does not fail earlier with a
          // ClassCastException.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKEMAIL: {
          if ("layout/fragment_check_email_0".equals(tag)) {
            return new FragmentCheckEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUNTRY: {
          if ("layout/fragment_country_0".equals(tag)) {
            return new FragmentCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_country is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAQ: {
          if ("layout/fragment_faq_0".equals(tag)) {
            return new FragmentFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITES: {
          if ("layout/fragment_favorites_0".equals(tag)) {
            return new FragmentFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
          if ("layout/fragment_forgot_password_0".equals(tag)) {
            return new FragmentForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
        }
        // The default folder's tag gives FragmentHomeBindingImpl and the layout-land tag gives
        // FragmentHomeBindingLandImpl. The tag on the view decides, not the device's current
        // orientation.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          if ("layout-land/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // The same two-tag choice as fragment_home, between FragmentLoginBindingImpl and
        // FragmentLoginBindingLandImpl.
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          if ("layout-land/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        // The same two-tag choice, between FragmentOnboardingBindingImpl and
        // FragmentOnboardingBindingLandImpl.
        case  LAYOUT_FRAGMENTONBOARDING: {
          if ("layout/fragment_onboarding_0".equals(tag)) {
            return new FragmentOnboardingBindingImpl(component, view);
          }
          if ("layout-land/fragment_onboarding_0".equals(tag)) {
            return new FragmentOnboardingBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACY: {
          if ("layout/fragment_privacy_0".equals(tag)) {
            return new FragmentPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPURCHASERESULT: {
          if ("layout/fragment_purchase_result_0".equals(tag)) {
            return new FragmentPurchaseResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchase_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRATESUCCESS: {
          if ("layout/fragment_rate_success_0".equals(tag)) {
            return new FragmentRateSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rate_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRATEUS: {
          if ("layout/fragment_rate_us_0".equals(tag)) {
            return new FragmentRateUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rate_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETPASSWORD: {
          if ("layout/fragment_reset_password_0".equals(tag)) {
            return new FragmentResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASHSCREEN: {
          if ("layout/fragment_splash_screen_0".equals(tag)) {
            return new FragmentSplashScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMS: {
          if ("layout/fragment_terms_0".equals(tag)) {
            return new FragmentTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPGRADETOPREMIUM: {
          if ("layout/fragment_upgrade_to_premium_0".equals(tag)) {
            return new FragmentUpgradeToPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upgrade_to_premium is invalid. Received: " + tag);
        }
        // The last case with two variants: the default tag gives FragmentWelcomeBindingImpl and
        // the layout-land tag gives FragmentWelcomeBindingLandImpl.
        case  LAYOUT_FRAGMENTWELCOME: {
          if ("layout/fragment_welcome_0".equals(tag)) {
            return new FragmentWelcomeBindingImpl(component, view);
          }
          if ("layout-land/fragment_welcome_0".equals(tag)) {
            return new FragmentWelcomeBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
        }
        // Item layouts have only the default folder, so each accepts exactly one tag, and a
        // landscape-style tag for them is rejected.
        case  LAYOUT_ITEMCOUNTRY: {
          if ("layout/item_country_0".equals(tag)) {
            return new ItemCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_country is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAQ: {
          if ("layout/item_faq_0".equals(tag)) {
            return new ItemFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAVORITE: {
          if ("layout/item_favorite_0".equals(tag)) {
            return new ItemFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONBOARDING: {
          if ("layout/item_onboarding_0".equals(tag)) {
            return new ItemOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSCRIPTION: {
          if ("layout/item_subscription_0".equals(tag)) {
            return new ItemSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscription is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, because every one of the 26 constants has a case that
    // either returns or throws.
    return null;
  }

  /**
   * Returns null for every layout id, so a caller that passes several root views never gets a
   * binding from this mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout has a merge root.
    return null;
  }

  /**
   * Turns a root tag back into its layout resource id, or 0 for a null or unknown tag. Both
   * "layout/fragment_home_0" and "layout-land/fragment_home_0" give R.layout.fragment_home, so the
   * variants share one resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The holder class InnerLayoutIdLookup is initialised on the first call that reaches this
    // line, not when the mapper is created.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for an id from BR, for example 5 gives "viewModel". An id outside 0
   * to 6 gets null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names the adapters library's mapper as the only dependency, so its layouts and ids are
   * consulted too. Each call builds a new list holding a new instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Mirrors BR: each key equals the BR constant of the same name, so the two must change together
   * or convertBrIdToString returns the wrong name.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "favoriteVpnServer");
      sKeys.put(2, "flagUrl");
      sKeys.put(3, "isSelected");
      sKeys.put(4, "subscription");
      sKeys.put(5, "viewModel");
      sKeys.put(6, "vpnServer");
    }
  }

  /**
   * Holds 30 tag keys: one default-folder tag for each of the 26 layouts, plus one layout-land tag
   * for each of the four layouts with a landscape variant.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      sKeys.put("layout/activity_main_0", com.obdazo.smartdnsproxyvpn.R.layout.activity_main);
      sKeys.put("layout/fragment_check_email_0", com.obdazo.smartdnsproxyvpn.R.layout.fragment_check_email);
      sKeys.put("layout/fragment_country_0", com.obdazo.smartdnsproxyvpn.R.layout.fragment_country);
      sKeys.put("layout/fragment_faq_0", com.obdazo.smartdnsproxyvpn.R.layout.fragment_faq);
      sKeys.put("layout/fragment_favorites_0", com.obdazo.smartdnsproxyvpn.R.layout.fragment_favorites);
      sKeys.put("layout/fragment_forgot_password_0", com.obdazo.smartdnsproxyvpn.R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_home_0", com.obdazo.smartdnsproxyvpn.R.layout.fragment_home);
      // The landscape tag maps to the same resource id as the default one, which is why
      // getLayoutId cannot tell the variants apart.
      sKeys.put("layout-land/fragment_home_0", com.obdazo.smartdnsproxyvpn.R.layout.fragment_home);
      sKeys.put("layout/fragment_login_0", com.obdazo.smartdnsproxyvpn.R.layout.fragment_login);
      sKeys.put("layout-land/fragment_login_0", com.obdazo.smartdnsproxyvpn.R.layout.fragment_login);
      sKeys.put("layout/fragment_onboarding_0", com.obdazo.smartdnsproxyvpn.R.layout.fragment_onboarding);
      sKeys.put("layout-land/fragment_onboarding_0", com.obdazo.smartdnsproxyvpn.R.layout.fragment_onboarding);
      sKeys.put("layout/fragment_privacy_0", com.obdazo.smartdnsproxyvpn.R.layout.fragment_privacy);
      sKeys.put("layout/fragment_profile_0", com.obdazo.smartdnsproxyvpn.R.layout.fragment_profile);
      sKeys.put("layout/fragment_purchase_result_0", com.obdazo.smartdnsproxyvpn.R.layout.fragment_purchase_result);
      sKeys.put("layout/fragment_rate_success_0", com.obdazo.smartdnsproxyvpn.R.layout.fragment_rate_success);
      sKeys.put("layout/fragment_rate_us_0", com.obdazo.smartdnsproxyvpn.R.layout.fragment_rate_us);
      sKeys.put("layout/fragment_register_0", com.obdazo.smartdnsproxyvpn.R.layout.fragment_register);
      sKeys.put("layout/fragment_reset_password_0", com.obdazo.smartdnsproxyvpn.R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_settings_0", com.obdazo.smartdnsproxyvpn.R.layout.fragment_settings);
      sKeys.put("layout/fragment_splash_screen_0", com.obdazo.smartdnsproxyvpn.R.layout.fragment_splash_screen);
      sKeys.put("layout/fragment_terms_0", com.obdazo.smartdnsproxyvpn.R.layout.fragment_terms);
      sKeys.put("layout/fragment_upgrade_to_premium_0", com.obdazo.smartdnsproxyvpn.R.layout.fragment_upgrade_to_premium);
      sKeys.put("layout/fragment_welcome_0", com.obdazo.smartdnsproxyvpn.R.layout.fragment_welcome);
      sKeys.put("layout-land/fragment_welcome_0", com.obdazo.smartdnsproxyvpn.R.layout.fragment_welcome);
      sKeys.put("layout/item_country_0", com.obdazo.smartdnsproxyvpn.R.layout.item_country);
      sKeys.put("layout/item_faq_0", com.obdazo.smartdnsproxyvpn.R.layout.item_faq);
      sKeys.put("layout/item_favorite_0", com.obdazo.smartdnsproxyvpn.R.layout.item_favorite);
      sKeys.put("layout/item_onboarding_0", com.obdazo.smartdnsproxyvpn.R.layout.item_onboarding);
      sKeys.put("layout/item_subscription_0", com.obdazo.smartdnsproxyvpn.R.layout.item_subscription);
    }
  }
}
