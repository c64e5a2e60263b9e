// Stand-ins for RevenueCat's store models; see ../Purchases.kt.
package com.revenuecat.purchases.models

/**
 * A product of the store. freeTrialPeriod is an ISO-8601 period such as "P1W", null without a trial.
 */
class StoreProduct(
    val sku: String,
    val priceAmountMicros: Long,
    val priceCurrencyCode: String,
    val freeTrialPeriod: String?,
)

class StoreTransaction(val skus: List<String>, val purchaseTime: Long)
