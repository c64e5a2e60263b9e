/*
 * Checks VpnStatus's static listener list. A listener added late first receives the current
 * status, and once the status is CONNECTED, later WAIT and AUTH reports are dropped while
 * RECONNECTING still gets through. Teardown removes the listener and resets the static status so
 * later tests start from NO_PROCESS.
 */
package com.obdazo.vpnapp.service.vpn.status

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class VpnStatusTest {
    private val seen = mutableListOf<VpnStatus.Status>()
    private val listener = object : VpnStatus.StatusListener {
        override fun onNewStatus(status: VpnStatus.Status) {
            seen.add(status)
        }
    }

    @After
    fun tearDown() {
        VpnStatus.removeStatusListener(listener)
        VpnStatus.currentStatus = VpnStatus.Status.NO_PROCESS
    }

    @Test
    fun aNewListenerGetsTheCurrentStatusAndOnceConnectedLateWaitAndAuthAreIgnored() {
        VpnStatus.logStatus(VpnStatus.Status.AUTH)
        // Registered after AUTH was logged, yet AUTH is the first entry it sees.
        VpnStatus.addStatusListener(listener)
        VpnStatus.logStatus(VpnStatus.Status.CONNECTED)
        VpnStatus.logStatus(VpnStatus.Status.WAIT)
        VpnStatus.logStatus(VpnStatus.Status.AUTH)
        VpnStatus.logStatus(VpnStatus.Status.RECONNECTING)

        assertEquals(listOf(VpnStatus.Status.AUTH, VpnStatus.Status.CONNECTED, VpnStatus.Status.RECONNECTING), seen)
        // RECONNECTING, now the current status, maps to CONNECTING_NO_SERVER_REPLY_YET.
        assertEquals(VpnConnectionStatus.CONNECTING_NO_SERVER_REPLY_YET, VpnStatus.currentStatus.toVpnConnectionStatus())
    }
}
