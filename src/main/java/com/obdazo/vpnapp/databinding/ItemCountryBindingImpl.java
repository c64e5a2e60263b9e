/*
 * Fills a country list item from three variables, isSelected, flagUrl and vpnServer, redrawing
 * only the views whose inputs changed. Each setter stores its value, ORs its own bit (0x1, 0x2,
 * 0x4) into mDirtyFlags and requests a rebind. executeBindings then takes the flags and tests
 * three masks that each combine one variable's bit with the 0x8 invalidate bit. With 0x9 the
 * selection indicator's visibility is set. With 0xc the city, country, P2P and smart views are
 * set. With 0xa the flag image is loaded. Null inputs fall back to false, GONE or null text rather
 * than failing.
 */
package com.obdazo.vpnapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdazo.smartdnsproxyvpn.BR;
import com.obdazo.smartdnsproxyvpn.R;
import com.obdazo.vpnapp.data.api.model.VpnServer;
import com.google.android.material.card.MaterialCardView;
import com.mikhaellopez.circularimageview.CircularImageView;

public class ItemCountryBindingImpl extends ItemCountryBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the indicator is located by id, at slot 7; slots 1 to 6 are located by tag.
        sViewsWithIds.put(R.id.country_item_indicator, 7);
    }
    // views
    @NonNull
    public final ImageView mboundView6;

    public ItemCountryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the MaterialCardView root at 0 and the views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemCountryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 is passed as the indicator; slot 6 is a different ImageView, kept below as
        // mboundView6, whose visibility follows isSelected.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (CircularImageView) bindings[1]
            , (ImageView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.countryItemCity.setTag(null);
        this.countryItemImage.setTag(null);
        this.countryItemName.setTag(null);
        this.countryItemP2p.setTag(null);
        this.countryItemSmart.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        // Holds the view that executeBindings shows or hides from isSelected.
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves only the 0x8 bit, which every mask in executeBindings includes, so the first pass
        // sets every view.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by BR id to the matching setter.
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.isSelected == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (BR.flagUrl == variableId) {
            setFlagUrl((String) variable);
        }
        else if (BR.vpnServer == variableId) {
            setVpnServer((VpnServer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Bit 0x1 makes the next pass touch only the indicator.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    @Override
    public void setFlagUrl(@Nullable String FlagUrl) {
        this.mFlagUrl = FlagUrl;
        synchronized(this) {
            // Bit 0x2 makes the next pass reload only the flag image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.flagUrl);
        super.requestRebind();
    }
    @Override
    public void setVpnServer(@Nullable VpnServer VpnServer) {
        this.mVpnServer = VpnServer;
        synchronized(this) {
            // Bit 0x4 makes the next pass reset only the four server-driven views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vpnServer);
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
            // Taking and clearing the flags together under the lock keeps bits from setters that
            // run during the bind.
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the values applied below form one snapshot.
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.String flagUrl = mFlagUrl;
        boolean vpnServerSmartvpn = false;
        com.obdazo.vpnapp.data.api.model.VpnServer vpnServer = mVpnServer;
        java.lang.String vpnServerCity = null;
        int isSelectedViewVISIBLEViewGONE = 0;
        java.lang.String vpnServerCountry = null;
        boolean vpnServerTP2P = false;
        boolean safeUnboxIsSelected = false;

        // Worked example: after setVpnServer alone the flags are 0x4. Then 0x4 & 0x9 = 0 and 0x4 &
        // 0xa = 0 skip the indicator and image, while 0x4 & 0xc = 4 updates the texts.
        if ((dirtyFlags & 0x9L) != 0) {

                // read ViewDataBinding.safeUnbox(isSelected)
                safeUnboxIsSelected = ViewDataBinding.safeUnbox(isSelected);
            if ((dirtyFlags & 0x9L) != 0) {
                if (safeUnboxIsSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read isSelected ? View.VISIBLE : View.GONE
                isSelectedViewVISIBLEViewGONE = safeUnboxIsSelected ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null server the locals keep their defaults: both texts are set to null
                // and false is passed for P2P and smart.
                if (vpnServer != null) {
                    // read vpnServer.city
                    vpnServerCity = vpnServer.getCity();
                    // read vpnServer.country
                    vpnServerCountry = vpnServer.getCountry();
                    // read vpnServer.smartvpn
                    vpnServerSmartvpn = vpnServer.getSmartvpn();
                    // read vpnServer.tP2P
                    vpnServerTP2P = vpnServer.getTP2P();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Applied only when the selection bit or the invalidate bit is set.
            this.mboundView6.setVisibility(isSelectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // TextViewBindingAdapter.setText is used rather than setting the text directly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryItemCity, vpnServerCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryItemName, vpnServerCountry);
            com.obdazo.vpnapp.ui.adapters.ViewAdapterKt.viewIsVisible(this.countryItemP2p, vpnServerTP2P);
            com.obdazo.vpnapp.ui.adapters.ViewAdapterKt.viewIsVisible(this.countryItemSmart, vpnServerSmartvpn);
        }
        // Runs only for a flagUrl change or invalidateAll, so rebinding the server or selection
        // does not reload the image; flagUrl may be null.
        if ((dirtyFlags & 0xaL) != 0) {

            com.obdazo.vpnapp.ui.adapters.ImageViewAdapterKt.loadUrl(this.countryItemImage, flagUrl);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): flagUrl
        flag 2 (0x4L): vpnServer
        flag 3 (0x8L): null
        flag 4 (0x10L): isSelected ? View.VISIBLE : View.GONE == false
        flag 5 (0x20L): isSelected ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
