package com.obdazo.vpnapp.data.repositories

import android.content.SharedPreferences
import androidx.core.content.edit
import com.fredporciuncula.flow.preferences.FlowSharedPreferences
import com.obdazo.vpnapp.data.api.model.VpnServer
import com.obdazo.vpnapp.service.vpn.models.OpenVpnProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * The app's settings and account state, in the preferences file that the UI and VPN processes
 * share. Objects are stored as JSON.
 */
class PreferencesRepository(
    val json: Json,
    val sharedPreferences: SharedPreferences,
    private val flowSharedPreferences: FlowSharedPreferences,
) {

    /**
     * Emits the selected server, and again whenever another one is selected; null while none is.
     */
    val selectedVpnServerFlow: Flow<VpnServer?> =
        flowSharedPreferences.getNullableString(KEY_SELECTED_VPN_SERVER).asFlow()
            .map { it?.let { server -> json.decodeFromString<VpnServer>(server) } }

    fun getSelectedVpnServer(): VpnServer? =
        sharedPreferences.getString(KEY_SELECTED_VPN_SERVER, null)?.let { json.decodeFromString<VpnServer>(it) }

    fun setSelectedVpnServer(vpnServer: VpnServer?) = sharedPreferences.edit {
        if (vpnServer == null) remove(KEY_SELECTED_VPN_SERVER)
        else putString(KEY_SELECTED_VPN_SERVER, json.encodeToString(vpnServer))
    }

    /**
     * The profile of the connection being made, read by the VPN service from its own process; so
     * it is written to disk before the setter returns. Null removes it.
     */
    var connectedOpenVpnProfile: OpenVpnProfile?
        get() = sharedPreferences.getString(KEY_CONNECTED_OPEN_VPN_PROFILE, null)
            ?.let { json.decodeFromString<OpenVpnProfile>(it) }
        set(profile) = sharedPreferences.edit(commit = true) {
            if (profile == null) remove(KEY_CONNECTED_OPEN_VPN_PROFILE)
            else putString(KEY_CONNECTED_OPEN_VPN_PROFILE, json.encodeToString(profile))
        }

    // Dark is the app's look until the user switches it off.
    fun isDarkModeEnabled(): Boolean = sharedPreferences.getBoolean(KEY_IS_DARK_MODE_ENABLED, true)

    fun isAutoReconnect(): Boolean = sharedPreferences.getBoolean(KEY_IS_AUTO_RECONNECT, false)

    /**
     * The chosen protocol and port, as "UDP 1194".
     */
    fun getProtocolAndPort(): String? = sharedPreferences.getString(KEY_PROTOCOL_AND_PORT, null)

    fun setProtocolAndPort(value: String) = sharedPreferences.edit {
        putString(KEY_PROTOCOL_AND_PORT, value)
    }

    fun getUserEmail(): String? = sharedPreferences.getString(KEY_USER_EMAIL, null)

    fun setUserEmail(email: String) = sharedPreferences.edit { putString(KEY_USER_EMAIL, email) }

    /**
     * The user name of the VPN account; its password is stored under "password".
     */
    fun getVpnUserName(): String? = sharedPreferences.getString(KEY_VPN_USER_NAME, null)

    fun setVpnUserName(userName: String) = sharedPreferences.edit { putString(KEY_VPN_USER_NAME, userName) }

    /**
     * Forgets the account and every setting, as on logout or account deletion.
     */
    fun clearAll() = sharedPreferences.edit(commit = true) { clear() }

    companion object {
        private const val KEY_SELECTED_VPN_SERVER = "selected_vpn_server"
        private const val KEY_CONNECTED_OPEN_VPN_PROFILE = "connected_open_vpn_profile"
        private const val KEY_IS_DARK_MODE_ENABLED = "is_dark_mode_enabled"
        private const val KEY_IS_AUTO_RECONNECT = "is_auto_reconnect"
        private const val KEY_PROTOCOL_AND_PORT = "protocol_and_port"
        private const val KEY_USER_EMAIL = "user_email"
        private const val KEY_VPN_USER_NAME = "vpn_user_name"
    }
}
