/*
 * Fetches the server list as CSV and returns the raw ResponseBody, which the caller must parse and
 * close.
 */
package com.obdazo.vpnapp.data.api.services

import okhttp3.ResponseBody
import retrofit2.http.GET

interface VpnServerServiceCsv {

    @GET("slist/slist-combined-v3.csv")
    suspend fun getVpnServerList(): ResponseBody
}
