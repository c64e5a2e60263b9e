package com.obdazo.vpnapp.util

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * Sends info, warning and error logs to Crashlytics, and the exceptions logged with them as
 * non-fatal reports. Verbose and debug logs, such as HTTP bodies, stay out.
 */
class CrashlyticsTree : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority < Log.INFO) return

        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.log(if (tag == null) message else "$tag: $message")
        t?.let { crashlytics.recordException(it) }
    }
}
