package com.obdazo.vpnapp.ui.modules.terms

import android.view.View
import com.obdazo.vpnapp.host.AppHost
import com.obdazo.vpnapp.host.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TermsFragmentTest {
    private val server: StandInServer = AppHost.startServers()

    @After
    fun stopServers() = server.stop()

    @Test
    fun showsTheTermsFromTheApiAndBackReturns() {
        val activity = AppHost.launchLoggedIn(server, "Ada Lovelace", "ada@example.org", "secret123").get()
        AppHost.tapTab(activity, "Profile")
        AppHost.click(AppHost.awaitView(activity, "Terms of use").parent.parent as View)
        AppHost.waitUntil { AppHost.screen(activity) == "TermsFragment" }

        val terms = javaClass.getResource("/com/obdazo/vpnapp/host/terms-of-use.txt")!!.readText().trim()
        AppHost.awaitView(activity, terms)

        AppHost.click((AppHost.fragment(activity) as TermsFragment).binding.termsBack)
        assertEquals("ProfileFragment", AppHost.screen(activity))
    }
}
