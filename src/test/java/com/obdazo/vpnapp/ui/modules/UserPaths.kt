package com.obdazo.vpnapp.ui.modules

import android.app.Activity
import com.obdazo.vpnapp.host.AppHost
import org.junit.Assert.assertEquals

/**
 * Opens the app as a new user and skips onboarding, to the Welcome screen.
 */
fun openWelcome(): Activity {
    val activity = AppHost.launch().get()
    AppHost.waitUntil { AppHost.screen(activity) == "OnboardingFragment" }
    AppHost.click(AppHost.button(activity, "Skip"))
    assertEquals("WelcomeFragment", AppHost.screen(activity))
    return activity
}

/**
 * Fills in the Log in screen and taps its button, then waits until the app has its answer.
 */
fun logIn(activity: Activity, email: String, password: String) {
    AppHost.type(activity, "Email", email)
    AppHost.type(activity, "Password", password)
    AppHost.click(AppHost.button(activity, "Log in"))
    awaitAnswer(activity)
}

/**
 * Waits until the request a tap started has its answer: the progress indicator is gone.
 */
fun awaitAnswer(activity: Activity) = AppHost.waitUntil { !(activity as MainActivity).binding.mainProgress.isShown }
