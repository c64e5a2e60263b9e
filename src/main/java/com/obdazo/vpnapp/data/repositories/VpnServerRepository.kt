/*
 * Fetches the VPN server list, first from a JSON service and, if that call throws, from a CSV
 * service. The JSON path returns the service's server list directly. The CSV path parses each row
 * into VpnServerOld and copies it field by field into VpnServer, so both paths give callers the
 * same model.
 */
package com.obdazo.vpnapp.data.repositories

import com.obdazo.vpnapp.data.api.model.VpnServer
import com.obdazo.vpnapp.data.api.model.VpnServerOld
import com.obdazo.vpnapp.data.api.services.VpnServerService
import com.obdazo.vpnapp.data.api.services.VpnServerServiceCsv
import com.opencsv.CSVReader
import com.opencsv.bean.CsvToBeanBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class VpnServerRepository(
    val vpnServerServiceCsv: VpnServerServiceCsv,
    val vpnServerService: VpnServerService,
    val preferencesRepository: PreferencesRepository) {

    suspend fun getServers(): List<VpnServer> {
        return try {
            vpnServerService.getVpnServerList().servers
        } catch (ex: Exception) {
            // Any exception from the JSON request, not only network errors, triggers the CSV
            // fallback. An exception thrown during the fallback propagates to the caller.
            Timber.e(ex, "Error when getting server list in JSON - getting from CSV instead")

            getServersFromCSV()
        }
    }

    suspend fun getServersFromCSV(): List<VpnServer> {
        val response = vpnServerServiceCsv.getVpnServerList()

        // The response body is read and parsed on the IO dispatcher because reading the stream
        // blocks; closing the reader closes the body, whether parsing succeeds or fails.
        return withContext(Dispatchers.IO) {

            CSVReader(response.source().inputStream().bufferedReader()).use { csvReader ->
                CsvToBeanBuilder<VpnServerOld>(csvReader)
                    .withType(VpnServerOld::class.java)
                    .build()
                    .parse()
                    .map {
                        // The tP2P and smartvpn columns become booleans only when they hold
                        // exactly "yes"; any other text gives false.
                        VpnServer(
                            it.country, it.city, it.note, it.supportedProtocols, it.address,
                            it.servers, it.tP2P == "yes", it.smartvpn == "yes", it.dns,
                            it.openvpnPorts, it.description, it.serverFlag, it.serverMap)
                    }
            }

        }
    }
}
