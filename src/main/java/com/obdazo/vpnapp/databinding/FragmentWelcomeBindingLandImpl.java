/*
 * Same binding logic as FragmentWelcomeBindingImpl, for the same welcome layout views and
 * WelcomeViewModel, with its own listener fields mCallback10 and mCallback11. mapBindings fills
 * eight slots: the ScrollView root at 0, the login and signup buttons at 1 and 2, and id-located
 * views at 3 to 7. The first executeBindings, driven by the 0x2 bit from invalidateAll, attaches
 * the two wrappers. A tap routes by wrapper number through _internalCallbackOnClick to a
 * navigateTo call on the view model held at that moment.
 */
package com.obdazo.vpnapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;

import com.obdazo.smartdnsproxyvpn.BR;
import com.obdazo.smartdnsproxyvpn.R;
import com.obdazo.vpnapp.generated.callback.OnClickListener;

/**
 * Implementing the Listener interface lets the click wrappers hand taps back to
 * _internalCallbackOnClick.
 */
public class FragmentWelcomeBindingLandImpl extends FragmentWelcomeBinding implements OnClickListener.Listener {

    /**
     * Id-to-slot entries for slots 3 to 7; views without an entry here are found by tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.welcome_logo, 3);
        sViewsWithIds.put(R.id.welcome_icon, 4);
        sViewsWithIds.put(R.id.onboarding_item_title, 5);
        sViewsWithIds.put(R.id.onboarding_item_subtitle, 6);
        sViewsWithIds.put(R.id.welcome_login_container, 7);
    }
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;

    public FragmentWelcomeBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 8 slots: the root plus slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentWelcomeBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields are registered, matching the onFieldChange below that always returns
        // false. A slot whose view has another type makes the cast throw.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // Removes the lookup tags from the two buttons; the root's was cleared just above.
        this.welcomeLogin.setTag(null);
        this.welcomeSignup.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback10 = new com.obdazo.vpnapp.generated.callback.OnClickListener(this, 1);
        // mCallback10 carries 1 (login) and mCallback11 carries 2 (register);
        // _internalCallbackOnClick switches on these numbers.
        mCallback11 = new com.obdazo.vpnapp.generated.callback.OnClickListener(this, 2);
        // Called last so the scheduled bind finds both wrappers built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 only, discarding any 0x1 bit; no step tests 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Returns true while any bit waits for executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this binding accepts.
        if (BR.viewModel == variableId) {
            setViewModel((com.obdazo.vpnapp.ui.modules.welcome.WelcomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obdazo.vpnapp.ui.modules.welcome.WelcomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
                // Marks 0x1, which executeBindings does not test, so no view changes; later taps
                // read the new model.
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
            // The locked swap keeps any bit set by a concurrent setter for a later pass instead of
            // erasing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x2 bit leads to listeners being set, on the first pass or after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.welcomeLogin.setOnClickListener(mCallback10);
            this.welcomeSignup.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mViewModel when the tap happens, not at bind time; with none set the tap is
        // dropped.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.obdazo.vpnapp.ui.modules.welcome.WelcomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Login action from the welcome screen.
                    viewModel.navigateTo(new ActionOnlyNavDirections(R.id.action_welcomeFragment_to_loginFragment));
                }
                break;
            }
            case 2: {
                // viewModel
                com.obdazo.vpnapp.ui.modules.welcome.WelcomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Register action from the welcome screen.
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
