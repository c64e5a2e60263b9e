/*
 * Declares the single call a component uses to inject a CountryFragment.
 */
package com.obdazo.vpnapp.ui.modules.country;

public interface CountryFragment_GeneratedInjector {
  void injectCountryFragment(CountryFragment countryFragment);
}
