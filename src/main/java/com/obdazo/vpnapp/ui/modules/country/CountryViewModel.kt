/*
 * Loads the VPN server list once when the view model is created and flags the entry equal to the
 * stored selection. It then exposes a view of that list narrowed by a country search and a
 * server-type filter. The narrowed list is rebuilt whenever the full list, the filter or the query
 * changes. Picking a server stores it and pops the screen.
 */
package com.obdazo.vpnapp.ui.modules.country

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections

import com.obdazo.smartdnsproxyvpn.R

import com.obdazo.vpnapp.data.api.model.VpnServer
import com.obdazo.vpnapp.data.repositories.PreferencesRepository
import com.obdazo.vpnapp.data.repositories.VpnServerRepository
import com.obdazo.vpnapp.ui.base.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class CountryViewModel @Inject constructor(private val vpnServerRepository: VpnServerRepository, private val preferencesRepository: PreferencesRepository) : BaseViewModel() {

    private val _allItems = MutableLiveData<List<CountryItem>>(listOf())
    val searchQuery = MutableLiveData<String>()

    private val _selectedFilter = MutableLiveData(CountryFilter.ALL)

    /**
     * Each source passes its new value and reads the other two as they stand, so a change to any
     * one of them rebuilds the list with the latest values of all three.
     */
    val items = MediatorLiveData<List<CountryItem>>().apply {
        addSource(_allItems) {
            value = mergeData(it, _selectedFilter.value, searchQuery.value)
        }

        addSource(_selectedFilter) {
            value = mergeData(_allItems.value, it, searchQuery.value)
        }

        addSource(searchQuery) {
            value = mergeData(_allItems.value, _selectedFilter.value, it)
        }
    }

    init {
        viewModelScope.launch {
            _loading.value = true

            // The stored selection is read before the fetch so that each fetched server can be
            // marked by plain equality when the items are built.
            val selectedVpnServer = preferencesRepository.getSelectedVpnServer()

            var vpnServers = listOf<VpnServer>()
            try {
                vpnServers = vpnServerRepository.getServers()
            } catch (throwable: Throwable) {
                // On failure the list stays empty, so the screen shows no countries and the
                // loading flag is still cleared below.
                processError(throwable)
            }

            _allItems.value = vpnServers.map { CountryItem(it, it == selectedVpnServer) }

            _loading.value = false
        }
    }

    /**
     * Nulls from sources not yet set mean no narrowing, and an absent list gives an empty result.
     * The query is a case-insensitive substring test on the country, so "ger" keeps "Germany".
     */
    fun mergeData(items: List<CountryItem>?, filter: CountryFilter?, query: String?): List<CountryItem> {
        return items
            ?.filter { query?.let { q -> it.vpnServer.country.contains(q, true) } ?: true }
            ?.filter {
                when (filter) {
                    CountryFilter.SMART -> it.vpnServer.smartvpn
                    CountryFilter.P2P -> it.vpnServer.tP2P
                    CountryFilter.ALL -> true
                    null -> true
                    // Servers that are neither smart VPN nor P2P
                    else -> !it.vpnServer.smartvpn && !it.vpnServer.tP2P
                }
            } ?: listOf()
    }

    fun selectFilter(filter: CountryFilter) {
        _selectedFilter.value = filter
    }

    /**
     * The picked server becomes the selected one, which Home shows, and the list closes.
     */
    fun onVpnServerSelected(vpnServer: VpnServer) {
        preferencesRepository.setSelectedVpnServer(vpnServer)
        // The selection is saved before the pop action runs, so the previous screen reads the new
        // value when it returns.
        navigateTo(ActionOnlyNavDirections(R.id.action_countryFragment_pop))
    }
}
