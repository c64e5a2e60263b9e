/*
 * Turns unsuccessful HTTP responses into typed exceptions thrown from the interceptor chain, and
 * passes successful ones through untouched. A failed body is parsed as ApiError, then the status
 * code and the error text pick the exception class.
 */
package com.obdazo.vpnapp.data.api.interceptors

import com.obdazo.vpnapp.data.api.exceptions.AccountDisabledException
import com.obdazo.vpnapp.data.api.exceptions.AccountExpiredException
import com.obdazo.vpnapp.data.api.exceptions.ApiException
import com.obdazo.vpnapp.data.api.exceptions.UnauthorisedException
import com.obdazo.vpnapp.data.api.model.ApiError

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

import okhttp3.Interceptor
import okhttp3.Response

class ErrorInterceptor(
    private val json: Json,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // Copies the whole body without consuming it, so the returned response can still be read
        // further down the chain.
        val body = response.peekBody(Long.MAX_VALUE).string()

        if (!response.isSuccessful) {
            val errorResponse = try {
                json.decodeFromString<ApiError>(body)
            } catch (exception: Exception) {
                // A body that is not valid JSON falls back to this; for example, a 500 HTML page
                // gives "HTTP 500 | Unknown error".
                ApiError(error = "Unknown error")
            }

            // A 401 ignores the parsed body entirely.
            val exception = when (response.code) {
                401 -> UnauthorisedException()
                403 -> {
                    // Only these two exact texts map to the account exceptions; any other 403
                    // keeps its error text, if there is one.
                    when (errorResponse.error) {
                        "Account expired" -> AccountExpiredException()
                        "Account disabled" -> AccountDisabledException()
                        else -> ApiException(errorResponse.error, 403)
                    }
                }
                // Use the first available error description from the response
                else -> ApiException(
                    errorResponse.error
                        ?: errorResponse.message
                        ?: errorResponse.secondMessage
                        ?: errorResponse.errors?.values?.firstOrNull()?.toString()
                        ?: errorResponse.status,
                    response.code
                )
            }

            // All of these are IOExceptions, so the call fails and no response is returned; the
            // response is closed first, so its connection goes back to the pool.
            response.close()
            throw exception
        }

        return response
    }
}
