// Stand-ins for RevenueCat's offering types; see Purchases.kt.
package com.revenuecat.purchases

import com.revenuecat.purchases.models.StoreProduct

/**
 * Every offering of the catalogue by identifier, and the one the app shows.
 */
class Offerings(val current: Offering?, val all: Map<String, Offering>)

class Offering(val identifier: String, val availablePackages: List<Package>) {
    val monthly: Package?
        get() = availablePackages.firstOrNull { it.packageType == PackageType.MONTHLY }
}

class Package(
    val identifier: String,
    val packageType: PackageType,
    val product: StoreProduct,
)

enum class PackageType {
    LIFETIME, ANNUAL, SIX_MONTH, THREE_MONTH, TWO_MONTH, MONTHLY, WEEKLY, CUSTOM, UNKNOWN
}
