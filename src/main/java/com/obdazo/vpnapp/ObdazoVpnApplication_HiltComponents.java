/*
 * Declares the application's Hilt component hierarchy and the builder that creates its root.
 * builder() returns a Builder that must be given an ApplicationContextModule before build().
 * build() then creates the concrete singleton component with new AppModule and DataModule
 * instances. Each abstract nested class ties one lifetime (application, retained activity,
 * activity, ViewModel, fragment, service) to the injector interfaces it must implement, so the
 * concrete subclass fills fields of the listed activity, fragments and VPN service. The builder
 * entry points on each component let Hilt's component managers reach the builder of the next,
 * shorter-lived component.
 */
package com.obdazo.vpnapp;

import com.obdazo.vpnapp.di.AppModule;
import com.obdazo.vpnapp.di.DataModule;
import com.obdazo.vpnapp.service.vpn.core.OpenVpnService_GeneratedInjector;
import com.obdazo.vpnapp.ui.modules.MainActivity_GeneratedInjector;
import com.obdazo.vpnapp.ui.modules.checkemail.CheckEmailFragment_GeneratedInjector;
import com.obdazo.vpnapp.ui.modules.country.CountryFragment_GeneratedInjector;
import com.obdazo.vpnapp.ui.modules.faq.FaqFragment_GeneratedInjector;
import com.obdazo.vpnapp.ui.modules.favorites.FavoritesFragment_GeneratedInjector;
import com.obdazo.vpnapp.ui.modules.forgotpassword.ForgotPasswordFragment_GeneratedInjector;
import com.obdazo.vpnapp.ui.modules.home.HomeFragment_GeneratedInjector;
import com.obdazo.vpnapp.ui.modules.login.LoginFragment_GeneratedInjector;
import com.obdazo.vpnapp.ui.modules.onboarding.OnboardingFragment_GeneratedInjector;
import com.obdazo.vpnapp.ui.modules.privacy.PrivacyFragment_GeneratedInjector;
import com.obdazo.vpnapp.ui.modules.profile.ProfileFragment_GeneratedInjector;
import com.obdazo.vpnapp.ui.modules.purchaseresult.PurchaseResultFragment_GeneratedInjector;
import com.obdazo.vpnapp.ui.modules.rate.RateFragment_GeneratedInjector;
import com.obdazo.vpnapp.ui.modules.ratesuccess.RateSuccessFragment_GeneratedInjector;
import com.obdazo.vpnapp.ui.modules.register.RegisterFragment_GeneratedInjector;
import com.obdazo.vpnapp.ui.modules.resetpassword.ResetPasswordFragment_GeneratedInjector;
import com.obdazo.vpnapp.ui.modules.settings.SettingsFragment_GeneratedInjector;
import com.obdazo.vpnapp.ui.modules.splash.SplashFragment_GeneratedInjector;
import com.obdazo.vpnapp.ui.modules.terms.TermsFragment_GeneratedInjector;
import com.obdazo.vpnapp.ui.modules.upgradetopremium.UpgradeToPremiumFragment_GeneratedInjector;
import com.obdazo.vpnapp.ui.modules.welcome.WelcomeFragment_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;

/**
 * The application's Hilt components; DaggerObdazoVpnApplication_HiltComponents_SingletonC
 * implements them.
 */
public final class ObdazoVpnApplication_HiltComponents {
  /**
   * The constructor is private, so this class only groups the nested component types and builder()
   * and is never instantiated.
   */
  private ObdazoVpnApplication_HiltComponents() {
  }

  /**
   * Each call returns a new, empty Builder, so one built component shares no builder state with
   * another.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until applicationContextModule is called; build() checks it before creating
     * anything.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Rejects null at once through checkNotNull, so a bad argument fails here rather than later in
     * build(). Calling it again replaces the module set before.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Fails with an exception if applicationContextModule was never set. AppModule and DataModule
     * are created here with no arguments, so callers cannot supply their own instances through
     * this builder.
     */
    public SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerObdazoVpnApplication_HiltComponents_SingletonC(new AppModule(), applicationContextModule, new DataModule());
    }
  }

  /**
   * A component whose lifetime is the life of the application.
   */
  public abstract static class SingletonC implements
      ObdazoVpnApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * A component whose lifetime is the life of the activity retained.
   */
  public abstract static class ActivityRetainedC implements
      ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
  }

  /**
   * A component whose lifetime is the life of the activity.
   */
  public abstract static class ActivityC implements
      com.obdazo.vpnapp.ui.modules.MainActivity_GeneratedInjector,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ActivityComponent,
      GeneratedComponent {
  }

  /**
   * A component whose lifetime is the life of the ViewModel.
   */
  public abstract static class ViewModelC implements
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      ViewModelComponent,
      GeneratedComponent {
  }

  /**
   * A component whose lifetime is the life of the fragment.
   */
  public abstract static class FragmentC implements
      CheckEmailFragment_GeneratedInjector,
      CountryFragment_GeneratedInjector,
      FaqFragment_GeneratedInjector,
      FavoritesFragment_GeneratedInjector,
      ForgotPasswordFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      OnboardingFragment_GeneratedInjector,
      PrivacyFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      PurchaseResultFragment_GeneratedInjector,
      RateFragment_GeneratedInjector,
      RateSuccessFragment_GeneratedInjector,
      RegisterFragment_GeneratedInjector,
      ResetPasswordFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      TermsFragment_GeneratedInjector,
      UpgradeToPremiumFragment_GeneratedInjector,
      WelcomeFragment_GeneratedInjector,
      DefaultViewModelFactories.FragmentEntryPoint,
      FragmentComponent,
      GeneratedComponent {
  }

  /**
   * A component whose lifetime is the life of the service.
   */
  public abstract static class ServiceC implements
      OpenVpnService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
  }
}
