/*
 * Connects the upgrade-to-premium layout to an UpgradeToPremiumViewModel and turns taps on four
 * views into view-model actions. The public constructor has mapBindings collect the views, and the
 * private constructor stores them and builds four click wrappers. It then calls invalidateAll,
 * which leaves flag 0x2 so the first executeBindings attaches those wrappers to the back,
 * subscribe, policy and terms views. A tap sends the wrapper's number to _internalCallbackOnClick,
 * which reads mViewModel at that moment. Back, policy and terms call navigateTo with a fixed
 * action, and subscribe pushes the selected subscription into the subscribe event. No view shows
 * view-model data, so setViewModel only changes what later taps act on.
 */
package com.obdazo.vpnapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;

import com.obdazo.smartdnsproxyvpn.BR;
import com.obdazo.smartdnsproxyvpn.R;

/**
 * Implements the Listener interface so the click wrappers built in the constructor can call back
 * into _internalCallbackOnClick.
 */
public class FragmentUpgradeToPremiumBindingImpl extends FragmentUpgradeToPremiumBinding implements com.obdazo.vpnapp.generated.callback.OnClickListener.Listener {

    /**
     * Maps layout ids to slots 5 to 17 of the bindings array, for views found by id rather than by
     * tag; slots 1 to 4 hold the clickable views and slot 0 holds the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.upgrade_to_premium_title, 5);
        sViewsWithIds.put(R.id.upgrade_to_premium_header, 6);
        sViewsWithIds.put(R.id.upgrade_to_premium_fast_image, 7);
        sViewsWithIds.put(R.id.upgrade_to_premium_fast_label, 8);
        sViewsWithIds.put(R.id.upgrade_to_premium_media_image, 9);
        sViewsWithIds.put(R.id.upgrade_to_premium_media_label, 10);
        sViewsWithIds.put(R.id.upgrade_to_premium_support_image, 11);
        sViewsWithIds.put(R.id.upgrade_to_premium_support_label, 12);
        sViewsWithIds.put(R.id.upgrade_to_premium_ad_free_image, 13);
        sViewsWithIds.put(R.id.upgrade_to_premium_ad_free_label, 14);
        sViewsWithIds.put(R.id.upgrade_to_premium_subscription_list, 15);
        sViewsWithIds.put(R.id.upgrade_to_premium_transaction_details, 16);
        sViewsWithIds.put(R.id.upgrade_to_premium_restore_purchases_button, 17);
    }
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public FragmentUpgradeToPremiumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array: the root at slot 0 plus slots 1 to 17. mapBindings
        // fills it before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private FragmentUpgradeToPremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which is why onFieldChange has nothing to react
        // to. Each cast must match the view type at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tags that mapBindings used to locate the root and the four clickable views.
        this.upgradeToPremiumBack.setTag(null);
        this.upgradeToPremiumPolicyButton.setTag(null);
        this.upgradeToPremiumSubscribeButton.setTag(null);
        this.upgradeToPremiumTermsButton.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets DataBindingUtil.getBinding
        // find it from the view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback3 = new com.obdazo.vpnapp.generated.callback.OnClickListener(this, 3);
        // Each wrapper's number picks a case in _internalCallbackOnClick: 1 is back (mCallback1),
        // 2 is subscribe, 3 is policy and 4 is terms. These match the views the wrappers are
        // attached to in executeBindings.
        mCallback4 = new com.obdazo.vpnapp.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.obdazo.vpnapp.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.obdazo.vpnapp.generated.callback.OnClickListener(this, 2);
        // Must come after the wrappers are built, because the rebind it schedules attaches them to
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 viewModel bit is dropped;
                // executeBindings does not test that bit in any case.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed, for example the 0x2 left by the constructor
            // before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout accepts. Any other id returns false and
        // changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.obdazo.vpnapp.ui.modules.upgradetopremium.UpgradeToPremiumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obdazo.vpnapp.ui.modules.upgradetopremium.UpgradeToPremiumViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // The lock keeps this OR from racing with executeBindings, which reads and clears
        // mDirtyFlags under the same lock.
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // Tells observers that the bindable property viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        // The pass this triggers finds only 0x1 set, which executeBindings ignores, so no view
        // changes; the new view model is used from the next tap on.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step. A setter running during the bind sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidate bit attaches listeners. For example, after setViewModel alone the
        // flags are 0x1, 0x1 & 0x2 is 0, and nothing is done.
        if ((dirtyFlags & 0x2L) != 0) {

            this.upgradeToPremiumBack.setOnClickListener(mCallback1);
            this.upgradeToPremiumPolicyButton.setOnClickListener(mCallback3);
            this.upgradeToPremiumSubscribeButton.setOnClickListener(mCallback2);
            this.upgradeToPremiumTermsButton.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Runs on each tap with the number of the wrapper that fired. The view model is read here
        // rather than at bind time, so a tap made before any view model is set does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.obdazo.vpnapp.ui.modules.upgradetopremium.UpgradeToPremiumViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Leaves this screen through the pop action.
                    viewModel.navigateTo(new ActionOnlyNavDirections(R.id.action_upgradeToPremiumFragment_pop));
                }
                break;
            }
            case 2: {
                // viewModel
                com.obdazo.vpnapp.ui.modules.upgradetopremium.UpgradeToPremiumViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.selectedSubscription.getValue()
                com.obdazo.vpnapp.data.model.SubscriptionItem viewModelGetSelectedSubscription = null;
                // viewModel.selectedSubscription.getValue() != null
                boolean viewModelGetSelectedSubscriptionJavaLangObjectNull = false;
                // viewModel.selectedSubscription
                androidx.lifecycle.LiveData<com.obdazo.vpnapp.data.model.SubscriptionItem> viewModelSelectedSubscription = null;



                // With no view model the tap is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelSelectedSubscription = viewModel.getSelectedSubscription();

                    // getValue() is null while no subscription is selected, and then the tap does
                    // nothing.
                    viewModelGetSelectedSubscription = viewModelSelectedSubscription.getValue();

                    viewModelGetSelectedSubscriptionJavaLangObjectNull = (viewModelGetSelectedSubscription) != (null);
                    if (viewModelGetSelectedSubscriptionJavaLangObjectNull) {


                        // Hands the selected item to the subscribe event. LiveData.setValue must
                        // run on the main thread, which a click callback does.
                        viewModel.get_subscribeEvent().setValue(viewModelGetSelectedSubscription);
                    }
                }
                break;
            }
            case 3: {
                // viewModel
                com.obdazo.vpnapp.ui.modules.upgradetopremium.UpgradeToPremiumViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Moves from this screen to the privacy screen.
                    viewModel.navigateTo(new ActionOnlyNavDirections(R.id.action_upgradeToPremiumFragment_to_privacyFragment));
                }
                break;
            }
            case 4: {
                // viewModel
                com.obdazo.vpnapp.ui.modules.upgradetopremium.UpgradeToPremiumViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Moves from this screen to the terms screen.
                    viewModel.navigateTo(new ActionOnlyNavDirections(R.id.action_upgradeToPremiumFragment_to_termsFragment));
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
