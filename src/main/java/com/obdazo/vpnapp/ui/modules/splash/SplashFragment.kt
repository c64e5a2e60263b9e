/*
 * Shows the splash layout and, once its view is created, hands control to the view model to choose
 * the next screen.
 */
package com.obdazo.vpnapp.ui.modules.splash

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.obdazo.smartdnsproxyvpn.R
import com.obdazo.vpnapp.databinding.FragmentSplashScreenBinding
import com.obdazo.vpnapp.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment<FragmentSplashScreenBinding>(
    R.layout.fragment_splash_screen
) {

    override val viewModel: SplashViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so a recreated view starts another delayed navigation.
        viewModel.navigateToNextView()
    }
}
