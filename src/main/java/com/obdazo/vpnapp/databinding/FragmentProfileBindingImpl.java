/*
 * Connects the profile screen to a ProfileViewModel: four account texts, two theme buttons, four
 * navigation cards and a logout button. Bits in mDirtyFlags are set under the object's lock by
 * invalidateAll, by setViewModel and by onFieldChange when an observed LiveData changes;
 * requestRebind schedules executeBindings, which takes and clears the bits and redoes only the
 * texts whose bits are set. Each text block reads its LiveData from the current view model and
 * registers it in its own slot, so a new view model moves the observers with it. Seven listeners,
 * each with its own source id, route clicks to _internalCallbackOnClick.
 */
package com.obdazo.vpnapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.navigation.ActionOnlyNavDirections;

import com.obdazo.smartdnsproxyvpn.BR;
import com.obdazo.smartdnsproxyvpn.R;
import com.obdazo.vpnapp.ui.modules.profile.ProfileViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Binds the profile screen: the account texts follow four LiveData of the view model (slots 0 to
 * 3), the interface buttons switch dark mode, the cards open the other screens and the last button
 * logs out.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding implements com.obdazo.vpnapp.generated.callback.OnClickListener.Listener {

    /**
     * Each entry maps a view id to its index in the bindings array, and the superclass constructor
     * below takes the views by those indexes.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 11 are the bound views; these views only have ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_title, 12);
        sViewsWithIds.put(R.id.profile_account, 13);
        sViewsWithIds.put(R.id.profile_account_icon_background, 14);
        sViewsWithIds.put(R.id.profile_account_title, 15);
        sViewsWithIds.put(R.id.profile_subscription, 16);
        sViewsWithIds.put(R.id.profile_subscription_icon, 17);
        sViewsWithIds.put(R.id.profile_interface, 18);
        sViewsWithIds.put(R.id.profile_interface_title, 19);
        sViewsWithIds.put(R.id.profile_other_title, 20);
        sViewsWithIds.put(R.id.profile_other_faq_icon, 21);
        sViewsWithIds.put(R.id.profile_other_privacy_icon, 22);
        sViewsWithIds.put(R.id.profile_other_subscription_icon, 23);
        sViewsWithIds.put(R.id.profile_other_terms_icon, 24);
    }
    // listeners: source ids 1 dark, 2 light, 3 FAQ, 4 privacy, 5 premium, 6 terms, 7 log out
    @Nullable
    public final View.OnClickListener mCallback57;
    @Nullable
    public final View.OnClickListener mCallback58;
    @Nullable
    public final View.OnClickListener mCallback59;
    @Nullable
    public final View.OnClickListener mCallback60;
    @Nullable
    public final View.OnClickListener mCallback61;
    @Nullable
    public final View.OnClickListener mCallback62;
    @Nullable
    public final View.OnClickListener mCallback63;

    public FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 25 slots: the root ScrollView at 0, the bound views at 1 to 11 and the
        // id-only views at 12 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots, one per account text; the views then
        // follow the superclass constructor's order, not the array's order.
        super(bindingComponent, root, 4
            , (MaterialCardView) bindings[13]
            , (ImageView) bindings[14]
            , (TextView) bindings[1]
            , (TextView) bindings[15]
            , (TextView) bindings[4]
            , (MaterialCardView) bindings[18]
            , (MaterialButton) bindings[5]
            , (MaterialButton) bindings[6]
            , (TextView) bindings[19]
            , (MaterialButton) bindings[11]
            , (MaterialCardView) bindings[7]
            , (ImageView) bindings[21]
            , (MaterialCardView) bindings[8]
            , (ImageView) bindings[22]
            , (MaterialCardView) bindings[9]
            , (ImageView) bindings[23]
            , (MaterialCardView) bindings[10]
            , (ImageView) bindings[24]
            , (TextView) bindings[20]
            , (TextView) bindings[3]
            , (MaterialCardView) bindings[16]
            , (ImageView) bindings[17]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            );
        ((ScrollView) bindings[0]).setTag(null);
        // The eleven bound views lose their layout tags once mapBindings has found them.
        this.profileAccountName.setTag(null);
        this.profileExpirationDate.setTag(null);
        this.profileInterfaceDark.setTag(null);
        this.profileInterfaceLight.setTag(null);
        this.profileLogout.setTag(null);
        this.profileOtherFaq.setTag(null);
        this.profileOtherPrivacy.setTag(null);
        this.profileOtherSubscription.setTag(null);
        this.profileOtherTerms.setTag(null);
        this.profileStatus.setTag(null);
        this.profileVpnUser.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new com.obdazo.vpnapp.generated.callback.OnClickListener(this, 1);
        // The source id given to each listener is the case that _internalCallbackOnClick switches
        // on, so these ids and those cases must change together.
        mCallback58 = new com.obdazo.vpnapp.generated.callback.OnClickListener(this, 2);
        mCallback59 = new com.obdazo.vpnapp.generated.callback.OnClickListener(this, 3);
        mCallback60 = new com.obdazo.vpnapp.generated.callback.OnClickListener(this, 4);
        mCallback61 = new com.obdazo.vpnapp.generated.callback.OnClickListener(this, 5);
        mCallback62 = new com.obdazo.vpnapp.generated.callback.OnClickListener(this, 6);
        mCallback63 = new com.obdazo.vpnapp.generated.callback.OnClickListener(this, 7);
        // Schedules the first pass with flag 0x20, which fills every text and attaches every
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask below, so a full invalidation reads all four texts and
                // attaches the listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work still to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ProfileViewModel) variable);
        }
        else {
            // Any variable other than viewModel is left unset and reported false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 appears in all four text masks but not in the listener mask, so a new view
            // model rereads every text and leaves the listeners as they are.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets flag 1 << n; field id 0 means the LiveData value changed.
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == 0) {
            synchronized(this) {
                // Example: a change on slot 2, subscriptionType, sets 0x4, so the next pass runs
                // only the 0x34 block and sets only profileStatus.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // A slot outside 0 to 3, or any field id other than 0, changes nothing and returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock as the copy keeps bits set during binding for the next
            // pass.
            mDirtyFlags = 0;
        }
        ProfileViewModel viewModel = mViewModel;
        java.lang.String viewModelFullNameGetValue = null;
        java.lang.String viewModelVpnUserGetValue = null;
        java.lang.String viewModelSubscriptionTypeGetValue = null;
        java.lang.String viewModelTrialExpirationGetValue = null;

        // 0x31 is fullName (0x1), the view model (0x10) or a full rebind (0x20).
        if ((dirtyFlags & 0x31L) != 0) {
            LiveData<java.lang.String> viewModelFullName = null;
            if (viewModel != null) {
                // read viewModel.fullName
                viewModelFullName = viewModel.getFullName();
            }
            // Registering null when there is no view model drops slot 0's old observer; a
            // different LiveData replaces it.
            updateLiveDataRegistration(0, viewModelFullName);
            if (viewModelFullName != null) {
                // read viewModel.fullName.getValue()
                viewModelFullNameGetValue = viewModelFullName.getValue();
            }
            // With no view model or no value the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileAccountName, viewModelFullNameGetValue);
        }

        // 0x32 is vpnUser (0x2), the view model (0x10) or a full rebind (0x20).
        if ((dirtyFlags & 0x32L) != 0) {
            LiveData<java.lang.String> viewModelVpnUser = null;
            if (viewModel != null) {
                // read viewModel.vpnUser
                viewModelVpnUser = viewModel.getVpnUser();
            }
            // Slot 1 matches bit 0x2, as 1 << 1 in onFieldChange.
            updateLiveDataRegistration(1, viewModelVpnUser);
            if (viewModelVpnUser != null) {
                // read viewModel.vpnUser.getValue()
                viewModelVpnUserGetValue = viewModelVpnUser.getValue();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileVpnUser, viewModelVpnUserGetValue);
        }

        // 0x34 is subscriptionType (0x4), the view model (0x10) or a full rebind (0x20).
        if ((dirtyFlags & 0x34L) != 0) {
            LiveData<java.lang.String> viewModelSubscriptionType = null;
            if (viewModel != null) {
                // read viewModel.subscriptionType
                viewModelSubscriptionType = viewModel.getSubscriptionType();
            }
            updateLiveDataRegistration(2, viewModelSubscriptionType);
            if (viewModelSubscriptionType != null) {
                // read viewModel.subscriptionType.getValue()
                viewModelSubscriptionTypeGetValue = viewModelSubscriptionType.getValue();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileStatus, viewModelSubscriptionTypeGetValue);
        }

        // 0x38 is trialExpiration (0x8), the view model (0x10) or a full rebind (0x20).
        if ((dirtyFlags & 0x38L) != 0) {
            LiveData<java.lang.String> viewModelTrialExpiration = null;
            if (viewModel != null) {
                // read viewModel.trialExpiration
                viewModelTrialExpiration = viewModel.getTrialExpiration();
            }
            // Slot 3 matches bit 0x8, as 1 << 3 in onFieldChange.
            updateLiveDataRegistration(3, viewModelTrialExpiration);
            if (viewModelTrialExpiration != null) {
                // read viewModel.trialExpiration.getValue()
                viewModelTrialExpirationGetValue = viewModelTrialExpiration.getValue();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileExpirationDate, viewModelTrialExpirationGetValue);
        }
        // Listeners are attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            // These listeners hold no view model, so they stay valid when the view model changes;
            // each click reads mViewModel afresh.
            this.profileInterfaceDark.setOnClickListener(mCallback57);
            this.profileInterfaceLight.setOnClickListener(mCallback58);
            this.profileOtherFaq.setOnClickListener(mCallback59);
            this.profileOtherPrivacy.setOnClickListener(mCallback60);
            this.profileOtherSubscription.setOnClickListener(mCallback61);
            this.profileOtherTerms.setOnClickListener(mCallback62);
            this.profileLogout.setOnClickListener(mCallback63);
        }
    }

    /**
     * Clicks while no view model is set do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once into a local so the null check and the call below see the same object.
        ProfileViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // An id outside 1 to 7 matches no case and does nothing.
        switch(sourceId) {
            case 1:
                // The dark button passes true and the light button passes false.
                viewModel.enableDarkMode(true);
                break;
            case 2:
                viewModel.enableDarkMode(false);
                break;
            case 3:
                // ActionOnlyNavDirections carries only the action id and no arguments.
                viewModel.navigateTo(new ActionOnlyNavDirections(R.id.action_profileFragment_to_faqFragment));
                break;
            case 4:
                viewModel.navigateTo(new ActionOnlyNavDirections(R.id.action_profileFragment_to_privacyFragment));
                break;
            case 5:
                viewModel.navigateTo(new ActionOnlyNavDirections(R.id.action_profileFragment_to_upgradeToPremiumFragment));
                break;
            case 6:
                viewModel.navigateTo(new ActionOnlyNavDirections(R.id.action_profileFragment_to_termsFragment));
                break;
            case 7:
                viewModel.logout();
                break;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.fullName
        flag 1 (0x2L): viewModel.vpnUser
        flag 2 (0x4L): viewModel.subscriptionType
        flag 3 (0x8L): viewModel.trialExpiration
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
