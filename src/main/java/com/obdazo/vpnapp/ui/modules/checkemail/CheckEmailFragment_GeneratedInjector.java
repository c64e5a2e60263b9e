/*
 * Declares the single call a component uses to inject a CheckEmailFragment.
 */
package com.obdazo.vpnapp.ui.modules.checkemail;

public interface CheckEmailFragment_GeneratedInjector {
  void injectCheckEmailFragment(CheckEmailFragment checkEmailFragment);
}
