// Stand-in for RevenueCat's PurchasesConfiguration; see Purchases.kt.
package com.revenuecat.purchases

import android.content.Context

class PurchasesConfiguration private constructor(
    val context: Context,
    val apiKey: String,
    val appUserID: String?,
) {

    class Builder(private val context: Context, private val apiKey: String) {
        private var appUserID: String? = null

        /**
         * The user the purchases belong to; without one, the SDK makes up an anonymous id.
         */
        fun appUserID(appUserID: String?) = apply { this.appUserID = appUserID }

        fun build() = PurchasesConfiguration(context, apiKey, appUserID)
    }
}
