package com.obdazo.vpnapp;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * A component whose lifetime is the life of the ViewModel.
 */
public abstract class ObdazoVpnApplication_HiltComponents$ViewModelC implements
    HiltViewModelFactory.ViewModelFactoriesEntryPoint,
    GeneratedComponent {

}
