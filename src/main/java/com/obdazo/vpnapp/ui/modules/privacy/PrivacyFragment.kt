/*
 * Shows the privacy policy screen by binding its layout to a PrivacyViewModel scoped to this
 * fragment. All loading happens in the view model.
 */
package com.obdazo.vpnapp.ui.modules.privacy

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.obdazo.smartdnsproxyvpn.R
import com.obdazo.vpnapp.databinding.FragmentPrivacyBinding
import com.obdazo.vpnapp.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrivacyFragment : Hilt_PrivacyFragment<FragmentPrivacyBinding>(R.layout.fragment_privacy) {
    override val viewModel: PrivacyViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?){
        super.onViewCreated(view, savedInstanceState)
        // The view lifecycle owner is set before the view model, so bound LiveData updates the
        // views only while they exist.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel    }
}
