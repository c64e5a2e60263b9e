/*
 * The fragment component is cast to this so that inject() can fill PurchaseResultFragment's
 * fields.
 */
package com.obdazo.vpnapp.ui.modules.purchaseresult;

public interface PurchaseResultFragment_GeneratedInjector {
  void injectPurchaseResultFragment(PurchaseResultFragment purchaseResultFragment);
}
