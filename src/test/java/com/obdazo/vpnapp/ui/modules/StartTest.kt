/*
 * Checks where the splash screen leads after launch: to onboarding when no account is stored, and
 * to Home when an account was logged in before launch.
 */
package com.obdazo.vpnapp.ui.modules

import com.obdazo.vpnapp.host.AppHost
import com.obdazo.vpnapp.host.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val server: StandInServer = AppHost.startServers()

    @After
    fun stopServers() = server.stop()

    @Test
    fun withoutAccountTheSplashLeadsToOnboarding() {
        val activity = AppHost.launch().get()
        // Straight after launch the splash is still showing; the test then waits for it to give
        // way.
        assertEquals("SplashFragment", AppHost.screen(activity))
        AppHost.waitUntil { AppHost.screen(activity) != "SplashFragment" }
        assertEquals("OnboardingFragment", AppHost.screen(activity))
    }

    @Test
    fun withStoredAccountTheSplashLeadsHome() {
        // Logs in before the activity starts, so the splash finds a stored account.
        AppHost.logIn(server, "Ada", "ada@example.org", "secret123")
        val activity = AppHost.launch().get()
        AppHost.waitUntil { AppHost.screen(activity) != "SplashFragment" }
        assertEquals("HomeFragment", AppHost.screen(activity))
    }
}
