/*
 * Binds the landscape onboarding layout to an OnboardingViewModel and follows the same steps as
 * FragmentOnboardingBindingImpl, holding its listener in mCallback9. The mapped views fill five
 * slots: the root, the skip button, the included item_onboarding binding, the indicator and the
 * pager. The dirty bits in mDirtyFlags are guarded by synchronized(this). invalidateAll and
 * setViewModel set them and request a rebind, and executeBindings consumes them, installs the skip
 * listener when bit 0x2 is set and then rebinds the included child.
 */
package com.obdazo.vpnapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOnboardingBindingLandImpl extends FragmentOnboardingBinding implements com.obdazo.vpnapp.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots: root at 0, skip button at 1, included item_onboarding at 2,
        // indicator at 3 and pager at 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // the root view (index 0) includes item_onboarding as binding 2
        sIncludes.layouts[0] = new String[] {"item_onboarding"};
        sIncludes.indexes[0] = new int[] {2};
        sIncludes.layoutIds[0] = new int[] { com.obdazo.smartdnsproxyvpn.R.layout.item_onboarding};
        sViewsWithIds = new android.util.SparseIntArray();
        // The indicator and the pager have no expressions, so they are found by id and mapped to
        // slots 3 and 4.
        sViewsWithIds.put(com.obdazo.smartdnsproxyvpn.R.id.onboarding_indicator, 3);
        sViewsWithIds.put(com.obdazo.smartdnsproxyvpn.R.id.onboarding_view_pager, 4);
    }
    // views
    @Nullable
    public final com.obdazo.vpnapp.databinding.ItemOnboardingBinding mboundView01;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback9;

    public FragmentOnboardingBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array built here is read by position in the private constructor, so the slot
        // numbers must agree with the casts there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zhpan.indicator.IndicatorView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView01 = (com.obdazo.vpnapp.databinding.ItemOnboardingBinding) bindings[2];
        // Makes this binding the container of the included child, routing the child's rebind
        // requests through this parent.
        setContainedBinding(this.mboundView01);
        this.onboardingSkip.setTag(null);
        // Stores this binding on the root view under the dataBinding tag so a later lookup returns
        // it.
        root.setTag(com.obdazo.smartdnsproxyvpn.R.id.dataBinding, this);
        // listeners
        mCallback9 = new com.obdazo.vpnapp.generated.callback.OnClickListener(this, 1);
        // This call comes after the callback is created, so the first binding pass has a listener
        // to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with 0x2 only, the bit executeBindings
                // uses to attach the listener.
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
        // The binding counts as pending while the included child still has work.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child is given the same lifecycle owner so its observers live and stop with this
        // screen.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.obdazo.smartdnsproxyvpn.BR.viewModel == variableId) {
            setViewModel((com.obdazo.vpnapp.ui.modules.onboarding.OnboardingViewModel) variable);
        }
        else {
            // Returns false for any id except viewModel so the caller knows the variable did not
            // apply here.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obdazo.vpnapp.ui.modules.onboarding.OnboardingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1 only; the existing listener stays because the click handler fetches the
            // view model when it runs.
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
            // Taking and clearing the bits under one lock keeps updates that come during binding
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs after construction or invalidateAll, which set 0x2, and not after a view model
            // change alone, which gives 0x1.
            this.onboardingSkip.setOnClickListener(mCallback9);
        }
        // The included binding is brought up to date after this one.
        executeBindingsOn(mboundView01);
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.obdazo.vpnapp.ui.modules.onboarding.OnboardingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Without a view model the skip click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.navigateToWelcome();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
