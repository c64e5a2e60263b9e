/*
 * Abstract binding for the check-email screen that exposes the open-email button and the subtitle
 * text view and holds the CheckEmailViewModel that subclasses bind. The title and the two image
 * views are passed to the constructor but not kept, so callers can reach only the button and the
 * subtitle.
 */
package com.obdazo.vpnapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obdazo.vpnapp.ui.modules.checkemail.CheckEmailViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentCheckEmailBinding extends ViewDataBinding {

    public final MaterialButton checkEmailOpenEmail;

    public final TextView onboardingItemSubtitle;

    public CheckEmailViewModel mViewModel;

    public FragmentCheckEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton checkEmailOpenEmail, TextView onboardingItemSubtitle,
        TextView onboardingItemTitle, ImageView welcomeIcon, ImageView welcomeLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkEmailOpenEmail = checkEmailOpenEmail;
        this.onboardingItemSubtitle = onboardingItemSubtitle;
    }

    public CheckEmailViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(CheckEmailViewModel viewModel);
}
