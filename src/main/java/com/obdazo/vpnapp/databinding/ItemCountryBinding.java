/*
 * Base type for a country list item's binding. It exposes the city, flag image, name, P2P and
 * smart views, and three bindable values (selection state, flag URL and VPN server) that the
 * subclass setters store before redrawing. inflate builds the item_country layout with the default
 * binding component and returns its binding.
 */
package com.obdazo.vpnapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdazo.smartdnsproxyvpn.R;
import com.obdazo.vpnapp.data.api.model.VpnServer;

public abstract class ItemCountryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView countryItemCity;
    @NonNull
    public final com.mikhaellopez.circularimageview.CircularImageView countryItemImage;
    @NonNull
    public final android.widget.TextView countryItemName;
    @NonNull
    public final android.widget.TextView countryItemP2p;
    @NonNull
    public final android.widget.TextView countryItemSmart;
    /**
     * Nullable Boolean; ItemCountryBindingImpl unboxes null as false.
     */
    @Bindable
    public Boolean mIsSelected;
    @Bindable
    public String mFlagUrl;
    /**
     * The subclass reads city, country, smartvpn and tP2P from this object when it draws the item.
     */
    @Bindable
    public VpnServer mVpnServer;
    /**
     * The subclass passes the views in this order from its bindings array; each stored one becomes
     * a final field.
     */
    public ItemCountryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView countryItemCity
        , com.mikhaellopez.circularimageview.CircularImageView countryItemImage
        , android.widget.ImageView countryItemIndicator
        , android.widget.TextView countryItemName
        , android.widget.TextView countryItemP2p
        , android.widget.TextView countryItemSmart
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countryItemCity = countryItemCity;
        this.countryItemImage = countryItemImage;
        this.countryItemName = countryItemName;
        this.countryItemP2p = countryItemP2p;
        this.countryItemSmart = countryItemSmart;
    }
    public abstract void setIsSelected(@Nullable Boolean isSelected);
    @Nullable
    public Boolean getIsSelected() {
        return mIsSelected;
    }
    public abstract void setFlagUrl(@Nullable String flagUrl);
    @Nullable
    public String getFlagUrl() {
        return mFlagUrl;
    }
    public abstract void setVpnServer(@Nullable VpnServer vpnServer);
    @Nullable
    public VpnServer getVpnServer() {
        return mVpnServer;
    }
    @NonNull
    public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot has the LayoutInflater meaning: true adds the item view to root, and false
        // only uses root for layout parameters.
        return ViewDataBinding.<ItemCountryBinding>inflateInternal(inflater, R.layout.item_country, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
