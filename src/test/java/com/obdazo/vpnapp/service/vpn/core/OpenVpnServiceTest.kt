/*
 * Runs OpenVpnService end to end under Robolectric, with shadows for local sockets and the
 * VpnService builder, and checks four cases: connecting, stopping, refused credentials with
 * auto-reconnect, and a lost network that comes back. Each test logs in a new account through
 * DataLayer, builds an OpenVpnProfile from the VPN credentials that were stored, saves it as the
 * connected profile and then creates and starts the service. A status listener registered after
 * the start records every VpnStatus, and the tests poll that record, the notifications and the
 * server's events with awaitUntil. Teardown stops the countdown, the VPN and the process thread,
 * and resets VpnStatus's static state.
 */
package com.obdazo.vpnapp.service.vpn.core

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import com.obdazo.vpnapp.data.DataLayer
import com.obdazo.vpnapp.data.api.model.VpnServer
import com.obdazo.vpnapp.host.AppHost
import com.obdazo.vpnapp.host.ShadowLocalServerSocket
import com.obdazo.vpnapp.host.ShadowLocalSocket
import com.obdazo.vpnapp.host.ShadowVpnServiceBuilder
import com.obdazo.vpnapp.host.StandInOpenVpnLauncher
import com.obdazo.vpnapp.service.vpn.models.OpenVpnProfile
import com.obdazo.vpnapp.service.vpn.status.VpnStatus
import java.time.Duration
import java.util.Collections
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.util.ReflectionHelpers

/**
 * The VPN service against the stand-in OpenVPN and the stand-in account server. The service is
 * created by Robolectric and injected by the app's own component.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowLocalSocket::class, ShadowLocalServerSocket::class, ShadowVpnServiceBuilder::class])
class OpenVpnServiceTest {
    private val data = DataLayer()
    private val context = data.context
    private val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
    private val connectivity = shadowOf(context.getSystemService(ConnectivityManager::class.java))
    /**
     * Synchronized because statuses are added by callbacks while awaitUntil reads the list from
     * the test thread.
     */
    private val statuses = Collections.synchronizedList(mutableListOf<VpnStatus.Status>())
    /**
     * Set only by start; teardown checks isInitialized so that a test failing before start can
     * still clean up.
     */
    private lateinit var service: OpenVpnService

    @After
    fun tearDown() {
        if (::service.isInitialized) {
            // Cancels the reconnect countdown, asks the management runnable to stop the VPN, then
            // waits at most 10 s for the process thread to end so it does not run into the next
            // test.
            service.countDownTimer?.timer?.cancel()
            service.openVpnManagementRunnable?.stopVPN()
            service.openVpnProcessThread?.join(10_000)
        }
        VpnStatus.statusListeners.clear()
        VpnStatus.transferListeners.clear()
        VpnStatus.currentStatus = VpnStatus.Status.NO_PROCESS
        StandInOpenVpnLauncher.stop()
        data.close()
    }

    /** A profile with the VPN credentials that logging in to a new account stored. */
    private fun profile(passwordSuffix: String = ""): OpenVpnProfile {
        data.server.createAccount("Ada Lovelace", "ada@example.org", "secret1")
        runBlocking { data.accountRepository.login("ada@example.org", "secret1") }
        val server = VpnServer(country = "Netherlands", city = "Amsterdam", address = "nl-ams.vpn.example",
            dns = listOf("10.8.0.53", "10.8.0.54"), openvpnPorts = listOf("UDP 1194"))
        data.preferencesRepository.setSelectedVpnServer(server)
        // Reads the password that login stored under "password". A suffix such as "-wrong" makes
        // the server refuse it.
        val password = data.preferencesRepository.sharedPreferences.getString("password", null)!!
        // The two DNS entries and the port "1194" repeat the server's dns and its "UDP 1194" port.
        return OpenVpnProfile("Netherlands, Amsterdam", "10.8.0.53", "10.8.0.54", password + passwordSuffix,
            data.preferencesRepository.getVpnUserName()!!, server.address, "1194", true)
    }

    /** Creates the service as the system does, injected by the app's component, and starts it. */
    private fun start(profile: OpenVpnProfile, beforeStart: (OpenVpnService) -> Unit = {}) {
        // Stored before the service is created, so it is already in place when the service starts.
        data.preferencesRepository.connectedOpenVpnProfile = profile
        val controller = Robolectric.buildService(OpenVpnService::class.java).create()
        service = controller.get()
        // Runs between onCreate and onStartCommand, the one point where a test can act on the
        // service before it starts connecting.
        beforeStart(service)
        controller.startCommand(0, 1)
        // After the service's listener, so a status seen here is already in its notification
        VpnStatus.addStatusListener(object : VpnStatus.StatusListener {
            override fun onNewStatus(status: VpnStatus.Status) {
                statuses.add(status)
            }
        })
    }

    /**
     * Returns once status has been recorded at any point since start, not only when it is the
     * latest.
     */
    private fun awaitStatus(status: VpnStatus.Status) = awaitUntil("$status") { status in statuses }

    private fun awaitUntil(what: String, condition: () -> Boolean) {
        // Polls every 50 ms for up to 30 s. Each round idles the main looper so that work posted
        // to the main thread runs while the test waits, and the failure message lists the statuses
        // seen so far.
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; statuses $statuses" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /**
     * Text of the notification posted under id, or null if there is none. In these tests, 7312
     * carries the connection state and 2137 carries the byte counts.
     */
    private fun notificationText(id: Int) =
        notifications.getNotification(id)?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString()

    /**
     * The server records action as a JSON value whose toString keeps its quotes, so the filter
     * compares against the quoted name.
     */
    private fun events(action: String) = data.server.events().filter { it["action"].toString() == "\"$action\"" }

    @Test
    fun startReachesConnectedThenShowsByteCountsAndReportsTheConnection() {
        start(profile())

        awaitStatus(VpnStatus.Status.CONNECTED)
        assertEquals("Connected", notificationText(7312))
        // Reads the established builder's mConfig by reflection and checks that its DNS servers
        // are the profile's two.
        val tun = ShadowVpnServiceBuilder.established!!
        assertEquals(listOf("10.8.0.53", "10.8.0.54"),
            ReflectionHelpers.getField<Any>(tun, "mConfig").let { ReflectionHelpers.getField<List<String>>(it, "dnsServers") })
        awaitUntil("the statistics notification") { notificationText(2137)?.startsWith("\u2193") == true }
        // A down arrow, a byte count, " - ", an up arrow and a byte count, for example ↓2048 B -
        // ↑512 B.
        assertTrue(notificationText(2137)!!.matches(Regex("\u2193\\d+ B - \u2191\\d+ B")))
        awaitUntil("the connection event") { events("connect").isNotEmpty() }
    }

    @Test
    fun stopVpnConnectionEndsTheProcessAndTheService() {
        start(profile())
        awaitStatus(VpnStatus.Status.CONNECTED)
        // Taken while connected so that the process can still be checked after the service has let
        // go of it.
        val process = service.openVpnProcessRunnable!!.openVpnProcess!!
        val vpnManager = AppHost.component.vpnManagerProvider.get()
        val stopIntent = Intent(context, OpenVpnService::class.java).setAction("com.obdazo.STOP_OPEN_VPN_SERVICE")
        // Robolectric answers a bind for the STOP action with this service's own binder, so the
        // manager's stop request reaches the running service.
        shadowOf(context as Application).setComponentNameAndServiceForBindServiceForIntent(
            stopIntent, ComponentName(context, OpenVpnService::class.java), service.onBind(stopIntent))

        vpnManager.stopVpnConnection()

        // A stop must end the process, reset the status to NO_PROCESS, clear the stored profile,
        // report a disconnect event and leave no network callback registered.
        awaitUntil("the service to stop") { shadowOf(service).isStoppedBySelf }
        assertFalse(process.isAlive)
        assertEquals(VpnStatus.Status.NO_PROCESS, VpnStatus.currentStatus)
        assertNull(data.preferencesRepository.connectedOpenVpnProfile)
        awaitUntil("the disconnection event") { events("disconnect").isNotEmpty() }
        // Runs any pending main-thread work before the callback list is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(connectivity.networkCallbacks.isEmpty())
    }

    @Test
    fun refusedCredentialsGiveAuthFailedAndWithAutoReconnectTheCountdown() {
        // Turns auto-reconnect on, so after the failure the service counts down to another
        // attempt.
        data.preferencesRepository.sharedPreferences.edit().putBoolean("is_auto_reconnect", true).commit()
        // The first network is reported as the connection starts
        start(profile(passwordSuffix = "-wrong")) { it.networkConnectivityCallback.onAvailable(ShadowNetwork.newInstance(1)) }

        // NO_PROCESS comes once the refused attempt has ended. AUTH_FAILED must appear before it
        // and CONNECTED never.
        awaitStatus(VpnStatus.Status.NO_PROCESS)
        assertTrue(VpnStatus.Status.AUTH_FAILED in statuses)
        assertFalse(VpnStatus.Status.CONNECTED in statuses)
        // A second of the countdown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("Reconnecting in 4 s", notificationText(7312))
    }

    @Test
    fun aLostNetworkHoldsTheConnectionAndARegainedOneResumesIt() {
        data.preferencesRepository.sharedPreferences.edit().putBoolean("is_auto_reconnect", true).commit()
        start(profile())
        awaitStatus(VpnStatus.Status.CONNECTED)
        // single() also asserts that the connected service registered exactly one network
        // callback.
        val registered = connectivity.networkCallbacks.single()
        val tun = ShadowVpnServiceBuilder.established
        val network = ShadowNetwork.newInstance(1)

        // The test calls the service's own callback, as the system would when the network is lost.
        registered.onLost(network)
        awaitStatus(VpnStatus.Status.NO_NETWORK)
        // Cleared so that the AUTH and CONNECTED awaited next must come from the resumed
        // connection and not from the first one.
        statuses.clear()
        registered.onAvailable(network)

        awaitStatus(VpnStatus.Status.CONNECTED)
        assertTrue(VpnStatus.Status.AUTH in statuses)
        // The tun of the first connection is kept: nothing of its set-up changed
        assertSame(tun, ShadowVpnServiceBuilder.established)
    }
}
