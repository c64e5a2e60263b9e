/*
 * Hosts the onboarding pager and ties the layout to OnboardingViewModel. A page callback changes
 * the skip button's label on each page. Selecting the blank fourth page asks the view model to
 * navigate to the welcome screen. The dot indicator is sized in pixels and tracks the pager with
 * three dots.
 */
package com.obdazo.vpnapp.ui.modules.onboarding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.obdazo.smartdnsproxyvpn.R
import com.obdazo.vpnapp.databinding.FragmentOnboardingBinding
import com.obdazo.vpnapp.ui.base.BaseFragment
import com.obdazo.vpnapp.util.dpToPx
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingFragment: Hilt_OnboardingFragment<FragmentOnboardingBinding>(R.layout.fragment_onboarding) {

    override val viewModel: OnboardingViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view lifecycle owner lets LiveData bound in the layout update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        val adapter = OnboardingAdapter()
        binding.onboardingViewPager.adapter = adapter
        // One page on each side of the current one is kept built.
        binding.onboardingViewPager.offscreenPageLimit = 1
        binding.onboardingViewPager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Pages 0 and 1 read "skip", and pages 2 and 3 read "start".
                binding.onboardingSkip.setText(when (position) {
                    0, 1 -> R.string.general_skip
                    else -> R.string.onboarding_start
                })

                // Swiping onto the empty last page is what leaves onboarding.
                if (position == 3) {
                    viewModel.navigateToWelcome()
                }
            }
        })

        with(binding.onboardingIndicator) {
            // Each width is converted from dp to pixels, with the checked dot at 10 dp and normal
            // dots at 8 dp.
            val normalSliderWidth = dpToPx(context, 8F)
            val checkedSliderWidth = dpToPx(context, 10F)
            mIndicatorOptions.normalSliderWidth = normalSliderWidth
            mIndicatorOptions.checkedSliderWidth = checkedSliderWidth
            setupWithViewPager(binding.onboardingViewPager)
            // Three dots cover only the content pages, so the blank page gets no dot.
            mIndicatorOptions.pageSize = 3
        }
    }
}
