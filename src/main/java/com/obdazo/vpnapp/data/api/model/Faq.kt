/*
 * Holds one FAQ entry decoded from JSON keys "Title" and "Description".
 */
package com.obdazo.vpnapp.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so JSON missing either key fails to decode.
 */
@Serializable
data class Faq(
    @SerialName("Title") val title: String,
    @SerialName("Description") val description: String
) : java.io.Serializable
