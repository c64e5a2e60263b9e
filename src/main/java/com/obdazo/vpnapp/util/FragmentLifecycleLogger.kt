/*
 * Logs each fragment lifecycle callback to Timber at info level as the fragment's simple class
 * name plus an event, e.g. "LoginFragment view created". The view's creation and destruction are
 * logged apart from the fragment's own, because a fragment put on the back stack loses its view
 * while the instance lives on.
 */
package com.obdazo.vpnapp.util

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import timber.log.Timber

/**
 * Logs each fragment's lifecycle, so crash reports show which screen was open.
 */
class FragmentLifecycleLogger : FragmentManager.FragmentLifecycleCallbacks() {

    /**
     * Info priority passes CrashlyticsTree's Log.INFO cutoff, so these lines land in crash
     * reports.
     */
    private fun log(fragment: Fragment, event: String) = Timber.i("${fragment.javaClass.simpleName} $event")

    override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) = log(f, "attached")

    override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) = log(f, "created")

    override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) =
        log(f, "view created")

    override fun onFragmentStarted(fm: FragmentManager, f: Fragment) = log(f, "started")

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) = log(f, "resumed")

    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) = log(f, "paused")

    override fun onFragmentStopped(fm: FragmentManager, f: Fragment) = log(f, "stopped")

    /**
     * This can fire several times for one instance, once each time its view is torn down while the
     * fragment stays.
     */
    override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) = log(f, "view destroyed")

    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) = log(f, "destroyed")

    override fun onFragmentDetached(fm: FragmentManager, f: Fragment) = log(f, "detached")
}
