package com.obdazo.vpnapp.data.model

/**
 * Values are of mixed types; afEventParams supplies Strings alongside a Double revenue.
 */
data class AppsFlyerEventData(val eventName: String, val parameters: Map<String, Any>)
