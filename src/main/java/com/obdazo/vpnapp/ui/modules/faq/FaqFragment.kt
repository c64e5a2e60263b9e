/*
 * Binds the FAQ view model to the layout and shows its items in a vertical list. Each emission of
 * the items is submitted to the adapter.
 */
package com.obdazo.vpnapp.ui.modules.faq

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.obdazo.smartdnsproxyvpn.R
import com.obdazo.vpnapp.databinding.FragmentFaqBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FaqFragment : Hilt_FaqFragment<FragmentFaqBinding>(R.layout.fragment_faq) {

    override val viewModel: FaqViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@FaqFragment.viewModel
        }

        val faqAdapter = FaqAdapter()
        binding.faqRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = faqAdapter
        }

        // Observing with the view lifecycle stops updates once the view is destroyed. A new
        // emission replaces the list, including any rows the adapter has expanded.
        viewModel.items.observe(viewLifecycleOwner) {
            faqAdapter.submitList(it)
        }

    }

}
