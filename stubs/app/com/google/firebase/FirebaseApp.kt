// Stand-in for Firebase's FirebaseApp (com.google.firebase:firebase-common). The real one takes its
// settings from resources that the google-services Gradle plugin writes and finds its components
// through the merged manifest; neither exists in this build, so it can't start here. This plain
// stand-in keeps the default app the code initialises.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {

    companion object {
        private var defaultApp: FirebaseApp? = null

        /**
         * Initialises the default app once per process and returns it.
         */
        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp? = synchronized(this) {
            defaultApp ?: FirebaseApp(context.applicationContext).also { defaultApp = it }
        }
    }
}
