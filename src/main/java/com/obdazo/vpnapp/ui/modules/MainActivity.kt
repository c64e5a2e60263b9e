/*
 * Sets up the app's single navigation host and routes three inputs into its NavController:
 * commands from MainViewModel's navCommand, taps on the bottom navigation bar, and destination
 * changes, which show or hide that bar. The binding and navController fields are both set in
 * onCreate, so the listeners registered there can rely on them. onKeyUp adds D-pad paging, but
 * only while the onboarding screen is the current destination.
 */
package com.obdazo.vpnapp.ui.modules

import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.obdazo.smartdnsproxyvpn.R
import com.obdazo.vpnapp.MainNavGraphDirections
import com.obdazo.vpnapp.databinding.ActivityMainBinding
import com.obdazo.vpnapp.ui.modules.onboarding.OnboardingFragment
import com.obdazo.vpnapp.util.FragmentLifecycleLogger
import com.obdazo.vpnapp.util.hideSoftInput
import com.obdazo.vpnapp.util.navigateSafe
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    private val viewModel: MainViewModel by viewModels()

    @Inject
    lateinit var fragmentLifecycleLogger: FragmentLifecycleLogger

    lateinit var binding: ActivityMainBinding
    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The logger is registered before the layout is inflated, so the fragments the
        // NavHostFragment creates are logged too. Passing true makes it recursive, which also
        // covers child fragments such as the navigation destinations.
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            fragmentLifecycleLogger,
            true
        )
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_main
        )
        // findFragmentById can only find the host after setContentView has inflated the layout, so
        // this step must come after the binding.
        navController =
            (supportFragmentManager
                .findFragmentById(R.id.main_nav_host) as NavHostFragment).navController
        viewModel.navCommand.observe(this) { navController.navigateSafe(it) }
        val onDestinationChangedListener = NavController.OnDestinationChangedListener { _, _, arguments ->
            val isVisible = arguments?.getBoolean("isNavigationVisible") ?: false
            binding.mainNavigation.isVisible = isVisible
            hideSoftInput()
        }
        navController.addOnDestinationChangedListener(onDestinationChangedListener)
        // Each tab opens its destination through the graph's global action.
        binding.mainNavigation.setOnItemSelectedListener {
            // Item ids match the graph's destination ids, and each one maps to a global action, so
            // a tab can be opened from any screen.
            when (it.itemId) {
                R.id.homeFragment -> navController.navigateSafe(MainNavGraphDirections.actionGlobalHomeFragment())
                R.id.favoritesFragment -> navController.navigateSafe(MainNavGraphDirections.actionGlobalFavoritesFragment())
                R.id.profileFragment -> navController.navigateSafe(MainNavGraphDirections.actionGlobalProfileFragment())
                R.id.settingsFragment -> navController.navigateSafe(MainNavGraphDirections.actionGlobalSettingsFragment())
            }
            // Returning true marks the tapped item as selected, even when its id matches none of
            // the branches above.
            true
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // The primary navigation fragment of the host's child manager is the destination currently
        // shown.
        val fragment = supportFragmentManager.findFragmentById(R.id.main_nav_host)
            ?.childFragmentManager?.primaryNavigationFragment
        // Only onboarding pages step with DPAD left and right.
        if (fragment is OnboardingFragment) {
            return when(keyCode) {
                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    // Returning true consumes the key, so the activity's default key handling does
                    // not also run.
                    fragment.binding.onboardingViewPager.currentItem =
                        fragment.binding.onboardingViewPager.currentItem + 1
                    true
                }
                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    fragment.binding.onboardingViewPager.currentItem =
                        fragment.binding.onboardingViewPager.currentItem - 1
                    true
                }
                else -> super.onKeyUp(keyCode, event)
            }
        }
        // Reached whenever the current destination is not the onboarding screen.
        return super.onKeyUp(keyCode, event)
    }
}
