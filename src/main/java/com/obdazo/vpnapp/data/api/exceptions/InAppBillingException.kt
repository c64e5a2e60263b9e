/*
 * Wraps a RevenueCat purchase error, keeping only its message text.
 */
package com.obdazo.vpnapp.data.api.exceptions

import com.revenuecat.purchases.PurchasesError

class InAppBillingException(error: PurchasesError) : Exception(error.message)
