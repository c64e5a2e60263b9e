/*
 * The fragment component is cast to this so that inject() can fill PrivacyFragment's fields.
 */
package com.obdazo.vpnapp.ui.modules.privacy;

public interface PrivacyFragment_GeneratedInjector {
  void injectPrivacyFragment(PrivacyFragment privacyFragment);
}
