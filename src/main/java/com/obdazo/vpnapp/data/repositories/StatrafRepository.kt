package com.obdazo.vpnapp.data.repositories

import android.os.Build
import com.obdazo.vpnapp.data.api.model.StatrafEvent
import com.obdazo.vpnapp.data.api.model.VpnServer
import com.obdazo.vpnapp.data.api.services.StatrafService
import com.obdazo.vpnapp.util.AppInfo

/**
 * Builds the statistics events that statrafService sends.
 */
class StatrafRepository(
    val statrafService: StatrafService,
    private val appInfo: AppInfo,
    private val preferencesRepository: PreferencesRepository,
) {

    /**
     * A "connection" event for the selected server, with action "connect" when the tunnel came up
     * and "disconnect" when it went down; null while no server is selected.
     */
    fun createConnectionEvent(isConnected: Boolean): StatrafEvent? {
        val server = preferencesRepository.getSelectedVpnServer() ?: return null
        return createEvent(if (isConnected) "connect" else "disconnect", "connection", server, null, null)
    }

    /**
     * An event about [server] from this device and user; the rating and comment only for ratings.
     */
    fun createEvent(action: String, category: String, server: VpnServer, rate: Int?, comment: String?) =
        StatrafEvent(
            version = appInfo.versionName,
            token = preferencesRepository.sharedPreferences.getString("auth_token", null).orEmpty(),
            osVersion = Build.VERSION.RELEASE,
            deviceId = appInfo.deviceId,
            action = action,
            screenResolution = appInfo.screenResolution,
            screenViewport = appInfo.screenViewport,
            category = category,
            objectId = server.address,
            userId = preferencesRepository.getVpnUserName().orEmpty(),
            objectName = "${server.country}, ${server.city}",
            medium = "android",
            title = server.description,
            productName = appInfo.appFlavor,
            userEmail = preferencesRepository.getUserEmail().orEmpty(),
            type = preferencesRepository.getProtocolAndPort().orEmpty(),
            rate = rate?.toString(),
            comment = comment,
        )
}
