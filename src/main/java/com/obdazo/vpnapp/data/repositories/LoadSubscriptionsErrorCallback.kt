/*
 * Turns a billing error from an offerings request into a failed coroutine, so the caller waiting
 * for the subscription list resumes by throwing InAppBillingException wrapping that error.
 */
package com.obdazo.vpnapp.data.repositories

import com.obdazo.vpnapp.data.api.exceptions.InAppBillingException
import com.obdazo.vpnapp.data.model.SubscriptionItem
import com.revenuecat.purchases.PurchasesError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

class LoadSubscriptionsErrorCallback(private val continuation: Continuation<List<SubscriptionItem>>)
    : (PurchasesError) -> Unit {

    override fun invoke(error: PurchasesError) {
        continuation.resumeWithException(InAppBillingException(error))
    }
}
