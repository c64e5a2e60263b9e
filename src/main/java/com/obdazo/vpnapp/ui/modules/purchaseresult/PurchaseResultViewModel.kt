/*
 * Reads the required purchaseSucceed navigation argument from saved state once, at construction,
 * and exposes it as a fixed flag. A missing or null value makes creation throw.
 */
package com.obdazo.vpnapp.ui.modules.purchaseresult

import androidx.lifecycle.SavedStateHandle

import com.obdazo.vpnapp.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PurchaseResultViewModel @Inject constructor(
    stateHandle: SavedStateHandle
) : BaseViewModel() {

    val purchaseSucceed: Boolean

    init {
        if (!stateHandle.contains("purchaseSucceed")) {
            throw IllegalArgumentException("Required argument \"purchaseSucceed\" is missing and does not have an android:defaultValue")
        }
        // The contains check has already passed, so a null here means the key holds an explicit
        // null.
        purchaseSucceed = stateHandle.get<Boolean>("purchaseSucceed")
            ?: throw IllegalArgumentException("Argument \"purchaseSucceed\" of type boolean does not support null values")
    }
}
