/*
 * Holds an IPv4 address with a prefix length, given either directly or as a dotted mask, and can
 * clear the host bits.
 */
package com.obdazo.vpnapp.service.vpn.models

import com.obdazo.vpnapp.util.toIpAddressLong

data class CidrIp(var ipAddress: String, var length: Int) {
    constructor(ip: String, networkMask: String) : this(ip, networkMaskLength(networkMask))

    fun normalise(): Boolean {
        val unNormalisedAddress = ipAddress.toIpAddressLong()
        val mask = 0xffffffffL shl (32 - length)
        val normalisedAddress = unNormalisedAddress and mask

        if (normalisedAddress != unNormalisedAddress) {
            ipAddress = "${normalisedAddress and 0xFF000000L shr 24}.${
                normalisedAddress and 0xFF0000L shr 16
            }.${
                normalisedAddress and 0xFF00L shr 8
            }.${normalisedAddress and 0xFFL}"
            return true
        }
        return false
    }



    companion object {
        private fun networkMaskLength(networkMask: String): Int {
            var binMask = networkMask.toIpAddressLong() + 0x100000000L
            var zeroBits = 0
            while (binMask and 0x1L == 0L) {
                zeroBits++
                binMask = binMask shr 1
            }
            if (binMask == 0x1ffffffffL shr zeroBits)
                return 32 - zeroBits
            return 32
        }
    }
}
