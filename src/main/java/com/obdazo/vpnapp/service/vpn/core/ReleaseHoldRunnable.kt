/*
 * Sends a release-hold command with false, but only while the management runnable should still be
 * running.
 */
package com.obdazo.vpnapp.service.vpn.core

internal class ReleaseHoldRunnable(private val managementRunnable: OpenVpnManagementRunnable) : Runnable {
    override fun run() {
        if (managementRunnable.isShouldBeRunning) {
            managementRunnable.sendReleaseHoldCommand(false)
        }
    }
}
