/*
 * Binds a favorite-server row. Three setters store a server, a flag URL and a selection flag, and
 * each one sets its bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears all bits under the lock, then writes only the views whose bits were set. The constructor
 * pulls five views from the root and calls invalidateAll, whose 0x8 bit makes the first pass write
 * the city and name texts, the flag image and the visibility of the selection mark.
 */
package com.obdazo.vpnapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdazo.smartdnsproxyvpn.BR;
import com.obdazo.vpnapp.data.db.entities.FavoriteVpnServer;
import com.google.android.material.card.MaterialCardView;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Fills a favorite row from three independent variables, each with its own dirty bit.
 */
public class ItemFavoriteBindingImpl extends ItemFavoriteBinding {

    // views
    @NonNull
    public final ImageView mboundView4;

    public ItemFavoriteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-entry view array from the root, and the private constructor
        // below reads that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemFavoriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 1 and 2 go to the city text, flag image and name text, in the parent's
        // parameter order. A local field count of 0 means no observable fields are watched, which
        // is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (CircularImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.favoriteItemCity.setTag(null);
        this.favoriteItemImage.setTag(null);
        this.favoriteItemName.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        // Slot 4 is the mark whose visibility follows isSelected.
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then marks the row
        // dirty so the first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the initial all-ones value becomes just the
                // full-rebind bit 0x8. Each mask in executeBindings (0x9, 0xa, 0xc) includes that
                // bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the 0x8 left by invalidateAll, means a binding pass is
            // still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so the caller can tell this layout has no such variable. A
        // known id given a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.favoriteVpnServer == variableId) {
            setFavoriteVpnServer((FavoriteVpnServer) variable);
        }
        else if (BR.flagUrl == variableId) {
            setFlagUrl((String) variable);
        }
        else if (BR.isSelected == variableId) {
            setIsSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFavoriteVpnServer(@Nullable FavoriteVpnServer FavoriteVpnServer) {
        // The value is stored first and bit 0x1 is marked second. notifyPropertyChanged informs
        // listeners on this binding, and requestRebind schedules executeBindings.
        this.mFavoriteVpnServer = FavoriteVpnServer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.favoriteVpnServer);
        super.requestRebind();
    }
    @Override
    public void setFlagUrl(@Nullable String FlagUrl) {
        // This follows the same pattern with bit 0x2, and a null URL is later passed to loadUrl
        // unchanged.
        this.mFlagUrl = FlagUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.flagUrl);
        super.requestRebind();
    }
    @Override
    public void setIsSelected(@Nullable Boolean IsSelected) {
        // This uses bit 0x4. A null Boolean unboxes to false through safeUnbox, so a null
        // selection hides the mark.
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and zeroed under the lock, so a setter that runs during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FavoriteVpnServer favoriteVpnServer = mFavoriteVpnServer;
        java.lang.String flagUrl = mFlagUrl;
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.String favoriteVpnServerCity = null;
        java.lang.String favoriteVpnServerCountry = null;
        int isSelectedViewVISIBLEViewGONE = 0;

        // 0x9 is the favoriteVpnServer bit (0x1) plus the full-rebind bit (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
                // With a null server both strings stay null, so the city and name views receive
                // null text.
                if (favoriteVpnServer != null) {
                    // read favoriteVpnServer.city
                    favoriteVpnServerCity = favoriteVpnServer.getCity();
                    // read favoriteVpnServer.country
                    favoriteVpnServerCountry = favoriteVpnServer.getCountry();
                }
        }
        // 0xc is the isSelected bit (0x4) plus the full-rebind bit (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
                // read isSelected ? View.VISIBLE : View.GONE
                isSelectedViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(isSelected) ? View.VISIBLE : View.GONE;
        }
        // For example, after only setIsSelected(true) the flags are 0x4. Since 0x4 & 0x9 and 0x4 &
        // 0xa are both 0, the texts and image are left untouched and only the mark becomes
        // VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.favoriteItemCity, favoriteVpnServerCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.favoriteItemName, favoriteVpnServerCountry);
        }
        // 0xa is the flagUrl bit (0x2) plus the full-rebind bit (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

            // The URL reaches the loadUrl adapter in ImageViewAdapterKt as it is, null included.
            com.obdazo.vpnapp.ui.adapters.ImageViewAdapterKt.loadUrl(this.favoriteItemImage, flagUrl);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // GONE rather than INVISIBLE, so an unselected row's mark takes no layout space.
            this.mboundView4.setVisibility(isSelectedViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): favoriteVpnServer
        flag 1 (0x2L): flagUrl
        flag 2 (0x4L): isSelected
        flag 3 (0x8L): null
    flag mapping end*/
}
