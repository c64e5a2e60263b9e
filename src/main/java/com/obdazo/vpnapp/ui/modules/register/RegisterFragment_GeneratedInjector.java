/*
 * Called by Hilt_RegisterFragment to inject a RegisterFragment's members.
 */
package com.obdazo.vpnapp.ui.modules.register;

public interface RegisterFragment_GeneratedInjector {
    void injectRegisterFragment(RegisterFragment registerFragment);
}
