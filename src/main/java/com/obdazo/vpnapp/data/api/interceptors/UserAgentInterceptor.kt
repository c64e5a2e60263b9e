/*
 * Stamps every request with a User-Agent built from the app flavor's code name.
 */
package com.obdazo.vpnapp.data.api.interceptors

import com.obdazo.vpnapp.util.AppInfo
import com.obdazo.vpnapp.util.toAppCodeName

import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(private val appInfo: AppInfo) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any User-Agent already set rather than adding a second one.
        return chain.proceed(chain.request().newBuilder()
            .header("User-Agent", appInfo.appFlavor.toAppCodeName()!!)
            .build())
    }
}
