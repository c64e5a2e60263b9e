/*
 * Parses one CSV row into VpnServerOld with OpenCSV, pinning down how its list columns are split.
 */
package com.obdazo.vpnapp.data.api.converters

import com.obdazo.vpnapp.data.api.model.VpnServerOld
import com.opencsv.CSVReader
import com.opencsv.bean.CsvToBeanBuilder
import org.junit.Assert.assertEquals
import org.junit.Test

class VpnServerConverterTest {

    @Test
    fun csvListsSplitOnSemicolonsWithOneOptionalSpace() {
        val csv = "vpnserver_address,vpnserver_openvpn_port,vpnserver_dns\n" +
            "de-fra.vpn.example,\"UDP 1194; TCP 443;UDP 53\",\"10.8.0.1;  10.8.0.2\"\n"

        val server = CsvToBeanBuilder<VpnServerOld>(CSVReader(csv.reader()))
            .withType(VpnServerOld::class.java).build().parse().single()

        assertEquals(listOf("UDP 1194", "TCP 443", "UDP 53"), server.openvpnPorts)
        assertEquals(listOf("10.8.0.1", " 10.8.0.2"), server.dns)
        // A column absent from the header gives an empty list, not null.
        assertEquals(emptyList<String>(), server.servers)
    }
}
