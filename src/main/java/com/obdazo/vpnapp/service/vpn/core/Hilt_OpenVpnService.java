package com.obdazo.vpnapp.service.vpn.core;

import android.net.VpnService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for OpenVpnService: a VpnService that gets its fields from its Hilt component in onCreate.
 */
public abstract class Hilt_OpenVpnService extends VpnService implements GeneratedComponentManager {
  public volatile ServiceComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public void onCreate() {
    // Fields are filled before the service's own onCreate work.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field makes a fully built manager visible to other
    // threads.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((OpenVpnService_GeneratedInjector) generatedComponent()).injectOpenVpnService((OpenVpnService) this);
    }
  }
}
