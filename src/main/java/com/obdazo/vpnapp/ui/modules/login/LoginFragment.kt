/*
 * Shows the login screen and binds LoginViewModel to its layout. Giving the binding the view's
 * lifecycle owner lets LiveData such as field errors update the layout while the view exists.
 */
package com.obdazo.vpnapp.ui.modules.login

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.obdazo.smartdnsproxyvpn.R
import com.obdazo.vpnapp.databinding.FragmentLoginBinding
import com.obdazo.vpnapp.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment<FragmentLoginBinding>(R.layout.fragment_login) {

    override val viewModel: LoginViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
    }

}
