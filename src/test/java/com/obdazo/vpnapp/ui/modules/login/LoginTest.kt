/*
 * Checks the login screen under Robolectric against a StandInServer that each test instance starts
 * and the @After method stops. Each test first creates an account on that server, then starts from
 * the welcome screen: the first covers the required-field and wrong-password errors and the Back
 * button, the second a successful login that lands on Home and still holds for a second launch.
 */
package com.obdazo.vpnapp.ui.modules.login

import com.obdazo.vpnapp.host.AppHost
import com.obdazo.vpnapp.host.StandInServer
import com.obdazo.vpnapp.ui.modules.MainActivity
import com.obdazo.vpnapp.ui.modules.logIn
import com.obdazo.vpnapp.ui.modules.openWelcome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val server: StandInServer = AppHost.startServers()

    @After
    fun stopServers() = server.stop()

    @Test
    fun emptyFieldsAndWrongCredentialsShowTheirErrorsAndBackReturns() {
        server.createAccount("Ada Lovelace", "ada@example.org", "secret123")
        val activity = openWelcome()
        // The first tap opens the login screen from welcome; the second submits both fields empty
        // and sets the required-field errors.
        AppHost.click(AppHost.button(activity, "Log in"))
        AppHost.click(AppHost.button(activity, "Log in"))
        assertEquals("This field is required", AppHost.field(activity, "Email").error)
        assertEquals("This field is required", AppHost.field(activity, "Password").error)

        logIn(activity, "ada@example.org", "secret456")
        // A wrong password clears the email error and reports the failure on the password field
        // alone, staying on the login screen.
        assertNull(AppHost.field(activity, "Email").error)
        assertEquals("Invalid email or password", AppHost.field(activity, "Password").error)
        assertEquals("LoginFragment", AppHost.screen(activity))

        AppHost.click(AppHost.button(activity, "Back"))
        assertEquals("WelcomeFragment", AppHost.screen(activity))
    }

    @Test
    fun loggingInGoesHomeAndTheNextStartSkipsOnboarding() {
        server.createAccount("Ada Lovelace", "ada@example.org", "secret123")
        val activity = openWelcome()
        AppHost.click(AppHost.button(activity, "Log in"))
        logIn(activity, "ada@example.org", "secret123")
        assertEquals("HomeFragment", AppHost.screen(activity))
        // The bottom navigation is shown on Home.
        assertTrue((activity as MainActivity).binding.mainNavigation.isShown)

        // A second launch in the same test reads the stored login: once the splash screen is gone
        // it must show Home, not onboarding.
        val next = AppHost.launch().get()
        AppHost.waitUntil { AppHost.screen(next) != "SplashFragment" }
        assertEquals("HomeFragment", AppHost.screen(next))
    }
}
