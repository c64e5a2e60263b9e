// Stand-in for RevenueCat's Purchases SDK (com.revenuecat.purchases). The real SDK sells through
// RevenueCat's servers and the Play Store's billing service, neither of which can run here. This
// plain stand-in offers the plans of its catalogue file (catalogue.json beside it) and answers
// every purchase unpaid; only a test's own call to the test store in stubs/host lets one through.
package com.revenuecat.purchases

import android.app.Activity
import android.util.Log
import com.revenuecat.purchases.interfaces.PurchaseCallback
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.StoreTransaction
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONObject

class Purchases private constructor(configuration: PurchasesConfiguration) {

    private val appUserID: String = configuration.appUserID ?: UUID.randomUUID().toString()

    // Another catalogue's text in place of the file's; only the test store in stubs/host sets it,
    // by reflection from a test's own call.
    private var offeredCatalogue: String? = null

    /**
     * Loads the offerings of the catalogue; [onError] gets a catalogue that can't be read.
     */
    fun getOfferingsWith(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) {
        val offerings = try {
            readCatalogue()
        } catch (e: Exception) {
            onError(PurchasesError("The offerings could not be loaded: ${e.message}"))
            return
        }
        debugLog("Offerings loaded: ${offerings.all.keys}")
        onSuccess(offerings)
    }

    /**
     * Buys [packageToPurchase]. No store can take a payment here, so the purchase fails as unpaid
     * unless a test has let one through.
     */
    fun purchasePackage(activity: Activity, packageToPurchase: Package, callback: PurchaseCallback) {
        val sku = packageToPurchase.product.sku
        if (paidPurchases.getAndUpdate { if (it > 0) it - 1 else 0 } == 0) {
            debugLog("Purchase of $sku not paid")
            callback.onError(PurchasesError("The purchase of $sku was not paid"), false)
            return
        }
        debugLog("Purchase of $sku paid")
        callback.onCompleted(
            StoreTransaction(listOf(sku), System.currentTimeMillis()),
            CustomerInfo(appUserID, setOf(sku))
        )
    }

    private fun readCatalogue(): Offerings {
        val text = offeredCatalogue ?: Purchases::class.java.getResourceAsStream(CATALOGUE)
            ?.bufferedReader()?.use { it.readText() }
            ?: throw IllegalStateException("$CATALOGUE is missing")
        val catalogue = JSONObject(text)
        val offeringsJson = catalogue.getJSONObject("offerings")
        val all = offeringsJson.keys().asSequence().associateWith { identifier ->
            val packagesJson = offeringsJson.getJSONArray(identifier)
            Offering(identifier, (0 until packagesJson.length()).map { index ->
                val packageJson = packagesJson.getJSONObject(index)
                Package(
                    packageJson.getString("identifier"),
                    PackageType.valueOf(packageJson.getString("type")),
                    StoreProduct(
                        packageJson.getString("sku"),
                        packageJson.getLong("priceMicros"),
                        packageJson.getString("currency"),
                        packageJson.optString("freeTrialPeriod").takeIf { it.isNotEmpty() }
                    )
                )
            })
        }
        return Offerings(all[catalogue.getString("current")], all)
    }

    private fun debugLog(message: String) {
        if (debugLogsEnabled) Log.d(TAG, message)
    }

    companion object {
        private const val TAG = "Purchases"
        private const val CATALOGUE = "catalogue.json"

        // How many purchases may still be paid. Only the test store in stubs/host raises it, by
        // reflection from a test's own call; nothing in the app, a setting or the start can.
        private val paidPurchases = AtomicInteger(0)

        private var instance: Purchases? = null

        var debugLogsEnabled = false

        val sharedInstance: Purchases
            get() = instance
                ?: throw UninitializedPropertyAccessException("Purchases.configure must be called first")

        fun configure(configuration: PurchasesConfiguration): Purchases =
            Purchases(configuration).also { instance = it }
    }
}
