/*
 * Checks the Profile tab of a logged-in app under Robolectric: the account data from the profile
 * API, the Light and Dark theme buttons, logging out and the Premium entry. openProfile launches
 * through launchLoggedIn, taps the Profile tab and waits for the account name, then returns the
 * ActivityController, so the theme test can call get() again after the activity is recreated. The
 * logout test seeds a favorite server and serves the VPN stop binding before tapping Log out, then
 * checks that a service connection was unbound and that the email, auth token and favorites are
 * gone.
 */
package com.obdazo.vpnapp.ui.modules.profile

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.view.View
import com.obdazo.vpnapp.data.db.entities.FavoriteVpnServer
import com.obdazo.vpnapp.host.AppHost
import com.obdazo.vpnapp.host.StandInServer
import com.obdazo.vpnapp.service.vpn.core.OpenVpnService
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {
    private val server: StandInServer = AppHost.startServers()
    private val preferences = AppHost.component.preferencesRepositoryProvider.get()

    @After
    fun stopServers() = server.stop()

    private fun openProfile(): ActivityController<out Activity> {
        val app = AppHost.launchLoggedIn(server, "Ada Lovelace", "ada@example.org", "secret123")
        AppHost.tapTab(app.get(), "Profile")
        AppHost.awaitView(app.get(), "Ada Lovelace")
        return app
    }

    /**
     * The VPN service answers the stop binding, as the system binds it.
     */
    private fun isNight(activity: Activity) =
        activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    @Test
    fun showsTheAccountFromTheProfileApi() {
        val activity = openProfile().get()

        // The VPN user name comes from the preferences the login filled and must appear on screen.
        AppHost.view(activity, preferences.getVpnUserName()!!)
        AppHost.view(activity, "Free trial")
        // The trial ends seven days after the day the test runs, written in the yyyy-MM-dd form of
        // LocalDate.toString.
        AppHost.view(activity, LocalDate.now().plusDays(7).toString())
    }

    @Test
    fun theInterfaceButtonsSwitchTheThemeNowAndForTheNextStart() {
        val app = openProfile()
        // The app starts in night mode: isNight masks uiMode with UI_MODE_NIGHT_MASK and compares
        // it with UI_MODE_NIGHT_YES.
        assertTrue(isNight(app.get()))

        AppHost.click(AppHost.view(app.get(), "Light"))
        // The activity is recreated in the new theme
        assertFalse(isNight(app.get()))
        assertEquals("ProfileFragment", AppHost.screen(app.get()))
        // What the application reads when it starts
        assertFalse(preferences.isDarkModeEnabled())

        AppHost.click(AppHost.view(app.get(), "Dark"))
        assertTrue(isNight(app.get()))
        assertTrue(preferences.isDarkModeEnabled())
    }

    @Test
    fun logOutStopsTheVpnClearsTheAccountAndFavoritesAndGoesToWelcome() {
        // The DAO comes from the same component the app uses, so its table is the one logout must
        // empty.
        val favorites = AppHost.component.favoriteVpnServerRepositoryProvider.get().favoriteVpnServerDao
        // The insert finishes inside runBlocking, so the row exists before the profile opens.
        runBlocking {
            favorites.insert(FavoriteVpnServer(country = "Germany", city = "Frankfurt", note = "", supportedProtocols = listOf(),
                address = "de.vpn.example", servers = listOf(), tP2P = "no", smartvpn = "no", dns = listOf(),
                openvpnPorts = listOf(), description = "", serverFlag = "de", serverMap = "de"))
        }
        val app = openProfile()
        // Served after the profile opens and before Log out, so the app's bind to stop the VPN is
        // answered.
        AppHost.serveBinding(Intent(AppHost.application, OpenVpnService::class.java).setAction("com.obdazo.STOP_OPEN_VPN_SERVICE"))

        AppHost.click(AppHost.view(app.get(), "Log out"))

        AppHost.waitUntil { AppHost.screen(app.get()) == "WelcomeFragment" }
        // A non-empty list of unbound connections shows the app released a bound service while
        // logging out.
        assertTrue(shadowOf(AppHost.application).unboundServiceConnections.isNotEmpty())
        assertNull(preferences.getUserEmail())
        assertNull(preferences.sharedPreferences.getString("auth_token", null))
        // queryAll yields a Flow; first() takes its current list, which must be empty.
        assertEquals(listOf<FavoriteVpnServer>(), runBlocking { favorites.queryAll().first() })
    }

    // The FAQ, privacy and terms entries are the way their own tests go
    @Test
    fun thePremiumEntryOpensTheUpgradeScreen() {
        val activity = openProfile().get()
        // The card around the entry's text takes the tap
        AppHost.click(AppHost.view(activity, "Premium").parent.parent as View)
        // The screen change is awaited, as it may not be done when the click returns.
        AppHost.waitUntil { AppHost.screen(activity) == "UpgradeToPremiumFragment" }
    }
}
