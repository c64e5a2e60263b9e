/*
 * Declares the single call a component uses to inject a FaqFragment.
 */
package com.obdazo.vpnapp.ui.modules.faq;

public interface FaqFragment_GeneratedInjector {
  void injectFaqFragment(FaqFragment faqFragment);
}
