/*
 * Checks the statistics events that StatrafRepository builds. A rating event sent through its
 * service reaches the server with its fields. Connection events are null until a server is
 * selected and then carry its address.
 */
package com.obdazo.vpnapp.data.repositories

import com.obdazo.vpnapp.data.DataLayer
import com.obdazo.vpnapp.data.api.model.VpnServer
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StatrafRepositoryTest {
    private val data = DataLayer()
    private val statraf = data.statrafRepository
    private val server = VpnServer(country = "Germany", city = "Frankfurt", address = "de-fra.vpn.example")

    @After
    fun tearDown() = data.close()

    @Test
    fun ratingEventReachesTheStatisticsServer() = runBlocking {
        // The event is built and sent in two steps; the server then holds it as JSON.
        statraf.statrafService.sendEvent(statraf.createEvent("rate", "rating", server, 4, "fast"))

        val event = data.server.events().single()
        assertEquals("rate", event["action"]!!.jsonPrimitive.content)
        assertEquals("de-fra.vpn.example", event["object_id"]!!.jsonPrimitive.content)
        // jsonPrimitive.content reads the rating as the text 4, whether it was sent as a number or
        // a string.
        assertEquals("4", event["rate"]!!.jsonPrimitive.content)
        assertEquals("fast", event["comment"]!!.jsonPrimitive.content)
    }

    @Test
    fun connectionEventsNameTheSelectedServer() {
        // With no server selected there is nothing to name, so no event.
        assertNull(statraf.createConnectionEvent(true))

        data.preferencesRepository.setSelectedVpnServer(server)

        // true gives the connect action, with the selected server's address as object id.
        assertEquals("connect" to "de-fra.vpn.example", statraf.createConnectionEvent(true)!!.run { action to objectId })
        assertEquals("disconnect", statraf.createConnectionEvent(false)!!.action)
    }
}
