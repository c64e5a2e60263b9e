// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics). The real one needs
// the build id its Gradle plugin writes and the default FirebaseApp, which can't start in this
// build (see FirebaseApp), and it reports to Google's servers. This plain stand-in writes the log
// lines and non-fatal exceptions it is given to the device log.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {

    fun log(message: String) {
        Log.i(TAG, message)
    }

    fun recordException(throwable: Throwable) {
        Log.w(TAG, "Non-fatal exception", throwable)
    }

    companion object {
        private const val TAG = "Crashlytics"
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
