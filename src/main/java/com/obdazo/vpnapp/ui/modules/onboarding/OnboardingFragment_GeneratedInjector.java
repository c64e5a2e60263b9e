/*
 * Declares the single method that injects dependencies into an OnboardingFragment.
 */
package com.obdazo.vpnapp.ui.modules.onboarding;

public interface OnboardingFragment_GeneratedInjector {
  void injectOnboardingFragment(OnboardingFragment onboardingFragment);
}
