/*
 * The fragment component is cast to this so that inject() can fill ProfileFragment's fields.
 */
package com.obdazo.vpnapp.ui.modules.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
