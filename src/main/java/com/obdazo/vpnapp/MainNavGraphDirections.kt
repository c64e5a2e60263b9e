/*
 * Four navigation directions, one for each global action to a top-level screen (home, favorites,
 * profile, settings), each holding a single Boolean, isNavigationVisible, which defaults to true.
 * Each class pairs its action id from R with a Bundle that holds the flag under the key
 * "isNavigationVisible". The companion factories build these objects and return them as plain
 * NavDirections. Equality, hashing and text all depend only on the concrete class and the flag.
 */
package com.obdazo.vpnapp

import android.os.Bundle

import androidx.navigation.NavDirections

import com.obdazo.smartdnsproxyvpn.R

/**
 * Directions of the main navigation graph's global actions. The private constructor leaves the
 * companion factories as the only entry point.
 */
class MainNavGraphDirections private constructor() {
  /**
   * The other three classes repeat this pattern and differ only in their action id and in the
   * class that equals accepts.
   */
  class ActionGlobalHomeFragment(
    public val isNavigationVisible: Boolean = true
  ) : NavDirections {
    /**
     * R is imported from com.obdazo.smartdnsproxyvpn, not from this package, so the id comes from
     * that package's resources.
     */
    public override fun getActionId(): Int = R.id.action_global_homeFragment

    public override fun getArguments(): Bundle {
      // A new Bundle is built on every call, so a caller that edits the returned Bundle does not
      // change this object or later results.
      val result = Bundle()
      result.putBoolean("isNavigationVisible", this.isNavigationVisible)
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Equality requires the same class, so ActionGlobalHomeFragment(true) never equals
      // ActionGlobalFavoritesFragment(true), even though both hash to 1.
      if (other !is ActionGlobalHomeFragment) return false

      if (this.isNavigationVisible != other.isNavigationVisible) return false

      return true
    }

    public override fun hashCode(): Int {
      // This gives 1 for true and 0 for false, which stays consistent with equals because equal
      // objects share the flag.
      return if (isNavigationVisible) 1 else 0
    }

    public override fun toString(): String {
      return "ActionGlobalHomeFragment(isNavigationVisible=${this.isNavigationVisible})"
    }
  }

  class ActionGlobalFavoritesFragment(
    public val isNavigationVisible: Boolean = true
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_favoritesFragment

    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("isNavigationVisible", this.isNavigationVisible)
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionGlobalFavoritesFragment) return false

      if (this.isNavigationVisible != other.isNavigationVisible) return false

      return true
    }

    public override fun hashCode(): Int {
      return if (isNavigationVisible) 1 else 0
    }

    public override fun toString(): String {
      return "ActionGlobalFavoritesFragment(isNavigationVisible=${this.isNavigationVisible})"
    }
  }

  class ActionGlobalProfileFragment(
    public val isNavigationVisible: Boolean = true
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_profileFragment

    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("isNavigationVisible", this.isNavigationVisible)
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionGlobalProfileFragment) return false

      if (this.isNavigationVisible != other.isNavigationVisible) return false

      return true
    }

    public override fun hashCode(): Int {
      return if (isNavigationVisible) 1 else 0
    }

    public override fun toString(): String {
      return "ActionGlobalProfileFragment(isNavigationVisible=${this.isNavigationVisible})"
    }
  }

  class ActionGlobalSettingsFragment(
    public val isNavigationVisible: Boolean = true
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_settingsFragment

    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("isNavigationVisible", this.isNavigationVisible)
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionGlobalSettingsFragment) return false

      if (this.isNavigationVisible != other.isNavigationVisible) return false

      return true
    }

    public override fun hashCode(): Int {
      return if (isNavigationVisible) 1 else 0
    }

    public override fun toString(): String {
      return "ActionGlobalSettingsFragment(isNavigationVisible=${this.isNavigationVisible})"
    }
  }

  /**
   * Each factory's default of true matches the constructor's default, so
   * actionGlobalHomeFragment() equals ActionGlobalHomeFragment(true).
   */
  public companion object {
    public fun actionGlobalHomeFragment(isNavigationVisible: Boolean = true): NavDirections =
        ActionGlobalHomeFragment(isNavigationVisible)

    public fun actionGlobalFavoritesFragment(isNavigationVisible: Boolean = true): NavDirections =
        ActionGlobalFavoritesFragment(isNavigationVisible)

    public fun actionGlobalProfileFragment(isNavigationVisible: Boolean = true): NavDirections =
        ActionGlobalProfileFragment(isNavigationVisible)

    public fun actionGlobalSettingsFragment(isNavigationVisible: Boolean = true): NavDirections =
        ActionGlobalSettingsFragment(isNavigationVisible)
  }
}
