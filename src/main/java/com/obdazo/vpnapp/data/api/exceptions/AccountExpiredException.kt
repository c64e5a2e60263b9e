/*
 * Marks a 403 reply whose error text says the account expired.
 */
package com.obdazo.vpnapp.data.api.exceptions

class AccountExpiredException : ApiException(statusCode = 403)
