/*
 * Rewrites each outgoing request to carry a Cache-Control max-age of 30 days, then passes it down
 * the OkHttp chain and returns the response unchanged.
 */
package com.obdazo.vpnapp.di

import java.util.concurrent.TimeUnit

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

class ImageOkHttpClientInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.run {
            proceed(request().newBuilder()
                .cacheControl(CacheControl.Builder().maxAge(30, TimeUnit.DAYS).build())
                .build())
        }
    }
}
