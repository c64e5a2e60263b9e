/*
 * Adds a bearer Authorization header to each outgoing request, reading the token from shared
 * preferences again on every call.
 */
package com.obdazo.vpnapp.data.api.interceptors

import com.obdazo.vpnapp.data.repositories.PreferencesRepository

import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(
    private val preferencesRepository: PreferencesRepository,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(
            chain.request().let { request ->
                val token =
                    preferencesRepository.sharedPreferences.getString("auth_token", null)

                // A null, empty or whitespace-only token sends the request unchanged, with no
                // Authorization header.
                if (token.isNullOrBlank()) return@let request

                request.newBuilder()
                    .addHeader("Authorization", "Bearer $token")
                    .build()
            }
        )
    }
}
