/*
 * Keeps the privacy screen's policy text and back card in step with a PrivacyViewModel through the
 * bitmask mDirtyFlags. setViewModel, invalidateAll and LiveData changes set bits under the
 * object's lock and ask for a rebind. executeBindings later takes and clears the bits in one
 * locked step, reads the policy LiveData, registers it as slot 0 so its later changes come back
 * through onFieldChange, and sets the text. The back card's listener sends clicks to
 * _internalCallbackOnClick, which reads the view model current at click time.
 */
package com.obdazo.vpnapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.obdazo.smartdnsproxyvpn.BR;
import com.obdazo.smartdnsproxyvpn.R;

/**
 * Binds the privacy screen like the terms screen: the policy text from viewModel._privacyPolicy
 * (LiveData slot 0), shown as HTML, and the back card.
 */
public class FragmentPrivacyBindingImpl extends FragmentPrivacyBinding implements com.obdazo.vpnapp.generated.callback.OnClickListener.Listener {

    /**
     * Maps the title, the one view with an id but no binding, to index 3 of the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.privacy_title, 3);
    }
    // views
    @NonNull
    public final TextView mboundView2;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback56;

    public FragmentPrivacyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: the root ConstraintLayout at 0, the back card at 1, the
        // policy text at 2 and the title at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentPrivacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed LiveData slots; the policy LiveData alone uses slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (TextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The policy text view is kept here because the superclass constructor takes only the back
        // card and the title.
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.privacyBack.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new com.obdazo.vpnapp.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x4 so the first executeBindings both sets the text and attaches the back
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces the all-ones starting value; 0x4 lies inside every mask in
                // executeBindings, so it alone triggers all of the binding work.
                mDirtyFlags = 0x4L;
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
        // Only the viewModel variable is known here; any other id leaves everything unchanged and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.obdazo.vpnapp.ui.modules.privacy.PrivacyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obdazo.vpnapp.ui.modules.privacy.PrivacyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x7 mask, so the next pass rereads the text from the new
            // view model; the listener is not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings instead of running it here.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; any other slot returns false.
                return onChangeViewModelPrivacyPolicy((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrivacyPolicy(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPrivacyPolicy, int fieldId) {
        // Field id 0 means the LiveData's value changed; any other id leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a change arriving during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPrivacyPolicy = null;
        java.lang.String viewModelPrivacyPolicyGetValue = null;
        java.lang.CharSequence htmlFromHtmlViewModelPrivacyPolicy = null;
        com.obdazo.vpnapp.ui.modules.privacy.PrivacyViewModel viewModel = mViewModel;

        // 0x7 covers all three flags, so a change to the text, a new view model or a full
        // invalidation each rereads the text.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel._privacyPolicy
                    viewModelPrivacyPolicy = viewModel.get_privacyPolicy();
                }
                // Registering null drops the observer slot 0 held; a different LiveData replaces
                // the old one, so a replaced view model stops updating this view.
                updateLiveDataRegistration(0, viewModelPrivacyPolicy);


                // With no view model or no LiveData the value stays null and is still passed on to
                // Html.fromHtml.
                if (viewModelPrivacyPolicy != null) {
                    // read viewModel._privacyPolicy.getValue()
                    viewModelPrivacyPolicyGetValue = viewModelPrivacyPolicy.getValue();
                }


                // read Html.fromHtml(viewModel._privacyPolicy.getValue())
                htmlFromHtmlViewModelPrivacyPolicy = android.text.Html.fromHtml(viewModelPrivacyPolicyGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the same mask as the block above, so the text is set exactly when it was just
            // computed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, htmlFromHtmlViewModelPrivacyPolicy);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidation, since the callback reads mViewModel afresh on
            // each click.
            this.privacyBack.setOnClickListener(mCallback56);
        }
    }
    // Back pops the privacy screen. It has no effect while no view model is set.
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once into a local so the null check and the call see the same object.
        com.obdazo.vpnapp.ui.modules.privacy.PrivacyViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.navigateTo(new androidx.navigation.ActionOnlyNavDirections(R.id.action_privacyFragment_pop));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel._privacyPolicy
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
