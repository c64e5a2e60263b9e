/*
 * Shows the home screen bound to HomeViewModel and carries out the system VPN consent step the
 * view model asks for. When requestVpnPermission emits, the fragment asks VpnService.prepare for a
 * consent intent. If an intent comes back it is launched, and only an OK result calls
 * connectOrDisconnectVpn; otherwise that call is made at once.
 */
package com.obdazo.vpnapp.ui.modules.home

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.obdazo.smartdnsproxyvpn.R
import com.obdazo.vpnapp.databinding.FragmentHomeBinding
import com.obdazo.vpnapp.ui.base.BaseFragment
import android.net.VpnService
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>(R.layout.fragment_home) {

    override val viewModel: HomeViewModel by viewModels()

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts, as
     * the activity result API requires. A cancelled or refused consent leaves the VPN untouched.
     */
    private val requestVpnPermission = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.connectOrDisconnectVpn()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        viewModel.requestVpnPermission.observe(viewLifecycleOwner, {
            // prepare can throw on some devices, so the error is logged and null is used instead
            // of crashing the observer; with no intent to show, the connection goes ahead.
            val intent = try {
                VpnService.prepare(requireContext())
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
            if (intent != null) {
                requestVpnPermission.launch(intent)
            } else {
                viewModel.connectOrDisconnectVpn()
            }
        })
    }

}
