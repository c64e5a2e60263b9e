/*
 * Declares the one injection call the fragment component offers for SplashFragment.
 */
package com.obdazo.vpnapp.ui.modules.splash;

public interface SplashFragment_GeneratedInjector {
   void injectSplashFragment(SplashFragment splashFragment);
}
