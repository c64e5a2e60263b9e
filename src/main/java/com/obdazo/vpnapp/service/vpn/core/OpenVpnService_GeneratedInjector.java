package com.obdazo.vpnapp.service.vpn.core;

/**
 * The service component implements this, and Hilt_OpenVpnService casts to it to fill fields.
 */
public interface OpenVpnService_GeneratedInjector {
  void injectOpenVpnService(OpenVpnService openVpnService);
}
