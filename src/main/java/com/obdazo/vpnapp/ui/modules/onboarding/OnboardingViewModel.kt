package com.obdazo.vpnapp.ui.modules.onboarding

import androidx.navigation.ActionOnlyNavDirections
import com.obdazo.smartdnsproxyvpn.R
import com.obdazo.vpnapp.ui.base.BaseViewModel

class OnboardingViewModel: BaseViewModel() {

    /**
     * Called when the blank last onboarding page is selected.
     */
    fun navigateToWelcome() {
        navigateTo(
            ActionOnlyNavDirections(R.id.action_onboardingFragment_to_welcomeFragment)
        )
    }

}
