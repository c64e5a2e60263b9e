/*
 * Decides where the app goes after the splash screen by reading the stored auth token, then passes
 * the chosen directions to navigateTo from the base view model. The fragment only starts the
 * check.
 */
package com.obdazo.vpnapp.ui.modules.splash

import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import com.obdazo.smartdnsproxyvpn.R
import com.obdazo.vpnapp.MainNavGraphDirections
import com.obdazo.vpnapp.data.repositories.PreferencesRepository
import com.obdazo.vpnapp.ui.base.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SplashViewModel @Inject constructor(
    val preferencesRepository: PreferencesRepository
) : BaseViewModel() {

    // After a short delay, go home when a token is stored, otherwise to onboarding.
    fun navigateToNextView() {
        viewModelScope.launch {
            // The wait runs in viewModelScope, so if the view model is cleared first, the
            // coroutine is cancelled and no navigation happens.
            delay(1000L)
            val token = preferencesRepository.sharedPreferences.getString("auth_token", null)
            // isNullOrBlank sends a missing token and a whitespace-only token alike to onboarding.
            if (!token.isNullOrBlank()) {
                navigateTo(MainNavGraphDirections.actionGlobalHomeFragment(true))
            } else {
                navigateTo(ActionOnlyNavDirections(R.id.action_splashScreenFragment_to_onboardingFragment))
            }
        }
    }
}
