/*
 * Checks the Settings tab of a logged-in app under Robolectric, through the same preferences
 * repository the app uses. openSettings waits both for the Settings screen and for a stored
 * protocol and port, so the port test finds a value already chosen; binding gives direct access to
 * the fragment's views. The tests cover the auto-reconnect switch, the port list taken from the
 * server list, the always-on flow through the VPN permission and a dialog to the system VPN
 * settings, and deleting the account with and without a stored email.
 */
package com.obdazo.vpnapp.ui.modules.settings

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import androidx.core.content.edit
import com.obdazo.vpnapp.host.AppHost
import com.obdazo.vpnapp.host.StandInServer
import com.obdazo.vpnapp.service.vpn.core.OpenVpnService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowListPopupWindow
import org.robolectric.shadows.ShadowVpnService

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    private val server: StandInServer = AppHost.startServers()
    private val preferences = AppHost.component.preferencesRepositoryProvider.get()

    @After
    fun stopServers() = server.stop()

    private fun openSettings(): Activity {
        val activity = AppHost.launchLoggedIn(server, "Ada Lovelace", "ada@example.org", "secret123").get()
        AppHost.tapTab(activity, "Settings")
        AppHost.waitUntil { AppHost.screen(activity) == "SettingsFragment" && !preferences.getProtocolAndPort().isNullOrEmpty() }
        return activity
    }

    private fun binding(activity: Activity) = (AppHost.fragment(activity) as SettingsFragment).binding

    /**
     * The VPN service answers the stop binding, as the system binds it.
     */
    @Test
    fun theAutoReconnectSwitchIsStoredForTheVpnServiceAndTheVersionShows() {
        val activity = openSettings()
        val switch = binding(activity).settingsAutoReconnectCheckbox
        // Auto-reconnect starts off; each tap flips the stored preference at once.
        assertFalse(switch.isChecked)

        AppHost.click(switch)
        assertTrue(preferences.isAutoReconnect())
        AppHost.click(switch)
        assertFalse(preferences.isAutoReconnect())
        // The version line is on the same screen.
        AppHost.view(activity, "Version 3.0.0-143")
    }

    @Test
    fun theProtocolListComesFromTheServerListAndTheChoiceIsStored() {
        val activity = openSettings()
        val dropdown = binding(activity).settingsPortDropdown
        // With nothing chosen, the first port of the server list, UDP 1194, is both shown and
        // stored.
        assertEquals("UDP 1194", dropdown.text.toString())
        assertEquals("UDP 1194", preferences.getProtocolAndPort())

        // As a tap on the field opens the list
        dropdown.showDropDown()
        // The popup's adapter holds the four port entries in the order of the server list.
        val list = ShadowListPopupWindow.getLatestListPopupWindow()
        val ports = list.listView!!.adapter
        // The ports of the stand-in's server list
        assertEquals(listOf("UDP 1194", "TCP 443", "UDP 53", "TCP 80"), (0 until ports.count).map { ports.getItem(it) })
        // Index 1 picks TCP 443; idle(100) lets the choice reach the field and the preferences.
        list.performItemClick(1)
        AppHost.idle(100)

        assertEquals("TCP 443", dropdown.text.toString())
        // What Connect builds the VPN profile from
        assertEquals("TCP 443", preferences.getProtocolAndPort())
    }

    @Test
    fun alwaysOnAsksForTheVpnPermissionThenOpensTheSystemVpnSettings() {
        val activity = openSettings()
        // A non-null prepare intent means VPN permission is not granted yet, so the tap must ask
        // for it.
        ShadowVpnService.setPrepareResult(Intent("android.net.vpn.PREPARE"))

        AppHost.click(binding(activity).settingsAlwaysOnContainer)
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals("android.net.vpn.PREPARE", request.intent.action)
        // The user allows the VPN
        ShadowVpnService.setPrepareResult(null)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        AppHost.idle(100)
        // After permission, a dialog explains the next step; Go to settings then starts the system
        // VPN settings screen.
        AppHost.dialogView("Turn on always-on VPN for this app in the system VPN settings.")
        AppHost.click(AppHost.dialogView("Go to settings"))

        assertEquals(Settings.ACTION_VPN_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun deleteAccountAsksTwiceDeletesTheAccountOnTheServerAndLogsOut() {
        val activity = openSettings()
        // Read before deleting so the server can afterwards be asked whether these VPN credentials
        // still work.
        val vpnUser = preferences.getVpnUserName()!!
        val vpnPassword = preferences.sharedPreferences.getString("password", null)!!
        // Served first, so the bind to stop the VPN made while deleting is answered.
        AppHost.serveBinding(Intent(AppHost.application, OpenVpnService::class.java).setAction("com.obdazo.STOP_OPEN_VPN_SERVICE"))

        // Two confirmations are needed; the second dialog warns that the deletion is final.
        AppHost.click(binding(activity).settingsDeleteAccount)
        AppHost.dialogView("Do you want to delete your account?")
        AppHost.click(AppHost.dialogView("Yes"))
        AppHost.dialogView("Your account and its data will be deleted for good.")
        AppHost.click(AppHost.dialogView("Yes"))

        AppHost.waitUntil { AppHost.screen(activity) == "WelcomeFragment" }
        // False shows the account was removed on the server, not only in the app.
        assertFalse(server.checkVpnCredentials(vpnUser, vpnPassword))
        assertTrue(shadowOf(AppHost.application).unboundServiceConnections.isNotEmpty())
        assertNull(preferences.getUserEmail())
    }

    @Test
    fun deleteAccountWithoutStoredEmailOffersToLogInAgain() {
        val activity = openSettings()
        // commit = true writes synchronously, so the missing email is seen on the next tap.
        preferences.sharedPreferences.edit(commit = true) { remove("user_email") }
        AppHost.serveBinding(Intent(AppHost.application, OpenVpnService::class.java).setAction("com.obdazo.STOP_OPEN_VPN_SERVICE"))

        AppHost.click(binding(activity).settingsDeleteAccount)
        AppHost.dialogView("To delete your account, log in again first.")
        // Log in again clears the session, the auth token included, and goes to welcome.
        AppHost.click(AppHost.dialogView("Log in again"))

        AppHost.waitUntil { AppHost.screen(activity) == "WelcomeFragment" }
        assertNull(preferences.sharedPreferences.getString("auth_token", null))
    }
}
