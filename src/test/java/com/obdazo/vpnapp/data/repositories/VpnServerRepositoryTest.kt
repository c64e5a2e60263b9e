/*
 * Checks that the VPN server list fetched as JSON with a logged-in session equals the list read
 * from the CSV fallback once stored preferences are cleared, and spot-checks one server's parsed
 * fields. DataLayer provides the account server and the repositories, and it is closed after each
 * test.
 */
package com.obdazo.vpnapp.data.repositories

import com.obdazo.vpnapp.data.DataLayer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VpnServerRepositoryTest {
    private val data = DataLayer()

    @After
    fun tearDown() = data.close()

    @Test
    fun serverListComesAsJsonWhenLoggedInAndFromTheCsvWhenJsonFails() = runBlocking {
        data.server.createAccount("Ann Lee", "ann@mail.example", "secret-pass")
        data.accountRepository.login(email = "ann@mail.example", password = "secret-pass")
        val fromJson = data.vpnServerRepository.getServers()

        // Logged out, the JSON list answers 401 and the CSV list is read instead.
        data.preferencesRepository.clearAll()
        val fromCsv = data.vpnServerRepository.getServers()

        assertEquals(3, fromJson.size)
        // Comparing the whole lists means every field of every server parsed from CSV must match
        // its JSON twin, not only the fields checked below.
        assertEquals(fromJson, fromCsv)
        // Index 1 only works if both sources list servers in the same order, which the equality
        // above already requires.
        val amsterdam = fromCsv[1]
        assertEquals(listOf("UDP 1194", "TCP 443", "UDP 53", "TCP 80"), amsterdam.openvpnPorts)
        assertEquals(listOf("10.8.0.1", "10.8.0.2"), amsterdam.dns)
        // Pairing the two flags checks both in one assertion: P2P on and smartvpn off.
        assertEquals(true to false, amsterdam.tP2P to amsterdam.smartvpn)
    }
}
