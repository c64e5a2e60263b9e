/*
 * Connects the purchase callback to a suspended Boolean result. A completed transaction resumes
 * the caller with true; an error resumes it with false when the user cancelled, and otherwise
 * throws InAppBillingException.
 */
package com.obdazo.vpnapp.data.repositories

import com.obdazo.vpnapp.data.api.exceptions.InAppBillingException
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.PurchaseCallback
import com.revenuecat.purchases.models.StoreTransaction
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class PurchaseSubscriptionCallback(private val continuation: Continuation<Boolean>)
    : PurchaseCallback {

    override fun onCompleted(
        storeTransaction: StoreTransaction,
        customerInfo: CustomerInfo
    ) {
        continuation.resume(true)
    }

    override fun onError(
        error: PurchasesError,
        userCancelled: Boolean
    ) {
        // A cancellation is reported as false rather than as an exception, so callers can tell it
        // apart from a real failure.
        if (userCancelled) {
            continuation.resume(false)
        } else {
            continuation.resumeWithException(InAppBillingException(error))
        }
    }
}
