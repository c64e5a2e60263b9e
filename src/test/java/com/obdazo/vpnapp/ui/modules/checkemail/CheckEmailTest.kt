/*
 * Goes from Welcome through Log in and Forgot password to the Check email screen, then taps Open
 * email app twice: first with no mail app installed, then with one registered. In both cases the
 * app moves on to Log in, with Check email left behind it for back. With checkActivities(true),
 * Robolectric throws when no activity matches a started intent, so the first tap finds no app and
 * shows a toast. The second tap starts the registered app and shows no toast.
 */
package com.obdazo.vpnapp.ui.modules.checkemail

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.KeyEvent
import com.obdazo.vpnapp.host.AppHost
import com.obdazo.vpnapp.host.StandInServer
import com.obdazo.vpnapp.ui.modules.openWelcome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CheckEmailTest {
    private val server: StandInServer = AppHost.startServers()

    @After
    fun stopServers() = server.stop()

    @Test
    fun openEmailStartsTheMailAppOrSaysThereIsNoneAndGoesToLogIn() {
        shadowOf(AppHost.application).checkActivities(true)
        val activity = openWelcome()
        AppHost.click(AppHost.button(activity, "Log in"))
        AppHost.click(AppHost.button(activity, "Forgot password?"))
        AppHost.type(activity, "Email", "ada@example.org")
        AppHost.click(AppHost.button(activity, "Send link"))
        // Waits because Check email opens only after the Send link request is answered.
        AppHost.waitUntil { AppHost.screen(activity) == "CheckEmailFragment" }

        AppHost.click(AppHost.button(activity, "Open email app"))
        assertEquals("Email application not found", ShadowToast.getTextOfLatestToast())
        assertEquals("LoginFragment", AppHost.screen(activity))
        AppHost.press(activity, KeyEvent.KEYCODE_BACK)
        assertEquals("CheckEmailFragment", AppHost.screen(activity))
        // Still one toast, so the back press showed none.
        assertEquals(1, ShadowToast.shownToastCount())

        // A mail app's launcher entry, which also names it the app for email
        val mail = ComponentName("org.example.mail", "org.example.mail.Inbox")
        shadowOf(AppHost.application.packageManager).addActivityIfNotPresent(mail)
        // MAIN with the DEFAULT, LAUNCHER and APP_EMAIL categories lets an intent asking for the
        // email app resolve to this activity.
        shadowOf(AppHost.application.packageManager).addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_MAIN).apply {
            listOf(Intent.CATEGORY_DEFAULT, Intent.CATEGORY_LAUNCHER, Intent.CATEGORY_APP_EMAIL).forEach(::addCategory)
        })
        AppHost.click(AppHost.button(activity, "Open email app"))
        // nextStartedActivity takes the intent off Robolectric's queue, so the null after back
        // means the back press started nothing new.
        val started = shadowOf(activity).nextStartedActivity
        // The app asks for the email app through the intent's selector, not through its own
        // categories.
        assertTrue(started.selector.hasCategory(Intent.CATEGORY_APP_EMAIL))
        assertEquals("LoginFragment", AppHost.screen(activity))
        AppHost.press(activity, KeyEvent.KEYCODE_BACK)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(1, ShadowToast.shownToastCount())
    }
}
