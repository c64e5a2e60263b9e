/*
 * Opens the privacy policy from the Profile tab of a logged-in app under Robolectric, checks that
 * the shown text equals the trimmed privacy-policy.txt test resource, and that the screen's back
 * control returns to Profile.
 */
package com.obdazo.vpnapp.ui.modules.privacy

import android.view.View
import com.obdazo.vpnapp.host.AppHost
import com.obdazo.vpnapp.host.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrivacyFragmentTest {
    private val server: StandInServer = AppHost.startServers()

    @After
    fun stopServers() = server.stop()

    @Test
    fun showsThePolicyFromTheApiAndBackReturns() {
        val activity = AppHost.launchLoggedIn(server, "Ada Lovelace", "ada@example.org", "secret123").get()
        AppHost.tapTab(activity, "Profile")
        // The tap goes to the grandparent of the label, the card that takes taps in this list.
        AppHost.click(AppHost.awaitView(activity, "Privacy policy").parent.parent as View)
        AppHost.waitUntil { AppHost.screen(activity) == "PrivacyFragment" }

        // Trimmed so the whole resource text must match a shown view; awaitView waits until it
        // appears.
        val policy = javaClass.getResource("/com/obdazo/vpnapp/host/privacy-policy.txt")!!.readText().trim()
        AppHost.awaitView(activity, policy)

        AppHost.click((AppHost.fragment(activity) as PrivacyFragment).binding.privacyBack)
        assertEquals("ProfileFragment", AppHost.screen(activity))
    }
}
