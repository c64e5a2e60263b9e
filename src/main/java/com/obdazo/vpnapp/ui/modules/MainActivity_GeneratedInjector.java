package com.obdazo.vpnapp.ui.modules;

/**
 * The activity component implements this, and inject() casts to it to fill fields.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
