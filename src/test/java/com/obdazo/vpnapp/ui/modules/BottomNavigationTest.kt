/*
 * Drives MainActivity's bottom navigation bar for a logged-in user. Each tab title is tapped in
 * turn and the test waits for the matching fragment, then back is pressed and a tab is tapped
 * again. The bar must stay visible throughout. Servers are started per test and stopped
 * afterwards.
 */
package com.obdazo.vpnapp.ui.modules

import android.view.KeyEvent
import com.obdazo.vpnapp.host.AppHost
import com.obdazo.vpnapp.host.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BottomNavigationTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own started servers.
     */
    private val server: StandInServer = AppHost.startServers()

    @After
    fun stopServers() = server.stop()

    @Test
    fun theBottomBarSwitchesBetweenTheTabsAndBackReturnsToTheTabBefore() {
        val activity = AppHost.launchLoggedIn(server, "Ada Lovelace", "ada@example.org", "secret123").get()
        val bar = (activity as MainActivity).binding.mainNavigation
        // Home is tapped third and Settings last, so a back press from Settings is expected to
        // return to Home.
        for ((title, screen) in listOf(
            "Favorites" to "FavoritesFragment", "Profile" to "ProfileFragment", "Home" to "HomeFragment",
            "Settings" to "SettingsFragment"
        )) {
            AppHost.tapTab(activity, title)
            // Waits because the new fragment is not necessarily on screen when tapTab returns.
            AppHost.waitUntil { AppHost.screen(activity) == screen }
            assertTrue(bar.isShown)
        }

        // After back, the screen is checked at once with no wait.
        AppHost.press(activity, KeyEvent.KEYCODE_BACK)
        assertEquals("HomeFragment", AppHost.screen(activity))
        assertTrue(bar.isShown)
        // The tab left by back opens again; its item is still the selected one
        AppHost.tapTab(activity, "Settings")
        AppHost.waitUntil { AppHost.screen(activity) == "SettingsFragment" }
    }
}
