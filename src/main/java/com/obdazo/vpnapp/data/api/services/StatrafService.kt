/*
 * Posts one StatrafEvent as the request body and ignores the response.
 */
package com.obdazo.vpnapp.data.api.services

import com.obdazo.vpnapp.data.api.model.StatrafEvent
import retrofit2.http.Body
import retrofit2.http.POST

interface StatrafService {
    /**
     * Because of the leading slash, the path resolves from the host root and drops any path in the
     * base URL.
     */
    @POST("/api/v1/collect.json")
    suspend fun sendEvent(
        @Body event: StatrafEvent,
    )
}
