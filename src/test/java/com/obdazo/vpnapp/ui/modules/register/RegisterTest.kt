/*
 * Checks sign-up under Robolectric against a StandInServer per test: with empty fields each of the
 * three fields shows the required-field error and the screen stays, the login link and two Backs
 * lead back to welcome, and a filled form shows the check-email screen, after which the new
 * credentials log in.
 */
package com.obdazo.vpnapp.ui.modules.register

import com.obdazo.vpnapp.host.AppHost
import com.obdazo.vpnapp.host.StandInServer
import com.obdazo.vpnapp.ui.modules.logIn
import com.obdazo.vpnapp.ui.modules.openWelcome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegisterTest {
    private val server: StandInServer = AppHost.startServers()

    @After
    fun stopServers() = server.stop()

    @Test
    fun emptyFieldsShowTheirErrorsAndTheLinksLeadAway() {
        val activity = openWelcome()
        AppHost.click(AppHost.button(activity, "Sign up"))
        // The first Sign up opens the form from welcome; the second submits it empty.
        AppHost.click(AppHost.button(activity, "Sign up"))
        for (hint in listOf("Full name", "Email", "Password")) {
            // The hint is the assertion message, so a failure names the field.
            assertEquals(hint, "This field is required", AppHost.field(activity, hint).error)
        }
        assertEquals("RegisterFragment", AppHost.screen(activity))

        AppHost.click(AppHost.button(activity, "Already have an account? Log in"))
        assertEquals("LoginFragment", AppHost.screen(activity))
        // The first Back leaves login for sign-up, the second leaves sign-up for welcome.
        AppHost.click(AppHost.button(activity, "Back"))
        AppHost.click(AppHost.button(activity, "Back"))
        assertEquals("WelcomeFragment", AppHost.screen(activity))
    }

    @Test
    fun signingUpOpensCheckEmailAndTheNewAccountLogsIn() {
        val activity = openWelcome()
        AppHost.click(AppHost.button(activity, "Sign up"))
        AppHost.type(activity, "Full name", "Grace Hopper")
        AppHost.type(activity, "Email", "grace@example.org")
        AppHost.type(activity, "Password", "cobol1959")
        AppHost.click(AppHost.button(activity, "Sign up"))
        AppHost.waitUntil { AppHost.screen(activity) == "CheckEmailFragment" }
        AppHost.view(activity, "We have sent you an email to confirm your new account.")

        AppHost.click(AppHost.button(activity, "Open email app"))
        // Open email app leads on to the login screen inside the app.
        assertEquals("LoginFragment", AppHost.screen(activity))
        logIn(activity, "grace@example.org", "cobol1959")
        // The new account logs in right away on this server.
        assertEquals("HomeFragment", AppHost.screen(activity))
    }
}
