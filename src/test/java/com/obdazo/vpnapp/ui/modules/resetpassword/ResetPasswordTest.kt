/*
 * Checks the password reset screen reached through a reset link under Robolectric. openResetLink
 * creates an account on the StandInServer, asks the app's account service for a reset email, then
 * opens the link carrying the token the server issued and expects the reset screen; save fills
 * both fields and submits. The tests cover the blank, too-short and mismatch errors and Back, and
 * a saved password that then logs in.
 */
package com.obdazo.vpnapp.ui.modules.resetpassword

import android.app.Activity
import android.view.KeyEvent
import com.obdazo.vpnapp.host.AppHost
import com.obdazo.vpnapp.host.StandInServer
import com.obdazo.vpnapp.ui.modules.logIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResetPasswordTest {
    private val server: StandInServer = AppHost.startServers()

    @After
    fun stopServers() = server.stop()

    /**
     * Opens the link of the reset email that the stand-in server sent for a new account.
     */
    private fun openResetLink(): Activity {
        server.createAccount("Ada Lovelace", "ada@example.org", "secret123")
        // Called directly inside runBlocking, so the server has issued a token before the next
        // line reads it.
        runBlocking { AppHost.component.accountRepositoryProvider.get().accountService.forgotPassword("ada@example.org") }
        val activity = AppHost.open("https://auth.example/reset-password?token=${server.resetToken("ada@example.org")}").get()
        // idle() lets the link be handled before the screen is checked.
        AppHost.idle()
        assertEquals("ResetPasswordFragment", AppHost.screen(activity))
        return activity
    }

    private fun save(activity: Activity, password: String, repeat: String) {
        AppHost.type(activity, "Password", password)
        AppHost.type(activity, "Repeat password", repeat)
        AppHost.click(AppHost.button(activity, "Save password"))
    }

    @Test
    fun blankShortAndMismatchingPasswordsShowTheirErrorsAndBackLeaves() {
        val activity = openResetLink()
        AppHost.click(AppHost.button(activity, "Save password"))
        assertEquals("This field is required", AppHost.field(activity, "Password").error)
        assertEquals("This field is required", AppHost.field(activity, "Repeat password").error)

        // Seven characters, one short of the minimum of 8, so the length error shows although both
        // fields match.
        save(activity, "short12", "short12")
        assertEquals("The password must have at least 8 characters", AppHost.field(activity, "Password").error)
        // Both have 9 characters, long enough, so only the mismatch error on the repeat field
        // remains.
        save(activity, "longer123", "longer456")
        assertEquals("The passwords do not match", AppHost.field(activity, "Repeat password").error)
        assertEquals("ResetPasswordFragment", AppHost.screen(activity))

        // Back from the reset screen finishes the activity.
        AppHost.press(activity, KeyEvent.KEYCODE_BACK)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aNewPasswordFromTheLinkLogsIn() {
        val activity = openResetLink()
        save(activity, "longer123", "longer123")
        // After saving, the app moves to login on its own; the wait covers the server call.
        AppHost.waitUntil { AppHost.screen(activity) == "LoginFragment" }
        logIn(activity, "ada@example.org", "longer123")
        assertEquals("HomeFragment", AppHost.screen(activity))
    }
}
