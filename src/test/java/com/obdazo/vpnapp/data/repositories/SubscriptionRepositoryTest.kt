/*
 * Loads the subscription plans and buys one through RevenueCat's Purchases, configured in the init
 * block, where TestStore decides whether a purchase is paid. It also checks each PayInterval's
 * month count and period text.
 */
package com.obdazo.vpnapp.data.repositories

import android.app.Activity
import com.obdazo.smartdnsproxyvpn.R
import com.obdazo.vpnapp.data.api.exceptions.InAppBillingException
import com.obdazo.vpnapp.data.model.PayInterval
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.TestStore
import java.time.Period
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SubscriptionRepositoryTest {
    private val repository = SubscriptionRepository()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Runs after repository and activity are built, because of declaration order, so
     * SubscriptionRepository's constructor must not need Purchases.
     */
    init {
        val context = RuntimeEnvironment.getApplication()
        Purchases.configure(PurchasesConfiguration.Builder(context, context.getString(R.string.billing_api_key)).build())
    }

    @Test
    fun plansLoadAndAPurchasePaysOnlyWhenTheStoreWasPaid() = runBlocking {
        val plans = repository.loadSubscriptions()

        // Plans come in this order, annual third, which plans[2] relies on.
        assertEquals(listOf("monthly", "six_months", "annual", "lifetime"), plans.map { it.id })
        val annual = plans[2]
        // The annual plan bills yearly with a seven-day free trial.
        assertEquals(PayInterval.ANNUALLY to Period.ofDays(7), annual.payInterval to annual.freeTrial)
        // 59.99 a year is 5.00 a month against 9.99 monthly
        assertEquals(50, annual.savePercent)

        // An unpaid purchase throws InAppBillingException rather than returning false.
        assertThrows(InAppBillingException::class.java) {
            runBlocking { repository.purchaseSubscription(activity, annual) }
        }
        // After TestStore.payNextPurchase, the same purchase returns true.
        TestStore.payNextPurchase()
        assertTrue(repository.purchaseSubscription(activity, annual))
    }

    @Test
    fun payIntervalsGiveTheirMonthsAndPeriodText() {
        val context = RuntimeEnvironment.getApplication()
        // values() follows declaration order: 1, 2, 3, 6 and 12 months.
        assertEquals(listOf(1, 2, 3, 6, 12), PayInterval.values().map { it.numberOfMonths })
        // One and twelve months read "month" and "year"; the others give their count.
        assertEquals(listOf("month", "2 months", "3 months", "6 months", "year"),
            PayInterval.values().map { context.getString(it.stringRes) })
    }
}
