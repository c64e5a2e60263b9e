package com.obdazo.vpnapp.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// API error response model
@Serializable
data class ApiError(
    @SerialName("Error") val error: String? = null,
    @SerialName("Message") val message: String? = null,
    @SerialName("message") val secondMessage: String? = null,
    val errors: kotlinx.serialization.json.JsonObject? = null,
    val status: String? = null
)
