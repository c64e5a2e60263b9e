/*
 * Declares the abstract binding for the rate-us screen, exposing the cancel text, character
 * counter and submit button, and holding a bindable RateViewModel that a subclass sets.
 */
package com.obdazo.vpnapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obdazo.vpnapp.ui.modules.rate.RateViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentRateUsBinding extends ViewDataBinding {
    @NonNull
    public final TextView rateUsCancelButton;
    @NonNull
    public final TextView rateUsCharacterCounter;
    @NonNull
    public final MaterialButton rateUsSubmitButton;
    @Bindable
    public RateViewModel mViewModel;

    /**
     * Seven views arrive in a fixed positional order, but only cancel, counter and submit are
     * kept; the image, message, message input and star row are not stored.
     */
    public FragmentRateUsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView rateUsCancelButton, TextView rateUsCharacterCounter, ImageView rateUsImage, TextView rateUsMessage, TextInputLayout rateUsMessageInput, LinearLayout rateUsStars, MaterialButton rateUsSubmitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rateUsCancelButton = rateUsCancelButton;
        this.rateUsCharacterCounter = rateUsCharacterCounter;
        this.rateUsSubmitButton = rateUsSubmitButton;
    }

    @Nullable
    public RateViewModel getViewModel() {
        // Returns null until the concrete binding's setViewModel has run.
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable RateViewModel viewModel);
}
