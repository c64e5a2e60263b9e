/*
 * Wires the settings screen to its view model, and observers on the view model's events open
 * dialogs or replace the port adapter. Account deletion goes through two confirmation dialogs
 * before progress is shown and deletion starts. Always-on setup first obtains VPN permission,
 * through the system consent screen when needed, and only then asks the view model to open the
 * always-on settings.
 */
package com.obdazo.vpnapp.ui.modules.settings

import android.app.Activity
import android.content.Intent
import android.net.VpnService
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.obdazo.smartdnsproxyvpn.R
import com.obdazo.vpnapp.databinding.FragmentSettingsBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment<FragmentSettingsBinding>(R.layout.fragment_settings) {
    override val viewModel: SettingsViewModel by viewModels()

    /**
     * Registered as a property so the launcher exists before the fragment starts; only an OK
     * result continues to the always-on step, and a cancel does nothing.
     */
    private val requestVpnPermission =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.openAlwaysOnSettings()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the binding to the view lifecycle lets LiveData expressions in the layout update
        // and stop along with the view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.settingsVersion.text = "Version 3.0.0-143"

        // Each new port list builds a fresh adapter that replaces the previous one on the
        // dropdown.
        viewModel.ports.observe(viewLifecycleOwner, {
            val portsAdapter = PortsDropdownAdapter(requireContext(), android.R.layout.simple_list_item_1, it)
            binding.settingsPortDropdown.setAdapter(portsAdapter)
        })

        // Built before the first dialog because that dialog's yes button shows this one; only this
        // second yes starts deletion.
        val deleteAccountSecondDialog: AlertDialog = MaterialAlertDialogBuilder(requireContext()).apply {
            setTitle(R.string.settings_account_delete_second_title)
            setMessage(R.string.settings_account_delete_second_message)
            setPositiveButton(R.string.general_yes) { _, _ ->
                viewModel.showProgress(true)
                viewModel.deleteAccount()
            }
            setNegativeButton(R.string.general_no) { _, _ -> }
        }.create()

        val deleteAccountDialog: AlertDialog = MaterialAlertDialogBuilder(requireContext()).apply {
            setTitle(R.string.settings_account_delete_first_title)
            setMessage(R.string.settings_account_delete_first_message)
            setPositiveButton(R.string.general_yes) { _, _ ->
                deleteAccountSecondDialog.show()
            }
            setNegativeButton(R.string.general_no) { _, _ -> }
        }.create()

        // Both deletion dialogs are created once per view and reused on every emission.
        viewModel.showDeleteAccountDialog.observe(viewLifecycleOwner, {
            deleteAccountDialog.show()
        })

        // Unlike the deletion dialogs, this one is rebuilt each time the event fires; confirming
        // logs the user out.
        viewModel.showNoUserNameDialog.observe(viewLifecycleOwner, {
            MaterialAlertDialogBuilder(requireContext()).apply {
                setTitle(R.string.settings_relogin_title)
                setMessage(R.string.settings_relogin_message)
                setNegativeButton(R.string.general_cancel) { _, _ -> }
                setPositiveButton(R.string.settings_relogin_title) { _, _ ->
                    viewModel.logout()
                }
            }.create().show()
        })

        viewModel.showAlwaysOnSettingsDialog.observe(viewLifecycleOwner, {
            MaterialAlertDialogBuilder(requireContext()).apply {
                setTitle(R.string.settings_always_on_dialog_title)
                setMessage(R.string.settings_always_on_dialog_message)
                setNegativeButton(R.string.general_cancel) { _, _ -> }
                // Sends the user to the system VPN settings screen.
                setPositiveButton(R.string.settings_go_to_settings) { _, _ ->
                    startActivity(Intent(Settings.ACTION_VPN_SETTINGS))
                }
            }.create().show()
        })

        viewModel.requestVpnPermission.observe(viewLifecycleOwner, {
            var intent: Intent? = null
            try {
                // prepare returns a consent intent when the user must still approve this app as a
                // VPN; a thrown exception is only logged and then handled like the null case.
                intent = VpnService.prepare(requireContext())
            } catch (e: Exception) {
                Timber.e(e)
            }
            if (intent != null) {
                requestVpnPermission.launch(intent)
            } else {
                // No intent means the VPN permission is already granted
                viewModel.openAlwaysOnSettings()
            }
        })

    }
}
