package com.obdazo.vpnapp.data.model

import androidx.annotation.StringRes

/**
 * How often a subscription is paid. PayIntervalUtils numbers the intervals from 1 in this order
 * and gives each its months and its period text.
 */
enum class PayInterval {
    MONTHLY, BI_MONTHLY, QUARTERLY, BI_ANNUALLY, ANNUALLY;

    val numberOfMonths: Int
        get() = PayIntervalUtils.getNumberOfMonths(ordinal + 1)

    @get:StringRes
    val stringRes: Int
        get() = PayIntervalUtils.getStringRes(ordinal + 1)
}
