package com.obdazo.vpnapp.data.repositories

import android.icu.util.Currency
import com.obdazo.smartdnsproxyvpn.R
import com.obdazo.vpnapp.data.model.SubscriptionItem
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.PackageType
import java.time.Period
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.math.roundToInt

class LoadSubscriptionsOfferingsCallback(private val continuation: Continuation<List<SubscriptionItem>>,
                                         private val repository: SubscriptionRepository)
    : (Offerings) -> Unit {

    override fun invoke(offerings: Offerings) {
        // null when there is no current offering or it has no monthly package.
        val monthlySubPrice = offerings.current?.monthly?.product?.priceAmountMicros
        // Packages are ordered cheapest first. With no current offering the result is an empty
        // list.
        val subList = offerings.current?.availablePackages?.sortedBy { it.product.priceAmountMicros }?.map {
            val displayNameId = when (it.packageType) {
                PackageType.MONTHLY     -> R.string.subscription_monthly_name
                PackageType.TWO_MONTH   -> R.string.subscription_two_months_period
                PackageType.THREE_MONTH -> R.string.subscription_three_months_period
                PackageType.SIX_MONTH   -> R.string.subscription_six_months_period
                PackageType.ANNUAL      -> R.string.subscription_yearly_name
                PackageType.LIFETIME    -> R.string.subscription_lifetime_name
                else -> R.string.subscription_default_subscription_name
            }

            val price = it.product.priceAmountMicros
            val currency = Currency.getInstance(it.product.priceCurrencyCode)
            val interval = repository.getPayInterval(it)
            // freeTrialPeriod is an ISO-8601 period string such as "P1W". It stays null when there
            // is no trial.
            val trialPeriod = it.product.freeTrialPeriod?.let { period -> Period.parse(period) }

            // Percentage saved per month compared to the monthly package price
            val saverPercent = repository.getPayInterval(it)?.let { payInterval ->
                monthlySubPrice?.toDouble()?.run {
                    ((this - it.product.priceAmountMicros / payInterval.numberOfMonths) / this * 100).roundToInt()
                }?.let { savedPercent ->
                    if (savedPercent > 0) savedPercent else null
                }
            }

            // saverPercent is null without a pay interval or a monthly package, or when the saving
            // is not positive.
            // Example: monthly 10,000,000 micros and annual 60,000,000 micros over 12 months gives
            // 5,000,000 per month, so 50.
            SubscriptionItem(it.identifier, displayNameId, price, currency, interval, trialPeriod, saverPercent,false, it)
        } ?: listOf()

        continuation.resume(subList)
    }
}
