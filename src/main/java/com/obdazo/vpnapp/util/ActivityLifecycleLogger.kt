/*
 * Forwards each activity lifecycle callback to Timber as the activity's simple class name plus an
 * event word, e.g. "MainActivity resumed". The callbacks only log and change nothing.
 */
package com.obdazo.vpnapp.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import timber.log.Timber

/**
 * Logs each activity's lifecycle, so crash reports show where the user was.
 */
class ActivityLifecycleLogger : Application.ActivityLifecycleCallbacks {

    /**
     * Info priority is the lowest that CrashlyticsTree lets through, since it drops anything below
     * Log.INFO, so these lines reach crash reports.
     */
    private fun log(activity: Activity, event: String) = Timber.i("${activity.javaClass.simpleName} $event")

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = log(activity, "created")

    override fun onActivityStarted(activity: Activity) = log(activity, "started")

    override fun onActivityResumed(activity: Activity) = log(activity, "resumed")

    override fun onActivityPaused(activity: Activity) = log(activity, "paused")

    override fun onActivityStopped(activity: Activity) = log(activity, "stopped")

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = log(activity, "saving state")

    override fun onActivityDestroyed(activity: Activity) = log(activity, "destroyed")
}
