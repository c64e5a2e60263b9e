/*
 * Declares the typed views of a subscription plan row and the bindable SubscriptionItem that a
 * concrete subclass applies to them. setSubscription is abstract, so storing the item and
 * refreshing the views belong to that subclass, while getSubscription only returns mSubscription.
 * inflate builds the row from R.layout.item_subscription with the default binding component.
 */
package com.obdazo.vpnapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdazo.smartdnsproxyvpn.R;
import com.obdazo.vpnapp.data.model.SubscriptionItem;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for a plan row of the premium screen. The unselected circle is accepted by the
 * constructor but not kept as a field.
 */
public abstract class ItemSubscriptionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView subscriptionCheck;
    @NonNull
    public final ImageView subscriptionCircleSelected;
    @NonNull
    public final TextView subscriptionDescription;
    @NonNull
    public final ImageView subscriptionDotSeparator;
    @NonNull
    public final TextView subscriptionFreeTrial;
    @NonNull
    public final TextView subscriptionName;
    @NonNull
    public final TextView subscriptionPrice;
    @NonNull
    public final TextView subscriptionPricePeriodSuffix;
    @NonNull
    public final ImageView subscriptionSaveBackground;
    @NonNull
    public final TextView subscriptionSaveText;
    @NonNull
    public final MaterialCardView upgradeToPremiumMonthSubCard;
    @Bindable
    public SubscriptionItem mSubscription;

    /**
     * The twelve view parameters come in alphabetical order of their ids, and the eleven that are
     * kept end up in final fields set once here.
     */
    public ItemSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView subscriptionCheck, ImageView subscriptionCircle, ImageView subscriptionCircleSelected,
        TextView subscriptionDescription, ImageView subscriptionDotSeparator,
        TextView subscriptionFreeTrial, TextView subscriptionName, TextView subscriptionPrice,
        TextView subscriptionPricePeriodSuffix, ImageView subscriptionSaveBackground,
        TextView subscriptionSaveText, MaterialCardView upgradeToPremiumMonthSubCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subscriptionCheck = subscriptionCheck;
        this.subscriptionCircleSelected = subscriptionCircleSelected;
        this.subscriptionDescription = subscriptionDescription;
        this.subscriptionDotSeparator = subscriptionDotSeparator;
        this.subscriptionFreeTrial = subscriptionFreeTrial;
        this.subscriptionName = subscriptionName;
        this.subscriptionPrice = subscriptionPrice;
        this.subscriptionPricePeriodSuffix = subscriptionPricePeriodSuffix;
        this.subscriptionSaveBackground = subscriptionSaveBackground;
        this.subscriptionSaveText = subscriptionSaveText;
        this.upgradeToPremiumMonthSubCard = upgradeToPremiumMonthSubCard;
    }

    /**
     * Because this is abstract, each concrete binding decides how the item reaches the views; this
     * class only holds mSubscription for getSubscription.
     */
    public abstract void setSubscription(@Nullable SubscriptionItem subscription);
    @Nullable
    public SubscriptionItem getSubscription() {
        // Returns whatever was last stored, or null if nothing has been stored.
        return mSubscription;
    }

    @NonNull
    public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, when attachToRoot is false root only supplies layout parameters.
        return ViewDataBinding.<ItemSubscriptionBinding>inflateInternal(inflater, R.layout.item_subscription, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
