// Stand-in for the app's servers, which can't be reached here: the account API (auth.example), the
// CDN (cdn.example), the statistics server (stats.example) and the flag and map image hosts
// (flags.example, maps.example). One HTTP server on a free loopback port does the work of every
// endpoint the app's Retrofit interfaces define, from the data files beside it; accounts and
// statistics events are kept in memory. Tests and the start run it in-process.
package com.obdazo.vpnapp.host

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.time.LocalDate
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.imageio.ImageIO
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * Routes each request by its method and path joined with a space, turns any exception into a 500
 * and always closes the exchange; start must run before rootUrl or apiUrl, and a second start
 * without stop fails. Accounts are keyed by the trimmed, lowercased email. Login hands out a
 * random 32-hex-digit token mapped to that email, which withAccount expects as "Authorization:
 * Bearer <token>". Deleting an account drops its auth and reset tokens, and a reset token is
 * removed once a reset with it succeeds. Errors come back as JSON {"Error": message}; an unmatched
 * GET may still be a flag or map placeholder, else it gets a 404.
 */
class StandInServer {

    private class Account(
        val name: String,
        val email: String,
        var password: String,
        val vpnUser: String,
        val vpnPassword: String,
        val trialEnd: LocalDate,
    )

    private class Response(val code: Int, val contentType: String, val body: ByteArray)

    private val accounts = ConcurrentHashMap<String, Account>()
    private val authTokens = ConcurrentHashMap<String, String>()
    private val resetTokens = ConcurrentHashMap<String, String>()
    private val events = CopyOnWriteArrayList<JsonObject>()
    private val random = SecureRandom()
    private val servers: JsonArray = Json.parseToJsonElement(dataFile("servers.json")).jsonArray
    private var httpServer: HttpServer? = null

    /**
     * Base of the CDN, statistics and image paths: "http://127.0.0.1:<port>".
     */
    val rootUrl: String
        get() = "http://127.0.0.1:${checkNotNull(httpServer) { "not started" }.address.port}"

    val apiUrl: String
        get() = "$rootUrl/api/"

    fun start(): StandInServer {
        check(httpServer == null) { "already started" }
        httpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/") { exchange ->
                try {
                    respond(exchange, runCatching { handle(exchange) }.getOrElse { failure(500, it.toString()) })
                } finally {
                    exchange.close()
                }
            }
            start()
        }
        return this
    }

    fun stop() {
        httpServer?.stop(0)
        httpServer = null
    }

    /**
     * Points the app's URL settings (the obdazo.*.url system properties) at this server.
     */
    fun setUrlProperties() {
        System.setProperty("obdazo.api.url", apiUrl)
        for (name in listOf("cdn", "stats", "flags", "maps")) System.setProperty("obdazo.$name.url", rootUrl)
    }

    /**
     * Opens an account, as sign_up does; false when the email is taken.
     */
    fun createAccount(name: String, email: String, password: String): Boolean =
        accounts.putIfAbsent(email.trim().lowercase(), Account(
            name, email.trim().lowercase(), password, "vpn-${newToken(4)}", newToken(8), LocalDate.now().plusDays(7)
        )) == null

    /**
     * The statistics events received so far, oldest first.
     */
    fun events(): List<JsonObject> = events.toList()

    /**
     * The password-reset token last issued for [email], as the reset email would carry it.
     */
    fun resetToken(email: String): String? =
        resetTokens.entries.lastOrNull { it.value == email.trim().lowercase() }?.key

    /**
     * True when the pair is the VPN user and password that the profile of an account issued.
     */
    fun checkVpnCredentials(user: String, password: String): Boolean =
        accounts.values.any { it.vpnUser == user && it.vpnPassword == password }

    private fun handle(exchange: HttpExchange): Response {
        val path = exchange.requestURI.path
        return when ("${exchange.requestMethod} $path") {
            "POST /api/api/v3/sign_up" -> form(exchange).let {
                if (listOf("customername", "email", "password").any { key -> it[key].isNullOrBlank() })
                    failure(400, "Name, email and password are required")
                else if (createAccount(it.getValue("customername"), it.getValue("email"), it.getValue("password")))
                    ok()
                else failure(400, "An account with this email already exists")
            }
            "POST /api/api/v3/login" -> form(exchange).let {
                val account = accounts[it["login"].orEmpty().trim().lowercase()]
                if (account == null || account.password != it["password"]) failure(401, "Invalid email or password")
                else json(buildJsonObject {
                    put("APIAuthCode", newToken(16).also { token -> authTokens[token] = account.email })
                })
            }
            "DELETE /api/api/v3/delete_me" -> withAccount(exchange) { account ->
                val fields = form(exchange)
                if (fields["email"]?.trim()?.lowercase() != account.email || fields["password"] != account.password) {
                    failure(400, "Wrong email or password")
                } else {
                    accounts.remove(account.email)
                    authTokens.values.removeAll { it == account.email }
                    resetTokens.values.removeAll { it == account.email }
                    ok()
                }
            }
            "POST /api/api/v3/forgot_password" -> {
                // The answer is the same for unknown emails, so it tells nobody who has an account.
                val email = form(exchange)["email"].orEmpty().trim().lowercase()
                if (accounts.containsKey(email)) resetTokens[newToken(16)] = email
                ok()
            }
            "POST /api/api/v3/reset_password" -> form(exchange).let {
                val account = resetTokens[it["token"].orEmpty()]?.let { email -> accounts[email] }
                val password = it["password"].orEmpty()
                when {
                    account == null -> failure(400, "The reset link is invalid or was already used")
                    password.isBlank() || password != it["repeat_password"] -> failure(400, "The passwords do not match")
                    else -> {
                        account.password = password
                        resetTokens.remove(it["token"])
                        ok()
                    }
                }
            }
            "GET /api/api/v3/profile" -> withAccount(exchange) { account ->
                json(buildJsonObject {
                    put("first_name", account.name.substringBefore(' '))
                    put("last_name", account.name.substringAfter(' ', ""))
                    put("vpn_enabled", 1)
                    put("vpn_pw", account.vpnPassword)
                    put("billing_state", "trial")
                    put("enabled", 1)
                    put("vpn_user", account.vpnUser)
                    put("subscriptionType", "Free trial")
                    put("trialExpiration", account.trialEnd.toString())
                })
            }
            "GET /api/api/v3/slist-combined-v3.json" -> withAccount(exchange) {
                json(buildJsonObject { put("servers", servers) })
            }
            "GET /api/privacy-policy.json" -> json(buildJsonObject { put("content", dataFile("privacy-policy.txt").trim()) })
            "GET /api/terms-of-use.json" -> json(buildJsonObject { put("content", dataFile("terms-of-use.txt").trim()) })
            "GET /slist/slist-combined-v3.csv" -> Response(200, "text/csv", serversCsv().toByteArray())
            "GET /appdocs/faq-smartdnsproxy.json" -> Response(200, JSON, dataFile("faq.json").toByteArray())
            "POST /api/v1/collect.json" -> runCatching {
                Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject
            }.fold({ events.add(it); ok() }, { failure(400, "The event is not a JSON object") })
            else -> image(exchange.requestMethod, path) ?: failure(404, "Not found")
        }
    }

    /**
     * Plain placeholders for the flags and maps of the listed servers, and for the map ("map")
     * that Home shows while none is selected: one solid shape each.
     */
    private fun image(method: String, path: String): Response? {
        if (method != "GET") return null
        val flag = path.removePrefix("/countryflags/main/_source/svg/").removeSuffix(".svg")
        if (path.startsWith("/countryflags/") && serverValues("vpnserver_flag").contains(flag)) {
            val colour = "#%06x".format(flag.hashCode() and 0xFFFFFF)
            val svg = """<svg xmlns="http://www.w3.org/2000/svg" width="60" height="40"><rect width="60" height="40" fill="$colour"/></svg>"""
            return Response(200, "image/svg+xml", svg.toByteArray())
        }
        val map = path.removePrefix("/png/").removeSuffix(".png")
        val mode = map.substringAfterLast('-')
        if (path.startsWith("/png/") && mode in listOf("dark", "light")
            && (serverValues("vpnserver_map") + "map").contains(map.substringBeforeLast('-'))) {
            val image = BufferedImage(64, 32, BufferedImage.TYPE_INT_RGB)
            val graphics = image.createGraphics()
            graphics.color = if (mode == "dark") java.awt.Color(0x26, 0x2B, 0x3A) else java.awt.Color(0xE4, 0xE9, 0xF2)
            graphics.fillRect(0, 0, 64, 32)
            graphics.dispose()
            return Response(200, "image/png", ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray())
        }
        return null
    }

    private fun withAccount(exchange: HttpExchange, answer: (Account) -> Response): Response {
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val account = token?.let { authTokens[it] }?.let { accounts[it] }
        return if (account == null) failure(401, "Not logged in") else answer(account)
    }

    /**
     * The server list of servers.json as CSV: a header row, lists joined by "; ", flags as yes/no.
     */
    private fun serversCsv(): String {
        val columns = servers.first().jsonObject.keys.toList()
        val rows = servers.map { server ->
            columns.map { column ->
                when (val value = server.jsonObject.getValue(column)) {
                    is JsonArray -> value.joinToString("; ") { it.jsonPrimitive.content }
                    is JsonPrimitive -> if (value.isString) value.content else if (value.boolean) "yes" else "no"
                    else -> value.toString()
                }
            }
        }
        return (listOf(columns) + rows).joinToString("\n", postfix = "\n") { row ->
            row.joinToString(",") { "\"" + it.replace("\"", "\"\"") + "\"" }
        }
    }

    private fun serverValues(key: String) = servers.map { it.jsonObject.getValue(key).jsonPrimitive.content }

    private fun form(exchange: HttpExchange): Map<String, String> =
        exchange.requestBody.readBytes().decodeToString().split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), Charsets.UTF_8) to
                URLDecoder.decode(it.substringAfter('=', ""), Charsets.UTF_8)
        }

    private fun newToken(bytes: Int) = ByteArray(bytes).also(random::nextBytes).joinToString("") { "%02x".format(it) }

    private fun ok() = json(buildJsonObject { })

    private fun json(body: JsonObject) = Response(200, JSON, body.toString().toByteArray())

    private fun failure(code: Int, message: String) =
        Response(code, JSON, buildJsonObject { put("Error", message) }.toString().toByteArray())

    private fun respond(exchange: HttpExchange, response: Response) {
        exchange.responseHeaders.add("Content-Type", response.contentType)
        exchange.sendResponseHeaders(response.code, response.body.size.toLong())
        exchange.responseBody.write(response.body)
    }

    private fun dataFile(name: String): String =
        checkNotNull(StandInServer::class.java.getResourceAsStream(name)) { "$name is missing" }
            .bufferedReader().use { it.readText() }

    private companion object {
        const val JSON = "application/json"
    }
}
