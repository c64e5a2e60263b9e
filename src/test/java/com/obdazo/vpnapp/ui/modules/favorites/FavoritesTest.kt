/*
 * Stars servers from Home and checks the Favorites tab. Germany and then Netherlands are picked
 * and starred. The tab then lists both with the current server marked, tapping a row moves the
 * mark, and going back shows that server on Home, where unstarring removes it from the list.
 * Helpers pick a country through the server list, find the star by its content description and
 * read its tint to tell whether it is set. Favorites is opened through the global navigation
 * action rather than the bottom bar.
 */
package com.obdazo.vpnapp.ui.modules.favorites

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.obdazo.smartdnsproxyvpn.R
import com.obdazo.vpnapp.MainNavGraphDirections
import com.obdazo.vpnapp.databinding.ItemCountryBinding
import com.obdazo.vpnapp.databinding.ItemFavoriteBindingImpl
import com.obdazo.vpnapp.host.AppHost
import com.obdazo.vpnapp.host.StandInServer
import com.obdazo.vpnapp.ui.modules.country.CountryFragment
import com.obdazo.vpnapp.ui.modules.home.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class FavoritesTest {
    private val server: StandInServer = AppHost.startServers()

    @After
    fun stopServers() = server.stop()

    /** Picks [country] in the server list opened from Home. */
    private fun pick(activity: Activity, country: String) {
        AppHost.click((AppHost.fragment(activity) as HomeFragment).binding.homeServer)
        AppHost.waitUntil { AppHost.screen(activity) == "CountryFragment" }
        val list = (AppHost.fragment(activity) as CountryFragment).binding.homeRecycler
        // Waits for all three rows, then taps the one named country; single() fails if none or
        // more than one row matches.
        AppHost.waitUntil { list.childCount == 3 }
        AppHost.click((0 until list.childCount).map { list.getChildAt(it) }
            .single { DataBindingUtil.getBinding<ItemCountryBinding>(it)!!.countryItemName.text.toString() == country })
        AppHost.waitUntil { AppHost.screen(activity) == "HomeFragment" }
    }

    private fun star(activity: Activity): ImageView =
        ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, "Add to favorites", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single() as ImageView

    /**
     * Counts as starred only when the tint's default color is colorCarrotOrange; any other tint
     * means not starred.
     */
    private fun isStarred(activity: Activity) = star(activity).imageTintList!!.defaultColor == activity.getColor(R.color.colorCarrotOrange)

    /** Opens the Favorites tab by its action (tapping the bottom bar is tested in BottomNavigationTest). */
    private fun openFavorites(activity: Activity): List<ItemFavoriteBindingImpl> {
        AppHost.fragment(activity)!!.findNavController().navigate(MainNavGraphDirections.actionGlobalFavoritesFragment())
        AppHost.waitUntil { AppHost.screen(activity) == "FavoritesFragment" }
        val list = (AppHost.fragment(activity) as FavoritesFragment).binding.favoriteRecycler
        // Waits for at least one row, because the list fills in after the screen appears.
        AppHost.waitUntil { list.childCount > 0 }
        // The generated Impl binding is used because it exposes mboundView4, whose visibility the
        // test checks for each row.
        return (0 until list.childCount).map { DataBindingUtil.getBinding<ItemFavoriteBindingImpl>(list.getChildAt(it))!! }
    }

    @Test
    fun theStarAddsAndRemovesTheServerAndTheFavoritesTabMarksAndPicksOne() {
        val activity = AppHost.launchLoggedIn(server, "Ada", "ada@example.org", "secret123").get()
        pick(activity, "Germany")
        AppHost.click(star(activity))
        // Waits because the tint changes only after the tap is handled.
        AppHost.waitUntil { isStarred(activity) }
        pick(activity, "Netherlands")
        AppHost.idle(100)
        // With Netherlands picked, the star reflects that server and starts out unset.
        assertEquals(false, isStarred(activity))
        AppHost.click(star(activity))
        AppHost.waitUntil { isStarred(activity) }

        var rows = openFavorites(activity)
        // Netherlands, the last server picked, is the only row whose mboundView4 is shown.
        assertEquals(listOf("Germany" to false, "Netherlands" to true),
            rows.map { it.favoriteItemName.text.toString() to it.mboundView4.isShown })
        AppHost.click(rows[0].root)
        // Tapping Germany's row moves the shown mark to it, read from the same bindings without
        // reopening the tab.
        assertEquals(listOf(true, false), rows.map { it.mboundView4.isShown })

        // Back returns to Home, which now has Germany selected, and its star is set because
        // Germany is a favorite.
        activity.onBackPressed()
        AppHost.waitUntil { AppHost.screen(activity) == "HomeFragment" }
        AppHost.idle(100)
        assertEquals("Germany", (AppHost.fragment(activity) as HomeFragment).binding.homeServerSelectedTitle.text.toString())
        AppHost.waitUntil { isStarred(activity) }
        AppHost.click(star(activity))
        AppHost.waitUntil { !isStarred(activity) }
        rows = openFavorites(activity)
        // After unstarring, only Netherlands remains, and its mark is hidden because Germany is
        // still the selected server.
        assertEquals(listOf("Netherlands" to false), rows.map { it.favoriteItemName.text.toString() to it.mboundView4.isShown })
    }
}
