/*
 * The fragment component is cast to this so that inject() can fill RateFragment's fields.
 */
package com.obdazo.vpnapp.ui.modules.rate;

public interface RateFragment_GeneratedInjector {
  void injectRateFragment(RateFragment rateFragment);
}
