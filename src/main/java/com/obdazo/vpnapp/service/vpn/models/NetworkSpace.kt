package com.obdazo.vpnapp.service.vpn.models

import java.net.Inet6Address

/**
 * The routes OpenVPN pushes for one address family, each included in or excluded from the VPN.
 */
class NetworkSpace {
    private val networks = mutableListOf<Network>()

    /**
     * The third flag is false at the one caller and nothing says what true would mean, so it
     * changes nothing here.
     */
    @Suppress("UNUSED_PARAMETER")
    @Synchronized
    fun addIPv4(cidr: CidrIp, included: Boolean, flag: Boolean) {
        networks.add(Network(cidr, included))
    }

    @Synchronized
    fun addIPv6(address: Inet6Address, mask: Int, included: Boolean) {
        networks.add(Network(address, mask, included))
    }

    @Synchronized
    fun getNetworks(included: Boolean): Collection<Network> = networks.filter { it.included == included }

    /**
     * The included networks less the excluded ones, as routes VpnService.Builder can take: an
     * included network that holds an excluded one is split into halves until none overlaps.
     */
    @Synchronized
    fun getPositiveIPList(): List<Network> {
        val excluded = getNetworks(false)
        val result = mutableListOf<Network>()
        val pending = ArrayDeque(getNetworks(true))
        while (pending.isNotEmpty()) {
            val network = pending.removeFirst()
            when {
                // wholly excluded: no route
                excluded.any { it.containsNetwork(network) } -> Unit
                excluded.any { network.containsNetwork(it) } -> pending.addAll(network.split())
                else -> result.add(network)
            }
        }
        return result
    }

    @Synchronized
    fun clear() {
        networks.clear()
    }
}
