package com.obdazo.vpnapp.util

import android.content.Context
import com.obdazo.vpnapp.service.vpn.models.OpenVpnProfile

/**
 * Writes the OpenVPN client configuration for a profile: its server, port, protocol and DNS, the
 * credentials asked for through the management interface, and that interface itself on the unix
 * socket OpenVpnService binds, held until the service releases it.
 */
class OpenVpnConfigGenerator(private val appInfo: AppInfo, private val context: Context) {
    val configFilePath: String
        get() = "${context.cacheDir.absolutePath}/openvpn.conf"

    fun generateOpenVpnConfigString(profile: OpenVpnProfile): String = buildString {
        appendLine("client")
        appendLine("dev tun")
        appendLine(if (profile.isUdp) "proto udp" else "proto tcp-client")
        appendLine("remote ${profile.serverName} ${profile.serverPort}")
        appendLine("nobind")
        appendLine("persist-tun")
        appendLine("auth-user-pass")
        appendLine("dhcp-option DNS ${profile.firstDns}")
        appendLine("dhcp-option DNS ${profile.secondDns}")
        appendLine("management ${context.cacheDir.absolutePath}/mgmtsocket unix")
        appendLine("management-client")
        appendLine("management-query-passwords")
        appendLine("management-hold")
        appendLine("machine-readable-output")
        // Tells the server which app and version connects
        appendLine("setenv IV_GUI_VER \"${appInfo.appFlavor} ${appInfo.versionName}\"")
    }
}
