/*
 * Tests the onboarding pager under Robolectric: with no login, a launch goes from the splash
 * screen to onboarding, whose pages turn by swipe and by the D-pad keys, and swiping past the last
 * page or tapping Skip opens the welcome screen. The onboarding helper waits for the splash screen
 * to end and checks that onboarding follows; each test starts from it.
 */
package com.obdazo.vpnapp.ui.modules.onboarding

import android.app.Activity
import android.view.KeyEvent
import com.obdazo.vpnapp.host.AppHost
import com.obdazo.vpnapp.host.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private val server: StandInServer = AppHost.startServers()

    @After
    fun stopServers() = server.stop()

    private fun onboarding(): Activity {
        val activity = AppHost.launch().get()
        AppHost.waitUntil { AppHost.screen(activity) != "SplashFragment" }
        assertEquals("OnboardingFragment", AppHost.screen(activity))
        return activity
    }

    @Test
    fun pagesTurnBySwipeAndDpadAndSwipingPastTheLastLeadsToWelcome() {
        val activity = onboarding()
        val pager = (AppHost.fragment(activity) as OnboardingFragment).binding.onboardingViewPager
        assertEquals(0, pager.currentItem)
        // The first page shows its title and Skip; the last page shows Start instead.
        AppHost.view(activity, "Private browsing")
        AppHost.view(activity, "Skip")
        // A swipe of -0.8 moves one page forward, from index 0 to 1.
        AppHost.swipe(activity, pager, -0.8f)
        assertEquals(1, pager.currentItem)
        AppHost.press(activity, KeyEvent.KEYCODE_DPAD_RIGHT)
        assertEquals(2, pager.currentItem)
        AppHost.view(activity, "Start")
        AppHost.press(activity, KeyEvent.KEYCODE_DPAD_LEFT)
        assertEquals(1, pager.currentItem)
        AppHost.view(activity, "Skip")
        AppHost.press(activity, KeyEvent.KEYCODE_DPAD_RIGHT)
        // From the last page, index 2, a further forward swipe leaves the pager for the welcome
        // screen.
        AppHost.swipe(activity, pager, -0.8f)
        assertEquals("WelcomeFragment", AppHost.screen(activity))
    }

    @Test
    fun skipLeadsToWelcomeAndBackLeavesTheApp() {
        val leaving = onboarding()
        // Back on onboarding finishes the activity.
        AppHost.press(leaving, KeyEvent.KEYCODE_BACK)
        assertTrue(leaving.isFinishing)

        // A second launch in the same test shows onboarding again.
        val activity = onboarding()
        AppHost.click(AppHost.button(activity, "Skip"))
        assertEquals("WelcomeFragment", AppHost.screen(activity))
    }
}
