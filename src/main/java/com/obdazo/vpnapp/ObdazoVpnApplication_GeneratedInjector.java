package com.obdazo.vpnapp;

/**
 * The singleton component implements this, and Hilt_ObdazoVpnApplication casts to it to fill fields.
 */
public interface ObdazoVpnApplication_GeneratedInjector {
  void injectObdazoVpnApplication(ObdazoVpnApplication obdazoVpnApplication);
}
