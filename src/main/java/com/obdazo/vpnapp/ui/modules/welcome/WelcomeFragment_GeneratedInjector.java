/*
 * Declares the one injection call the fragment component offers for WelcomeFragment.
 */
package com.obdazo.vpnapp.ui.modules.welcome;

public interface WelcomeFragment_GeneratedInjector {
   void injectWelcomeFragment(WelcomeFragment welcomeFragment);
}
