/*
 * Backs the upgrade screen: on creation it loads the subscription offers from the repository,
 * marks the first as selected and publishes them, and selectedSubscription follows whichever item
 * is flagged. purchaseSubscription hands an item and the calling Activity to the repository's
 * billing flow, logs an event and navigates to the success or failure destination. Billing errors
 * while loading go to processError, and the loading flag is set around the load.
 */
package com.obdazo.vpnapp.ui.modules.upgradetopremium

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.obdazo.vpnapp.data.api.exceptions.InAppBillingException
import com.obdazo.vpnapp.data.model.SubscriptionItem
import com.obdazo.vpnapp.data.repositories.SubscriptionRepository
import com.obdazo.vpnapp.ui.base.BaseViewModel
import com.obdazo.vpnapp.util.LiveEvent
import kotlinx.coroutines.launch
import timber.log.Timber
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UpgradeToPremiumViewModel @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository
) : BaseViewModel() {

    val _subscriptions = MutableLiveData<List<SubscriptionItem>>()
    val subscriptions: LiveData<List<SubscriptionItem>> = _subscriptions

    /**
     * Every list posted to _subscriptions needs an item with isSelected set, since first() throws
     * when none matches.
     */
    val selectedSubscription = subscriptions.map { items ->
        items.first { it.isSelected }
    }

    val _subscribeEvent = LiveEvent<SubscriptionItem>()
    val subscribeEvent: LiveData<SubscriptionItem> = _subscribeEvent

    init {
        viewModelScope.launch {
            _loading.value = true
            try {
                // The first loaded subscription starts out selected; with none on offer the list
                // stays unset.
                subscriptionRepository.loadSubscriptions().takeIf { it.isNotEmpty() }?.let {
                    _subscriptions.value = selectSubscription(it, it.first())
                }
            } catch (e: InAppBillingException) {
                processError(e)
            }
            _loading.value = false
        }
    }

    fun purchaseSubscription(
        activity: Activity,
        subscriptionItem: SubscriptionItem
    ) {
        viewModelScope.launch {
            try {
                val success = subscriptionRepository.purchaseSubscription(activity, subscriptionItem)
                // A false result leaves the screen as it is, with no event logged and no
                // navigation.
                if (success) {
                    logEvent("af_subscribe", subscriptionItem.afEventParams())
                    navigateTo(
                        UpgradeToPremiumFragmentDirections.actionPurchaseSuccess(true)
                    )
                }
            } catch (e: InAppBillingException) {
                Timber.e(e)
                logEvent(
                    "af_purchase_failure",
                    mapOf("af_content_id" to subscriptionItem.itemPackage.product.sku)
                )
                navigateTo(UpgradeToPremiumFragmentDirections.actionPurchaseFailure(false))
            }
        }
    }

    fun selectSubscription(
        subscriptions: List<SubscriptionItem>,
        subscription: SubscriptionItem
    ): List<SubscriptionItem> {
        // Matches by id, so the passed item may be an older copy; e.g. ids 1, 2, 3 with a
        // subscription of id 2 gives false, true, false. An id not in the list leaves every item
        // unselected.
        return subscriptions.map {
            it.copy(isSelected = it.id == subscription.id)
        }
    }
}
