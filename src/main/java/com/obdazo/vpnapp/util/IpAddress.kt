package com.obdazo.vpnapp.util

/**
 * A dotted-quad IPv4 address as an unsigned 32-bit value, e.g. "255.255.255.0" gives 0xFFFFFF00.
 */
fun String.toIpAddressLong(): Long =
    split('.').fold(0L) { address, part -> (address shl 8) or part.toLong() }
