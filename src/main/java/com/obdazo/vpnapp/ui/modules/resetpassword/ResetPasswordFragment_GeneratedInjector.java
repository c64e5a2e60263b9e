/*
 * Lets Hilt_ResetPasswordFragment inject a ResetPasswordFragment through the fragment component.
 */
package com.obdazo.vpnapp.ui.modules.resetpassword;

public interface ResetPasswordFragment_GeneratedInjector {
    void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment);
}
