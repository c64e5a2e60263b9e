package com.obdazo.vpnapp.util

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import timber.log.Timber

/**
 * Navigates only when the current destination, or a graph above it, knows the action. A second tap
 * or an event that arrives after the screen changed is logged and dropped instead of crashing.
 */
fun NavController.navigateSafe(directions: NavDirections) {
    if (currentDestination?.getAction(directions.actionId) != null) {
        navigate(directions)
    } else {
        Timber.w("Navigation $directions ignored at $currentDestination")
    }
}
