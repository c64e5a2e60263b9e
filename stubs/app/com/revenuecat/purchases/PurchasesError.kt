// Stand-ins for RevenueCat's purchase result types; see Purchases.kt.
package com.revenuecat.purchases

class PurchasesError(val message: String)

/**
 * The products the user now has, after a purchase.
 */
class CustomerInfo(val originalAppUserId: String, val activeSubscriptions: Set<String>)
