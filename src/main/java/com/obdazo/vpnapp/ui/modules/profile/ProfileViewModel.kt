/*
 * Holds the profile screen's state: a dark-mode flag seeded from preferences, a profile fetched
 * once when the view model is built, and a logout action. The display fields are derived from the
 * profile LiveData with map, so they emit only after a fetch succeeds.
 */
package com.obdazo.vpnapp.ui.modules.profile

import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import com.obdazo.smartdnsproxyvpn.R
import com.obdazo.vpnapp.data.api.model.Profile
import com.obdazo.vpnapp.data.repositories.AccountRepository
import com.obdazo.vpnapp.data.repositories.FavoriteVpnServerRepository
import com.obdazo.vpnapp.data.repositories.PreferencesRepository
import com.obdazo.vpnapp.service.vpn.VpnManager
import com.obdazo.vpnapp.ui.base.BaseViewModel
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val favoriteVpnServerRepository: FavoriteVpnServerRepository,
    private val vpnManager: VpnManager,
    private val accountRepository: AccountRepository
) : BaseViewModel() {
    val _isDarkMode = MutableLiveData<Boolean>(preferencesRepository.isDarkModeEnabled())
    /**
     * Returns early when the value is unchanged, which skips a repeated preference write and a
     * repeated emission to observers.
     */
    fun enableDarkMode(enabled: Boolean) {
        if (enabled == _isDarkMode.value)
            return

        _isDarkMode.value = enabled
        preferencesRepository.sharedPreferences.edit {
            putBoolean("is_dark_mode_enabled", enabled)
        }
    }

    /**
     * Stops the VPN before clearing the stored preferences and favourites, then navigates last.
     * The dark flag is set to true only in memory, and the fragment's observer turns that into
     * night mode.
     */
    fun logout() = viewModelScope.launch {
        logEvent("af_log_out")
        vpnManager.stopVpnConnection()
        preferencesRepository.clearAll()
        favoriteVpnServerRepository.removeAll()
        _isDarkMode.value = true
        navigateTo(ActionOnlyNavDirections(R.id.action_profileFragment_to_welcomeFragment))
    }

    val _profile = MutableLiveData<Profile>()
    /**
     * For example, "Ann" with a null last name gives "Ann " and trims to "Ann"; if both names are
     * null, " " trims to "" and the result is null.
     */
    val fullName = _profile.map {
        ((it.firstName ?: "") + " " + (it.lastName ?: "")).trim().takeIf { it.isNotEmpty() }
    }
    val subscriptionType = _profile.map { it.subscriptionType }
    /**
     * The expiry is exposed only when the subscription type equals exactly "Free trial"; any other
     * type yields null.
     */
    val trialExpiration = _profile.map {
        if (it.subscriptionType == "Free trial") it.trialExpiration else null
    }
    val vpnUser = _profile.map { profile -> profile.vpnUser }

    init {
        loadData()
    }

    /**
     * runCatching catches any exception from the fetch, so loading is reset to false whether the
     * call succeeds or fails. On failure, _profile keeps its previous value.
     */
    private fun loadData() {
        viewModelScope.launch {
            _loading.value = true
            runCatching {
                accountRepository.accountService.getProfile()
            }
                .onFailure { processError(it) }
                .onSuccess { _profile.value = it }

            _loading.value = false
        }
    }
}
