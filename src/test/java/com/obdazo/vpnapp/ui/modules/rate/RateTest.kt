/*
 * Checks the rate screen under Robolectric: it is opened from Home by navigating with the
 * generated direction for a server, three of five stars and a comment are submitted, the
 * StandInServer records one rate event, and Done returns Home. Star state is read from the
 * drawable resource each ImageView was created from, and the event from the JSON fields the server
 * logged.
 */
package com.obdazo.vpnapp.ui.modules.rate

import android.view.ViewGroup
import android.widget.ImageView
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputLayout
import com.obdazo.smartdnsproxyvpn.R
import com.obdazo.vpnapp.data.api.model.VpnServer
import com.obdazo.vpnapp.host.AppHost
import com.obdazo.vpnapp.host.StandInServer
import com.obdazo.vpnapp.ui.modules.home.HomeFragmentDirections
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RateTest {
    private val server: StandInServer = AppHost.startServers()

    @After
    fun stopServers() = server.stop()

    @Test
    fun starsAndCommentAreSentAndDoneGoesBackHome() {
        val activity = AppHost.launchLoggedIn(server, "Ada", "ada@example.org", "secret123").get()
        // As Home opens it after every tenth disconnect (HomeConnectionTest)
        val amsterdam = VpnServer(country = "Netherlands", city = "Amsterdam", address = "nl-ams.vpn.example")
        // The server's address becomes the event's object_id, as the check below shows.
        AppHost.fragment(activity)!!.findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToRateFragment(amsterdam))
        AppHost.waitUntil { AppHost.screen(activity) == "RateFragment" }

        val rate = AppHost.fragment(activity)!!.requireView()
        // The stars are the ImageView children of rate_us_stars in order, so stars[2] is the
        // third.
        val stars = rate.findViewById<ViewGroup>(R.id.rate_us_stars).let { row -> (0 until row.childCount).map { row.getChildAt(it) as ImageView } }
        AppHost.click(stars[2])
        // Tapping the third star selects it and every star before it: true for indexes 0 to 2,
        // false for 3 and 4.
        assertEquals(listOf(true, true, true, false, false),
            stars.map { shadowOf(it.drawable).createdFromResId == R.drawable.star_selected_selector })
        // Typed straight into the EditText; idle() lets the counter update, and the 11 characters
        // leave 149 of 160.
        rate.findViewById<TextInputLayout>(R.id.rate_us_message_input).editText!!.setText("Fast enough")
        AppHost.idle()
        AppHost.view(activity, "149 characters left")
        AppHost.click(AppHost.view(activity, "Submit"))
        AppHost.waitUntil { AppHost.screen(activity) == "RateSuccessFragment" }
        // single fails unless exactly one logged event has action rate.
        val event = server.events().single { it.getValue("action").jsonPrimitive.content == "rate" }
        // The star count is sent as the string 3, under category rating, with the comment as
        // typed.
        assertEquals(listOf("rating", "3", "Fast enough", "nl-ams.vpn.example"),
            listOf("category", "rate", "comment", "object_id").map { event.getValue(it).jsonPrimitive.content })

        AppHost.click(AppHost.view(activity, "Done"))
        AppHost.waitUntil { AppHost.screen(activity) == "HomeFragment" }
    }
}
