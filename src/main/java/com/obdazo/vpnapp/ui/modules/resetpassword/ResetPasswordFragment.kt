/*
 * Hosts the reset-password screen, binding its layout to a ViewModel scoped to this fragment.
 */
package com.obdazo.vpnapp.ui.modules.resetpassword

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import com.obdazo.smartdnsproxyvpn.R
import com.obdazo.vpnapp.databinding.FragmentResetPasswordBinding
import com.obdazo.vpnapp.ui.base.BaseViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ResetPasswordFragment : Hilt_ResetPasswordFragment<FragmentResetPasswordBinding>(R.layout.fragment_reset_password) {

    override val viewModel: ResetPasswordViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Needed so bound LiveData updates reach the layout; tying it to the view lifecycle
            // stops observation when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ResetPasswordFragment.viewModel
        }
    }
}
