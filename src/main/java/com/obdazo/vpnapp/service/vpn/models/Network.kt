package com.obdazo.vpnapp.service.vpn.models

import com.obdazo.vpnapp.util.toIpAddressLong
import java.math.BigInteger
import java.net.Inet6Address
import java.net.InetAddress

/**
 * One IPv4 or IPv6 network of a NetworkSpace. Included networks are routed into the VPN, the
 * others are kept out of it.
 */
class Network(
    val address: BigInteger,
    val prefixLength: Int,
    val included: Boolean,
    val isIPv4: Boolean,
) {
    constructor(cidr: CidrIp, included: Boolean) :
        this(BigInteger.valueOf(cidr.ipAddress.toIpAddressLong()), cidr.length, included, true)

    constructor(address: Inet6Address, prefixLength: Int, included: Boolean) :
        this(BigInteger(1, address.address), prefixLength, included, false)

    private val bits get() = if (isIPv4) 32 else 128

    private val hostMask: BigInteger
        get() = BigInteger.ONE.shiftLeft(bits - prefixLength).subtract(BigInteger.ONE)

    /** The first address of the network, the given address with its host bits cleared. */
    val networkAddress: InetAddress
        get() {
            val bytes = address.andNot(hostMask).toByteArray().takeLast(bits / 8)
            return InetAddress.getByAddress(ByteArray(bits / 8 - bytes.size) + bytes.toByteArray())
        }

    val iPv4Address: String get() = "${networkAddress.hostAddress}/$prefixLength"

    val iPv6Address: String get() = "${networkAddress.hostAddress}/$prefixLength"

    fun containsNetwork(other: Network): Boolean =
        isIPv4 == other.isIPv4 && prefixLength <= other.prefixLength &&
            address.andNot(hostMask) == other.address.andNot(hostMask)

    /** The two halves of this network, one bit longer each. */
    fun split(): List<Network> {
        val first = address.andNot(hostMask)
        return listOf(
            Network(first, prefixLength + 1, included, isIPv4),
            Network(first.setBit(bits - prefixLength - 1), prefixLength + 1, included, isIPv4),
        )
    }
}
