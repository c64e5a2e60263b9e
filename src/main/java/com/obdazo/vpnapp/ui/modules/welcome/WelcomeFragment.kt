/*
 * Shows the welcome layout and binds it to a WelcomeViewModel that viewModels() scopes to this
 * fragment.
 */
package com.obdazo.vpnapp.ui.modules.welcome

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.obdazo.smartdnsproxyvpn.R
import com.obdazo.vpnapp.databinding.FragmentWelcomeBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WelcomeFragment : Hilt_WelcomeFragment<FragmentWelcomeBinding>(R.layout.fragment_welcome) {

    override val viewModel: WelcomeViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view's lifecycle owner, not the fragment's, lets bound LiveData stop observing when
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
    }
}
