/*
 * Pairs a server with its highlight flag, and equality compares both fields.
 */
package com.obdazo.vpnapp.ui.modules.country

import com.obdazo.vpnapp.data.api.model.VpnServer

data class CountryItem(val vpnServer: VpnServer, val isSelected: Boolean)
