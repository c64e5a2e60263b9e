/*
 * Relays the VpnStatus singleton's status changes and byte totals to clients bound through the
 * binder. onCreate subscribes this service to VpnStatus, which then hands it each change. Each
 * change is broadcast to the registered VpnStatusCallback objects, with status converted to
 * VpnConnectionStatus. onDestroy unsubscribes and shuts down the callback list.
 */
package com.obdazo.vpnapp.service.vpn.status

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.os.RemoteCallbackList
import android.os.RemoteException
import com.obdazo.vpnapp.service.vpn.OpenVpnStatusServiceInterface
import com.obdazo.vpnapp.service.vpn.VpnStatusCallback

class OpenVpnStatusService : Service(), VpnStatus.StatusListener, VpnStatus.TransferListener {
    /**
     * RemoteCallbackList drops a callback whose process has died and allows only one broadcast at
     * a time.
     */
    val statusCallbacks = RemoteCallbackList<VpnStatusCallback>()
    val binder = object : OpenVpnStatusServiceInterface.Stub() {
        override fun registerStatusCallback(statusCallback: VpnStatusCallback) {
            // The current counters and status are pushed before registering, so a new client
            // starts with a known state; VpnStatus's lock keeps any change from falling between.
            synchronized(VpnStatus) {
                statusCallback.onNewTransferData(VpnStatus.currentInBytes, VpnStatus.currentOutBytes)
                statusCallback.onNewConnectionStatus(VpnStatus.currentStatus.toVpnConnectionStatus())
                statusCallbacks.register(statusCallback)
            }
        }
    }

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    override fun onCreate() {
        // VpnStatus calls back at once with its current values, but no client is registered yet,
        // so those first broadcasts reach nobody.
        VpnStatus.addStatusListener(this)
        VpnStatus.addTransferListener(this)
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Unsubscribing before kill keeps VpnStatus from starting a broadcast on the killed list;
        // after kill, register calls are refused.
        VpnStatus.removeStatusListener(this)
        VpnStatus.removeTransferListener(this)
        statusCallbacks.kill()
    }

    override fun onNewStatus(status: com.obdazo.vpnapp.service.vpn.status.VpnStatus.Status) {
        // VpnStatus calls this and onNewTransferData while holding its lock, so the two broadcasts
        // on this list do not overlap.
        val n = statusCallbacks.beginBroadcast()
        for (i in 0 until n) {
            try {
                statusCallbacks.getBroadcastItem(i).onNewConnectionStatus(status.toVpnConnectionStatus())
            } catch (e: RemoteException) {
                // dead callbacks are dropped by RemoteCallbackList
            }
        }
        statusCallbacks.finishBroadcast()
    }

    override fun onNewTransferData(inBytes: Long, outBytes: Long) {
        val n = statusCallbacks.beginBroadcast()
        for (i in 0 until n) {
            try {
                statusCallbacks.getBroadcastItem(i).onNewTransferData(inBytes, outBytes)
            } catch (e: RemoteException) {
                // dead callbacks are dropped by RemoteCallbackList
            }
        }
        statusCallbacks.finishBroadcast()
    }
}
