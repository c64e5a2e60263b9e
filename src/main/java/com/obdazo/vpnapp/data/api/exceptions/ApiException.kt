/*
 * Base IOException for HTTP failures, with messages like "HTTP 404 | Not found".
 */
package com.obdazo.vpnapp.data.api.exceptions

import java.io.IOException

open class ApiException(
    message: String? = null,
    statusCode: Int,
) : IOException("HTTP $statusCode ${message?.let { "| $it" }.orEmpty()}")
