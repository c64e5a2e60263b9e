/*
 * Keeps the settings layout and SettingsViewModel in step in both directions. executeBindings
 * pushes selectedPort into the port dropdown and autoReconnect into the switch, observing each
 * LiveData through local slots 0 and 1 so that onFieldChange can set the matching dirty bit when a
 * value changes. User input comes back through three callback objects and one inverse text
 * listener: row and button clicks reach _internalCallbackOnClick, switch toggles reach
 * _internalCallbackOnCheckedChanged, and dropdown edits are written into selectedPort.
 * mDirtyFlags, changed under the object's lock, records which parts the next pass must redo.
 */
package com.obdazo.vpnapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.obdazo.smartdnsproxyvpn.BR;
import com.obdazo.smartdnsproxyvpn.R;
import com.obdazo.vpnapp.ui.modules.settings.SettingsViewModel;

import kotlin.text.StringsKt;

@SuppressWarnings("unchecked")
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements com.obdazo.vpnapp.generated.callback.OnClickListener.Listener, com.obdazo.vpnapp.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Maps layout view ids to slots 5 to 15 of the array that mapBindings fills; slots 0 to 4 are
     * not listed here and hold the root and the four views whose tags the constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obdazo.smartdnsproxyvpn.R.id.settings_title, 5);
        sViewsWithIds.put(com.obdazo.smartdnsproxyvpn.R.id.settings_subscription, 6);
        sViewsWithIds.put(com.obdazo.smartdnsproxyvpn.R.id.settings_subscription_icon, 7);
        sViewsWithIds.put(com.obdazo.smartdnsproxyvpn.R.id.settings_vpn_type_title, 8);
        sViewsWithIds.put(com.obdazo.smartdnsproxyvpn.R.id.settings_vpn_type, 9);
        sViewsWithIds.put(com.obdazo.smartdnsproxyvpn.R.id.settings_vpn_type_indicator, 10);
        sViewsWithIds.put(com.obdazo.smartdnsproxyvpn.R.id.settings_port_title, 11);
        sViewsWithIds.put(com.obdazo.smartdnsproxyvpn.R.id.settings_port, 12);
        sViewsWithIds.put(com.obdazo.smartdnsproxyvpn.R.id.settings_always_on_label, 13);
        sViewsWithIds.put(com.obdazo.smartdnsproxyvpn.R.id.settings_always_on_arrow, 14);
        sViewsWithIds.put(com.obdazo.smartdnsproxyvpn.R.id.settings_version, 15);
    }
    // writes the dropdown text back into viewModel.selectedPort
    public InverseBindingListener settingsPortDropdownandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs for each text change reported by the watcher that executeBindings installs;
            // when there is no model, or selectedPort is null, the typed text is dropped.
            String textString = TextViewBindingAdapter.getTextString(settingsPortDropdown);
            SettingsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> selectedPort = viewModel.getSelectedPort();
                if (selectedPort != null) {
                    selectedPort.setValue(textString);
                }
            }
        }
    };
    /**
     * Built once in the constructor, each with this binding as listener and an id of 1, 2 or 3
     * that matches the sourceId cases handled by the _internalCallback methods.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback49;
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener mCallback50;
    @Nullable
    public final android.view.View.OnClickListener mCallback51;

    public FragmentSettingsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    /**
     * The 2 is the number of observed fields: slot 0 for selectedPort and slot 1 for
     * autoReconnect. Each array index must match the slot mapBindings filled, or the cast meets a
     * view of another type.
     */
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.AutoCompleteTextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // The tags on the root and the bound views are cleared after lookup; the root then gets
        // this binding under R.id.dataBinding so it can be found from the view later.
        this.settingsAlwaysOnContainer.setTag(null);
        this.settingsAutoReconnectCheckbox.setTag(null);
        this.settingsDeleteAccount.setTag(null);
        this.settingsPortDropdown.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback49 = new com.obdazo.vpnapp.generated.callback.OnClickListener(this, 1);
        mCallback50 = new com.obdazo.vpnapp.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback51 = new com.obdazo.vpnapp.generated.callback.OnClickListener(this, 3);
        // Runs after the callbacks exist, because the first pass, driven by flag 0x8, attaches
        // them to the views.
        invalidateAll();
    }

    /**
     * Sets only 0x8, yet every mask tested in executeBindings (0xf, 0xd, 0xe) contains 0x8, so a
     * full invalidation reinstalls the listeners and re-reads both LiveData values.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Only BR.viewModel is accepted; any other id returns false. The value must be null or a
     * SettingsViewModel, or the cast throws.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obdazo.vpnapp.ui.modules.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 falls inside both 0xd and 0xe, so the next pass re-registers both slots on the new
     * model and reloads both views. With null, both slots get null, the dropdown gets null text
     * and the switch turns off.
     */
    @Override
    public void setViewModel(@Nullable com.obdazo.vpnapp.ui.modules.settings.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The slot numbers match the first argument passed to updateLiveDataRegistration; any other
     * slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedPort((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAutoReconnect((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is a change of the LiveData value. Bit 0x1 meets only the 0xd mask, so only the
     * dropdown text is redone, and returning true asks for a rebind.
     */
    private boolean onChangeViewModelSelectedPort(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelSelectedPort, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Likewise, bit 0x2 meets only 0xe, so only the switch is refreshed.
     */
    private boolean onChangeViewModelAutoReconnect(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAutoReconnect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so a change that arrives mid-pass sets a bit for
     * the next pass instead of being lost. Example: after setViewModel the flags are 0x4; 0x4 &
     * 0xd and 0x4 & 0xe are both nonzero, so both views update, while 0x4 & 0x8 is zero, so the
     * listeners are left as they are.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSelectedPortGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAutoReconnect = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelSelectedPort = null;
        java.lang.Boolean viewModelAutoReconnectGetValue = null;
        boolean viewModelAutoReconnectChecked = false;
        com.obdazo.vpnapp.ui.modules.settings.SettingsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Registration runs even when the LiveData is null, so slot 0 tracks whatever the
            // current model returns.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectedPort
                        viewModelSelectedPort = viewModel.getSelectedPort();
                    }
                    updateLiveDataRegistration(0, viewModelSelectedPort);


                    if (viewModelSelectedPort != null) {
                        // read viewModel.selectedPort.getValue()
                        viewModelSelectedPortGetValue = viewModelSelectedPort.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.autoReconnect
                        viewModelAutoReconnect = viewModel.getAutoReconnect();
                    }
                    updateLiveDataRegistration(1, viewModelAutoReconnect);


                    if (viewModelAutoReconnect != null) {
                        // read viewModel.autoReconnect.getValue()
                        viewModelAutoReconnectGetValue = viewModelAutoReconnect.getValue();
                    }


                    // A null Boolean, whether from a missing model, a missing LiveData or a
                    // missing value, becomes false.
                    viewModelAutoReconnectChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAutoReconnectGetValue);
            }
        }
        // Only invalidateAll sets 0x8, so the listeners, and the text watcher that feeds the
        // inverse listener, are attached on a full invalidation and not on every value change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.settingsAlwaysOnContainer.setOnClickListener(mCallback49);
            this.settingsAutoReconnectCheckbox.setOnCheckedChangeListener(mCallback50);
            this.settingsDeleteAccount.setOnClickListener(mCallback51);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.settingsPortDropdown, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, settingsPortDropdownandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Writes the switch only when it differs from the model, so a pass that re-reads an
            // unchanged value leaves the switch alone.
            if (this.settingsAutoReconnectCheckbox.isChecked() != viewModelAutoReconnectChecked) {
                this.settingsAutoReconnectCheckbox.setChecked(viewModelAutoReconnectChecked);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The text is null when the model, its LiveData or the value is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingsPortDropdown, viewModelSelectedPortGetValue);
        }
    }
    /**
     * Ids 1 and 3 come from mCallback49 and mCallback51; any other id does nothing. When no model
     * is bound, both cases end without effect.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.obdazo.vpnapp.ui.modules.settings.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openAlwaysOnSettings();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // no stored e-mail, or only whitespace
                boolean viewModelIsEmailEmpty = false;
                // viewModel
                com.obdazo.vpnapp.ui.modules.settings.SettingsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The e-mail is fetched through the model's preferences repository on each
                    // click.
                    java.lang.String userEmail = viewModel.getPreferencesRepository().getUserEmail();


                    viewModelIsEmailEmpty = userEmail == null || StringsKt.isBlank(userEmail);
                }


                // Example: an e-mail of three spaces counts as blank, so Unit is set on
                // get_showNoUserNameDialog(); an e-mail with any visible character sets Unit on
                // get_showDeleteAccountDialog() instead.
                if (viewModelIsEmailEmpty) {

                    // viewModel != null
                    boolean viewModelJavaLangObjectNull_1 = false;


                    viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull_1) {


                        viewModel.get_showNoUserNameDialog().setValue(kotlin.Unit.INSTANCE);
                    }
                }
                else {

                    // viewModel != null
                    boolean viewModelJavaLangObjectNull_2 = false;


                    viewModelJavaLangObjectNull_2 = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull_2) {


                        viewModel.get_showDeleteAccountDialog().setValue(kotlin.Unit.INSTANCE);
                    }
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked; mCallback50 is the only checked-change callback here, and the
     * switch's new state goes to setAutoReconnect when a model is bound.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.obdazo.vpnapp.ui.modules.settings.SettingsViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.setAutoReconnect(callbackArg_1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedPort
        flag 1 (0x2L): viewModel.autoReconnect
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
