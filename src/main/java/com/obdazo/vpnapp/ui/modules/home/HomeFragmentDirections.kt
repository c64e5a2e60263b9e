/*
 * Builds the navigation action from home to the rate screen, carrying the chosen VpnServer under
 * the argument key vpnServer. Callers get it from the companion factory, and the private class
 * packs the server into a Bundle when navigation asks for arguments.
 */
package com.obdazo.vpnapp.ui.modules.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obdazo.smartdnsproxyvpn.R
import com.obdazo.vpnapp.data.api.model.VpnServer
import java.io.Serializable

class HomeFragmentDirections private constructor() {
  private data class ActionHomeFragmentToRateFragment(
    public val vpnServer: VpnServer
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_homeFragment_to_rateFragment

    @SuppressLint("RestrictedApi")
    public override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is checked first, so a type implementing both is stored as Parcelable. A type
      // implementing neither fails only when arguments are built, not when the action is created.
      if (Parcelable::class.java.isAssignableFrom(VpnServer::class.java)) {
        result.putParcelable("vpnServer", this.vpnServer as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(VpnServer::class.java)) {
        result.putSerializable("vpnServer", this.vpnServer as Serializable)
      } else {
        throw UnsupportedOperationException(VpnServer::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  public companion object {
    public fun actionHomeFragmentToRateFragment(vpnServer: VpnServer): NavDirections =
        ActionHomeFragmentToRateFragment(vpnServer)
  }
}
