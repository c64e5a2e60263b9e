/*
 * Implemented by the fragment component so Hilt_RateSuccessFragment can request injection.
 */
package com.obdazo.vpnapp.ui.modules.ratesuccess;

public interface RateSuccessFragment_GeneratedInjector {
    void injectRateSuccessFragment(RateSuccessFragment rateSuccessFragment);
}
