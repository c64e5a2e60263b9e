/*
 * Binds a FaqViewModel to the FAQ layout, where the only binding is the back card's click
 * listener. A click reaches _internalCallbackOnClick and asks the view model to pop the FAQ
 * screen. setViewModel sets flag 0x1 and requests a rebind, but executeBindings acts only on flag
 * 0x2 from invalidateAll. The click handler therefore reads mViewModel at click time rather than
 * relying on a rebind.
 */
package com.obdazo.vpnapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdazo.smartdnsproxyvpn.BR;
import com.obdazo.smartdnsproxyvpn.R;

public class FragmentFaqBindingImpl extends FragmentFaqBinding implements com.obdazo.vpnapp.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.faq_title, 2);
        sViewsWithIds.put(R.id.faq_recycler, 3);
    }
    // listeners
    public final View.OnClickListener mCallback28;

    public FragmentFaqBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, the back card at 1, and the title and recycler at 2 and 3
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFaqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.faqBack.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback28 = new com.obdazo.vpnapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.obdazo.vpnapp.ui.modules.faq.FaqViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.obdazo.vpnapp.ui.modules.faq.FaqViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // This bit has no effect in executeBindings; the new view model is used only because
            // the click handler reads the field directly.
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
            mDirtyFlags = 0;
        }
        // Only the full-invalidation bit matters; a later setViewModel sets only 0x1 and attaches
        // nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.faqBack.setOnClickListener(mCallback28);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.obdazo.vpnapp.ui.modules.faq.FaqViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click made before any view model is set does nothing, and the source id is ignored
        // because mCallback28 is the only callback.
        if (viewModelJavaLangObjectNull) {

                viewModel.navigateTo(new androidx.navigation.ActionOnlyNavDirections(com.obdazo.smartdnsproxyvpn.R.id.action_faqFragment_pop));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
