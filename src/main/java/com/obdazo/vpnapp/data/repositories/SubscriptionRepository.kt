package com.obdazo.vpnapp.data.repositories

import android.app.Activity
import com.obdazo.vpnapp.data.model.PayInterval
import com.obdazo.vpnapp.data.model.SubscriptionItem
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.Purchases
import kotlin.coroutines.suspendCoroutine

class SubscriptionRepository {

    /**
     * The plans of the current offering, cheapest first; a billing failure throws
     * InAppBillingException.
     */
    suspend fun loadSubscriptions(): List<SubscriptionItem> = suspendCoroutine { continuation ->
        Purchases.sharedInstance.getOfferingsWith(
            LoadSubscriptionsErrorCallback(continuation),
            LoadSubscriptionsOfferingsCallback(continuation, this)
        )
    }

    /**
     * Buys the plan: true once paid, false when the user cancels; a failed purchase throws
     * InAppBillingException.
     */
    suspend fun purchaseSubscription(activity: Activity, subscriptionItem: SubscriptionItem): Boolean =
        suspendCoroutine { continuation ->
            Purchases.sharedInstance.purchasePackage(
                activity, subscriptionItem.itemPackage, PurchaseSubscriptionCallback(continuation)
            )
        }

    /**
     * For a given [Package] returns a pay interval type.
     *
     * @param subPackage [Package]: a subscription package.
     * @return PayInterval?: the pay interval, or null when the package has no recurring interval.
     */
    fun getPayInterval(subPackage: Package): PayInterval? {
        // Only recurring package types map to an interval; LIFETIME and any other type fall
        // through to null.
        return when (subPackage.packageType) {
            PackageType.MONTHLY     -> PayInterval.MONTHLY
            PackageType.TWO_MONTH   -> PayInterval.BI_MONTHLY
            PackageType.THREE_MONTH -> PayInterval.QUARTERLY
            PackageType.SIX_MONTH   -> PayInterval.BI_ANNUALLY
            PackageType.ANNUAL      -> PayInterval.ANNUALLY
            else -> null
        }
    }
}
