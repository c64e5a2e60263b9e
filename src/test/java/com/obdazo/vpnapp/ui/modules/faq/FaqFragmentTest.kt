/*
 * Opens FAQ from the Profile tab as a logged-in user and checks that the fetched questions are
 * listed. Tapping a question's row shows its answer, a second tap hides it again, and the screen's
 * back button returns to Profile. Servers are started per test and stopped afterwards.
 */
package com.obdazo.vpnapp.ui.modules.faq

import android.view.View
import com.obdazo.vpnapp.host.AppHost
import com.obdazo.vpnapp.host.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FaqFragmentTest {
    private val server: StandInServer = AppHost.startServers()

    @After
    fun stopServers() = server.stop()

    @Test
    fun listsTheQuestionsFromTheCdnAndATapOpensOrClosesTheAnswer() {
        val activity = AppHost.launchLoggedIn(server, "Ada Lovelace", "ada@example.org", "secret123").get()
        AppHost.tapTab(activity, "Profile")
        // The tap goes to the view two parents above the "FAQ" text, the same row layout used for
        // questions below.
        AppHost.click(AppHost.awaitView(activity, "FAQ").parent.parent as View)
        AppHost.awaitView(activity, "How do I connect?")
        AppHost.view(activity, "What do Smart and P2P servers do?")
        // The row around the question takes the tap
        val tapQuestion = { AppHost.click(AppHost.view(activity, "Which protocol should I use?").parent.parent as View) }
        val answer = "UDP is faster; choose TCP in the settings when a network blocks UDP."
        // runCatching turns AppHost.view's failure into false, so this reads whether the answer
        // text is currently found.
        val answerShown = { runCatching { AppHost.view(activity, answer) }.isSuccess }

        assertFalse(answerShown())
        tapQuestion()
        // Waits because the answer shows or hides after the tap rather than at once.
        AppHost.waitUntil { answerShown() }
        tapQuestion()
        AppHost.waitUntil { !answerShown() }

        AppHost.click((AppHost.fragment(activity) as FaqFragment).binding.faqBack)
        assertEquals("ProfileFragment", AppHost.screen(activity))
    }
}
