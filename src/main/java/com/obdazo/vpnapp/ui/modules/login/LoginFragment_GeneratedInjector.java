/*
 * Declares the single method that injects dependencies into a LoginFragment.
 */
package com.obdazo.vpnapp.ui.modules.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
