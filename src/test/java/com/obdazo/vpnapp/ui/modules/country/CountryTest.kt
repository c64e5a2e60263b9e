/*
 * Starts the app with an expired auth token, so Home opens with no server chosen and the server
 * list falls back to CSV. The test opens the country list and expects three rows, checks that
 * search narrows them and that each filter shows its countries, then picks a row and checks that
 * Home shows that server. Helpers read country names from the data bindings of the RecyclerView's
 * attached rows. The screen qualifiers fix the size the list is laid out at.
 */
package com.obdazo.vpnapp.ui.modules.country

import android.app.Activity
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.obdazo.smartdnsproxyvpn.R
import com.obdazo.vpnapp.databinding.ItemCountryBinding
import com.obdazo.vpnapp.host.AppHost
import com.obdazo.vpnapp.host.StandInServer
import com.obdazo.vpnapp.ui.modules.home.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CountryTest {
    private val server: StandInServer = AppHost.startServers()

    @After
    fun stopServers() = server.stop()

    /**
     * Only child views that are currently attached are read, in screen order; rows not laid out
     * are missing.
     */
    private fun rows(activity: Activity) = (AppHost.fragment(activity) as CountryFragment).binding.homeRecycler.let { list ->
        (0 until list.childCount).map { DataBindingUtil.getBinding<ItemCountryBinding>(list.getChildAt(it))!! }
    }

    private fun countries(activity: Activity) = rows(activity).map { it.countryItemName.text.toString() }

    @Test
    fun homeWithoutServerLeadsToTheListFromCsvWhoseSearchFiltersAndPickShowTheServerOnHome() {
        // A session that the server no longer knows: the JSON list is refused, the CSV one is read
        AppHost.component.preferencesRepositoryProvider.get().sharedPreferences.edit().putString("auth_token", "expired").commit()
        val activity = AppHost.launch().get()
        AppHost.waitUntil { AppHost.screen(activity) == "HomeFragment" }
        val home = (AppHost.fragment(activity) as HomeFragment).binding
        // AppHost.view fails when no view has the text, so this line asserts that the prompt is on
        // screen.
        AppHost.view(activity, "Choose a server")
        assertEquals("Not connected", home.homeNotConnected.text.toString())
        // The map image arrives after the screen does, so the test waits for a drawable.
        AppHost.waitUntil { home.homeMap.drawable != null }

        AppHost.click(home.homeServer)
        AppHost.waitUntil { AppHost.screen(activity) == "CountryFragment" && countries(activity).size == 3 }
        val search = AppHost.fragment(activity)!!.requireView().findViewById<TextInputLayout>(R.id.home_search_layout).editText!!
        // "NETH" matching Netherlands shows that the search ignores case.
        search.setText("NETH")
        // Gives the filter 100 ms to apply before the rows are read.
        AppHost.idle(100)
        assertEquals(listOf("Netherlands"), countries(activity))
        search.setText("")
        // Each filter leaves one country, and All restores all three in list order. The filter
        // name also serves as the assertion message.
        for ((filter, shown) in listOf("Smart" to listOf("Germany"), "Classic" to listOf("United States"),
                "P2P" to listOf("Netherlands"), "All" to listOf("Germany", "Netherlands", "United States"))) {
            AppHost.click(AppHost.view(activity, filter))
            assertEquals(filter, shown, countries(activity))
        }

        // Index 2 is United States in the All order restored last.
        AppHost.click(rows(activity)[2].root)
        AppHost.waitUntil { AppHost.screen(activity) == "HomeFragment" }
        val picked = (AppHost.fragment(activity) as HomeFragment).binding
        // The chosen server's title and city are filled in after Home appears, hence the idle.
        AppHost.idle(100)
        assertEquals("United States", picked.homeServerSelectedTitle.text.toString())
        assertEquals("New York", picked.homeServerSelectedCity.text.toString())
        AppHost.waitUntil { picked.homeServerSelectedImage.drawable != null && picked.homeMap.drawable != null }
    }
}
