/*
 * Hosts the registration form. It binds the layout to a fragment-scoped RegisterViewModel, so the
 * layout reads and writes that view model's LiveData fields, while the registration call and
 * navigation stay inside the view model.
 */
package com.obdazo.vpnapp.ui.modules.register

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.obdazo.smartdnsproxyvpn.R
import com.obdazo.vpnapp.databinding.FragmentRegisterBinding
import com.obdazo.vpnapp.ui.base.BaseFragment
import com.obdazo.vpnapp.ui.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegisterFragment :
    Hilt_RegisterFragment<FragmentRegisterBinding>(R.layout.fragment_register) {
    private val registerViewModel: RegisterViewModel by viewModels()
    /**
     * Returns the same instance the layout binds to, so the base class and the layout share one
     * view model.
     */
    override val viewModel: BaseViewModel
        get() {
            return registerViewModel
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // The view lifecycle stops LiveData updates to the layout once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = registerViewModel
        }
    }
}
