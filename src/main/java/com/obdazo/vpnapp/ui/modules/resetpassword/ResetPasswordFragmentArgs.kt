/*
 * Builds the reset screen's arguments from a SavedStateHandle, failing at once when the token is
 * absent or null, so the fragment never runs without a token.
 */
package com.obdazo.vpnapp.ui.modules.resetpassword

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The reset token, required, from the deep link that opens the reset screen.
 */
data class ResetPasswordFragmentArgs(
  val token: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ResetPasswordFragmentArgs {
      // contains is checked first because get alone cannot tell a missing key from one stored as
      // null; each case gets its own message.
      if (!savedStateHandle.contains("token")) {
        throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
      }
      val token = savedStateHandle.get<String>("token")
          ?: throw IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value")
      return ResetPasswordFragmentArgs(token)
    }
  }
}
