/*
 * Hosts the rating screen by obtaining its RateViewModel and binding it to the layout, so the
 * layout's bindings read from and act on the view model.
 */
package com.obdazo.vpnapp.ui.modules.rate

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import com.obdazo.smartdnsproxyvpn.R
import com.obdazo.vpnapp.databinding.FragmentRateUsBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RateFragment: Hilt_RateFragment<FragmentRateUsBinding>(R.layout.fragment_rate_us) {

    override val viewModel: RateViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Ties LiveData observation to the view, so updates stop when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@RateFragment.viewModel
        }
    }
}
