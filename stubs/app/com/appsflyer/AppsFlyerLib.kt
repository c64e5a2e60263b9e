// Stand-in for AppsFlyer's SDK (com.appsflyer:af-android-sdk). The real SDK sends the app's
// launches and events to AppsFlyer's attribution servers, which nothing in the app can point
// elsewhere and which can't be reached here; this plain stand-in keeps the calls the app makes and
// writes the events it would send to the log.
package com.appsflyer

import android.content.Context
import android.util.Log

class AppsFlyerLib private constructor() {

    private var devKey: String? = null
    private var isStarted = false

    /**
     * Takes the app's dev key; the conversion listener (the app passes none) is not called here.
     */
    fun init(devKey: String, conversionListener: Any?, context: Context): AppsFlyerLib {
        this.devKey = devKey
        return this
    }

    /**
     * Starts tracking; init must come first.
     */
    fun start(context: Context) {
        check(devKey != null) { "AppsFlyerLib.init must be called before start" }
        isStarted = true
        Log.i(TAG, "Tracking started for ${context.packageName}")
    }

    /**
     * Records an in-app event; events before start are dropped, as no session exists to carry them.
     */
    fun logEvent(context: Context, eventName: String, eventValues: Map<String, Any>?, requestListener: Any?) {
        if (!isStarted) {
            Log.w(TAG, "Event $eventName dropped: tracking not started")
            return
        }
        Log.i(TAG, "Event $eventName ${eventValues.orEmpty()}")
    }

    companion object {
        private const val TAG = "AppsFlyer"
        private val instance = AppsFlyerLib()

        @JvmStatic
        fun getInstance(): AppsFlyerLib = instance
    }
}
