/*
 * Pairs a favorite server with whether its row is currently selected.
 */
package com.obdazo.vpnapp.ui.modules.favorites

import com.obdazo.vpnapp.data.db.entities.FavoriteVpnServer

data class FavoriteItem(val favoriteVpnServer: FavoriteVpnServer, var isSelected: Boolean)
