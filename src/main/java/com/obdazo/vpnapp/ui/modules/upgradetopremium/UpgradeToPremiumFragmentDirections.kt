/*
 * Builds navigation actions for the purchase result. Each factory returns a NavDirections whose
 * action id points to either the success or the failure destination. Its arguments carry a single
 * Boolean under the key purchaseSucceed.
 */
package com.obdazo.vpnapp.ui.modules.upgradetopremium

import android.os.Bundle
import androidx.navigation.NavDirections
import com.obdazo.smartdnsproxyvpn.R

/**
 * The private constructor and the private action classes leave the companion factories as the only
 * way to obtain these directions.
 */
class UpgradeToPremiumFragmentDirections private constructor() {
  private data class ActionPurchaseFailure(
    public val purchaseSucceed: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_purchaseFailure

    public override fun getArguments(): Bundle {
          val result = Bundle()
          // The flag defaults to false here and to true in ActionPurchaseSuccess, but a caller can
          // pass either value to either factory.
          result.putBoolean("purchaseSucceed", this.purchaseSucceed)
          return result
      }
  }

  private data class ActionPurchaseSuccess(
    public val purchaseSucceed: Boolean = true
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_purchaseSuccess

    public override fun getArguments(): Bundle {
          val result = Bundle()
          result.putBoolean("purchaseSucceed", this.purchaseSucceed)
          return result
      }
  }

  public companion object {
    public fun actionPurchaseSuccess(purchaseSucceed: Boolean = true): NavDirections =
        ActionPurchaseSuccess(purchaseSucceed)

    public fun actionPurchaseFailure(purchaseSucceed: Boolean = false): NavDirections =
        ActionPurchaseFailure(purchaseSucceed)
  }
}
