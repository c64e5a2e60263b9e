package com.obdazo.vpnapp.ui.modules.login

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.obdazo.smartdnsproxyvpn.R
import com.obdazo.vpnapp.databinding.FragmentLoginBinding
import com.obdazo.vpnapp.ui.base.BaseFragment
import com.obdazo.vpnapp.ui.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment<FragmentLoginBinding>(R.layout.fragment_login) {

    /**
     * Typed as BaseViewModel to match the base class, so the binding needs a cast back.
     */
    override val viewModel: BaseViewModel by viewModels<LoginViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        // This cast always holds because the delegate creates a LoginViewModel.
        binding.viewModel = viewModel as LoginViewModel
    }

}
