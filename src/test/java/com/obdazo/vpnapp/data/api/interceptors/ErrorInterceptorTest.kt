/*
 * Runs ErrorInterceptor in a real OkHttp chain against canned responses and checks which
 * ApiException a status code and body become, and what message it carries.
 */
package com.obdazo.vpnapp.data.api.interceptors

import com.obdazo.vpnapp.data.api.exceptions.AccountDisabledException
import com.obdazo.vpnapp.data.api.exceptions.AccountExpiredException
import com.obdazo.vpnapp.data.api.exceptions.ApiException
import com.obdazo.vpnapp.data.api.exceptions.UnauthorisedException
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ErrorInterceptorTest {

    // The answer comes from an interceptor behind ErrorInterceptor, so nothing goes out.
    private fun call(code: Int, body: String): Response = OkHttpClient.Builder()
        .addInterceptor(ErrorInterceptor(Json { ignoreUnknownKeys = true }))
        .addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("")
                .body(body.toResponseBody()).build()
        }
        .build().newCall(Request.Builder().url("http://127.0.0.1/api/").build()).execute()

    /**
     * assertThrows accepts any ApiException subclass and returns it, so the tests check the exact
     * class or the message.
     */
    private fun failure(code: Int, body: String): Exception = assertThrows(ApiException::class.java) { call(code, body) }

    @Test
    fun statusAndErrorTextPickTheException() {
        // Status 401 wins over the body: even the "Account expired" text gives
        // UnauthorisedException.
        assertEquals(UnauthorisedException::class, failure(401, """{"Error":"Account expired"}""")::class)
        assertEquals(AccountExpiredException::class, failure(403, """{"Error":"Account expired"}""")::class)
        assertEquals(AccountDisabledException::class, failure(403, """{"Error":"Account disabled"}""")::class)
        // Matching the error text is case-sensitive: lowercase text falls back to the "HTTP code |
        // text" message, with the text kept as sent.
        assertEquals("HTTP 403 | account expired", failure(403, """{"Error":"account expired"}""").message)
    }

    @Test
    fun otherFailuresCarryTheFirstMessageTheBodyGives() {
        // The message field is taken ahead of status.
        assertEquals("HTTP 500 | Oops", failure(500, """{"message":"Oops","status":"down"}""").message)
        // A field's error list is kept as JSON text, brackets and quotes included.
        assertEquals("HTTP 422 | [\"too short\"]", failure(422, """{"errors":{"password":["too short"]}}""").message)
        // A body that is not JSON gives "Unknown error" instead of a parse failure.
        assertEquals("HTTP 502 | Unknown error", failure(502, "<html>Bad gateway</html>").message)
        // A 200 response passes through with its code.
        assertEquals(200, call(200, "{}").code)
    }
}
