/*
 * Maps a snake_case JSON profile onto Kotlin properties through kotlinx.serialization.
 */
package com.obdazo.vpnapp.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only subscriptionType and trialExpiration have defaults, so by default only they may be missing
 * from the input; the other nullable keys must be present, even if null.
 */
@Serializable
data class Profile(
    @SerialName("first_name") val firstName: String?,
    @SerialName("last_name") val lastName: String?,
    @SerialName("vpn_enabled") val vpnEnabled: Int,
    @SerialName("vpn_pw") val vpnPw: String?,
    @SerialName("billing_state") val billingState: String,
    val enabled: Int,
    @SerialName("vpn_user") val vpnUser: String?,
    val subscriptionType: String? = null,
    val trialExpiration: String? = null,
)
