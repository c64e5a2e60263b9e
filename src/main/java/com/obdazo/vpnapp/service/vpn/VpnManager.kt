/*
 * Bridges the app and the OpenVPN services over binder. Connection status reaches observers as
 * LiveData, fed by a callback registered with the status service and always written on the main
 * thread. Stopping binds to the VPN service, calls stopVPN, then unbinds, while also evicting idle
 * pooled HTTP connections and clearing the stored connected profile.
 */
package com.obdazo.vpnapp.service.vpn

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Looper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.obdazo.vpnapp.data.repositories.PreferencesRepository
import com.obdazo.vpnapp.service.vpn.core.OpenVpnService
import com.obdazo.vpnapp.service.vpn.status.VpnConnectionStatus

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.ConnectionPool

import timber.log.Timber

class VpnManager(
    val context: Context,
    val preferencesRepository: PreferencesRepository,
    private val connectionPool: ConnectionPool
) {
    var isVpnStatusServiceConnectionActive = false

    private val _vpnConnectionStatus = MutableLiveData<VpnConnectionStatus>()
    val vpnConnectionStatus: LiveData<VpnConnectionStatus> = _vpnConnectionStatus

    private val statusCallbacks =
        object : VpnStatusCallback.Stub() {
            override fun onNewConnectionStatus(status: VpnConnectionStatus?) {
                // Binder calls arrive off the main thread and LiveData.value may only be set on
                // it, so the update is posted; a null status is dropped.
                Handler(Looper.getMainLooper()).post {
                    status?.let { _vpnConnectionStatus.value = it }
                }
            }

            override fun onNewTransferData(
                inBytes: Long, outBytes: Long
            ) {
                // not implemented
            }
        }

    private var vpnServiceConnection =
        object : ServiceConnection {
            override fun onServiceConnected(
                name: ComponentName?,
                service: IBinder?
            ) {
                val vpnService = OpenVpnServiceInterface.Stub.asInterface(service)

                // The bind exists only to deliver this one command; unbinding right after keeps
                // the service from staying bound.
                vpnService.stopVPN()
                context.unbindService(this)
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                // not implemented
            }
        }

    var vpnStatusServiceConnection =
        object : ServiceConnection {
            override fun onServiceConnected(
                name: ComponentName?,
                service: IBinder?
            ) {
                val vpnStatusService = OpenVpnStatusServiceInterface.Stub.asInterface(service)

                isVpnStatusServiceConnectionActive = true
                try {
                    // queryLocalInterface returns null when the binder lives in another process,
                    // and only then is the callback registered.
                    if (service?.queryLocalInterface("com.obdazo.vpnapp.service.vpn.OpenVpnStatusServiceInterface") == null) vpnStatusService.registerStatusCallback(
                        statusCallbacks
                    )
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                isVpnStatusServiceConnectionActive = false
                // A lost service is reported to observers as NOT_CONNECTED through the same
                // main-thread path as real updates.
                statusCallbacks.onNewConnectionStatus(VpnConnectionStatus.NOT_CONNECTED)
            }
        }


    fun clearConnectionPool() {
        // Runs detached from any lifecycle, so the caller returns at once and failures are only
        // logged.
        GlobalScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    // Closes every idle pooled connection
                    connectionPool.evictAll()
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    fun stopVpnConnection() {
        val serviceIntent = Intent(context, OpenVpnService::class.java)
        serviceIntent.action = "com.obdazo.STOP_OPEN_VPN_SERVICE"
        // BIND_AUTO_CREATE creates the service if needed; stopVPN runs later in
        // onServiceConnected, so the two steps below do not wait for it.
        context.bindService(serviceIntent, vpnServiceConnection, Context.BIND_AUTO_CREATE)
        clearConnectionPool()
        preferencesRepository.connectedOpenVpnProfile = null
    }
}
