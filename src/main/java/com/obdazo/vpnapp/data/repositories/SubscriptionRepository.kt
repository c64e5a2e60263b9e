package com.obdazo.vpnapp.data.repositories

import com.obdazo.vpnapp.data.model.PayInterval
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType

class SubscriptionRepository {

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
