/*
 * Builds the navigation action from the forgot-password screen to the check-email screen, packing
 * its single flag into the arguments bundle.
 */
package com.obdazo.vpnapp.ui.modules.forgotpassword

import android.os.Bundle

import androidx.navigation.NavDirections

import com.obdazo.smartdnsproxyvpn.R

/**
 * Never instantiated; callers use the companion factory.
 */
class ForgotPasswordFragmentDirections private constructor() {
  private data class ActionForgotPasswordFragmentToCheckEmailFragment(
    public val isFromRegistration: Boolean,
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_forgotPasswordFragment_to_checkEmailFragment

    public override fun getArguments(): Bundle {
      val result = Bundle()
      // The flag travels under the key "isFromRegistration", so the destination must read that
      // same key.
      result.putBoolean("isFromRegistration", this.isFromRegistration)
      return result
    }
  }

  public companion object {
    public fun actionForgotPasswordFragmentToCheckEmailFragment(isFromRegistration: Boolean): NavDirections = ActionForgotPasswordFragmentToCheckEmailFragment(isFromRegistration)
  }
}
