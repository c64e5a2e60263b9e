/*
 * Checks the welcome screen's two ways in: Log in and Sign up each open their screen, the back key
 * returns to Welcome, and back on Welcome closes the app's activity.
 */
package com.obdazo.vpnapp.ui.modules.welcome

import android.view.KeyEvent
import com.obdazo.vpnapp.host.AppHost
import com.obdazo.vpnapp.host.StandInServer
import com.obdazo.vpnapp.ui.modules.openWelcome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WelcomeTest {
    private val server: StandInServer = AppHost.startServers()

    @After
    fun stopServers() = server.stop()

    @Test
    fun logInAndSignUpOpenTheirScreensAndBackLeavesTheApp() {
        val activity = openWelcome()
        AppHost.click(AppHost.button(activity, "Log in"))
        assertEquals("LoginFragment", AppHost.screen(activity))
        // press sends the key down and up, then runs the app for 500 ms so the navigation settles
        // before the screen is read.
        AppHost.press(activity, KeyEvent.KEYCODE_BACK)
        assertEquals("WelcomeFragment", AppHost.screen(activity))
        AppHost.click(AppHost.button(activity, "Sign up"))
        assertEquals("RegisterFragment", AppHost.screen(activity))
        AppHost.press(activity, KeyEvent.KEYCODE_BACK)
        assertEquals("WelcomeFragment", AppHost.screen(activity))
        AppHost.press(activity, KeyEvent.KEYCODE_BACK)
        assertTrue(activity.isFinishing)
    }
}
