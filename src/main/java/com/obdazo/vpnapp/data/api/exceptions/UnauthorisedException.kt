/*
 * Marks any HTTP 401 reply, whatever its body says.
 */
package com.obdazo.vpnapp.data.api.exceptions

class UnauthorisedException : ApiException(statusCode = 401)
