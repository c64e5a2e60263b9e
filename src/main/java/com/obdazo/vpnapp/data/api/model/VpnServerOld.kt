/*
 * Holds one VPN server record read from CSV: opencsv matches each named vpnserver_ column to a
 * property, plain columns as strings and the four list columns (supported protocols, servers, DNS,
 * OpenVPN ports) through VpnServerConverter. The same class can also be encoded with
 * kotlinx.serialization and passed around as a java.io.Serializable.
 */
package com.obdazo.vpnapp.data.api.model

import com.obdazo.vpnapp.data.api.converters.VpnServerConverter
import com.opencsv.bean.CsvBindByName
import com.opencsv.bean.CsvCustomBindByName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so on the JVM Kotlin also emits a no-argument constructor, which
 * lets opencsv create the bean before filling its columns; a column that is missing from the CSV
 * keeps its empty default.
 */
@Serializable
data class VpnServerOld(

        @CsvBindByName(column = "vpnserver_country") val country: String = "",
        @CsvBindByName(column = "vpnserver_city") val city: String = "",
        @CsvBindByName(column = "vpnserver_note") val note: String = "",
        @CsvCustomBindByName(
            column = "vpnserver_supported_protocols",
            converter = VpnServerConverter::class
        )
        val supportedProtocols: List<String> = emptyList(),
        @CsvBindByName(column = "vpnserver_address") val address: String = "",
        @CsvCustomBindByName(column = "vpnserver_servers", converter = VpnServerConverter::class)
        val servers: List<String> = emptyList(),
        @CsvBindByName(column = "vpnserver_t_p2p") val tP2P: String = "",
        @CsvBindByName(column = "vpnserver_smartvpn") val smartvpn: String = "",
        @CsvCustomBindByName(column = "vpnserver_dns", converter = VpnServerConverter::class)
        val dns: List<String> = emptyList(),
        @CsvCustomBindByName(
            column = "vpnserver_openvpn_port",
            converter = VpnServerConverter::class
        )
        val openvpnPorts: List<String> = emptyList(),
        @CsvBindByName(column = "vpnserver_description") val description: String = "",
        @CsvBindByName(column = "vpnserver_flag") val serverFlag: String = "",
        @CsvBindByName(column = "vpnserver_map") val serverMap: String = ""
) : java.io.Serializable
