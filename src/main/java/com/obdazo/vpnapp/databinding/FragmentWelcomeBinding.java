/*
 * Base type shared by the welcome-screen bindings: it holds the login and signup buttons and the
 * bindable viewModel. Subclasses supply setViewModel, and the constructor keeps only those two of
 * the views passed to it.
 */
package com.obdazo.vpnapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obdazo.vpnapp.ui.modules.welcome.WelcomeViewModel;

public abstract class FragmentWelcomeBinding extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton welcomeLogin;
    public final com.google.android.material.button.MaterialButton welcomeSignup;
    @Bindable
    public WelcomeViewModel mViewModel;

    public FragmentWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView onboardingItemSubtitle, TextView onboardingItemTitle, ImageView welcomeIcon,
        com.google.android.material.button.MaterialButton welcomeLogin,
        com.google.android.material.card.MaterialCardView welcomeLoginContainer, ImageView welcomeLogo,
        com.google.android.material.button.MaterialButton welcomeSignup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.welcomeLogin = welcomeLogin;
        this.welcomeSignup = welcomeSignup;
    }

    @Nullable
    public WelcomeViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable WelcomeViewModel viewModel);
}
