/*
 * Gives the reset screen's only navigation action, to login, with no arguments; the private
 * constructor leaves just the companion factory.
 */
package com.obdazo.vpnapp.ui.modules.resetpassword

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obdazo.smartdnsproxyvpn.R

class ResetPasswordFragmentDirections private constructor() {
  companion object {
    fun actionResetPasswordFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_resetPasswordFragment_to_loginFragment)
  }
}
