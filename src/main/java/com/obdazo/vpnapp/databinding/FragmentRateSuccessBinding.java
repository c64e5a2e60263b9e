/*
 * Declares the abstract binding for the rate success screen: it exposes the done button and holds
 * a bindable RateSuccessViewModel that a subclass sets.
 */
package com.obdazo.vpnapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obdazo.vpnapp.ui.modules.ratesuccess.RateSuccessViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentRateSuccessBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton rateSuccessDoneButton;
    @Bindable
    public RateSuccessViewModel mViewModel;

    /**
     * The image and message are passed to keep the argument order but are not stored; only the
     * done button is exposed.
     */
    public FragmentRateSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton rateSuccessDoneButton, ImageView rateSuccessImage, TextView rateSuccessMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rateSuccessDoneButton = rateSuccessDoneButton;
    }

    @Nullable
    public RateSuccessViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The concrete binding stores the model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable RateSuccessViewModel viewModel);
}
