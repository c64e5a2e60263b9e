/*
 * Holds one VPN profile's two DNS entries, credentials, server name, port as text and UDP flag,
 * and is serializable with kotlinx.serialization.
 */
package com.obdazo.vpnapp.service.vpn.models

import kotlinx.serialization.Serializable

@Serializable
data class OpenVpnProfile(
    val name: String,
    val firstDns: String,
    val secondDns: String,
    val password: String,
    val username: String,
    val serverName: String,
    val serverPort: String,
    val isUdp: Boolean
)
