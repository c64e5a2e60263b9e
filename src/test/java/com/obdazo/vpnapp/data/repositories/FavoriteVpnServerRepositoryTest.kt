/*
 * Exercises the favourite servers table through its DAO in the DataLayer database. The tests
 * insert rows, read the Flow's current list with first(), delete by address, clear the table and
 * store a row again to replace it.
 */
package com.obdazo.vpnapp.data.repositories

import com.obdazo.vpnapp.data.DataLayer
import com.obdazo.vpnapp.data.db.entities.FavoriteVpnServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FavoriteVpnServerRepositoryTest {
    private val data = DataLayer()
    private val dao = data.favoriteVpnServerRepository.favoriteVpnServerDao

    @After
    fun tearDown() = data.close()

    /**
     * Every field is filled, lists included, so the round trip shows each column, list columns
     * too, stored and read back unchanged.
     */
    private fun favorite(address: String) = FavoriteVpnServer(
        country = "Germany", city = "Frankfurt", note = "", supportedProtocols = listOf("OpenVPN UDP"),
        address = address, servers = listOf("de-fra-1", "de-fra-2"), tP2P = "no", smartvpn = "yes",
        dns = listOf("10.8.0.1", "10.8.0.2"), openvpnPorts = listOf("UDP 1194", "TCP 443"),
        description = "Streaming", serverFlag = "de", serverMap = "germany",
    )

    @Test
    fun favoritesAreInsertedQueriedAndDeleted() = runBlocking {
        dao.insert(favorite("de-fra.vpn.example"))
        dao.insert(favorite("nl-ams.vpn.example"))

        val stored = dao.queryAll().first()
        // The check expects insertion order, so a query that sorts otherwise breaks it.
        assertEquals(listOf("de-fra.vpn.example", "nl-ams.vpn.example"), stored.map { it.address })
        // The database assigns id on insert, so it is copied from the stored row before all other
        // fields are compared.
        assertEquals(favorite("de-fra.vpn.example").copy(id = stored[0].id), stored[0])

        dao.deleteByAddress("de-fra.vpn.example")
        assertEquals(listOf("nl-ams.vpn.example"), dao.queryAll().first().map { it.address })

        // removeAll on the repository empties the table.
        data.favoriteVpnServerRepository.removeAll()
        assertEquals(emptyList<FavoriteVpnServer>(), dao.queryAll().first())
    }

    @Test
    fun aFavoriteStoredAgainReplacesItsRow() = runBlocking {
        dao.insert(favorite("de-fra.vpn.example"))
        val stored = dao.queryAll().first().single()

        // The copy keeps the stored id, so the insert replaces that row instead of adding a second
        // one.
        dao.insert(stored.copy(note = "Fast", servers = listOf("de-fra-3")))

        assertEquals(listOf(stored.copy(note = "Fast", servers = listOf("de-fra-3"))), dao.queryAll().first())
    }
}
