/*
 * Binds the landscape home layout to a HomeViewModel: six LiveData values drive the map image,
 * server flag, city and country text, favorite star, connect button label and status text, and
 * three click listeners call back into the view model. Changes arrive through onFieldChange, which
 * sets one bit per LiveData in mDirtyFlags; setViewModel sets 0x40 and invalidateAll sets 0x80.
 * executeBindings snapshots those bits under the lock, recomputes only the values whose mask
 * matches, re-registers the observed LiveData and writes the results to the views. Click callbacks
 * read mViewModel at click time and do nothing while it is null.
 */
package com.obdazo.vpnapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdazo.smartdnsproxyvpn.BR;
import com.obdazo.smartdnsproxyvpn.R;
import com.obdazo.vpnapp.generated.callback.OnClickListener;

public class FragmentHomeBindingLandImpl extends FragmentHomeBinding implements com.obdazo.vpnapp.generated.callback.OnClickListener.Listener {

    /**
     * Layout ids of views that carry no bound value, mapped to fixed slots 11 to 15; slots 0 to 10
     * hold the root and the views the private constructor casts by index, so every index there
     * must match this table.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_logo, 11);
        sViewsWithIds.put(R.id.home_server_icon, 12);
        sViewsWithIds.put(R.id.home_server_title, 13);
        sViewsWithIds.put(R.id.home_server_indicator, 14);
        sViewsWithIds.put(R.id.home_server_selected_indicator, 15);
    }
    // views
    @NonNull
    public final android.widget.ImageView mboundView1;
    /**
     * Button in slot 10: its label follows isVpnConnected and its click goes to callback id 3.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton mboundView10;
    /**
     * Slot 5, shown only while no server is selected.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    /**
     * Slot 6, shown only while a server is selected, the inverse of mboundView5.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;

    public FragmentHomeBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots span index 0 for the root ScrollView up to 15, the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private FragmentHomeBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 6 reserves observer slots 0 to 5, the same ids that
        // updateLiveDataRegistration and onFieldChange use; the casts follow the
        // FragmentHomeBinding constructor order, so slot 11 is the logo, slot 2 the map, slot 3
        // the status text and so on.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            );
        // Tags used to locate views during mapBindings are cleared once each view is held; the
        // same is done below for the root and the four views kept in this class.
        this.homeMap.setTag(null);
        this.homeNotConnected.setTag(null);
        this.homeServer.setTag(null);
        this.homeServerSelectedCity.setTag(null);
        this.homeServerSelectedImage.setTag(null);
        this.homeServerSelectedTitle.setTag(null);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // Views 1, 5, 6 and 10 are bound here but have no field in FragmentHomeBinding, so this
        // class keeps them itself.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.google.android.material.button.MaterialButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        // Source ids pick the case in _internalCallbackOnClick: mCallback6 is 1 for the star,
        // mCallback7 is 2 for the server card, mCallback8 is 3 for the connect button.
        mCallback8 = new OnClickListener(this, 3);
        mCallback7 = new OnClickListener(this, 2);
        // Must come after every view and listener field is assigned, because it schedules the
        // first executeBindings, which reads them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them; every mask in executeBindings
                // includes 0x80, so the next pass recomputes every value and also attaches the
                // click listeners, which only 0x80 triggers.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any invalidation or LiveData change until executeBindings copies and clears
        // the flags.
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
        // Only BR.viewModel is accepted; any other id returns false, and a non-null object that is
        // not a HomeViewModel makes the cast throw.
        if (BR.viewModel == variableId) {
            setViewModel((com.obdazo.vpnapp.ui.modules.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obdazo.vpnapp.ui.modules.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every value mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe4) but not in the
            // listener check, so a new view model re-reads all six LiveData and moves each
            // observer to the new objects without reattaching listeners.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding's bindable viewModel property before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 favorite, 1 flag, 2
        // connected, 3 selected server, 4 map URL, 5 connecting; a true return marks the binding
        // for a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFavoriteVpnServer((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelServerFlag((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsVpnConnected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedVpnServer((androidx.lifecycle.LiveData<com.obdazo.vpnapp.data.api.model.VpnServer>) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedVpnServerMapUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsVpnConnecting((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 stands for a change of the whole observed value
    private boolean onChangeViewModelIsFavoriteVpnServer(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFavoriteVpnServer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Each handler ORs in only its own bit (0x1, 0x2, 0x4, 0x8, 0x10, 0x20), so
                    // several changes before one pass accumulate and are handled together.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServerFlag(androidx.lifecycle.LiveData<java.lang.String> ViewModelServerFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVpnConnected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsVpnConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedVpnServer(androidx.lifecycle.LiveData<com.obdazo.vpnapp.data.api.model.VpnServer> ViewModelSelectedVpnServer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 alone drives the city and country text and both panel visibilities,
                    // all from one read of the selected server.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedVpnServerMapUrl(androidx.lifecycle.LiveData<java.lang.String> ViewModelSelectedVpnServerMapUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVpnConnecting(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsVpnConnecting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change arriving while this pass runs sets a fresh
        // bit in mDirtyFlags and is kept for the next pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false or 0, so a missing view model or a null LiveData value falls
        // through to these defaults: not favorite, not connected, not connecting and no selected
        // server.
        java.lang.String viewModelServerFlagGetValue = null;
        androidx.lifecycle.LiveData<com.obdazo.vpnapp.data.api.model.VpnServer> viewModelSelectedVpnServer = null;
        java.lang.String viewModelSelectedVpnServerCity = null;
        java.lang.String viewModelSelectedVpnServerCountry = null;
        boolean viewModelIsVpnConnected = false;
        com.obdazo.vpnapp.data.api.model.VpnServer viewModelSelectedVpnServerGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsVpnConnected1 = null;
        java.lang.Boolean viewModelIsVpnConnectedGetValue = null;
        com.obdazo.vpnapp.ui.modules.home.HomeViewModel viewModel = mViewModel;
        java.lang.String viewModelIsVpnConnectedHomeDisconnectHomeConnect = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFavoriteVpnServer = null;
        boolean viewModelIsFavoriteVpnServerGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelServerFlag = null;
        java.lang.String viewModelSelectedVpnServerMapUrlGetValue = null;
        java.lang.String viewModelIsVpnConnectedHomeConnectedHomeNotConnected = null;
        java.lang.String viewModelIsVpnConnectingHomeConnectingStatus = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelectedVpnServerMapUrl = null;
        android.graphics.drawable.Drawable viewModelIsFavoriteVpnServerStarDrawable = null;
        boolean viewModelSelectedVpnServerGetValueNull = false;
        int viewModelSelectedVpnServerNullViewVISIBLEViewGONE = 0;
        int viewModelSelectedVpnServerNullViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsVpnConnecting = null;
        boolean viewModelIsVpnConnectingGetValue = false;

        // 0xff covers bits 0 to 7, meaning any LiveData change, a new view model or a full
        // invalidation; higher bits are only set on the local copy during this pass.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 is 0x80 full pass plus 0x40 new view model plus 0x1 favorite change; for
            // example a favorite change alone gives dirtyFlags 0x1, so only this block and the
            // star update at the end run.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFavoriteVpnServer
                        viewModelIsFavoriteVpnServer = viewModel.isFavoriteVpnServer();
                    }
                    // Observes the LiveData under slot 0, replacing an observer on any earlier
                    // object; with a null argument, as while the view model is null, the observer
                    // is dropped.
                    updateLiveDataRegistration(0, viewModelIsFavoriteVpnServer);


                    // safeUnbox turns a null Boolean into false, so an unset value shows the
                    // not-selected star drawable.
                    if (viewModelIsFavoriteVpnServer != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFavoriteVpnServer.getValue())
                        viewModelIsFavoriteVpnServerGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFavoriteVpnServer.getValue());
                    }


                    if((dirtyFlags & 0xc1L) != 0) {
                        if(viewModelIsFavoriteVpnServerGetValue) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                        // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), viewModelIsFavoriteVpnServer ? R.drawable.star_selected_selector : R.drawable.star_not_selected_selector)
                        viewModelIsFavoriteVpnServerStarDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), viewModelIsFavoriteVpnServerGetValue ? com.obdazo.smartdnsproxyvpn.R.drawable.star_selected_selector : com.obdazo.smartdnsproxyvpn.R.drawable.star_not_selected_selector);
            }


            // Mask 0xc2: the flag URL from serverFlag, later handed to loadUrl for the circular
            // image, null while the view model or value is missing.
            if ((dirtyFlags & 0xc2L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.serverFlag
                        viewModelServerFlag = viewModel.getServerFlag();
                    }
                    updateLiveDataRegistration(1, viewModelServerFlag);


                    if (viewModelServerFlag != null) {
                        // read viewModel.serverFlag.getValue()
                        viewModelServerFlagGetValue = viewModelServerFlag.getValue();
                    }
            }


            // Mask 0xc4: isVpnConnected, unboxed to false when null, picks the button label, the
            // disconnect string when true and the connect string otherwise.
            if ((dirtyFlags & 0xc4L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isVpnConnected
                        viewModelIsVpnConnected1 = viewModel.isVpnConnected();
                    }
                    updateLiveDataRegistration(2, viewModelIsVpnConnected1);


                    if (viewModelIsVpnConnected1 != null) {
                        // read viewModel.isVpnConnected.getValue()
                        viewModelIsVpnConnectedGetValue = viewModelIsVpnConnected1.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isVpnConnected.getValue())
                    viewModelIsVpnConnected = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVpnConnectedGetValue);


                    if((dirtyFlags & 0x1000L) != 0) {
                        if(viewModelIsVpnConnected) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    if((dirtyFlags & 0xc4L) != 0) {
                        if(viewModelIsVpnConnected) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                    // read viewModel.isVpnConnected ? @string/home_disconnect : @string/home_connect
                    viewModelIsVpnConnectedHomeDisconnectHomeConnect = mboundView10.getResources().getString(viewModelIsVpnConnected ? com.obdazo.smartdnsproxyvpn.R.string.home_disconnect : com.obdazo.smartdnsproxyvpn.R.string.home_connect);
            }


            // Mask 0xc8: a null selected server leaves city and country null, shows panel 5 and
            // hides panel 6; a non-null server does the reverse.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedVpnServer
                        viewModelSelectedVpnServer = viewModel.getSelectedVpnServer();
                    }
                    updateLiveDataRegistration(3, viewModelSelectedVpnServer);


                    if (viewModelSelectedVpnServer != null) {
                        // read viewModel.selectedVpnServer.getValue()
                        viewModelSelectedVpnServerGetValue = viewModelSelectedVpnServer.getValue();
                    }


                    // read (viewModel.selectedVpnServer.getValue()) == (null)
                    viewModelSelectedVpnServerGetValueNull = (viewModelSelectedVpnServerGetValue) == (null);


                    if((dirtyFlags & 0xc8L) != 0) {
                        if(viewModelSelectedVpnServerGetValueNull) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x4000L;
                        }
                    }

                        // City and country are read only from a non-null server; otherwise both
                        // text views receive null.
                        if (viewModelSelectedVpnServerGetValue != null) {
                            // read viewModel.selectedVpnServer.getValue().city
                            viewModelSelectedVpnServerCity = viewModelSelectedVpnServerGetValue.getCity();
                            // read viewModel.selectedVpnServer.getValue().country
                            viewModelSelectedVpnServerCountry = viewModelSelectedVpnServerGetValue.getCountry();
                        }
                    // read (viewModel.selectedVpnServer.getValue()) == (null) ? View.VISIBLE : View.GONE
                    viewModelSelectedVpnServerNullViewVISIBLEViewGONE = ((viewModelSelectedVpnServerGetValueNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (viewModel.selectedVpnServer.getValue()) == (null) ? View.GONE : View.VISIBLE
                    viewModelSelectedVpnServerNullViewGONEViewVISIBLE = ((viewModelSelectedVpnServerGetValueNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }


            // Mask 0xd0: the map image URL from selectedVpnServerMapUrl, registered under slot 4.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedVpnServerMapUrl
                        viewModelSelectedVpnServerMapUrl = viewModel.getSelectedVpnServerMapUrl();
                    }
                    updateLiveDataRegistration(4, viewModelSelectedVpnServerMapUrl);


                    if (viewModelSelectedVpnServerMapUrl != null) {
                        // read viewModel.selectedVpnServerMapUrl.getValue()
                        viewModelSelectedVpnServerMapUrlGetValue = viewModelSelectedVpnServerMapUrl.getValue();
                    }
            }


            // Mask 0xe4 holds 0x4 as well as 0x20 because the status text depends on both
            // isVpnConnected and isVpnConnecting; for example dirtyFlags 0x4 runs this block as
            // well as the 0xc4 block.
            if ((dirtyFlags & 0xe4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVpnConnecting
                        viewModelIsVpnConnecting = viewModel.isVpnConnecting();
                    }
                    updateLiveDataRegistration(5, viewModelIsVpnConnecting);


                    if (viewModelIsVpnConnecting != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isVpnConnecting.getValue())
                        viewModelIsVpnConnectingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVpnConnecting.getValue());
                    }


                    // Bit 0x1000 records not connecting; it is set here, so the block after the
                    // batch reads isVpnConnected for the status text only when that text is the
                    // one shown.
                    if((dirtyFlags & 0xe4L) != 0) {
                        if(viewModelIsVpnConnectingGetValue) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x1000L) != 0) {

            // Runs only while not connecting: re-reads and re-registers isVpnConnected under slot
            // 2, which the 0xc4 block may already have done, then picks the connected or
            // not-connected string.
            if (viewModel != null) {
                // read viewModel.isVpnConnected
                viewModelIsVpnConnected1 = viewModel.isVpnConnected();
            }
            updateLiveDataRegistration(2, viewModelIsVpnConnected1);


            if (viewModelIsVpnConnected1 != null) {
                // read viewModel.isVpnConnected.getValue()
                viewModelIsVpnConnectedGetValue = viewModelIsVpnConnected1.getValue();
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isVpnConnected.getValue())
                viewModelIsVpnConnected = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVpnConnectedGetValue);


                if((dirtyFlags & 0x1000L) != 0) {
                    if(viewModelIsVpnConnected) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelIsVpnConnected) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                // read viewModel.isVpnConnected ? @string/home_connected : @string/home_not_connected
                viewModelIsVpnConnectedHomeConnectedHomeNotConnected = ((viewModelIsVpnConnected) ? (homeNotConnected.getResources().getString(com.obdazo.smartdnsproxyvpn.R.string.home_connected)) : (homeNotConnected.getResources().getString(com.obdazo.smartdnsproxyvpn.R.string.home_not_connected)));
        }
        // While connecting, the connecting string wins; otherwise the text from the previous block
        // is used, e.g. connecting false and connected true gives the connected string, both false
        // the not-connected string.
        if ((dirtyFlags & 0xe4L) != 0) {

            // read viewModel.isVpnConnecting ? @string/home_connecting : (viewModel.isVpnConnected ? @string/home_connected : @string/home_not_connected)
            viewModelIsVpnConnectingHomeConnectingStatus = ((viewModelIsVpnConnectingGetValue) ? (homeNotConnected.getResources().getString(com.obdazo.smartdnsproxyvpn.R.string.home_connecting)) : (viewModelIsVpnConnectedHomeConnectedHomeNotConnected));
        }

        if ((dirtyFlags & 0xd0L) != 0) {

            // loadUrl receives the map URL, which is null while the view model or value is
            // missing.
            com.obdazo.vpnapp.ui.adapters.ImageViewAdapterKt.loadUrl(this.homeMap, viewModelSelectedVpnServerMapUrlGetValue);
        }
        if ((dirtyFlags & 0xe4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeNotConnected, viewModelIsVpnConnectingHomeConnectingStatus);
        }
        // Listeners are attached only on a full pass with bit 0x80, which the constructor
        // triggers; the callback fields are final, so later passes skip this.
        if ((dirtyFlags & 0x80L) != 0) {

            this.homeServer.setOnClickListener(mCallback7);
            this.mboundView1.setOnClickListener(mCallback6);
            this.mboundView10.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeServerSelectedCity, viewModelSelectedVpnServerCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeServerSelectedTitle, viewModelSelectedVpnServerCountry);
            // Exactly one of the two panels is visible at a time, chosen by whether a server is
            // selected.
            this.mboundView5.setVisibility(viewModelSelectedVpnServerNullViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelSelectedVpnServerNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Loads the flag URL from serverFlag into the selected-server image.
            com.obdazo.vpnapp.ui.adapters.ImageViewAdapterKt.loadUrl(this.homeServerSelectedImage, viewModelServerFlagGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Applies the star drawable chosen from isFavoriteVpnServer in the 0xc1 block.
            this.mboundView1.setImageDrawable(viewModelIsFavoriteVpnServerStarDrawable);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Applies the connect or disconnect label chosen in the 0xc4 block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelIsVpnConnectedHomeDisconnectHomeConnect);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor; any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.obdazo.vpnapp.ui.modules.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read once into a local so the null check and the call use the same
                // object even if setViewModel replaces it meanwhile; with a null view model the
                // click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Star tap: the icon changes only once isFavoriteVpnServer changes and reports
                    // on slot 0.
                    viewModel.addOrRemoveFavoriteServer();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.obdazo.vpnapp.ui.modules.home.HomeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Server card tap: navigation uses a fixed action id with no arguments, so no
                // selected server data is passed along.
                if (viewModelJavaLangObjectNull) {


                    // read com.obdazo.smartdnsproxyvpn.R.id.action_homeFragment_to_countryFragment
                    viewModel.navigateTo(new androidx.navigation.ActionOnlyNavDirections(com.obdazo.smartdnsproxyvpn.R.id.action_homeFragment_to_countryFragment));
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.obdazo.vpnapp.ui.modules.home.HomeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Connect button tap: the label and status text follow once isVpnConnected or
                    // isVpnConnecting change and trigger their slots.
                    viewModel.connectOrDisconnectVpn();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isFavoriteVpnServer
        flag 1 (0x2L): viewModel.serverFlag
        flag 2 (0x4L): viewModel.isVpnConnected
        flag 3 (0x8L): viewModel.selectedVpnServer
        flag 4 (0x10L): viewModel.selectedVpnServerMapUrl
        flag 5 (0x20L): viewModel.isVpnConnecting
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.selectedVpnServer.getValue() != null
        flag 9 (0x200L): viewModel.selectedVpnServer.getValue() == null
        flag 10 (0x400L): !viewModel.isVpnConnected
        flag 11 (0x800L): viewModel.isVpnConnected
        flag 12 (0x1000L): !viewModel.isVpnConnecting
        flag 13 (0x2000L): viewModel.isVpnConnecting
        flag 14 (0x4000L): viewModel.selectedVpnServer.getValue() != null
        flag 15 (0x8000L): viewModel.selectedVpnServer.getValue() == null
        flag 16 (0x10000L): !viewModel.isVpnConnected
        flag 17 (0x20000L): viewModel.isVpnConnected
        flag 18 (0x40000L): !viewModel.isFavoriteVpnServer
        flag 19 (0x80000L): viewModel.isFavoriteVpnServer
    flag mapping end*/
}
