/*
 * Holds the check-email screen's state: the required isFromRegistration navigation argument, read
 * once from SavedStateHandle, and the openEmailApp event the fragment observes.
 */
package com.obdazo.vpnapp.ui.modules.checkemail

import androidx.lifecycle.SavedStateHandle
import com.obdazo.vpnapp.ui.base.BaseViewModel
import com.obdazo.vpnapp.util.LiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CheckEmailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Construction fails with IllegalArgumentException when the key is absent or holds null, so
     * every navigation to this screen must pass a boolean.
     */
    val isFromRegistration: Boolean = run {
        if (!savedStateHandle.contains("isFromRegistration")) {
            throw IllegalArgumentException("Required argument \"isFromRegistration\" is missing and does not have an android:defaultValue")
        }
        savedStateHandle.get<Boolean>("isFromRegistration")
            ?: throw IllegalArgumentException("Argument \"isFromRegistration\" of type boolean does not support null values")
    }

    private val _openEmailApp = LiveEvent<Unit>()
    val openEmailApp get() = _openEmailApp
}
