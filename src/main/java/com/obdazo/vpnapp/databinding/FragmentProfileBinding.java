/*
 * Declares the abstract binding for the profile screen, exposing eleven of the views its
 * constructor receives as final fields, including account text, theme buttons, logout and the
 * cards for other pages. It holds a bindable ProfileViewModel that a subclass assigns through
 * setViewModel.
 */
package com.obdazo.vpnapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obdazo.vpnapp.ui.modules.profile.ProfileViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentProfileBinding extends ViewDataBinding {
    @NonNull
    public final TextView profileAccountName;
    @NonNull
    public final TextView profileExpirationDate;
    /**
     * The dark and light buttons are exposed separately so code using this binding can react to
     * each theme choice.
     */
    @NonNull
    public final MaterialButton profileInterfaceDark;
    @NonNull
    public final MaterialButton profileInterfaceLight;
    @NonNull
    public final MaterialButton profileLogout;
    @NonNull
    public final MaterialCardView profileOtherFaq;
    @NonNull
    public final MaterialCardView profileOtherPrivacy;
    @NonNull
    public final MaterialCardView profileOtherSubscription;
    @NonNull
    public final MaterialCardView profileOtherTerms;
    @NonNull
    public final TextView profileStatus;
    @NonNull
    public final TextView profileVpnUser;
    @Bindable
    public ProfileViewModel mViewModel;

    /**
     * The 24 view arguments are positional, so a subclass must pass them in exactly this order;
     * only eleven are stored, and the titles, icons and containers are used for nothing beyond
     * that.
     */
    public FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView profileAccount, ImageView profileAccountIconBackground, TextView profileAccountName, TextView profileAccountTitle, TextView profileExpirationDate, MaterialCardView profileInterface, MaterialButton profileInterfaceDark, MaterialButton profileInterfaceLight, TextView profileInterfaceTitle, MaterialButton profileLogout, MaterialCardView profileOtherFaq, ImageView profileOtherFaqIcon, MaterialCardView profileOtherPrivacy, ImageView profileOtherPrivacyIcon, MaterialCardView profileOtherSubscription, ImageView profileOtherSubscriptionIcon, MaterialCardView profileOtherTerms, ImageView profileOtherTermsIcon, TextView profileOtherTitle, TextView profileStatus, MaterialCardView profileSubscription, ImageView profileSubscriptionIcon, TextView profileTitle, TextView profileVpnUser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileAccountName = profileAccountName;
        this.profileExpirationDate = profileExpirationDate;
        this.profileInterfaceDark = profileInterfaceDark;
        this.profileInterfaceLight = profileInterfaceLight;
        this.profileLogout = profileLogout;
        this.profileOtherFaq = profileOtherFaq;
        this.profileOtherPrivacy = profileOtherPrivacy;
        this.profileOtherSubscription = profileOtherSubscription;
        this.profileOtherTerms = profileOtherTerms;
        this.profileStatus = profileStatus;
        this.profileVpnUser = profileVpnUser;
    }

    @Nullable
    public ProfileViewModel getViewModel() {
        // Null until setViewModel has been called by the concrete binding.
        return mViewModel;
    }

    /**
     * Concrete subclasses store the model, mark it dirty and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable ProfileViewModel viewModel);
}
