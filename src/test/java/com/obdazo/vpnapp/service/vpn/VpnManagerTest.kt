/*
 * Binds the VPN manager's status connection to the OpenVPN status service, as the running app
 * does, then logs two raw VpnStatus values and checks that the manager's LiveData turns them into
 * connection states in order. Robolectric builds the status service, and its binder, wrapped in
 * RemoteBinder, is registered as the answer to the bind. The main looper must be idled after
 * binding and again after logging, because the deliveries are only seen once it has run. VpnStatus
 * keeps its listeners and current status in static state, so teardown resets all three.
 */
package com.obdazo.vpnapp.service.vpn

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.obdazo.vpnapp.host.AppHost
import com.obdazo.vpnapp.host.RemoteBinder
import com.obdazo.vpnapp.service.vpn.status.OpenVpnStatusService
import com.obdazo.vpnapp.service.vpn.status.VpnConnectionStatus
import com.obdazo.vpnapp.service.vpn.status.VpnStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VpnManagerTest {
    @After
    fun tearDown() {
        VpnStatus.statusListeners.clear()
        VpnStatus.transferListeners.clear()
        VpnStatus.currentStatus = VpnStatus.Status.NO_PROCESS
    }

    @Test
    fun theStatusCallbackRegisteredWithTheStatusServiceGetsEveryState() {
        val context = AppHost.application
        val vpnManager = AppHost.component.vpnManagerProvider.get()
        val intent = Intent(context, OpenVpnStatusService::class.java)
        // On a device the status service answers from the VPN process
        val statusService = Robolectric.buildService(OpenVpnStatusService::class.java).create().get()
        // From here on, Robolectric answers bindService for this intent with this component and
        // the wrapped binder.
        shadowOf(context).setComponentNameAndServiceForBindServiceForIntent(
            intent, ComponentName(context, OpenVpnStatusService::class.java), RemoteBinder(statusService.onBind(intent))
        )
        val seen = mutableListOf<VpnConnectionStatus>()
        // observeForever needs no lifecycle owner, so every value the LiveData takes is collected
        // from this point on.
        vpnManager.vpnConnectionStatus.observeForever { seen.add(it) }

        // As the application binds it when it starts
        context.bindService(intent, vpnManager.vpnStatusServiceConnection, Context.BIND_AUTO_CREATE)
        // Runs the main-thread work from the bind before any status is logged.
        shadowOf(Looper.getMainLooper()).idle()
        VpnStatus.logStatus(VpnStatus.Status.AUTH)
        VpnStatus.logStatus(VpnStatus.Status.CONNECTED)
        shadowOf(Looper.getMainLooper()).idle()

        // NOT_CONNECTED is the value seen before either log, AUTH becomes
        // CONNECTING_SERVER_REPLIED and CONNECTED stays CONNECTED, with nothing repeated or
        // skipped.
        assertEquals(
            listOf(
                VpnConnectionStatus.NOT_CONNECTED,
                VpnConnectionStatus.CONNECTING_SERVER_REPLIED,
                VpnConnectionStatus.CONNECTED
            ),
            seen
        )
    }
}
