/*
 * Home-screen view model that exposes the selected VPN server, its flag and map image, and
 * connection state as LiveData, and toggles favorites and the VPN connection. The selected server
 * comes from a preferences flow, while the connected and connecting flags are mapped from the VPN
 * manager's status. The init block keeps the favorite flag current, and addOrRemoveFavoriteServer
 * returns early until that flag has its first value. connectOrDisconnectVpn checks VPN permission
 * first, then either stops an active connection and counts stops, or builds an OpenVpnProfile from
 * stored or fetched credentials and starts the service.
 */
package com.obdazo.vpnapp.ui.modules.home

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.obdazo.vpnapp.data.api.model.VpnServer
import com.obdazo.vpnapp.data.db.entities.FavoriteVpnServer
import com.obdazo.vpnapp.data.repositories.AccountRepository
import com.obdazo.vpnapp.data.repositories.FavoriteVpnServerRepository
import com.obdazo.vpnapp.data.repositories.PreferencesRepository
import com.obdazo.vpnapp.data.repositories.VpnServerRepository
import com.obdazo.vpnapp.service.vpn.VpnManager
import com.obdazo.vpnapp.service.vpn.core.OpenVpnService
import com.obdazo.vpnapp.service.vpn.models.OpenVpnProfile
import com.obdazo.vpnapp.service.vpn.status.OpenVpnStatusService
import com.obdazo.vpnapp.service.vpn.status.VpnConnectionStatus
import com.obdazo.vpnapp.ui.base.BaseViewModel
import com.obdazo.vpnapp.util.AppInfo
import com.obdazo.vpnapp.util.LiveEvent
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val vpnManager: VpnManager,
    private val vpnServerRepository: VpnServerRepository,
    private val appInfo: AppInfo,
    private val favoriteVpnServerRepository: FavoriteVpnServerRepository,
    private val accountRepository: AccountRepository
) : BaseViewModel() {

    /**
     * The flow is collected only while observed and stays active for 5 seconds after the last
     * observer leaves; until then value is null, so the actions below return early.
     */
    val selectedVpnServer: LiveData<VpnServer?> =
        preferencesRepository.selectedVpnServerFlow.asLiveData(timeoutInMs = 5000)

    val serverFlag: LiveData<String?> =
        selectedVpnServer.map { if (it != null) it.getFlagUrl() else null }

    /**
     * For example, serverMap "de" in dark mode gives ".../png/de-dark.png", and a null server
     * gives "map-light". Dark mode is read only when a new server is emitted.
     */
    val selectedVpnServerMapUrl: LiveData<String> = selectedVpnServer.map { vpnServer ->
        val mode = if (vpnServerRepository.preferencesRepository.isDarkModeEnabled()) "dark" else "light"
        val serverMap = vpnServer?.serverMap ?: "map"
        "${System.getProperty("obdazo.maps.url", "https://maps.example")}/png/$serverMap-$mode.png"
    }

    /**
     * NO_NETWORK counts as connected, so the UI keeps its connected state while the network drops;
     * distinctUntilChanged drops repeated values.
     */
    val isVpnConnected = vpnManager.vpnConnectionStatus.map {
        it == VpnConnectionStatus.CONNECTED || it == VpnConnectionStatus.NO_NETWORK
    }.distinctUntilChanged()

    val isVpnConnecting = vpnManager.vpnConnectionStatus.map {
        it == VpnConnectionStatus.START
            || it == VpnConnectionStatus.CONNECTING_NO_SERVER_REPLY_YET
            || it == VpnConnectionStatus.CONNECTING_SERVER_REPLIED
    }.distinctUntilChanged()

    /**
     * Fired from connectOrDisconnectVpn when appInfo reports the permission is missing;
     * requestVpnPermission exposes it as read-only LiveData.
     */
    val _requestVpnPermission = LiveEvent<Unit>()
    val requestVpnPermission: LiveData<Unit> get() = _requestVpnPermission


    private val _isFavoriteVpnServer = MutableLiveData<Boolean>()
    fun isFavoriteVpnServer(): LiveData<Boolean> = _isFavoriteVpnServer

    /**
     * combine emits only after both flows have emitted, and then again on every change to either.
     * Favorites are matched by address. After catch handles an error the flow completes, so the
     * flag stops updating.
     */
    init {
        combine(
            favoriteVpnServerRepository.favoriteVpnServerDao.queryAll(),
            preferencesRepository.selectedVpnServerFlow
        ) { favoriteVpnServers, selectedVpnServer ->
            favoriteVpnServers.any { it.address == selectedVpnServer?.address }
        }
            .onEach { _isFavoriteVpnServer.value = it }
            .catch { processError(it) }
            .launchIn(viewModelScope)
    }

    // Uses the stored credentials, otherwise falls back to the account profile.
    private suspend fun getUserWithPassword(): Pair<String, String>? {
        // The username comes through a repository helper, while the password is read directly
        // under the "password" key.
        val username = preferencesRepository.getVpnUserName()
        val password = preferencesRepository.sharedPreferences.getString("password", null)

        // If either value is missing, both come from the account profile. The fetched pair is
        // returned but not saved here.
        return if (username == null || password == null) {
            try {
                val userResponse = accountRepository.accountService.getProfile()
                val user = userResponse.vpnUser
                val pass = userResponse.vpnPw
                if (user == null || pass == null) null
                else return Pair(user, pass)
            } catch (e: Exception) {
                // Any failure becomes null, which the caller reports as a generic server error.
                null
            }
        } else Pair(username, password)
    }

    /**
     * Copies the selected server into a FavoriteVpnServer entity, storing the two boolean flags as
     * "yes" or "no".
     */
    fun addOrRemoveFavoriteServer() {
        val selectedServer = selectedVpnServer.value ?: return
        val vpnServer = with(selectedServer) {
            FavoriteVpnServer(
                country = country,
                city = city,
                note = note,
                supportedProtocols = supportedProtocols,
                address = address,
                servers = servers,
                tP2P = if (tP2P) "yes" else "no",
                smartvpn = if (smartvpn) "yes" else "no",
                description = description,
                dns = dns,
                openvpnPorts = openvpnPorts,
                serverMap = serverMap,
                serverFlag = serverFlag,
            )
        }

        // Does nothing while the favorite state is still unknown.
        val isFavoriteServer = isFavoriteVpnServer().value ?: return


        viewModelScope.launch {
            try {
                if (isFavoriteServer)
                    // Removes by address, the same key the init block uses to decide the flag.
                    favoriteVpnServerRepository.favoriteVpnServerDao.deleteByAddress(
                        vpnServer.address
                    )
                else favoriteVpnServerRepository.favoriteVpnServerDao.insert(vpnServer)
            } catch (e: Throwable) {
                processError(e)
            }
        }
    }

    fun connectOrDisconnectVpn() {
        viewModelScope.launch {
            if (!appInfo.isVpnPermissionGranted()) {
                _requestVpnPermission.value = Unit
                return@launch
            }

            val status = vpnManager.vpnConnectionStatus.value

            // Any status other than null, AUTH_FAILED or NOT_CONNECTED counts as active, including
            // the connecting states, so a tap while connecting stops the attempt.
            if (status != null
                && status != VpnConnectionStatus.AUTH_FAILED
                && status != VpnConnectionStatus.NOT_CONNECTED
            ) {
                vpnManager.stopVpnConnection()

                val sharedPref = preferencesRepository.sharedPreferences
                // Counts each stop. For example, a stored 9 becomes 10, and 10 % 10 == 0 opens the
                // rating screen.
                var numberOfConnections = sharedPref.getInt("connection_counter", 0) + 1
                with(sharedPref.edit()) {
                    putInt("connection_counter", numberOfConnections)
                    apply()
                }

                // Ask for a rating after every tenth disconnect.
                if (numberOfConnections % 10 == 0) {
                    // With no selected server the rating screen is skipped, but the counter has
                    // already been saved.
                    val currentServer = selectedVpnServer.value ?: return@launch
                    val action =
                        HomeFragmentDirections.actionHomeFragmentToRateFragment(currentServer)
                    navigateTo(action)
                }

                return@launch
            }


            val vpnServer = selectedVpnServer.value ?: return@launch

            // Credentials are fetched only when connecting, so a suspended network call may
            // precede the service start.
            val userWithPassword = getUserWithPassword()
            if (userWithPassword == null) {
                processError(IllegalStateException("Server error. Please try again later"))
                return@launch
            }
            val (username, password) = userWithPassword

            // Stored as "<protocol> <port>"; until Settings stores one, the server's first.
            val protocolAndPort = vpnManager.preferencesRepository.getProtocolAndPort()
                ?: vpnServer.openvpnPorts[0]
            // For example, "UDP 1194" gives protocol "UDP" and port "1194". Any protocol other
            // than exactly "UDP" sets the last profile argument to false.
            val (protocol, port) = protocolAndPort.split(" ")
            // The server's dns list must hold at least two entries.
            val profile = OpenVpnProfile(
                "${vpnServer.country}, ${vpnServer.city}",
                vpnServer.dns[0],
                vpnServer.dns[1],
                password,
                username,
                vpnServer.address,
                port,
                protocol == "UDP"
            )
            // The profile is stored in preferences before the service is started.
            vpnManager.preferencesRepository.connectedOpenVpnProfile = profile
            val intent = Intent(vpnManager.context, OpenVpnService::class.java)
            vpnManager.clearConnectionPool()
            // Binds the status service only when its connection is not already active, which
            // avoids a second binding.
            if (!vpnManager.isVpnStatusServiceConnectionActive) {
                vpnManager.context.bindService(
                    Intent(vpnManager.context, OpenVpnStatusService::class.java),
                    vpnManager.vpnStatusServiceConnection,
                    Context.BIND_AUTO_CREATE
                )
            }
            // From Android O, a service started this way must be a foreground service that calls
            // startForeground soon after it starts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vpnManager.context.startForegroundService(intent)
            } else {
                vpnManager.context.startService(intent)
            }
        }
    }
}
