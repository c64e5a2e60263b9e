// Host part: puts the stand-in OpenVPN (stubs/openvpn/StandInOpenVpn.java) where OpenVpnService
// looks for OpenVPN from API 28 on, applicationInfo.nativeLibraryDir/libovpnexec.so: a shell script
// that runs it with this JVM's java. The program is another process, so the stand-in server's
// VPN-credential check is offered to it over HTTP on a loopback port, named in the script.
package com.obdazo.vpnapp.host

import android.content.Context
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

object StandInOpenVpnLauncher {
    private var checkServer: HttpServer? = null

    fun install(context: Context, accounts: StandInServer) {
        checkServer?.stop(0)
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/vpn-check") { exchange ->
                val form = exchange.requestBody.readBytes().decodeToString().split('&').associate {
                    URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
                }
                val isAccepted = accounts.checkVpnCredentials(form["username"].orEmpty(), form["password"].orEmpty())
                val body = (if (isAccepted) "accepted" else "refused").toByteArray()
                exchange.sendResponseHeaders(if (isAccepted) 200 else 403, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
        checkServer = server
        val dir = File(context.filesDir.parentFile, "lib").apply { mkdirs() }
        context.applicationInfo.nativeLibraryDir = dir.path
        val java = File(System.getProperty("java.home"), "bin/java")
        val source = File("stubs/openvpn/StandInOpenVpn.java").absoluteFile
        val checkUrl = "http://127.0.0.1:${server.address.port}/vpn-check"
        File(dir, "libovpnexec.so").apply {
            writeText(
                "#!/bin/sh\nOPENVPN_STANDIN_CHECK_URL='$checkUrl' exec '$java' -XX:TieredStopAtLevel=1 '$source' \"\$@\"\n"
            )
            setExecutable(true)
        }
    }

    fun stop() {
        checkServer?.stop(0)
        checkServer = null
    }
}
