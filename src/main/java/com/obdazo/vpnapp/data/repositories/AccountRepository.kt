package com.obdazo.vpnapp.data.repositories

import android.content.Context
import androidx.core.content.edit
import com.obdazo.vpnapp.data.api.services.AccountService
import com.obdazo.vpnapp.util.AppInfo
import timber.log.Timber

class AccountRepository(
    val accountService: AccountService,
    val preferencesRepository: PreferencesRepository,
    appInfo: AppInfo,
    context: Context,
) {

    /**
     * Logs in and stores what later requests need: the token the API calls carry, the email and
     * password that account deletion sends, and the VPN credentials of the account's profile.
     * Rejected credentials throw UnauthorisedException and store nothing.
     */
    suspend fun login(email: String, password: String) {
        val authToken = accountService.login(login = email, password = password)
        preferencesRepository.sharedPreferences.edit(commit = true) {
            putString("auth_token", authToken.apiAuthCode)
            putString("user_password", password)
        }
        preferencesRepository.setUserEmail(email)

        // Without stored VPN credentials a connection fetches them from the profile, so a failure
        // here does not fail the login.
        runCatching { accountService.getProfile() }
            .onFailure { Timber.e(it, "Profile not loaded after login") }
            .getOrNull()?.let { profile ->
                val vpnUser = profile.vpnUser ?: return@let
                val vpnPassword = profile.vpnPw ?: return@let
                preferencesRepository.setVpnUserName(vpnUser)
                preferencesRepository.sharedPreferences.edit { putString("password", vpnPassword) }
            }
    }

    suspend fun resetPassword(token: String, password: String, repeatPassword: String) =
        accountService.resetPassword(token, password, repeatPassword)
}
