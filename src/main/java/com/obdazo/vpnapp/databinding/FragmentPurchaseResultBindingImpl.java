/*
 * Binds the purchase result layout to a PurchaseResultViewModel, turning its purchaseSucceed flag
 * into button text, title, message and picture, and wiring the button click. State is held in
 * mDirtyFlags under synchronized(this): bit 0x1 means a new view model and bit 0x2 means a full
 * refresh. setViewModel and invalidateAll set bits and request a rebind, then executeBindings
 * reads the flag once and picks success or failure resources. A button click builds a pop
 * navigation action and hands it to the model's navigateTo.
 */
package com.obdazo.vpnapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdazo.smartdnsproxyvpn.BR;
import com.obdazo.smartdnsproxyvpn.R;

public class FragmentPurchaseResultBindingImpl extends FragmentPurchaseResultBinding implements com.obdazo.vpnapp.generated.callback.OnClickListener.Listener {

    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback58;

    public FragmentPurchaseResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots with no include or id tables: every view comes from the layout's binding
        // tags, with root at 0, picture 1, title 2, message 3 and button 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private FragmentPurchaseResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tags used for mapping are cleared once each view has been found.
        this.purchaseResultButton.setTag(null);
        this.purchaseResultMessage.setTag(null);
        this.purchaseResultPicture.setTag(null);
        this.purchaseResultTitle.setTag(null);
        // Tagging the root with this instance lets a later lookup reuse it.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback58 = new com.obdazo.vpnapp.generated.callback.OnClickListener(this, 1);
        // Runs last, so the first binding pass sees every field and the callback ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x2, and 0x2 both attaches the
                // listener and passes the 0x3 test that refreshes text and image.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.obdazo.vpnapp.ui.modules.purchaseresult.PurchaseResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obdazo.vpnapp.ui.modules.purchaseresult.PurchaseResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone is enough to recompute text and image, since executeBindings tests the
            // mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Announces the @Bindable viewModel property change to anything observing this binding.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are taken and reset in one locked step, so an update during binding raises new
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        // With no view model, purchaseSucceed stays false and the failure text and picture are
        // shown.
        boolean viewModelPurchaseSucceed = false;
        com.obdazo.vpnapp.ui.modules.purchaseresult.PurchaseResultViewModel viewModel = mViewModel;
        java.lang.String viewModelPurchaseSucceedStringPurchaseResultGoViewModelPurchaseSucceedStringPurchaseResultTryAgain = null;
        java.lang.String viewModelPurchaseSucceedStringPurchaseResultSuccessTitleViewModelPurchaseSucceedStringPurchaseResultFailureTitle = null;
        android.graphics.drawable.Drawable viewModelPurchaseSucceedDrawableDrawableIcPurchaseSuccessViewModelPurchaseSucceedDrawableIcPurchaseFailed = null;
        java.lang.String viewModelPurchaseSucceedStringPurchaseResultSuccessMessageViewModelPurchaseSucceedStringPurchaseResultFailureMessage = null;

        // The mask 0x3 covers both a new view model and a full invalidation, so either one
        // refreshes the result views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.purchaseSucceed
                    viewModelPurchaseSucceed = viewModel.getPurchaseSucceed();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // The branch taken is recorded in the local flags: success adds 0x8, 0x20, 0x80
                // and 0x200, failure adds 0x4, 0x10, 0x40 and 0x100.
                if(viewModelPurchaseSucceed) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModel.purchaseSucceed ? @string/purchase_result_go : @string/purchase_result_try_again
                viewModelPurchaseSucceedStringPurchaseResultGoViewModelPurchaseSucceedStringPurchaseResultTryAgain = ((viewModelPurchaseSucceed) ? (purchaseResultButton.getResources().getString(R.string.purchase_result_go)) : (purchaseResultButton.getResources().getString(R.string.purchase_result_try_again)));
                // read viewModel.purchaseSucceed ? @string/purchase_result_success_title : @string/purchase_result_failure_title
                viewModelPurchaseSucceedStringPurchaseResultSuccessTitleViewModelPurchaseSucceedStringPurchaseResultFailureTitle = ((viewModelPurchaseSucceed) ? (purchaseResultTitle.getResources().getString(R.string.purchase_result_success_title)) : (purchaseResultTitle.getResources().getString(R.string.purchase_result_failure_title)));
                // read viewModel.purchaseSucceed ? @string/purchase_result_success_message : @string/purchase_result_failure_message
                viewModelPurchaseSucceedStringPurchaseResultSuccessMessageViewModelPurchaseSucceedStringPurchaseResultFailureMessage = ((viewModelPurchaseSucceed) ? (purchaseResultMessage.getResources().getString(R.string.purchase_result_success_message)) : (purchaseResultMessage.getResources().getString(R.string.purchase_result_failure_message)));
                // read viewModel.purchaseSucceed ? @drawable/ic_purchase_success : @drawable/ic_purchase_failed
                viewModelPurchaseSucceedDrawableDrawableIcPurchaseSuccessViewModelPurchaseSucceedDrawableIcPurchaseFailed = androidx.appcompat.content.res.AppCompatResources.getDrawable(purchaseResultPicture.getContext(), viewModelPurchaseSucceed ? R.drawable.ic_purchase_success : R.drawable.ic_purchase_failed);
        }

        // The listener is attached only after construction or invalidateAll, not on a view model
        // change alone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.purchaseResultButton.setOnClickListener(mCallback58);
        }
        // Example: a model whose purchaseSucceed is true, set through setViewModel, gives flags
        // 0x1; 0x1 & 0x3 is nonzero, so the go, success title, success message and success picture
        // resources are applied, while the listener step is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.purchaseResultButton, viewModelPurchaseSucceedStringPurchaseResultGoViewModelPurchaseSucceedStringPurchaseResultTryAgain);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.purchaseResultMessage, viewModelPurchaseSucceedStringPurchaseResultSuccessMessageViewModelPurchaseSucceedStringPurchaseResultFailureMessage);
            // The drawable comes from AppCompatResources.getDrawable, which can also load vector
            // drawables on older platform versions.
            this.purchaseResultPicture.setImageDrawable(viewModelPurchaseSucceedDrawableDrawableIcPurchaseSuccessViewModelPurchaseSucceedDrawableIcPurchaseFailed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.purchaseResultTitle, viewModelPurchaseSucceedStringPurchaseResultSuccessTitleViewModelPurchaseSucceedStringPurchaseResultFailureTitle);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.obdazo.vpnapp.ui.modules.purchaseresult.PurchaseResultViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read when the click happens, so a model set after binding is still used,
        // and a click with no model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // A fresh action-only direction carrying the pop action id is built on each click and
            // passed to the model to navigate.
            androidx.navigation.NavDirections viewModelNextDirections = (new androidx.navigation.ActionOnlyNavDirections(R.id.action_purchaseResultFragment_pop));

            viewModel.navigateTo(viewModelNextDirections);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
