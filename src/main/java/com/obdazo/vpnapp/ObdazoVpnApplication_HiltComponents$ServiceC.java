package com.obdazo.vpnapp;

import com.obdazo.vpnapp.service.vpn.core.OpenVpnService_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponent;

/**
 * A component whose lifetime is the life of the service.
 */
public abstract class ObdazoVpnApplication_HiltComponents$ServiceC implements 
    OpenVpnService_GeneratedInjector,
    GeneratedComponent {

}
