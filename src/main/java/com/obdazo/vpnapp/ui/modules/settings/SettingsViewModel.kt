/*
 * Backs a settings screen. On creation it loads the server list once and exposes the first
 * server's OpenVPN ports. It then selects the saved port, or the first port when nothing non-blank
 * is saved. One-shot LiveEvent fields tell the view to show dialogs or to ask for VPN permission.
 * Account deletion and logout both stop the VPN, clear stored preferences and favorite servers,
 * then navigate to the welcome screen. The loading flag is raised during the server load and
 * during deletion.
 */
package com.obdazo.vpnapp.ui.modules.settings

import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import com.obdazo.smartdnsproxyvpn.R
import com.obdazo.vpnapp.data.repositories.AccountRepository
import com.obdazo.vpnapp.data.repositories.FavoriteVpnServerRepository
import com.obdazo.vpnapp.data.repositories.PreferencesRepository
import com.obdazo.vpnapp.data.repositories.VpnServerRepository
import com.obdazo.vpnapp.service.vpn.VpnManager
import com.obdazo.vpnapp.ui.base.BaseViewModel
import com.obdazo.vpnapp.util.AppInfo
import com.obdazo.vpnapp.util.LiveEvent
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val vpnServerRepository: VpnServerRepository,
    val preferencesRepository: PreferencesRepository,
    private val accountRepository: AccountRepository,
    private val vpnManager: VpnManager,
    private val favoriteVpnServerRepository: FavoriteVpnServerRepository,
    private val appInfo: AppInfo
) : BaseViewModel() {

    private val _ports = MutableLiveData<List<String>>()
    val ports: LiveData<List<String>> get() = _ports

    val _showNoUserNameDialog = LiveEvent<Unit>()
    val showNoUserNameDialog: LiveData<Unit> get() = _showNoUserNameDialog
    val _showDeleteAccountDialog = LiveEvent<Unit>()
    val showDeleteAccountDialog: LiveData<Unit> get() = _showDeleteAccountDialog
    private val _showAlwaysOnSettingsDialog = LiveEvent<Unit>()
    val showAlwaysOnSettingsDialog: LiveData<Unit> get() = _showAlwaysOnSettingsDialog
    private val _requestVpnPermission = LiveEvent<Unit>()
    val requestVpnPermission: LiveData<Unit> get() = _requestVpnPermission

    /**
     * Seeded once from the stored preference, and changed afterwards only through
     * setAutoReconnect.
     */
    private val _autoReconnect = MutableLiveData(preferencesRepository.isAutoReconnect())
    val autoReconnect: LiveData<Boolean> = _autoReconnect

    val selectedPort: MediatorLiveData<String> = MediatorLiveData()

    init {
        viewModelScope.launch {
            _loading.value = true
            // runCatching absorbs any exception, so a failure goes to processError and leaves
            // ports and selection unset, and the loading flag is still cleared below.
            runCatching { vpnServerRepository.getServers() }
                .onFailure { processError(it) }
                .onSuccess {
                    // Only the first server's ports are used. An empty server list or null ports
                    // skips selection entirely. Example: ports ["A", "B"] with no saved value
                    // store and select "A".
                    it.firstOrNull()?.openvpnPorts?.also { p ->
                        _ports.value = p
                        if (preferencesRepository.getProtocolAndPort().isNullOrBlank()) {
                            p.firstOrNull()?.let { port ->
                                preferencesRepository.setProtocolAndPort(port)
                                selectedPort.value = port
                            }
                        } else {
                            // A saved non-blank value is selected even if it is not among the
                            // loaded ports.
                            selectedPort.value = preferencesRepository.getProtocolAndPort()
                        }
                    }
                }
            _loading.value = false
        }

        // Persist every change of the selected port
        selectedPort.addSource(selectedPort) {
            preferencesRepository.setProtocolAndPort(it)
        }
    }

    fun deleteAccount() {
        _loading.value = true
        viewModelScope.launch {
            // If the stored password or email is null, !! throws inside runCatching. processError
            // then runs, nothing is cleared and no navigation happens. The VPN is stopped and
            // local data cleared only after the delete call returns.
            runCatching {
                accountRepository.accountService.delete(
                    accountRepository.preferencesRepository.sharedPreferences.getString("user_password", null)!!,
                    accountRepository.preferencesRepository.getUserEmail()!!
                )
                vpnManager.stopVpnConnection()
                preferencesRepository.clearAll()
                favoriteVpnServerRepository.removeAll()
            }
                .onFailure { processError(it) }
                .onSuccess {
                    navigateTo(
                        ActionOnlyNavDirections(R.id.action_settingsFragment_to_welcomeFragment)
                    )
                }
            // Reached on both success and failure, after any navigation request.
            _loading.value = false
        }
    }

    fun logout() {
        viewModelScope.launch {
            // Unlike deleteAccount, no server call is made and nothing is wrapped in runCatching.
            // Local state is cleared before navigating.
            logEvent("af_log_out")

            vpnManager.stopVpnConnection()
            preferencesRepository.clearAll()
            favoriteVpnServerRepository.removeAll()
            navigateTo(
                ActionOnlyNavDirections(R.id.action_settingsFragment_to_welcomeFragment)
            )
        }
    }

    fun openAlwaysOnSettings() {
        // Without VPN permission the view is asked to request it instead of showing the always-on
        // dialog.
        if (appInfo.isVpnPermissionGranted()) {
            _showAlwaysOnSettingsDialog.value = Unit
        } else {
            _requestVpnPermission.value = Unit
        }
    }

    fun setAutoReconnect(enabled: Boolean) {
        // The live value is set even when the stored preference already matches.
        _autoReconnect.value = enabled
        // Writes under the key "is_auto_reconnect" only when isAutoReconnect() reports a different
        // value, so an unchanged setting causes no write.
        if (preferencesRepository.isAutoReconnect() != enabled) {
            preferencesRepository.sharedPreferences.edit { putBoolean("is_auto_reconnect", enabled) }
        }
    }
}
