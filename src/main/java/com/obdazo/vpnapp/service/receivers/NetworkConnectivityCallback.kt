/*
 * Steers an attached OpenVPN management runnable from system network callbacks, keeping a list of
 * currently available networks. A new network marks the runnable as needing to run and reports a
 * network change. Losing a network reports a change only when another network remains and
 * auto-reconnect is on; otherwise the runnable is marked as not running and is restarted, logged
 * as having no network, or stopped. The runnable is assigned from outside and may be null, in
 * which case callbacks only update local state.
 */
package com.obdazo.vpnapp.service.receivers

import android.net.ConnectivityManager
import android.net.Network

import com.obdazo.vpnapp.data.repositories.PreferencesRepository
import com.obdazo.vpnapp.service.vpn.core.OpenVpnManagementRunnable
import com.obdazo.vpnapp.service.vpn.status.VpnStatus

class NetworkConnectivityCallback(private val preferencesRepository: PreferencesRepository) : ConnectivityManager.NetworkCallback() {
    private var isFirstLaunch: Boolean = true
    private val connectedNetworks: MutableList<Network> = mutableListOf()
    var shouldReconnect: Boolean = false
    var openVpnManagementRunnable: OpenVpnManagementRunnable? = null

    override fun onAvailable(network: Network) {
        connectedNetworks.add(network)
        if (preferencesRepository.isAutoReconnect() || isFirstLaunch) {
            openVpnManagementRunnable?.isShouldBeRunning = true
            // without auto-reconnect only the first available network is handled
            isFirstLaunch = false

            // isFirstLaunch was cleared just above, so this reduces to the auto-reconnect setting,
            // even on the very first network.
            shouldReconnect = preferencesRepository.isAutoReconnect() && !isFirstLaunch
            openVpnManagementRunnable?.networkChange(false)
        }
    }

    override fun onLost(network: Network) {
        connectedNetworks.remove(network)
        // The lost network is removed first, so this asks whether any other remains: losing Wi-Fi
        // while mobile data is still up takes this branch when auto-reconnect is on.
        if (connectedNetworks.isNotEmpty() && preferencesRepository.isAutoReconnect()) {
            openVpnManagementRunnable?.isShouldBeRunning = true
            openVpnManagementRunnable?.networkChange(false)
        } else {
            openVpnManagementRunnable?.isShouldBeRunning = false
            if (preferencesRepository.isAutoReconnect()) {
                openVpnManagementRunnable?.let {
                    // Drops any queued resumeHoldRunnable so it cannot fire after the network is
                    // gone.
                    it.resumeHandler.removeCallbacks(it.resumeHoldRunnable)
                    if (!it.isWaitingForRelease) {
                        // Ask the OpenVPN process to restart the connection
                        it.sendCommandToOpenVPNProcess("signal SIGUSR1\n")
                    } else {
                        // While waiting for release no signal is sent; only the NO_NETWORK status
                        // is logged.
                        VpnStatus.logStatus(VpnStatus.Status.NO_NETWORK)
                    }
                }
            } else {
                openVpnManagementRunnable?.stopVPN()
            }
        }
    }
}
