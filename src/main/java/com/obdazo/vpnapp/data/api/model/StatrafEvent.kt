package com.obdazo.vpnapp.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data class событий
 */
@Serializable
data class StatrafEvent(
    val version: String,
    val token: String,
    @SerialName("os_version") val osVersion: String,
    @SerialName("device_id") val deviceId: String,
    val action: String,
    @SerialName("screen_resolution") val screenResolution: String,
    @SerialName("screen_viewport") val screenViewport: String,
    val category: String,
    @SerialName("object_id") val objectId: String,
    @SerialName("user_id") val userId: String,
    @SerialName("object_name") val objectName: String,
    val medium: String,
    val title: String,
    @SerialName("product_name") val productName: String,
    @SerialName("user_email") val userEmail: String,
    val type: String,
    val rate: String?,
    val comment: String?,
) : java.io.Serializable
