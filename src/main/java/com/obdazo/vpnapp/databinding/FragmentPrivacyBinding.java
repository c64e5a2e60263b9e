/*
 * Declares the abstract binding for the privacy screen: it exposes the back card and holds a
 * bindable PrivacyViewModel whose setter a subclass must implement.
 */
package com.obdazo.vpnapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obdazo.vpnapp.ui.modules.privacy.PrivacyViewModel;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentPrivacyBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView privacyBack;
    @Bindable
    public PrivacyViewModel mViewModel;

    /**
     * privacyTitle is accepted so the argument order matches the layout's views, but only
     * privacyBack is kept as a field.
     */
    public FragmentPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView privacyBack, TextView privacyTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.privacyBack = privacyBack;
    }

    @Nullable
    public PrivacyViewModel getViewModel() {
        // Returns null until a subclass's setViewModel has stored a model.
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable PrivacyViewModel viewModel);
}
