/*
 * Binds the onboarding screen layout to an OnboardingViewModel. The view tree is mapped into five
 * slots, the indicator, skip button and pager are handed to the base class, and the included
 * item_onboarding binding is kept as a child. A click on the skip button calls navigateToWelcome
 * on whichever view model is set at that moment. mDirtyFlags, guarded by synchronized(this),
 * carries pending work: invalidateAll and setViewModel set bits and request a rebind, and
 * executeBindings later takes and clears them, applies them, then rebinds the child.
 */
package com.obdazo.vpnapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOnboardingBindingImpl extends FragmentOnboardingBinding implements com.obdazo.vpnapp.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for five binding slots: 0 is the root ConstraintLayout, 1 the skip button, 2 the
        // included item_onboarding binding, 3 the indicator and 4 the pager.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // the root view (index 0) includes item_onboarding as binding 2
        sIncludes.layouts[0] = new String[] {"item_onboarding"};
        sIncludes.indexes[0] = new int[] {2};
        sIncludes.layoutIds[0] = new int[] { com.obdazo.smartdnsproxyvpn.R.layout.item_onboarding};
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression are located by resource id and placed in slots 3 and 4.
        sViewsWithIds.put(com.obdazo.smartdnsproxyvpn.R.id.onboarding_indicator, 3);
        sViewsWithIds.put(com.obdazo.smartdnsproxyvpn.R.id.onboarding_view_pager, 4);
    }
    // views
    @Nullable
    public final com.obdazo.vpnapp.databinding.ItemOnboardingBinding mboundView01;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    public FragmentOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and fills the five-slot array that the private
        // constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (com.zhpan.indicator.IndicatorView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView01 = (com.obdazo.vpnapp.databinding.ItemOnboardingBinding) bindings[2];
        // Registers this binding as the container of the included one, so the child's rebind
        // requests go through this parent.
        setContainedBinding(this.mboundView01);
        this.onboardingSkip.setTag(null);
        // Tagging the root with this binding lets a later lookup on the same view return this
        // instance instead of binding it again.
        root.setTag(com.obdazo.smartdnsproxyvpn.R.id.dataBinding, this);
        // listeners
        mCallback5 = new com.obdazo.vpnapp.generated.callback.OnClickListener(this, 1);
        // Runs after the callback field is set, so the first executeBindings has a listener to
        // install.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value becomes 0x2 alone, the
                // one bit that installs the click listener.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so callers wait for the child as well.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so its LiveData expressions follow this
        // fragment's lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.obdazo.smartdnsproxyvpn.BR.viewModel == variableId) {
            setViewModel((com.obdazo.vpnapp.ui.modules.onboarding.OnboardingViewModel) variable);
        }
        else {
            // Any variable id other than viewModel is rejected, and the false result tells the
            // caller it was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obdazo.vpnapp.ui.modules.onboarding.OnboardingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new view model; the listener is not replaced because the click
            // handler reads mViewModel only when the click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.obdazo.smartdnsproxyvpn.BR.viewModel);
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
            // Bits are copied and cleared under the lock, so changes made while bindings run set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Only bit 0x2 reinstalls the listener; after setViewModel alone the flags are 0x1 and
            // this step is skipped.
            this.onboardingSkip.setOnClickListener(mCallback5);
        }
        // The child's bindings run after this binding's own work.
        executeBindingsOn(mboundView01);
    }

    /**
     * sourceId is not checked because only one callback, with id 1, is created.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.obdazo.vpnapp.ui.modules.onboarding.OnboardingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click that arrives before setViewModel does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.navigateToWelcome();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
