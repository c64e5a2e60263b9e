/*
 * Wrapper for a JSON object whose servers field holds the server list.
 */
package com.obdazo.vpnapp.data.api.model

import kotlinx.serialization.Serializable

@Serializable
data class VpnServers(
    val servers: List<VpnServer>
)
