/*
 * Describes one subscription option backed by a RevenueCat Package, with its price kept in micros.
 * priceString formats that price for display in the item's currency, and afEventParams builds
 * event parameters from the same price, currency and package product.
 */
package com.obdazo.vpnapp.data.model

import android.icu.text.NumberFormat
import android.icu.util.Currency
import androidx.annotation.StringRes
import com.revenuecat.purchases.Package
import java.time.Period

data class SubscriptionItem(
    val id: String,
    @StringRes val nameRes: Int,
    val priceMicros: Long,
    val currency: Currency,
    val payInterval: PayInterval?,
    val freeTrial: Period?,
    val savePercent: Int?,
    val isSelected: Boolean,
    val itemPackage: Package,
) {

    fun getPriceMicrosToString(priceMicros: Double): String {
        val numberFormat = NumberFormat.getCurrencyInstance().apply {
            // Fraction digits come from the formatter's default currency, before it is replaced
            maximumFractionDigits = currency.defaultFractionDigits
            currency = this@SubscriptionItem.currency
        }
        // Micros are millionths of a unit, so 4_990_000 becomes 4.99 before it is formatted.
        return numberFormat.format(priceMicros / 1_000_000)
    }

    val priceString: String get() = getPriceMicrosToString(priceMicros.toDouble())

    /**
     * Revenue divides by 1_000_000.0 so it stays fractional as a Double, e.g. 4_990_000 gives
     * 4.99.
     */
    fun afEventParams() = mapOf(
        "af_content_id" to itemPackage.product.sku,
        "af_revenue" to priceMicros / 1_000_000.0,
        "af_currency" to currency.currencyCode,
    )
}
