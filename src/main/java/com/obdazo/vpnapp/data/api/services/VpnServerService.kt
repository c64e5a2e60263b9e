/*
 * Fetches the server list as JSON and decodes it into VpnServers.
 */
package com.obdazo.vpnapp.data.api.services

import com.obdazo.vpnapp.data.api.model.VpnServers
import retrofit2.http.GET

interface VpnServerService {

    @GET("api/v3/slist-combined-v3.json")
    suspend fun getVpnServerList(): VpnServers
}
