/*
 * Holds one VPN server decoded from JSON whose keys carry a vpnserver_ prefix, and builds its flag
 * image address from the obdazo.flags.url system property (or a built-in default), a fixed path
 * and serverFlag plus .svg.
 */
package com.obdazo.vpnapp.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so an object missing any key still decodes, giving empty strings,
 * empty lists or false; the class also implements java.io.Serializable.
 */
@Serializable
data class VpnServer(
    @SerialName("vpnserver_country") val country: String = "",
    @SerialName("vpnserver_city") val city: String = "",
    @SerialName("vpnserver_note") val note: String = "",
    @SerialName("vpnserver_supported_protocols") val supportedProtocols: List<String> = emptyList(),
    @SerialName("vpnserver_address") val address: String = "",
    @SerialName("vpnserver_servers") val servers: List<String> = emptyList(),
    @SerialName("vpnserver_t_p2p") val tP2P: Boolean = false,
    @SerialName("vpnserver_smartvpn") val smartvpn: Boolean = false,
    @SerialName("vpnserver_dns") val dns: List<String> = emptyList(),
    @SerialName("vpnserver_openvpn_port") val openvpnPorts: List<String> = emptyList(),
    @SerialName("vpnserver_description") val description: String = "",
    @SerialName("vpnserver_flag") val serverFlag: String = "",
    @SerialName("vpnserver_map") val serverMap: String = ""
) : java.io.Serializable {

    /**
     * Address of the server's flag image.
     */
    fun getFlagUrl(): String =
        "${System.getProperty("obdazo.flags.url", "https://flags.example")}/countryflags/main/_source/svg/$serverFlag.svg"
}
