/*
 * Base view model exposing one-shot navigation, message and analytics-event streams plus a loading
 * flag, all of which BaseFragment observes. Subclasses write through the protected fields or the
 * helper methods.
 */
package com.obdazo.vpnapp.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import com.obdazo.vpnapp.data.model.AppsFlyerEventData
import com.obdazo.vpnapp.util.LiveEvent
import timber.log.Timber

abstract class BaseViewModel: ViewModel() {
    protected val _navCommand = LiveEvent<NavDirections>()
    val navCommand: LiveEvent<NavDirections> = _navCommand

    protected val _logEvent = LiveEvent<AppsFlyerEventData>()
    val logEvent: LiveEvent<AppsFlyerEventData> = _logEvent

    protected val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    val message = LiveEvent<String>()

    /**
     * The event is logged locally before being emitted, and the fragment forwards it to AppsFlyer.
     */
    fun logEvent(eventName: String, params: Map<String, Any> = mapOf()) {
        val event = AppsFlyerEventData(eventName, params)
        Timber.d("Log AppsFlyer event: $event")
        _logEvent.value = event
    }

    fun navigateTo(direction: NavDirections) {
        _navCommand.value = direction
    }

    /**
     * When the throwable has no message, toString() is used, so the toast still gets text.
     */
    open fun processError(error: Throwable) {
        message.value = error.message ?: error.toString()
        Timber.e(error)
    }

    fun showProgress(value: Boolean) {
        // LiveData.value must be set on the main thread, so background work should switch threads
        // before calling this.
        _loading.value = value
    }
}
