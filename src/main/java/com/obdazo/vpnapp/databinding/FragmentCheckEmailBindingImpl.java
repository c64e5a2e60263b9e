/*
 * Binds a CheckEmailViewModel to the check-email layout. setViewModel sets flag 0x1 and requests a
 * rebind. executeBindings then reads isFromRegistration to pick the subtitle string and, after a
 * full invalidation, attaches the open-email click listener. A click reaches
 * _internalCallbackOnClick, which sets Unit on the view model's openEmailApp and then asks it to
 * navigate to the login screen. Flag reads and resets happen inside synchronized blocks, and
 * executeBindings works on a snapshot taken under the lock.
 */
package com.obdazo.vpnapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdazo.smartdnsproxyvpn.BR;
import com.obdazo.smartdnsproxyvpn.R;

public class FragmentCheckEmailBindingImpl extends FragmentCheckEmailBinding implements com.obdazo.vpnapp.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.welcome_logo, 3);
        sViewsWithIds.put(R.id.welcome_icon, 4);
        sViewsWithIds.put(R.id.onboarding_item_title, 5);
    }
    // listeners
    public final View.OnClickListener mCallback29;

    public FragmentCheckEmailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0, the subtitle and button at 1 and 2, and the logo, icon and
        // title at 3 to 5 from sViewsWithIds; the private constructor's casts depend on these
        // positions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCheckEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        // Tags are cleared on the views once they have been mapped into slots.
        this.checkEmailOpenEmail.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.onboardingItemSubtitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback29 = new com.obdazo.vpnapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 marks a full bind, and only it attaches the click listener. The
                // subtitle refreshes too, because the 0x3 mask used below includes this bit.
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
        // Any other id than viewModel's is reported as not set by returning false.
        if (BR.viewModel == variableId) {
            setViewModel((com.obdazo.vpnapp.ui.modules.checkemail.CheckEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.obdazo.vpnapp.ui.modules.checkemail.CheckEmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 makes the next executeBindings re-read isFromRegistration and reset the
            // subtitle, but does not re-attach the listener.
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
            // Copying and zeroing the flags under the lock means a change made while binding sets
            // new bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsFromRegistration = false;
        com.obdazo.vpnapp.ui.modules.checkemail.CheckEmailViewModel viewModel = mViewModel;
        java.lang.String viewModelIsFromRegistrationOnboardingItemSubtitleAndroidStringCheckEmailRegistrationSubtitleOnboardingItemSubtitleAndroidStringCheckEmailSubtitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, isFromRegistration stays false. For example,
                // setViewModel(null) sets flag 0x1, so this block runs and the subtitle becomes
                // check_email_subtitle.
                if (viewModel != null) {
                    // read viewModel.isFromRegistration
                    viewModelIsFromRegistration = viewModel.isFromRegistration();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsFromRegistration) {
                        // Bits 0x8 and 0x4 record which branch was taken; nothing later in this
                        // method reads them.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // subtitle for a new registration or for a plain login
                viewModelIsFromRegistrationOnboardingItemSubtitleAndroidStringCheckEmailRegistrationSubtitleOnboardingItemSubtitleAndroidStringCheckEmailSubtitle = ((viewModelIsFromRegistration) ? (onboardingItemSubtitle.getResources().getString(R.string.check_email_registration_subtitle)) : (onboardingItemSubtitle.getResources().getString(R.string.check_email_subtitle)));
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // This runs only when 0x2 is set, that is, after invalidateAll.
            this.checkEmailOpenEmail.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onboardingItemSubtitle, viewModelIsFromRegistrationOnboardingItemSubtitleAndroidStringCheckEmailRegistrationSubtitleOnboardingItemSubtitleAndroidStringCheckEmailSubtitle);
        }
    }
    /**
     * The source id is not checked, because mCallback29, created with id 1, is the only click
     * callback on this screen.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.obdazo.vpnapp.ui.modules.checkemail.CheckEmailViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click made before any view model is set does nothing.
        if (viewModelJavaLangObjectNull) {



            // One click issues both requests, in this order: first the openEmailApp value, then
            // navigation to the login screen.
            viewModel.getOpenEmailApp().setValue(kotlin.Unit.INSTANCE);

            viewModel.navigateTo(new androidx.navigation.ActionOnlyNavDirections(com.obdazo.smartdnsproxyvpn.R.id.action_checkEmailFragment_to_loginFragment));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.isFromRegistration is false
        flag 3 (0x8L): viewModel.isFromRegistration is true
    flag mapping end*/
}
