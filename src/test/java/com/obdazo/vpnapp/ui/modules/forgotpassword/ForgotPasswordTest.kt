/*
 * Goes from Welcome to Forgot password for an existing account. A blank email is refused with a
 * field error and the screen stays put; a valid email sends the request, opens Check email and
 * leaves a reset token on the server. Back from Check email returns to Forgot password, and its
 * Back button returns to Log in.
 */
package com.obdazo.vpnapp.ui.modules.forgotpassword

import android.view.KeyEvent
import com.obdazo.vpnapp.host.AppHost
import com.obdazo.vpnapp.host.StandInServer
import com.obdazo.vpnapp.ui.modules.awaitAnswer
import com.obdazo.vpnapp.ui.modules.openWelcome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {
    private val server: StandInServer = AppHost.startServers()

    @After
    fun stopServers() = server.stop()

    @Test
    fun sendsTheRequestForTheTypedEmailAndOpensCheckEmail() {
        // The account must exist on the server for the reset request to produce a token for its
        // email.
        server.createAccount("Ada Lovelace", "ada@example.org", "secret123")
        val activity = openWelcome()
        AppHost.click(AppHost.button(activity, "Log in"))
        AppHost.click(AppHost.button(activity, "Forgot password?"))
        // A single space is treated as empty, so the required-field error is expected.
        AppHost.type(activity, "Email", " ")
        AppHost.click(AppHost.button(activity, "Send link"))
        // Waits for the tap's outcome to settle before reading the field error and the current
        // screen.
        awaitAnswer(activity)
        assertEquals("This field is required", AppHost.field(activity, "Email").error)
        assertEquals("ForgotPasswordFragment", AppHost.screen(activity))

        AppHost.type(activity, "Email", "ada@example.org")
        AppHost.click(AppHost.button(activity, "Send link"))
        AppHost.waitUntil { AppHost.screen(activity) == "CheckEmailFragment" }
        AppHost.view(activity, "We have sent you an email with a link to reset your password.")
        // A reset token stored for this address shows that the request reached the server with the
        // typed email.
        assertNotNull(server.resetToken("ada@example.org"))

        AppHost.press(activity, KeyEvent.KEYCODE_BACK)
        assertEquals("ForgotPasswordFragment", AppHost.screen(activity))
        AppHost.click(AppHost.button(activity, "Back"))
        assertEquals("LoginFragment", AppHost.screen(activity))
    }
}
