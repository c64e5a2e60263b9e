/*
 * Fetches the FAQ as a JSON array that is decoded into a list of Faq items.
 */
package com.obdazo.vpnapp.data.api.services

import com.obdazo.vpnapp.data.api.model.Faq
import retrofit2.http.GET

interface FaqServices {

    @GET("appdocs/faq-smartdnsproxy.json")
    suspend fun getFaqs(): List<Faq>
}
