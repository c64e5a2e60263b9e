/*
 * Creates the application's dependency-injection component on demand and injects the application
 * itself at startup. The ComponentSupplier builds the component from a builder given an
 * ApplicationContextModule wrapping this application. ApplicationComponentManager holds the built
 * component, which generatedComponent returns and onCreate uses to inject before calling super.
 */
package com.obdazo.vpnapp;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ObdazoVpnApplication extends Application implements GeneratedComponentManager {

    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(
                    new ComponentSupplier() {
                        // Called only when the manager needs a component and has none yet, so the
                        // builder runs on first use rather than at construction.
                        @Override
                        public Object get() {
                            return ObdazoVpnApplication_HiltComponents.builder()
                                    .applicationContextModule(new ApplicationContextModule(Hilt_ObdazoVpnApplication.this))
                                    .build();
                        }
                    });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    /**
     * Injects the application's members before the rest of onCreate runs.
     */
    @Override
    public void onCreate() {
        ((ObdazoVpnApplication_GeneratedInjector) componentManager.generatedComponent()).injectObdazoVpnApplication(((ObdazoVpnApplication) this));
        super.onCreate();
    }

}
