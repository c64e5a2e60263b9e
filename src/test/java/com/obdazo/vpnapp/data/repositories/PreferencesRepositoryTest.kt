/*
 * Checks what PreferencesRepository keeps in shared preferences under Robolectric. The selected
 * server and protocol come back from both the Flow and the getter. The connected OpenVPN profile
 * is stored as JSON under connected_open_vpn_profile, and clearAll resets the stored values.
 */
package com.obdazo.vpnapp.data.repositories

import com.obdazo.vpnapp.data.DataLayer
import com.obdazo.vpnapp.data.api.model.VpnServer
import com.obdazo.vpnapp.service.vpn.models.OpenVpnProfile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.decodeFromString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferencesRepositoryTest {
    private val data = DataLayer()
    private val preferences = data.preferencesRepository

    @After
    fun tearDown() = data.close()

    @Test
    fun selectedServerAndProtocolRoundTrip() = runBlocking {
        val server = VpnServer(country = "Germany", city = "Frankfurt", address = "de-fra.vpn.example",
            dns = listOf("10.8.0.1", "10.8.0.2"), openvpnPorts = listOf("UDP 1194", "TCP 443"))

        preferences.setSelectedVpnServer(server)
        // Protocol and port are one string, in the form the server's openvpnPorts list uses.
        preferences.setProtocolAndPort("TCP 443")

        // The Flow and the getter read the same stored value.
        assertEquals(server, preferences.selectedVpnServerFlow.first())
        assertEquals(server, preferences.getSelectedVpnServer())
        assertEquals("TCP 443", preferences.getProtocolAndPort())
    }

    @Test
    fun connectedProfileIsStoredAsTheVpnServiceReadsIt() {
        // The arguments are positional, so their order must follow OpenVpnProfile's constructor.
        val profile = OpenVpnProfile("Germany, Frankfurt", "10.8.0.1", "10.8.0.2", "pw", "user",
            "de-fra.vpn.example", "1194", true)

        preferences.connectedOpenVpnProfile = profile
        val stored = preferences.sharedPreferences.getString("connected_open_vpn_profile", null)!!
        // Decoding with the repository's own Json shows the stored text is that profile's JSON
        // encoding.
        assertEquals(profile, preferences.json.decodeFromString<OpenVpnProfile>(stored))

        // Assigning null leaves no string under the key.
        preferences.connectedOpenVpnProfile = null
        assertNull(preferences.sharedPreferences.getString("connected_open_vpn_profile", null))
    }

    @Test
    fun clearAllForgetsTheAccountAndBringsBackDarkMode() {
        // commit writes synchronously, so both values are in place before clearAll runs.
        preferences.sharedPreferences.edit().putString("auth_token", "t").putBoolean("is_dark_mode_enabled", false).commit()

        preferences.clearAll()

        assertNull(preferences.sharedPreferences.getString("auth_token", null))
        // Dark mode reads true after clearAll although false was stored, so its default is true.
        assertTrue(preferences.isDarkModeEnabled())
    }
}
