/*
 * Declares the one injection call the fragment component offers for TermsFragment.
 */
package com.obdazo.vpnapp.ui.modules.terms;

public interface TermsFragment_GeneratedInjector {
   void injectTermsFragment(TermsFragment termsFragment);
}
