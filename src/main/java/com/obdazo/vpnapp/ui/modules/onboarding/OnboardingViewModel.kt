/*
 * Gives onboarding one action that hands a fixed route to the welcome screen to BaseViewModel's
 * navigateTo.
 */
package com.obdazo.vpnapp.ui.modules.onboarding

import androidx.navigation.ActionOnlyNavDirections
import com.obdazo.smartdnsproxyvpn.R
import com.obdazo.vpnapp.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OnboardingViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Called by the fragment when the last page is selected.
     */
    fun navigateToWelcome() {
        navigateTo(
            ActionOnlyNavDirections(R.id.action_onboardingFragment_to_welcomeFragment)
        )
    }

}
