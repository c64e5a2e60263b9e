/*
 * Checks the terms of use screen two ways under Robolectric: through the app, opening it from the
 * Profile tab, matching its text to the trimmed terms-of-use.txt resource and going back; and by
 * inflating the fragment's data-binding layout alone, with no view model, where the bound text
 * stays empty.
 */
package com.obdazo.vpnapp.ui.modules.terms

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.obdazo.smartdnsproxyvpn.R
import com.obdazo.vpnapp.databinding.FragmentTermsBinding
import com.obdazo.vpnapp.databinding.FragmentTermsBindingImpl
import com.obdazo.vpnapp.host.AppHost
import com.obdazo.vpnapp.host.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TermsFragmentTest {
    private val server: StandInServer = AppHost.startServers()

    @After
    fun stopServers() = server.stop()

    @Test
    fun showsTheTermsFromTheApiAndBackReturns() {
        val activity = AppHost.launchLoggedIn(server, "Ada Lovelace", "ada@example.org", "secret123").get()
        AppHost.tapTab(activity, "Profile")
        // The tap goes to the grandparent of the label, the card that takes taps.
        AppHost.click(AppHost.awaitView(activity, "Terms of use").parent.parent as View)
        AppHost.waitUntil { AppHost.screen(activity) == "TermsFragment" }

        val terms = javaClass.getResource("/com/obdazo/vpnapp/host/terms-of-use.txt")!!.readText().trim()
        AppHost.awaitView(activity, terms)

        AppHost.click((AppHost.fragment(activity) as TermsFragment).binding.termsBack)
        assertEquals("ProfileFragment", AppHost.screen(activity))
    }

    @Test
    fun beforeAViewModelIsSetTheTermsAreEmpty() {
        // The wrapper gives the inflater the app theme that the layout's themed attributes resolve
        // against.
        val context = ContextThemeWrapper(AppHost.application, R.style.Theme_ObdazoVpn)
        // Cast to the generated implementation to reach the bound text view mboundView2.
        val binding = DataBindingUtil.inflate<FragmentTermsBinding>(LayoutInflater.from(context), R.layout.fragment_terms, null, false)
            as FragmentTermsBindingImpl

        // Applies the pending bindings at once, so the text is read after they ran with no view
        // model set.
        binding.executePendingBindings()

        assertEquals("", binding.mboundView2.text.toString())
    }
}
