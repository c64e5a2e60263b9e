/*
 * Declares the abstract binding for the purchase result screen, exposing its button, message,
 * picture and title views plus a bindable PurchaseResultViewModel that a subclass sets and binds.
 */
package com.obdazo.vpnapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obdazo.vpnapp.ui.modules.purchaseresult.PurchaseResultViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Unlike some sibling bindings, all four constructor views are kept as fields, because the
 * concrete subclass writes text or an image into each of them.
 */
public abstract class FragmentPurchaseResultBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton purchaseResultButton;
    @NonNull
    public final TextView purchaseResultMessage;
    @NonNull
    public final ImageView purchaseResultPicture;
    @NonNull
    public final TextView purchaseResultTitle;
    @Bindable
    public PurchaseResultViewModel mViewModel;

    /**
     * Argument order is fixed: button, message, picture, title; FragmentPurchaseResultBindingImpl
     * passes slots 4, 3, 1 and 2 in that order.
     */
    public FragmentPurchaseResultBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton purchaseResultButton, TextView purchaseResultMessage, ImageView purchaseResultPicture, TextView purchaseResultTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.purchaseResultButton = purchaseResultButton;
        this.purchaseResultMessage = purchaseResultMessage;
        this.purchaseResultPicture = purchaseResultPicture;
        this.purchaseResultTitle = purchaseResultTitle;
    }

    @Nullable
    public PurchaseResultViewModel getViewModel() {
        // Returns null before the concrete binding stores a model.
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable PurchaseResultViewModel viewModel);
}
