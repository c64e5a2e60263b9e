/*
 * Declares the single method that injects dependencies into a HomeFragment.
 */
package com.obdazo.vpnapp.ui.modules.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
