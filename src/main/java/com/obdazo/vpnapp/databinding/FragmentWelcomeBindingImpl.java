/*
 * Connects the welcome layout to a WelcomeViewModel and turns taps on the login and signup buttons
 * into navigation. mapBindings fills an 8-slot array with the ScrollView root at slot 0, the two
 * buttons at slots 1 and 2, and five views found by id at slots 3 to 7. invalidateAll leaves flag
 * 0x2, so the first executeBindings attaches two click wrappers. Their numbers, 1 and 2, select
 * the login or register action in _internalCallbackOnClick. The view model is read only when a
 * button is tapped, and no view displays its data.
 */
package com.obdazo.vpnapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.navigation.ActionOnlyNavDirections;

import com.obdazo.smartdnsproxyvpn.BR;
import com.obdazo.smartdnsproxyvpn.R;
import com.obdazo.vpnapp.generated.callback.OnClickListener;
import com.obdazo.vpnapp.ui.modules.welcome.WelcomeViewModel;

public class FragmentWelcomeBindingImpl extends FragmentWelcomeBinding implements OnClickListener.Listener {

    /**
     * Fills slots 3 to 7 with views located by id; slots 1 and 2 are the buttons, located by tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.welcome_logo, 3);
        sViewsWithIds.put(R.id.welcome_icon, 4);
        sViewsWithIds.put(R.id.onboarding_item_title, 5);
        sViewsWithIds.put(R.id.onboarding_item_subtitle, 6);
        sViewsWithIds.put(R.id.welcome_login_container, 7);
    }
    // variables
    @Nullable
    public final View.OnClickListener mCallback56;
    @Nullable
    public final View.OnClickListener mCallback57;

    public FragmentWelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root at slot 0 plus slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields are registered. Each cast must fit the view at that slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (ImageView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (ImageView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        ((ScrollView) bindings[0]).setTag(null);
        // Clears the tags mapBindings relied on to find the root and both buttons.
        this.welcomeLogin.setTag(null);
        this.welcomeSignup.setTag(null);
        // Lets DataBindingUtil.getBinding return this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback56 = new OnClickListener(this, 1);
        // mCallback56 carries 1 and routes to login; mCallback57 carries 2 and routes to register.
        // Only the number passed here decides the route.
        mCallback57 = new OnClickListener(this, 2);
        // Runs after the wrappers exist, so the scheduled bind has listeners to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the invalidate bit alone; a pending 0x1 is dropped, and
                // executeBindings does not test it anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has taken and cleared every bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable handled here. Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((WelcomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable WelcomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
                // Sets 0x1, which executeBindings never tests, so the resulting pass leaves the
                // views unchanged and the new model is used from the next tap.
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
            // Taking and clearing the flags together under the lock keeps bits set by a concurrent
            // setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when the invalidate bit is set: on the first pass and after
        // any invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.welcomeLogin.setOnClickListener(mCallback56);
            this.welcomeSignup.setOnClickListener(mCallback57);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Receives the wrapper's number on each tap and reads the current mViewModel, so a tap
        // with no view model set is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel
                WelcomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Moves from the welcome screen to the login screen.
                    viewModel.navigateTo(new ActionOnlyNavDirections(R.id.action_welcomeFragment_to_loginFragment));
                }
                break;
            }
            case 2: {
                // viewModel
                WelcomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Moves from the welcome screen to the register screen.
                    viewModel.navigateTo(new ActionOnlyNavDirections(R.id.action_welcomeFragment_to_registerFragment));
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
