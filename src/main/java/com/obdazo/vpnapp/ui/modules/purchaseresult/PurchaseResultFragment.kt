/*
 * Shows the purchase result screen by handing the fragment-scoped view model to the data-bound
 * layout, which reads its state from there.
 */
package com.obdazo.vpnapp.ui.modules.purchaseresult

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import com.obdazo.smartdnsproxyvpn.R
import com.obdazo.vpnapp.databinding.FragmentPurchaseResultBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PurchaseResultFragment : Hilt_PurchaseResultFragment<FragmentPurchaseResultBinding>(R.layout.fragment_purchase_result) {

    override val viewModel: PurchaseResultViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Uses the view's lifecycle rather than the fragment's, so bound LiveData stops
            // updating once the view is torn down.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@PurchaseResultFragment.viewModel
        }
    }
}
