/*
 * Holds one saved VPN server as an immutable value: its location, note and description, addresses
 * and server list, supported protocols, DNS entries and OpenVPN ports, and flag and map assets; id
 * defaults to 0 when not supplied.
 */
package com.obdazo.vpnapp.data.db.entities

data class FavoriteVpnServer(
    val id: Long = 0,
    val country: String,
    val city: String,
    val note: String,
    val supportedProtocols: List<String>,
    val address: String,
    val servers: List<String>,
    val tP2P: String,
    val smartvpn: String,
    val dns: List<String>,
    val openvpnPorts: List<String>,
    val description: String,
    val serverFlag: String,
    val serverMap: String
)
