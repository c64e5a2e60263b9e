package com.obdazo.vpnapp;

import com.obdazo.vpnapp.ui.modules.MainActivity_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * A component whose lifetime is the life of the activity.
 */
public abstract class ObdazoVpnApplication_HiltComponents$ActivityC implements
    com.obdazo.vpnapp.ui.modules.MainActivity_GeneratedInjector,
    DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    GeneratedComponent {

}
