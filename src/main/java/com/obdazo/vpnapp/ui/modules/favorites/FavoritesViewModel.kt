package com.obdazo.vpnapp.ui.modules.favorites

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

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

    init {
        // Emits again whenever either the favorites list or the selected server changes; a null
        // selected server leaves every item unselected.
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
                // After catch the flow completes, so later database or preference changes no
                // longer reach _items.
                processError(it)
                _loading.value = false
            }
            .launchIn(viewModelScope)
    }
}
