/*
 * Checks CidrIp in two ways: a dotted mask turned into a prefix length, and normalise clearing the
 * host bits.
 */
package com.obdazo.vpnapp.service.vpn.models

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CidrIpTest {

    @Test
    fun networkMaskGivesThePrefixLength() {
        assertEquals(24, CidrIp("10.8.0.6", "255.255.255.0").length)
        assertEquals(32, CidrIp("10.8.0.6", "255.255.255.255").length)
        assertEquals(0, CidrIp("0.0.0.0", "0.0.0.0").length)
        assertEquals(25, CidrIp("10.8.0.6", "255.255.255.128").length)
        // A mask with a hole is not a prefix.
        assertEquals(32, CidrIp("10.8.0.6", "255.0.255.0").length)
    }

    @Test
    fun normaliseClearsTheHostBits() {
        val cidr = CidrIp("192.168.200.77", 20)
        // 200 is 11001000. A /20 keeps the top four bits of the third byte, 11000000 = 192, and
        // zeroes the fourth byte, so the first call changes the address and returns true. The
        // second call has nothing left to clear and returns false.
        assertTrue(cidr.normalise())
        assertEquals("192.168.192.0", cidr.ipAddress)
        assertFalse(cidr.normalise())
    }
}
