/*
 * Binds the check-email screen's layout to CheckEmailViewModel. Whenever the view model's
 * openEmailApp event fires, it launches the device's email app, or shows a toast when none can be
 * started.
 */
package com.obdazo.vpnapp.ui.modules.checkemail

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.obdazo.smartdnsproxyvpn.R
import com.obdazo.vpnapp.databinding.FragmentCheckEmailBinding
import com.obdazo.vpnapp.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CheckEmailFragment : Hilt_CheckEmailFragment<FragmentCheckEmailBinding>(R.layout.fragment_check_email) {
    override val viewModel: CheckEmailViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        viewModel.openEmailApp.observe(viewLifecycleOwner) {
            // Builds a launcher intent that resolves to an app declaring the email category,
            // rather than to a specific address or message.
            val intent = Intent.makeMainSelectorActivity(
                Intent.ACTION_MAIN,
                Intent.CATEGORY_APP_EMAIL
            )
            // The email app is started in its own task rather than on top of this one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                startActivity(intent)
            } catch (e: Throwable) {
                Toast.makeText(
                    requireActivity(),
                    "Email application not found",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}
