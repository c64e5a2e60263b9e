/*
 * Shows the forgot-password screen and hands its data-bound layout the view model that does the
 * work.
 */
package com.obdazo.vpnapp.ui.modules.forgotpassword

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import com.obdazo.smartdnsproxyvpn.R
import com.obdazo.vpnapp.databinding.FragmentForgotPasswordBinding
import com.obdazo.vpnapp.ui.base.BaseFragment
import com.obdazo.vpnapp.ui.base.BaseViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForgotPasswordFragment :
    Hilt_ForgotPasswordFragment<FragmentForgotPasswordBinding>(R.layout.fragment_forgot_password) {

    override val viewModel by viewModels<ForgotPasswordViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed for LiveData used in the layout to update the views; tying it to the view
        // lifecycle stops those updates once the view is destroyed, even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
    }
}
