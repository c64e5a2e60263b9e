/*
 * Shows the rate-success screen. It gets a view model scoped to this fragment and passes that same
 * instance to the data-bound layout and to the base class.
 */
package com.obdazo.vpnapp.ui.modules.ratesuccess

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.obdazo.smartdnsproxyvpn.R
import com.obdazo.vpnapp.databinding.FragmentRateSuccessBinding
import com.obdazo.vpnapp.ui.base.BaseFragment
import com.obdazo.vpnapp.ui.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RateSuccessFragment :
    Hilt_RateSuccessFragment<FragmentRateSuccessBinding>(R.layout.fragment_rate_success) {
    /**
     * Created lazily on first use and kept across configuration changes.
     */
    private val rateSuccessViewModel: RateSuccessViewModel by viewModels()
    override val viewModel: BaseViewModel
        get() {
            return rateSuccessViewModel
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Using the view's lifecycle drops bound observers when the view is destroyed, even
            // while the fragment itself lives on.
            lifecycleOwner = viewLifecycleOwner
            viewModel = rateSuccessViewModel
        }
    }
}
