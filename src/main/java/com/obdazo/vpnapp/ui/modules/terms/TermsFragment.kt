/*
 * Hosts the terms screen and binds its layout to TermsViewModel, which starts loading the text as
 * soon as it is created.
 */
package com.obdazo.vpnapp.ui.modules.terms

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.obdazo.smartdnsproxyvpn.R
import com.obdazo.vpnapp.databinding.FragmentTermsBinding
import com.obdazo.vpnapp.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TermsFragment : Hilt_TermsFragment<FragmentTermsBinding>(
    R.layout.fragment_terms
) {

    override val viewModel: TermsViewModel by viewModels()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With the view lifecycle owner set, bound LiveData values update the layout and stop
        // doing so when the view, not the fragment, is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
    }

}
