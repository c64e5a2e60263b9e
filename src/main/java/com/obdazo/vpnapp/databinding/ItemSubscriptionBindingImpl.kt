/*
 * Fills one subscription card from a SubscriptionItem: name, price, period suffix, free-trial
 * marker, save-percent badge, selection marks and card border. Nothing is observed, so only
 * setSubscription (bit 0x1) and invalidateAll (bit 0x2) make the binding dirty. executeBindings
 * reads every field of the item at once and updates all the views in a single block. The price
 * shown is a per-month amount when the item has a payInterval, and otherwise the item's own
 * priceString.
 */
package com.obdazo.vpnapp.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

import com.obdazo.smartdnsproxyvpn.BR
import com.obdazo.smartdnsproxyvpn.R
import com.obdazo.vpnapp.data.model.SubscriptionItem
import com.obdazo.vpnapp.ui.adapters.viewIsInvisible
import com.obdazo.vpnapp.ui.adapters.viewIsVisible
import com.google.android.material.card.MaterialCardView

import java.time.Period

/**
 * No LiveData is watched (0 slots), so onFieldChange never marks anything. bindings holds 12 views.
 */
class ItemSubscriptionBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : ItemSubscriptionBinding(
    bindingComponent,
    root,
    0,
    bindings[2] as ImageView,
    bindings[10] as ImageView,
    bindings[1] as ImageView,
    bindings[11] as TextView,
    bindings[4] as ImageView,
    bindings[5] as TextView,
    bindings[3] as TextView,
    bindings[6] as TextView,
    bindings[7] as TextView,
    bindings[8] as ImageView,
    bindings[9] as TextView,
    bindings[0] as MaterialCardView
) {

    /**
     * subscription_circle and subscription_description have no expression but still take slots 10
     * and 11, so they reach the base class as plain views.
     */
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray= SparseIntArray().apply {
            put(R.id.subscription_circle, 10)
            put(R.id.subscription_description, 11)
        }
    }
    // dirty flag
    @JvmField
    var mDirtyFlags: Long = -1L
    constructor(bindingComponent: DataBindingComponent?, root: View) 
        : this(bindingComponent, root, ViewDataBinding.mapBindings(
            bindingComponent, root, 12, null, sViewsWithIds))

    /**
     * Clears the lookup tags on the ten bound views. invalidateAll then schedules the first full
     * bind.
     */
    init{
        this.subscriptionCheck.setTag(null)
        this.subscriptionCircleSelected.setTag(null)
        this.subscriptionDotSeparator.setTag(null)
        this.subscriptionFreeTrial.setTag(null)
        this.subscriptionName.setTag(null)
        this.subscriptionPrice.setTag(null)
        this.subscriptionPricePeriodSuffix.setTag(null)
        this.subscriptionSaveBackground.setTag(null)
        this.subscriptionSaveText.setTag(null)
        this.upgradeToPremiumMonthSubCard.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * 0x2 lies inside the 0x3 mask that guards all the work in executeBindings.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            BR.subscription -> {
                setSubscription(variable as SubscriptionItem?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Bit 0x1 plus requestRebind is the only way item data reaches the views. Later changes to
     * fields of the same item are not picked up until this method or invalidateAll is called
     * again.
     */
    override fun setSubscription(Subscription: SubscriptionItem?) {
        this.mSubscription = Subscription
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.subscription)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * 0x1 and 0x2 come from the setters. 0x4 and 0x8 are added only to the local copy, to record
     * which price source was chosen.
     */
    override fun executeBindings() {
        // fields
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // field
        val subscriptionFreeTrialNotNull: Boolean
        val subscriptionPricePeriodSuffixVisible: Boolean
        val subscriptionSavePercentNull: Boolean
        val androidxDatabindingViewDataBindingSafeUnboxsubscriptionNameRes: Int
        val subscriptionNotSelected: Boolean
        val subscriptionSaveText1: String?
        val subscriptionStringPrice: String?
        val cardStrokeWidth: Float
        var subscriptionStringPriceIsNull = false
        // variables
        val subscription1 = mSubscription
        if ((dirtyFlags and 0x3L) != 0L) {
                val subscriptionGetIsSelected: Boolean
                val subscriptionSavePercent: Int?
                val subscriptionFreeTrialPeriod: Period?
                // subscription
                if (subscription1 != null) {
                    // read subscription.isSelected
                    subscriptionGetIsSelected = subscription1.isSelected
                    // read subscription.payInterval
                    val subscriptionPayInterval = subscription1.payInterval
                    // Example: a priceMicros of 60000000 over 12 months gives 5000000.0, which
                    // goes to getPriceMicrosToString. The division is done in Double, so a
                    // numberOfMonths of 0 yields Infinity or NaN rather than an exception.
                    if (subscriptionPayInterval != null) {
                        // price per month of the plan
                        subscriptionStringPrice = subscription1.getPriceMicrosToString(
                            subscription1.priceMicros.toDouble() / subscriptionPayInterval.numberOfMonths)
                    } else {
                        subscriptionStringPrice = null
                    }
                    // read subscription.savePercent
                    subscriptionSavePercent = subscription1.savePercent
                    // read subscription.nameRes
                    androidxDatabindingViewDataBindingSafeUnboxsubscriptionNameRes = subscription1.nameRes
                    // read subscription.freeTrial
                    subscriptionFreeTrialPeriod = subscription1.freeTrial
                } else {
                    // With no item, every value falls back to empty or false: name id 0, not
                    // selected, no prices, no trial and no save percent.
                    androidxDatabindingViewDataBindingSafeUnboxsubscriptionNameRes = 0
                    subscriptionGetIsSelected = false
                    subscriptionStringPrice = null
                    subscriptionSavePercent = null
                    subscriptionFreeTrialPeriod = null
                }
            if (subscriptionGetIsSelected) {
                    dirtyFlags = dirtyFlags or 0x20L
                } else {
                    dirtyFlags = dirtyFlags or 0x10L
                }
                // getDimension returns pixels as a Float. The stroke width is later truncated with
                // toInt, e.g. 2.75 becomes 2, and an unselected card gets 0.
                cardStrokeWidth = if (subscriptionGetIsSelected)
                    this.upgradeToPremiumMonthSubCard.resources.getDimension(R.dimen.selected_card_stroke_width)
                else 0.0f
                subscriptionNotSelected = !subscriptionGetIsSelected
                subscriptionStringPriceIsNull = subscriptionStringPrice == null
                subscriptionPricePeriodSuffixVisible = subscriptionStringPrice != null
                // The string is built even when savePercent is null, with null as its format
                // argument. The badge background and text then both receive
                // subscriptionSavePercentNull.
                subscriptionSaveText1 = this.subscriptionSaveText.resources
                    .getString(R.string.subscription_save_percent, subscriptionSavePercent)
                subscriptionSavePercentNull = subscriptionSavePercent == null
                subscriptionFreeTrialNotNull = subscriptionFreeTrialPeriod != null
                // 0x8: show subscription.priceString, 0x4: show the monthly price
                if (subscriptionStringPriceIsNull) {
                    dirtyFlags = dirtyFlags or 0x8L
                } else {
                    dirtyFlags = dirtyFlags or 0x4L
                }
        } else {
                subscriptionFreeTrialNotNull = false
                subscriptionPricePeriodSuffixVisible = false
                subscriptionSavePercentNull = false
                androidxDatabindingViewDataBindingSafeUnboxsubscriptionNameRes = 0
                subscriptionNotSelected = false
                subscriptionSaveText1 = null
                subscriptionStringPrice = null
                cardStrokeWidth = 0.0f
        }
        // 0x8 was set only when no monthly price exists, so this reads priceString just in that
        // case. A null item leaves it null.
        var subscriptionPriceString: String? =
            if ((dirtyFlags and 0x8L) != 0L && subscription1 != null) subscription1.priceString else null
        if ((dirtyFlags and 0x3L) != 0L) {
            // A computed monthly price replaces the priceString fallback. Only in that case is the
            // period suffix flagged visible.
            if (!subscriptionStringPriceIsNull) {
                subscriptionPriceString = subscriptionStringPrice
            }
        } else {
            subscriptionPriceString = null
        }
        // batch finished
        if ((dirtyFlags and 0x3L) != 0L) {

            // The check mark and the selected circle both take subscriptionNotSelected, so they
            // change together with the card's stroke width.
            viewIsInvisible(this.subscriptionCheck, subscriptionNotSelected)
            viewIsInvisible(this.subscriptionCircleSelected, subscriptionNotSelected)
            viewIsVisible(this.subscriptionDotSeparator, subscriptionFreeTrialNotNull)
            viewIsVisible(this.subscriptionFreeTrial, subscriptionFreeTrialNotNull)
            // 0, with no subscription, names no string: the name is left empty
            if (androidxDatabindingViewDataBindingSafeUnboxsubscriptionNameRes != 0) {
                // A non-zero nameRes is treated as a string resource id and resolved by
                // setText(Int).
                this.subscriptionName.setText(androidxDatabindingViewDataBindingSafeUnboxsubscriptionNameRes)
            } else {
                this.subscriptionName.text = null
            }
            TextViewBindingAdapter.setText(this.subscriptionPrice, subscriptionPriceString)
            viewIsVisible(this.subscriptionPricePeriodSuffix, subscriptionPricePeriodSuffixVisible)
            viewIsInvisible(this.subscriptionSaveBackground, subscriptionSavePercentNull)
            viewIsInvisible(this.subscriptionSaveText, subscriptionSavePercentNull)
            TextViewBindingAdapter.setText(this.subscriptionSaveText, subscriptionSaveText1)
           this.upgradeToPremiumMonthSubCard.strokeWidth = cardStrokeWidth.toInt()
        }
    }
}
