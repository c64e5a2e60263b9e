package com.obdazo.vpnapp.service.vpn.models

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class NetworkSpaceTest {
    @Test
    fun theTunRoutesAreTheIncludedNetworksLessTheExcludedOnes() {
        val space = NetworkSpace()
        space.addIPv4(CidrIp("0.0.0.0", 0), true, false)
        space.addIPv4(CidrIp("192.168.0.0", "255.255.0.0"), false, false)
        val excluded = space.getNetworks(false).single()

        val routes = space.getPositiveIPList()

        // Containment is tested in both directions, so no route may overlap the excluded /16
        // either way.
        assertTrue(routes.none { it.containsNetwork(excluded) || excluded.containsNetwork(it) })
        // Together they cover every IPv4 address but the excluded 2^16
        assertEquals((1L shl 32) - (1L shl 16), routes.sumOf { 1L shl (32 - it.prefixLength) })
        assertEquals("0.0.0.0/1", routes.first().iPv4Address)
    }
}
