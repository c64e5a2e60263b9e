/*
 * Wraps the VpnServer navigation argument that RateViewModel unpacks from its saved state.
 */
package com.obdazo.vpnapp.ui.modules.rate

import com.obdazo.vpnapp.data.api.model.VpnServer

data class RateFragmentArgs(val vpnServer: VpnServer)
