package com.obdazo.vpnapp.service.vpn.core

import android.content.Context
import com.obdazo.vpnapp.util.OpenVpnConfigGenerator

/**
 * Only holds the context and a config generator; it defines no behaviour.
 */
class OpenVpnNativeHelper (

    val context: Context,

    val openVpnConfigGenerator: OpenVpnConfigGenerator,




    ) {




}
