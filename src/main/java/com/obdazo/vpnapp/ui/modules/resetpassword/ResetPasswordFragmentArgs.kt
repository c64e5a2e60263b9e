package com.obdazo.vpnapp.ui.modules.resetpassword

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The reset token, required, from the deep link that opens the reset screen.
 */
data class ResetPasswordFragmentArgs(
  val token: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("token", this.token)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ResetPasswordFragmentArgs {
      bundle.setClassLoader(ResetPasswordFragmentArgs::class.java.classLoader)
      if (!bundle.containsKey("token")) {
        throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
      }
      val token = bundle.getString("token")
          ?: throw IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.")
      return ResetPasswordFragmentArgs(token)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ResetPasswordFragmentArgs {
      if (!savedStateHandle.contains("token")) {
        throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
      }
      val token = savedStateHandle.get<String>("token")
          ?: throw IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value")
      return ResetPasswordFragmentArgs(token)
    }
  }
}
