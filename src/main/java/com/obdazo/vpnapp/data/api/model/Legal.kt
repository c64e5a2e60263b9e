/*
 * Carries one serializable text string, kept under the key content.
 */
package com.obdazo.vpnapp.data.api.model

import kotlinx.serialization.Serializable

@Serializable
data class Legal(val content: String)
