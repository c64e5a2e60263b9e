/*
 * Binds the rate success layout to a RateSuccessViewModel. Only the done button is wired: a click
 * builds an action-only direction for the pop action and passes it to the model's navigateTo.
 * mDirtyFlags, locked on this instance, holds bit 0x1 for a new model and 0x2 for a full refresh.
 * setViewModel and invalidateAll set the bits, and executeBindings clears them and attaches the
 * listener only when 0x2 is set.
 */
package com.obdazo.vpnapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdazo.smartdnsproxyvpn.BR;
import com.obdazo.smartdnsproxyvpn.R;

public class FragmentRateSuccessBindingImpl extends FragmentRateSuccessBinding implements com.obdazo.vpnapp.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The image and message have no binding expressions, so they are found by id and put in
        // slots 2 and 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obdazo.smartdnsproxyvpn.R.id.rate_success_image, 2);
        sViewsWithIds.put(com.obdazo.smartdnsproxyvpn.R.id.rate_success_message, 3);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback45;

    public FragmentRateSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, done button at 1 from its binding tag, then image and message
        // from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentRateSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The mapping tag on the button is cleared once the view is in its slot.
        this.rateSuccessDoneButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback45 = new com.obdazo.vpnapp.generated.callback.OnClickListener(this, 1);
        // Called after the callback is assigned, so the first pass has a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with only 0x2, the bit that attaches the
                // done listener.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.obdazo.vpnapp.ui.modules.ratesuccess.RateSuccessViewModel) variable);
        }
        else {
            // Any variable other than viewModel is refused with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obdazo.vpnapp.ui.modules.ratesuccess.RateSuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets 0x1 only; executeBindings does nothing for that bit, because the click handler
            // looks up mViewModel at click time.
            mDirtyFlags |= 0x1L;
        }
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
            // The bits are read and reset under the lock so a change during binding is kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Skipped when only 0x1 is set, so swapping the model does not re-attach the listener.
            this.rateSuccessDoneButton.setOnClickListener(mCallback45);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.obdazo.vpnapp.ui.modules.ratesuccess.RateSuccessViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click before any model has been set is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Each click creates a new direction with the pop action id and sends it to the model.
            androidx.navigation.NavDirections viewModelNextDirections = (new androidx.navigation.ActionOnlyNavDirections(R.id.action_rateSuccessFragment_pop));

            viewModel.navigateTo(viewModelNextDirections);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
