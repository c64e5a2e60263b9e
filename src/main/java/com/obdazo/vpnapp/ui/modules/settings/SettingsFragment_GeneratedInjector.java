/*
 * Called by Hilt_SettingsFragment to inject a SettingsFragment's members.
 */
package com.obdazo.vpnapp.ui.modules.settings;

public interface SettingsFragment_GeneratedInjector {
    void injectSettingsFragment(SettingsFragment settingsFragment);
}
