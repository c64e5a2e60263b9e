/*
 * Builds the navigation action from registration to the check-email screen, carrying a single
 * Boolean under the key "isFromRegistration". The private constructor leaves the companion factory
 * as the only way in.
 */
package com.obdazo.vpnapp.ui.modules.register

import android.os.Bundle
import androidx.navigation.NavDirections
import com.obdazo.smartdnsproxyvpn.R

class RegisterFragmentDirections private constructor() {
  private data class ActionRegisterFragmentToCheckEmailFragment(
    val isFromRegistration: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_registerFragment_to_checkEmailFragment

    override fun getArguments(): Bundle {
      // A new Bundle is built on each call, so changing a returned Bundle never affects the
      // action.
      val result = Bundle()
      result.putBoolean("isFromRegistration", this.isFromRegistration)
      return result
    }
  }

  companion object {
    public fun actionRegisterFragmentToCheckEmailFragment(isFromRegistration: Boolean):
        NavDirections = ActionRegisterFragmentToCheckEmailFragment(isFromRegistration)
  }
}
