/*
 * Drives the home screen from a HomeViewModel. Six LiveData values (favourite state, flag URL,
 * connected, selected server, map URL and connecting) are observed through slots 0 to 5. Their
 * changes, a new view model or a full invalidation set bits in mDirtyFlags under a lock on this
 * object. executeBindings takes and clears those bits, re-reads only the affected values, derives
 * the favourite tint, button label, status text and panel visibilities, and writes them to the
 * views. Three click callbacks pass the favourite image, the server card and the connect button on
 * to the view model, which is looked up at click time.
 */
package com.obdazo.vpnapp.databinding

import android.content.res.ColorStateList
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.navigation.ActionOnlyNavDirections

import com.obdazo.smartdnsproxyvpn.BR
import com.obdazo.smartdnsproxyvpn.R
import com.obdazo.vpnapp.data.api.model.VpnServer
import com.obdazo.vpnapp.generated.callback.OnClickListener
import com.obdazo.vpnapp.ui.adapters.loadUrl
import com.obdazo.vpnapp.ui.modules.home.HomeViewModel
import com.google.android.material.button.MaterialButton

class FragmentHomeBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<out Any?>) :
        FragmentHomeBinding(bindingComponent, root, 6
, bindings[11] as android.widget.ImageView
, bindings[2] as android.widget.ImageView
, bindings[3] as android.widget.TextView
, bindings[4] as com.google.android.material.card.MaterialCardView
, bindings[12] as android.widget.ImageView
, bindings[14] as android.widget.ImageView
, bindings[9] as android.widget.TextView
, bindings[7] as com.mikhaellopez.circularimageview.CircularImageView
, bindings[15] as android.widget.ImageView
, bindings[8] as android.widget.TextView
, bindings[13] as android.widget.TextView
), OnClickListener.Listener {

    /**
     * mapBindings fills 16 slots. Indices 11 to 15 come from sViewsWithIds and the rest from the
     * layout's bound views, and each slot must have the type that the superclass call casts it to.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds))

    /**
     * Starting at -1 sets every bit until init calls invalidateAll, which stores 0x80. Bits from
     * 0x100 up to 0x80000 are never stored here; executeBindings adds them only to its local copy
     * to record which branch of a condition was taken.
     */
    var mDirtyFlags = -1L

    val mboundView1: ImageView
    val mboundView10: MaterialButton
    val mboundView5: ConstraintLayout
    val mboundView6: ConstraintLayout
    val mCallback43: View.OnClickListener
    val mCallback42: View.OnClickListener
    val mCallback44: View.OnClickListener

    /**
     * Clears the tags on the bound views, stores this binding on the root under R.id.dataBinding,
     * creates the three click callbacks and schedules the first full bind.
     */
    init {
        this.homeMap.tag = null;
this.homeNotConnected.tag = null;
this.homeServer.tag = null;
this.homeServerSelectedCity.tag = null;
this.homeServerSelectedImage.tag = null;
this.homeServerSelectedTitle.tag = null;
(bindings[0] as android.widget.ScrollView).tag = null;
this.mboundView1 = bindings[1] as android.widget.ImageView
this.mboundView1.tag = null;
this.mboundView10 = bindings[10] as com.google.android.material.button.MaterialButton
this.mboundView10.tag = null;
this.mboundView5 = bindings[5] as androidx.constraintlayout.widget.ConstraintLayout
this.mboundView5.tag = null;
this.mboundView6 = bindings[6] as androidx.constraintlayout.widget.ConstraintLayout
this.mboundView6.tag = null;
root.setTag(R.id.dataBinding, this);
        // Id 2 belongs to the server card, id 1 to the image at mboundView1 and id 3 to the button
        // at mboundView10; _internalCallbackOnClick branches on these ids.
        mCallback43 = OnClickListener(this, 2)
mCallback42 = OnClickListener(this, 1)
mCallback44 = OnClickListener(this, 3)
invalidateAll();

    }

    override fun invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x80 lies inside every mask used for reading data
                // (0xc1, 0xc2, 0xc4, 0xc8, 0xd0 and 0xe4), so every value is read again and the
                // listeners are reattached.
                mDirtyFlags = 0x80L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        if (variableId == BR.viewModel) {
            setViewModel(variable as HomeViewModel?)
            return true
        }
        return false
    }

    override fun setViewModel(viewModel: HomeViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            // 0x40 is also in each of those masks, so a new view model, or null, makes the next
            // pass re-register all six LiveData slots.
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // Slot n maps to bit 1 shl n for slots 0 to 5, matching the masks in executeBindings.
        // Other slots return false.
        val flag = when (localFieldId) {
            0 -> 0x1L
            1 -> 0x2L
            2 -> 0x4L
            3 -> 0x8L
            4 -> 0x10L
            5 -> 0x20L
            else -> return false
        }
        // fieldId 0 means the whole value changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or flag
            }
            return true
        }
        return false
    }

    /**
     * executeBindings runs the data binding.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        // The snapshot and the reset happen together under the lock, so changes that arrive during
        // this pass set fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = mViewModel
        var colorAndroidColorCarrotOrangeColorAndroidColorPeriwinkleGray: Int = 0
        var viewModelServerFlagValue: String? = null
        var viewModelIsVpnConnected: LiveData<Boolean>? = null
        var viewModelIsVpnConnectedValue: Boolean? = null
        var mboundView10Text: String? = null
        var viewModelSelectedVpnServerValueCity: String? = null
        var viewModelSelectedVpnServerValueCountry: String? = null
        var viewModelSelectedVpnServerMapUrlValue: String? = null
        var isVpnConnecting = false
        var mboundView5Visibility = 0
        var mboundView6Visibility = 0

        // Each inner mask is the value's own bit plus 0xc0, which covers a new view model or a
        // full invalidation. 0xe4 also includes the connected bit 0x4, because the status text
        // depends on both connected and connecting.
        if ((dirtyFlags and 0xffL) != 0L) {
            if ((dirtyFlags and 0xc1L) != 0L) {
                val viewModelIsFavoriteVpnServer = viewModel?.isFavoriteVpnServer()
                updateLiveDataRegistration(0, viewModelIsFavoriteVpnServer)
                // Example: a favourite server unboxes to true and gives colorCarrotOrange. A null
                // view model or null value unboxes to false and gives colorPeriwinkleGray.
                val isFavoriteVpnServer = ViewDataBinding.safeUnbox(viewModelIsFavoriteVpnServer?.value)
                dirtyFlags = dirtyFlags or (if (isFavoriteVpnServer) 0x80000L else 0x40000L)
                colorAndroidColorCarrotOrangeColorAndroidColorPeriwinkleGray = this.mboundView1.context.getColor(if (isFavoriteVpnServer) R.color.colorCarrotOrange else R.color.colorPeriwinkleGray)
            }
            if ((dirtyFlags and 0xc2L) != 0L) {
                val viewModelServerFlag = viewModel?.serverFlag
                updateLiveDataRegistration(1, viewModelServerFlag)
                viewModelServerFlagValue = viewModelServerFlag?.value
            }
            if ((dirtyFlags and 0xc4L) != 0L) {
                // The LiveData and its value are kept in outer variables because the 0x1000 block
                // below reuses them.
                viewModelIsVpnConnected = viewModel?.isVpnConnected
                updateLiveDataRegistration(2, viewModelIsVpnConnected)
                viewModelIsVpnConnectedValue = viewModelIsVpnConnected?.value
                val isVpnConnected = ViewDataBinding.safeUnbox(viewModelIsVpnConnectedValue)
                if ((dirtyFlags and 0x1000L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (isVpnConnected) 0x800L else 0x400L)
                }
                dirtyFlags = dirtyFlags or (if (isVpnConnected) 0x20000L else 0x10000L)
                // A null view model or null value counts as disconnected, so the button shows
                // home_connect.
                mboundView10Text = this.mboundView10.resources.getString(if (isVpnConnected) R.string.home_disconnect else R.string.home_connect)
            }
            if ((dirtyFlags and 0xc8L) != 0L) {
                val viewModelSelectedVpnServer = viewModel?.selectedVpnServer
                updateLiveDataRegistration(3, viewModelSelectedVpnServer)
                val viewModelSelectedVpnServerValue: VpnServer? = viewModelSelectedVpnServer?.value
                val noServerSelected = viewModelSelectedVpnServerValue == null
                dirtyFlags = if (noServerSelected) {
                    dirtyFlags or 0x200L or 0x8000L
                } else {
                    dirtyFlags or 0x100L or 0x4000L
                }
                // With no server selected, city and country stay null, so both text views are
                // cleared.
                viewModelSelectedVpnServerValueCity = viewModelSelectedVpnServerValue?.city
                viewModelSelectedVpnServerValueCountry = viewModelSelectedVpnServerValue?.country
                // mboundView5 shows while no server is selected, mboundView6 otherwise
                mboundView5Visibility = if (noServerSelected) View.VISIBLE else View.GONE
                mboundView6Visibility = if (noServerSelected) View.GONE else View.VISIBLE
            }
            if ((dirtyFlags and 0xd0L) != 0L) {
                val viewModelSelectedVpnServerMapUrl = viewModel?.selectedVpnServerMapUrl
                updateLiveDataRegistration(4, viewModelSelectedVpnServerMapUrl)
                viewModelSelectedVpnServerMapUrlValue = viewModelSelectedVpnServerMapUrl?.value
            }
            if ((dirtyFlags and 0xe4L) != 0L) {
                val viewModelIsVpnConnecting = viewModel?.isVpnConnecting
                updateLiveDataRegistration(5, viewModelIsVpnConnecting)
                isVpnConnecting = ViewDataBinding.safeUnbox(viewModelIsVpnConnecting?.value)
                // Not connecting, which includes a null view model or value, sets 0x1000 and
                // enables the connected / not connected lookup below. Connecting sets 0x2000.
                dirtyFlags = dirtyFlags or (if (isVpnConnecting) 0x2000L else 0x1000L)
            }
        }

        // status text while not connecting: connected / not connected
        var homeNotConnectedText: String? = null
        // Fetches isVpnConnected and registers slot 2 again, and falls back to the value read
        // earlier if the LiveData is null. This lets the text be worked out even in a pass where
        // only the connecting bit changed.
        if ((dirtyFlags and 0x1000L) != 0L) {
            if (viewModel != null) {
                viewModelIsVpnConnected = viewModel.isVpnConnected
            }
            updateLiveDataRegistration(2, viewModelIsVpnConnected)
            val isVpnConnected = ViewDataBinding.safeUnbox(if (viewModelIsVpnConnected != null) viewModelIsVpnConnected.value else viewModelIsVpnConnectedValue)
            dirtyFlags = dirtyFlags or (if (isVpnConnected) 0x800L else 0x400L)
            if ((dirtyFlags and 0xc4L) != 0L) {
                dirtyFlags = dirtyFlags or (if (isVpnConnected) 0x20000L else 0x10000L)
            }
            homeNotConnectedText = this.homeNotConnected.resources.getString(if (isVpnConnected) R.string.home_connected else R.string.home_not_connected)
        }
        // Example: when connecting is true, the block above is skipped and home_connecting is
        // chosen. When it is false and connected is true, the block above has already picked
        // home_connected.
        if ((dirtyFlags and 0xe4L) != 0L) {
            if (isVpnConnecting) {
                homeNotConnectedText = this.homeNotConnected.resources.getString(R.string.home_connecting)
            }
        } else {
            homeNotConnectedText = null
        }

        // The map image is reloaded only when its URL bit or the view model changed.
        if ((dirtyFlags and 0xd0L) != 0L) {
            this.homeMap.loadUrl(viewModelSelectedVpnServerMapUrlValue);
        }
        if ((dirtyFlags and 0xe4L) != 0L) {
            TextViewBindingAdapter.setText(this.homeNotConnected, homeNotConnectedText);
        }
        // Listeners are attached only on a full invalidation. They look up mViewModel at click
        // time, so a new view model needs no reattachment.
        if ((dirtyFlags and 0x80L) != 0L) {
            this.homeServer.setOnClickListener(mCallback43);
            this.mboundView1.setOnClickListener(mCallback42);
            this.mboundView10.setOnClickListener(mCallback44);
        }
        if ((dirtyFlags and 0xc8L) != 0L) {
            TextViewBindingAdapter.setText(this.homeServerSelectedCity, viewModelSelectedVpnServerValueCity);
            TextViewBindingAdapter.setText(this.homeServerSelectedTitle, viewModelSelectedVpnServerValueCountry);
            // Both visibilities are applied together, so the two layouts never show at once after
            // a selection change.
            this.mboundView5.setVisibility(mboundView5Visibility);
            this.mboundView6.setVisibility(mboundView6Visibility);
        }
        if ((dirtyFlags and 0xc2L) != 0L) {
            this.homeServerSelectedImage.loadUrl(viewModelServerFlagValue);
        }
        if ((dirtyFlags and 0xc1L) != 0L) {
            // The tint colour is wrapped as a single-colour state list, so the favourite image
            // shows the same colour in every state.
            this.mboundView1.imageTintList = ColorStateList.valueOf(colorAndroidColorCarrotOrangeColorAndroidColorPeriwinkleGray)
        }
        if ((dirtyFlags and 0xc4L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView10, mboundView10Text);
        }
    }

    /**
     * Receives all three OnClickListener callbacks, with sourceId taken from the id given in init.
     * Any click before a view model is set is ignored.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: android.view.View): Unit  {
        when(sourceId) {
            1 -> {
                val viewModel = mViewModel

                if (viewModel != null) {
                    viewModel.addOrRemoveFavoriteServer();
                }
            }
            2 -> {
                val viewModel = mViewModel

                if (viewModel != null) {
                    // Id 2, the server card, asks the view model to navigate to the country
                    // screen.
                    viewModel.navigateTo(ActionOnlyNavDirections(R.id.action_homeFragment_to_countryFragment));
                }
            }
            3 -> {
                val viewModel = mViewModel

                if (viewModel != null) {
                    // Id 3, the button, leaves the choice between connecting and disconnecting to
                    // the view model; this binding only changes the label after isVpnConnected
                    // updates.
                    viewModel.connectOrDisconnectVpn();
                }
            }
        }
    }

    // flag mapping
        // flag 0 (0x1L): viewModel.isFavoriteVpnServer
        // flag 1 (0x2L): viewModel.serverFlag
        // flag 2 (0x4L): viewModel.isVpnConnected
        // flag 3 (0x8L): viewModel.selectedVpnServer
        // flag 4 (0x10L): viewModel.selectedVpnServerMapUrl
        // flag 5 (0x20L): viewModel.isVpnConnecting
        // flag 6 (0x40L): viewModel
        // flag 7 (0x80L): null
    public companion object {
        /**
         * Views with ids but no expressions take slots 11–15 and are passed to the base class from
         * bindings.
         */
        val sViewsWithIds : SparseIntArray? = SparseIntArray().apply {
            // Keys are view ids and values are the slot indices read by the superclass call: slot
            // 13 is cast to TextView, and slots 11, 12, 14 and 15 to ImageView.
            put(R.id.home_logo, 11)
            put(R.id.home_server_icon, 12)
            put(R.id.home_server_title, 13)
            put(R.id.home_server_indicator, 14)
            put(R.id.home_server_selected_indicator, 15)
        }
    }
}
