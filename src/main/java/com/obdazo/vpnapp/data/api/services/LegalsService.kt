/*
 * Fetches the privacy policy and the terms of use, and decodes each one into a Legal.
 */
package com.obdazo.vpnapp.data.api.services

import com.obdazo.vpnapp.data.api.model.Legal
import retrofit2.http.GET

interface LegalsService {

    @GET("privacy-policy.json")
    suspend fun getPrivacyPolicy(): Legal

    @GET("terms-of-use.json")
    suspend fun getTermsOfUse(): Legal
}
