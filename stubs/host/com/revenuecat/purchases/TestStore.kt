// Test-side switch of the billing stand-in (stubs/app/com/revenuecat/purchases/Purchases.kt), which
// answers every purchase unpaid. It is compiled with the tests only, so no app code, setting or start
// can reach it: only a test's own call lets a purchase through.
package com.revenuecat.purchases

import java.util.concurrent.atomic.AtomicInteger

object TestStore {

    /**
     * Lets the next purchase of the billing stand-in be paid.
     */
    fun payNextPurchase() {
        val paidPurchases = Purchases::class.java.getDeclaredField("paidPurchases").apply { isAccessible = true }
        (paidPurchases.get(null) as AtomicInteger).incrementAndGet()
    }

    /**
     * Makes the configured billing stand-in offer the plans of [catalogue] (JSON in the form of
     * catalogue.json) until the app starts again.
     */
    fun offer(catalogue: String) {
        val offeredCatalogue = Purchases::class.java.getDeclaredField("offeredCatalogue").apply { isAccessible = true }
        offeredCatalogue.set(Purchases.sharedInstance, catalogue)
    }
}
