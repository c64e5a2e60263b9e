/*
 * Declares the single method that injects dependencies into a ForgotPasswordFragment.
 */
package com.obdazo.vpnapp.ui.modules.forgotpassword;

public interface ForgotPasswordFragment_GeneratedInjector {
  void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment);
}
