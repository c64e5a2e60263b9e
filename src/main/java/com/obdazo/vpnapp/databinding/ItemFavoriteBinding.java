/*
 * Declares the favorite row's binding: its three views and three bindable values, the favorite
 * server, its flag URL and whether it is selected. The getters return the stored fields; the
 * setters are abstract, so each subclass decides how a new value reaches the views. inflate builds
 * the binding from R.layout.item_favorite with the default binding component.
 */
package com.obdazo.vpnapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdazo.smartdnsproxyvpn.R;
import com.obdazo.vpnapp.data.db.entities.FavoriteVpnServer;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Binding for a favorite server row: its flag, country and city, and a mark when it is the
 * selected server.
 */
public abstract class ItemFavoriteBinding extends ViewDataBinding {
    @NonNull
    public final TextView favoriteItemCity;
    @NonNull
    public final CircularImageView favoriteItemImage;
    @NonNull
    public final TextView favoriteItemName;
    @Bindable
    public FavoriteVpnServer mFavoriteVpnServer;
    @Bindable
    public String mFlagUrl;
    /**
     * A boxed Boolean, so besides true and false it may be null, which getIsSelected returns as
     * is.
     */
    @Bindable
    public Boolean mIsSelected;

    public ItemFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView favoriteItemCity, CircularImageView favoriteItemImage, TextView favoriteItemName) {
        // _localFieldCount is the number of observed LiveData slots, passed on to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.favoriteItemCity = favoriteItemCity;
        this.favoriteItemImage = favoriteItemImage;
        this.favoriteItemName = favoriteItemName;
    }

    public abstract void setFavoriteVpnServer(@Nullable FavoriteVpnServer favoriteVpnServer);
    @Nullable
    public FavoriteVpnServer getFavoriteVpnServer() {
        return mFavoriteVpnServer;
    }
    public abstract void setFlagUrl(@Nullable String flagUrl);
    @Nullable
    public String getFlagUrl() {
        return mFlagUrl;
    }
    public abstract void setIsSelected(@Nullable Boolean isSelected);
    @Nullable
    public Boolean getIsSelected() {
        return mIsSelected;
    }

    @NonNull
    public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the row is not added
        // to it.
        return ViewDataBinding.<ItemFavoriteBinding>inflateInternal(inflater, R.layout.item_favorite, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
