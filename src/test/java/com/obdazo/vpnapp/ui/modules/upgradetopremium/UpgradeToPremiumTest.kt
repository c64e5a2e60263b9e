package com.obdazo.vpnapp.ui.modules.upgradetopremium

import com.obdazo.vpnapp.MainNavGraphDirections
import com.obdazo.vpnapp.databinding.ItemSubscriptionBinding
import com.obdazo.vpnapp.host.AppHost
import com.obdazo.vpnapp.host.StandInServer
import com.obdazo.vpnapp.ui.modules.MainActivity
import com.obdazo.vpnapp.ui.modules.profile.ProfileFragment
import com.revenuecat.purchases.TestStore
import androidx.databinding.DataBindingUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class UpgradeToPremiumTest {
    /**
     * JUnit makes a new instance for each test, so each one gets fresh servers and an app cleared
     * to a first install; stopServers ends them afterwards.
     */
    private val server: StandInServer = AppHost.startServers()

    @After
    fun stopServers() = server.stop()

    /**
     * Logs in through the app, opens it, goes to Profile and taps its premium entry.
     */
    private fun openPremium(): MainActivity {
        val activity = AppHost.launchLoggedIn(server, "Ada", "ada@example.org", "secret123").get() as MainActivity
        activity.navController.navigate(MainNavGraphDirections.actionGlobalProfileFragment())
        AppHost.idle()
        AppHost.click((AppHost.fragment(activity) as ProfileFragment).binding.profileOtherSubscription)
        assertEquals("UpgradeToPremiumFragment", AppHost.screen(activity))
        return activity
    }

    private fun premium(activity: MainActivity) = AppHost.fragment(activity) as UpgradeToPremiumFragment

    /**
     * Reads the data binding of every row the list now holds; the !! fails the test on a child
     * that is not a bound subscription row.
     */
    private fun plans(activity: MainActivity): List<ItemSubscriptionBinding> =
        premium(activity).binding.upgradeToPremiumSubscriptionList.run {
            (0 until childCount).map { DataBindingUtil.getBinding<ItemSubscriptionBinding>(getChildAt(it))!! }
        }

    /**
     * What a plan's row shows, as read from left to right.
     */
    private fun ItemSubscriptionBinding.shown() = listOf(
        subscriptionName, subscriptionFreeTrial, subscriptionDescription, subscriptionSaveText, subscriptionPrice,
        subscriptionPricePeriodSuffix
    ).filter { it.isShown }.joinToString(" | ") { it.text }

    private fun lastEvent() = ShadowLog.getLogsForTag("AppsFlyer").last().msg

    @Test
    fun plansShowCheapestFirstAndPickingOneUpdatesThePaymentDetails() {
        val activity = openPremium()

        // Rows go by total price: $9.99, six months at $7.50 a month is $45, a year at $5.00 a
        // month is $60, then $149.99 once. The savings agree with the monthly $9.99: 7.50/9.99 is
        // about 0.75 (save 25%) and 5.00/9.99 is about 0.50 (save 50%).
        assertEquals(listOf(
            "Monthly | Free trial | 7 days free trial, cancel anytime | $9.99 | / month",
            "6 months | cancel anytime | Save 25% | $7.50 | / month",
            "Yearly | Free trial | 7 days free trial, cancel anytime | Save 50% | $5.00 | / month",
            "Lifetime | pay once, use forever | $149.99",
        ), plans(activity).map { it.shown() })
        assertEquals(listOf(true, false, false, false), plans(activity).map { it.subscriptionCheck.isShown })
        assertEquals("7 days free, then $9.99 per month.", premium(activity).binding.upgradeToPremiumTransactionDetails.text)

        // The fourth row is Lifetime; tapping it moves the check there, and the details drop the
        // trial and the period.
        AppHost.click(plans(activity)[3].root)
        assertEquals(listOf(false, false, false, true), plans(activity).map { it.subscriptionCheck.isShown })
        assertEquals("$149.99 once.", premium(activity).binding.upgradeToPremiumTransactionDetails.text)
    }

    @Test
    fun anUnpaidPurchaseFailsAndOneTheTestPaysForSucceeds() {
        val activity = openPremium()

        AppHost.click(AppHost.view(activity, "Subscribe"))
        AppHost.view(activity, "Purchase failed")
        assertEquals("Event af_purchase_failure {af_content_id=premium_monthly}", lastEvent())
        AppHost.click(AppHost.view(activity, "Try again"))
        assertEquals("UpgradeToPremiumFragment", AppHost.screen(activity))

        TestStore.payNextPurchase()
        AppHost.click(AppHost.view(activity, "Subscribe"))
        AppHost.view(activity, "Thank you!")
        assertEquals("Event af_subscribe {af_content_id=premium_monthly, af_revenue=9.99, af_currency=USD}", lastEvent())
        AppHost.click(AppHost.view(activity, "Continue"))
        assertEquals("UpgradeToPremiumFragment", AppHost.screen(activity))
    }

    @Test
    fun privacyAndTermsOpenAndBackLeavesForProfile() {
        val activity = openPremium()

        AppHost.click(AppHost.view(activity, "Privacy policy"))
        assertEquals("PrivacyFragment", AppHost.screen(activity))
        activity.onBackPressedDispatcher.onBackPressed()
        AppHost.idle()
        AppHost.click(AppHost.view(activity, "Terms of use"))
        assertEquals("TermsFragment", AppHost.screen(activity))
        activity.onBackPressedDispatcher.onBackPressed()
        AppHost.idle()
        AppHost.click(premium(activity).binding.upgradeToPremiumBack)
        assertEquals("ProfileFragment", AppHost.screen(activity))
    }

    @Test
    fun withNoPlansOnOfferTheScreenStaysUpWithNothingToBuy() {
        // A catalogue with no offerings, set before the screen loads them; its current name then
        // matches nothing, so the store gives no current offering.
        TestStore.offer("""{"current": "premium", "offerings": {}}""")
        val activity = openPremium()

        assertEquals(0, plans(activity).size)
        // Subscribe stays tappable, as click checks, but with no plan it must leave the screen
        // where it is.
        AppHost.click(AppHost.view(activity, "Subscribe"))
        assertEquals("UpgradeToPremiumFragment", AppHost.screen(activity))
    }
}
