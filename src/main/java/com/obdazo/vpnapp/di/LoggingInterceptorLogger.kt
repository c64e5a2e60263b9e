/*
 * Forwards every message from OkHttp's HTTP logging interceptor to Timber at debug level.
 */
package com.obdazo.vpnapp.di

import okhttp3.logging.HttpLoggingInterceptor

import timber.log.Timber

class LoggingInterceptorLogger(private val forest: Timber.Forest) : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        forest.d(message)
    }
}
