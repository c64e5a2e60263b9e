/*
 * Keeps a live list of favourite servers, each flagged when it is the currently selected server,
 * and lets the user make a favourite the selected one. The init block joins the favourites query
 * with the selected-server preference, so a change to either source rebuilds the whole list.
 * Picking a favourite writes that preference, and the write flows back through the same pipeline
 * to move the flag.
 */
package com.obdazo.vpnapp.ui.modules.favorites

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.obdazo.vpnapp.data.api.model.VpnServer
import com.obdazo.vpnapp.data.db.entities.FavoriteVpnServer
import com.obdazo.vpnapp.data.repositories.FavoriteVpnServerRepository
import com.obdazo.vpnapp.data.repositories.PreferencesRepository
import com.obdazo.vpnapp.ui.base.BaseViewModel

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FavoritesViewModel @Inject constructor(
    private val favoriteVpnServerRepository: FavoriteVpnServerRepository,
    private val preferencesRepository: PreferencesRepository,
) : BaseViewModel() {

    private val _items = MutableLiveData<List<FavoriteItem>>()
    val items: LiveData<List<FavoriteItem>> = _items

    init {
        // combine re-runs whenever either flow emits, using the latest value of the other; with
        // favourites at addresses A and B and selected address B, the items are (A, false) and (B,
        // true), and a null selection marks none.
        favoriteVpnServerRepository.favoriteVpnServerDao.queryAll()
            .combine(preferencesRepository.selectedVpnServerFlow) { favorites, server ->
                favorites.map { FavoriteItem(it, server?.address == it.address) }
            }
            .onStart { _loading.value = true }
            .onEach {
                _items.value = it
                _loading.value = false
            }
            .catch {
                // Once an error reaches catch the collection ends, so no further list updates are
                // emitted after it.
                processError(it)
                _loading.value = false
            }
            .launchIn(viewModelScope)
    }

    /**
     * The picked favourite becomes the selected server; the list marks it through the flow above.
     */
    fun selectFavoriteVpnServer(favoriteVpnServer: FavoriteVpnServer) = with(favoriteVpnServer) {
        // tP2P and smartvpn become true only for the exact string "yes"; any other value,
        // including "Yes", gives false.
        preferencesRepository.setSelectedVpnServer(
            VpnServer(
                country = country,
                city = city,
                note = note,
                supportedProtocols = supportedProtocols,
                address = address,
                servers = servers,
                tP2P = tP2P == "yes",
                smartvpn = smartvpn == "yes",
                dns = dns,
                openvpnPorts = openvpnPorts,
                description = description,
                serverFlag = serverFlag,
                serverMap = serverMap
            )
        )
    }
}
