/*
 * Declares the one injection call the fragment component offers for UpgradeToPremiumFragment.
 */
package com.obdazo.vpnapp.ui.modules.upgradetopremium;

public interface UpgradeToPremiumFragment_GeneratedInjector {
   void injectUpgradeToPremiumFragment(UpgradeToPremiumFragment upgradeToPremiumFragment);
}
