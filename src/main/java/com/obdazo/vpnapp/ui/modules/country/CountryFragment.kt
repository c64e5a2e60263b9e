/*
 * Sets up the country screen by binding CountryViewModel into the layout and creating a
 * CountryAdapter. Clicks on the adapter are routed to viewModel.onVpnServerSelected. Every list
 * that viewModel.items emits is fed into the adapter while the view exists. Hilt injects
 * preferencesRepository before onViewCreated runs, and the adapter reads it for its dark-mode
 * colors.
 */
package com.obdazo.vpnapp.ui.modules.country

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.obdazo.smartdnsproxyvpn.R
import com.obdazo.vpnapp.data.repositories.PreferencesRepository
import com.obdazo.vpnapp.databinding.FragmentCountryBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CountryFragment : Hilt_CountryFragment<FragmentCountryBinding>(R.layout.fragment_country) {

    @Inject lateinit var preferencesRepository: PreferencesRepository
    override val viewModel: CountryViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Ties the layout's data-bound expressions to the view's lifecycle, so they stop
            // updating once the view is destroyed even if the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@CountryFragment.viewModel

            val adapter =
                CountryAdapter(preferencesRepository).apply {
                    onItemClickListener = this@CountryFragment.viewModel::onVpnServerSelected
                }

            homeRecycler.apply {
                (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                this.adapter = adapter
            }

            // Observing with viewLifecycleOwner removes this observer along with the view, so
            // recreating the view does not add a second one.
            this@CountryFragment.viewModel.items.observe(viewLifecycleOwner) { items -> adapter.submitList(items) }
        }
    }
}
