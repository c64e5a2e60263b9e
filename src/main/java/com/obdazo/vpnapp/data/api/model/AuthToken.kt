package com.obdazo.vpnapp.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Auth token response
@Serializable
data class AuthToken(
    @SerialName("APIAuthCode") val apiAuthCode: String
)
