package com.obdazo.vpnapp.ui.modules.profile

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.viewModels
import com.obdazo.smartdnsproxyvpn.R
import com.obdazo.vpnapp.databinding.FragmentProfileBinding
import com.obdazo.vpnapp.ui.base.BaseFragment
import com.obdazo.vpnapp.util.getThemeAttrColor
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileFragment :
    BaseFragment<FragmentProfileBinding, ProfileViewModel>(R.layout.fragment_profile) {

    override val viewModel by viewModels<ProfileViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Needed so LiveData bound in the layout updates with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel


        // Runs on observe with the current value too, so the night mode and toggle styling are
        // applied at first show and again on every change.
        viewModel._isDarkMode.observe(viewLifecycleOwner) { isDarkModeEnabled ->
            if (isDarkModeEnabled) {
                // The night mode applies app-wide, not just to this screen.
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
            // The dark button is drawn as selected when dark mode is on: colorPrimary fill,
            // colorOnPrimary text and icon. Otherwise it is transparent with secondary text.
            binding.profileInterfaceDark.run {
                val color =
                    if (isDarkModeEnabled) getThemeAttrColor(
                        requireContext(),
                        R.attr.colorOnPrimary
                    ) else getThemeAttrColor(requireContext(), android.R.attr.textColorSecondary)
                iconTint = ColorStateList.valueOf(color)
                setTextColor(color)
                backgroundTintList = ColorStateList.valueOf(
                    if (isDarkModeEnabled) getThemeAttrColor(
                        requireContext(),
                        R.attr.colorPrimary
                    ) else requireContext().getColor(android.R.color.transparent)
                )
                rippleColor = if (isDarkModeEnabled) {
                    requireContext().getColorStateList(R.color.mtrl_btn_ripple_color)
                } else {
                    requireContext().getColorStateList(R.color.mtrl_btn_text_btn_ripple_color)
                }
            }

            // Mirror of the dark button, so exactly one of the two looks selected at any time.
            binding.profileInterfaceLight.run {
                val color =
                    if (isDarkModeEnabled) getThemeAttrColor(
                        requireContext(),
                        android.R.attr.textColorSecondary
                    ) else getThemeAttrColor(
                        requireContext(),
                        R.attr.colorOnPrimary
                    )
                iconTint = ColorStateList.valueOf(color)
                setTextColor(color)
                backgroundTintList = ColorStateList.valueOf(
                    if (isDarkModeEnabled) requireContext().getColor(android.R.color.transparent) else getThemeAttrColor(
                        requireContext(),
                        R.attr.colorPrimary
                    )
                )
                // The ripple resource is swapped along with the fill, so a selected button gets
                // the filled-button ripple and the other gets the text-button ripple.
                rippleColor = if (isDarkModeEnabled) {
                    requireContext().getColorStateList(R.color.mtrl_btn_text_btn_ripple_color)
                } else {
                    requireContext().getColorStateList(R.color.mtrl_btn_ripple_color)
                }
            }
        }
    }
}
