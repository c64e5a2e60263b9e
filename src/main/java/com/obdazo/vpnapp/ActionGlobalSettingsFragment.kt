package com.obdazo.vpnapp

import android.os.Bundle

import androidx.navigation.NavDirections

import com.obdazo.smartdnsproxyvpn.R

/**
 * Defaults to true when the caller gives no value.
 */
class `MainNavGraphDirections$ActionGlobalSettingsFragment`(
  public val isNavigationVisible: Boolean = true
) : NavDirections {
  public override val actionId: Int = R.id.action_global_settingsFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The key must match the argument name declared for this action in the navigation graph.
      result.putBoolean("isNavigationVisible", this.isNavigationVisible)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is `MainNavGraphDirections$ActionGlobalSettingsFragment`) return false

    if (this.isNavigationVisible != other.isNavigationVisible) return false

    return true
  }

  public override fun hashCode(): Int {
    // Returns 1 or 0, matching equals, which compares only the flag.
    return if (isNavigationVisible) 1 else 0
  }

  public override fun toString(): String {
    return "ActionGlobalSettingsFragment(isNavigationVisible=${this.isNavigationVisible})"
  }
}
