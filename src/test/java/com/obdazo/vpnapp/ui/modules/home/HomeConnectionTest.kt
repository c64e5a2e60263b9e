/*
 * Drives the Home screen through connect and disconnect under Robolectric, with the
 * ShadowLocalSocket, ShadowLocalServerSocket and ShadowVpnServiceBuilder shadows in place of the
 * system sockets and VPN builder. launchHome logs in against a StandInServer, stores a selected
 * server, lets AppHost answer the status and stop bindings, then launches the activity and waits
 * for HomeFragment. Progress is read from the homeNotConnected text, polled while AppHost runs the
 * services the app started. tearDown keeps a fixed order: services stop first, and VpnStatus must
 * reach NO_PROCESS before its static listener lists, the launcher and the server are cleared.
 */
package com.obdazo.vpnapp.ui.modules.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.obdazo.vpnapp.data.api.model.VpnServer
import com.obdazo.vpnapp.host.AppHost
import com.obdazo.vpnapp.host.ShadowLocalServerSocket
import com.obdazo.vpnapp.host.ShadowLocalSocket
import com.obdazo.vpnapp.host.ShadowVpnServiceBuilder
import com.obdazo.vpnapp.host.StandInOpenVpnLauncher
import com.obdazo.vpnapp.host.StandInServer
import com.obdazo.vpnapp.service.vpn.core.OpenVpnService
import com.obdazo.vpnapp.service.vpn.status.OpenVpnStatusService
import com.obdazo.vpnapp.service.vpn.status.VpnStatus
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowVpnService
import org.robolectric.util.ReflectionHelpers

/**
 * Connect and disconnect from Home, against the stand-in OpenVPN and the stand-in servers, with the
 * host doing the system's part for the VPN services.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowLocalSocket::class, ShadowLocalServerSocket::class, ShadowVpnServiceBuilder::class])
class HomeConnectionTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server, stopped again
     * in tearDown.
     */
    private val server: StandInServer = AppHost.startServers()
    private val app = AppHost.application
    /**
     * Taken from the app's own component, so the test writes the same preferences the app reads.
     */
    private val preferences = AppHost.component.preferencesRepositoryProvider.get()

    @After
    fun tearDown() {
        AppHost.stopServices()
        // VpnStatus keeps its state and listener lists statically, so they outlive a test; the
        // wait lets the service finish stopping before they are cleared.
        AppHost.waitUntil(30_000) { VpnStatus.currentStatus == VpnStatus.Status.NO_PROCESS }
        VpnStatus.statusListeners.clear()
        VpnStatus.transferListeners.clear()
        StandInOpenVpnLauncher.stop()
        server.stop()
    }

    /** Home of a logged-in account with Amsterdam selected. */
    private fun launchHome(): Activity {
        // Logs the account in against this test's server before any activity starts.
        AppHost.logIn(server, "Ada", "ada@example.org", "secret123")
        // Two DNS entries and two port entries: the first test checks that both DNS entries reach
        // the VPN builder and that, with no protocol stored, the first port entry ends up in the
        // generated config.
        preferences.setSelectedVpnServer(VpnServer(country = "Netherlands", city = "Amsterdam",
            address = "nl-ams.vpn.example", dns = listOf("10.8.0.1", "10.8.0.2"),
            openvpnPorts = listOf("UDP 1194", "TCP 443"), serverFlag = "nl", serverMap = "netherlands"))
        val statusIntent = Intent(app, OpenVpnStatusService::class.java)
        // Both bindings are served before the activity launches, so each bind the app makes to
        // these intents is answered.
        AppHost.serveBinding(statusIntent, isRemote = true)
        AppHost.serveBinding(Intent(app, OpenVpnService::class.java).setAction("com.obdazo.STOP_OPEN_VPN_SERVICE"))
        // The application bound the status service as it started, before the host could answer
        app.bindService(statusIntent, app.vpnManager.vpnStatusServiceConnection, Context.BIND_AUTO_CREATE)
        // The Home screen appears only after the app's own navigation, hence the wait.
        val activity = AppHost.launch().get()
        AppHost.waitUntil { AppHost.screen(activity) == "HomeFragment" }
        return activity
    }

    /**
     * The Home status line, compared by the tests with Not connected and Connected.
     */
    private fun status(activity: Activity) =
        (AppHost.fragment(activity) as HomeFragment).binding.homeNotConnected.text.toString()

    /**
     * Polls up to the 30_000 limit until the status reads text; each poll first runs the started
     * services, since Robolectric does not run a started service by itself, and seen records each
     * distinct status in order, so a connect can leave it as Not connected, Connecting…,
     * Connected.
     */
    private fun awaitStatus(activity: Activity, text: String, seen: MutableList<String> = mutableListOf()) =
        AppHost.waitUntil(30_000) {
            AppHost.runStartedServices()
            // Adds a status only when it differs from the last one, so a status held over many
            // polls is recorded once.
            status(activity).let { if (seen.lastOrNull() != it) seen.add(it) }
            status(activity) == text
        }

    @Test
    fun connectAsksForThePermissionThenConnectsWithTheAccountsCredentials() {
        val activity = launchHome()
        assertEquals("Not connected", status(activity))

        AppHost.click(AppHost.view(activity, "Connect"))
        // Connect started an activity for a result; the shadow hands over that request so the test
        // can answer it as the user would.
        val request = shadowOf(activity).nextStartedActivityForResult
        // The user allows the app to set up VPN connections
        ShadowVpnService.setPrepareResult(null)
        // With the prepare result set to null, VpnService.prepare reports the permission as
        // granted when the app checks again after RESULT_OK.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        val seen = mutableListOf<String>()
        awaitStatus(activity, "Connected", seen)

        // The stand-in OpenVPN checked the account's VPN credentials at the stand-in server
        assertTrue(seen.toString(), "Connecting…" in seen)
        // The Disconnect view is expected once connected.
        AppHost.view(activity, "Disconnect")
        // The builder shadow keeps the last established interface; its private mConfig holds the
        // added DNS servers, read by reflection.
        val tun = ShadowVpnServiceBuilder.established!!
        assertEquals(listOf("10.8.0.1", "10.8.0.2"),
            ReflectionHelpers.getField<Any>(tun, "mConfig").let { ReflectionHelpers.getField<List<String>>(it, "dnsServers") })
        // Nothing was stored yet: the server's first port
        val config = File(app.cacheDir, "openvpn.conf").readText()
        // The profile is written to openvpn.conf in the cache directory; the first port entry, UDP
        // 1194, becomes proto udp and port 1194 on the remote line.
        assertTrue(config, "proto udp" in config && "remote nl-ams.vpn.example 1194" in config)
    }

    @Test
    fun aPermissionAskedForOnceItIsGrantedConnectsWithoutTheDialog() {
        val activity = launchHome()
        // The user allowed VPN connections after the view model found them not allowed
        ShadowVpnService.setPrepareResult(null)
        (AppHost.fragment(activity) as HomeFragment).viewModel._requestVpnPermission.value = Unit

        awaitStatus(activity, "Connected")
        // No activity for result was started, so no permission dialog appeared.
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }

    @Test
    fun disconnectStopsTheServiceAndTheTenthOpensRate() {
        // Prepare returns null from the start, so Connect goes straight to connecting without a
        // request.
        ShadowVpnService.setPrepareResult(null)
        // A stored TCP 443 takes the place of the server's first port, giving proto tcp-client and
        // port 443 in the config.
        preferences.setProtocolAndPort("TCP 443")
        // With the counter at 9, this disconnect is the tenth: the rate screen opens and the
        // counter ends at 10; commit() writes before the launch reads it.
        preferences.sharedPreferences.edit().putInt("connection_counter", 9).commit()
        val activity = launchHome()
        AppHost.click(AppHost.view(activity, "Connect"))
        awaitStatus(activity, "Connected")
        assertTrue(AppHost.isRunning(OpenVpnService::class.java))
        val config = File(app.cacheDir, "openvpn.conf").readText()
        assertTrue(config, "proto tcp-client" in config && "remote nl-ams.vpn.example 443" in config)

        AppHost.click(AppHost.view(activity, "Disconnect"))
        AppHost.waitUntil { AppHost.screen(activity) == "RateFragment" }
        // The service stops after Disconnect, checked up to the 30_000 limit.
        AppHost.waitUntil(30_000) { !AppHost.isRunning(OpenVpnService::class.java) }
        assertEquals(10, preferences.sharedPreferences.getInt("connection_counter", 0))

        AppHost.click(AppHost.view(activity, "Cancel"))
        AppHost.waitUntil { AppHost.screen(activity) == "HomeFragment" }
        // Cancel on the rate screen returns to Home; idle(100) lets the status settle before it is
        // read.
        AppHost.idle(100)
        assertEquals("Not connected", status(activity))
        // Connect is offered again after the disconnect.
        AppHost.view(activity, "Connect")
    }
}
