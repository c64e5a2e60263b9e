package com.obdazo.vpnapp.ui.modules.upgradetopremium

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.obdazo.smartdnsproxyvpn.R
import com.obdazo.vpnapp.data.repositories.LoadSubscriptionsOfferingsCallback
import com.obdazo.vpnapp.data.repositories.SubscriptionRepository
import com.obdazo.vpnapp.databinding.ItemSubscriptionBinding
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.models.StoreProduct
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SubscriptionPlansTest {

    /**
     * The package's identifier is its type's name, its price is in millionths of a dollar
     * (24_990_000 is $24.99), and it has no free trial.
     */
    private fun plan(type: PackageType, priceMicros: Long) =
        Package(type.name, type, StoreProduct("sku_$type", priceMicros, "USD", null))

    private fun load(vararg plans: Package) = runBlocking {
        // suspendCoroutine waits until the callback resumes the continuation, so load returns the
        // callback's list of plans and would block the test if it never resumed.
        suspendCoroutine { continuation ->
            LoadSubscriptionsOfferingsCallback(continuation, SubscriptionRepository())
                .invoke(Offerings(Offering("premium", plans.toList()), mapOf()))
        }
    }

    @Test
    fun withoutAMonthlyPlanNoPlanShowsASavingAndShortPlansAreNamedByTheirMonths() {
        val context = RuntimeEnvironment.getApplication()
        val plans = load(plan(PackageType.THREE_MONTH, 24_990_000), plan(PackageType.TWO_MONTH, 17_990_000),
            plan(PackageType.ANNUAL, 59_990_000))

        // The plans go in as three, two and twelve months and are expected back ordered as two,
        // three and twelve.
        assertEquals(listOf("2 months", "3 months", "Yearly"), plans.map { context.getString(it.nameRes) })
        assertEquals(listOf(null, null, null), plans.map { it.savePercent })
    }

    @Test
    fun aPlanRowWithoutAPlanShowsNoName() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_ObdazoVpn)
        val binding = ItemSubscriptionBinding.inflate(LayoutInflater.from(context), null, false)

        binding.subscription = null
        // Data binding applies the null plan only when its pending bindings run, so without this
        // the name would not yet be updated.
        binding.executePendingBindings()

        assertEquals("", binding.subscriptionName.text.toString())
    }
}
