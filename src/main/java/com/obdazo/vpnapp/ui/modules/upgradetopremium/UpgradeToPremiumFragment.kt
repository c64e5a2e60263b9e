/*
 * Lists the subscriptions that can be bought and starts the purchase of the chosen one. A tap in
 * SubscriptionsAdapter is written back into the view model's _subscriptions, and its public
 * subscriptions value feeds the adapter. selectedSubscription drives the payment-details text, and
 * subscribeEvent passes an item to purchaseSubscription along with the hosting activity. All three
 * observers are tied to the view lifecycle, so they stop when the view is destroyed and are
 * registered again in the next onViewCreated.
 */
package com.obdazo.vpnapp.ui.modules.upgradetopremium

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.obdazo.smartdnsproxyvpn.R
import com.obdazo.vpnapp.databinding.FragmentUpgradeToPremiumBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpgradeToPremiumFragment :
    Hilt_UpgradeToPremiumFragment<FragmentUpgradeToPremiumBinding>(
        R.layout.fragment_upgrade_to_premium
    ) {
    override val viewModel: UpgradeToPremiumViewModel by viewModels()
    private val adapter = SubscriptionsAdapter { subscription ->
        with(viewModel) {
            // While the list is null, the value is set to null again. Otherwise it becomes
            // whatever selectSubscription returns for the current list and the tapped item.
            _subscriptions.value = _subscriptions.value?.let { selectSubscription(it, subscription) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a lifecycle owner, LiveData used in the layout's bindings would not update the
        // views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        with (binding.upgradeToPremiumSubscriptionList) {
            layoutManager = LinearLayoutManager(context)
            adapter = this@UpgradeToPremiumFragment.adapter
        }

        viewModel.subscriptions.observe(getViewLifecycleOwner()) { subscriptions ->
            adapter.submitList(subscriptions)
        }

        viewModel.selectedSubscription.observe(getViewLifecycleOwner()) { subscription ->
            binding.upgradeToPremiumTransactionDetails.text = buildString {
                // The trial phrase has no separator after it and is followed directly by either
                // the per-interval price phrase or the lifetime price phrase.
                subscription.freeTrial?.run {
                    append(
                        getString(
                            R.string.upgrade_to_premium_payment_details_free_trial,
                            days
                        )
                    )
                }

                // Without a pay interval the subscription is a one-time lifetime purchase
                if (subscription.payInterval != null) {
                    append(
                        getString(
                            R.string.upgrade_to_premium_payment_details_per_interval,
                            subscription.priceString,
                            getString(subscription.payInterval.stringRes)
                        )
                    )
                } else {
                    append(
                        getString(
                            R.string.upgrade_to_premium_payment_details_lifetime,
                            subscription.priceString
                        )
                    )
                }
            }
        }

        // requireActivity throws if the fragment is no longer attached to an activity when the
        // event arrives.
        viewModel.subscribeEvent.observe(getViewLifecycleOwner()) {
            viewModel.purchaseSubscription(requireActivity(), it)
        }
    }
}
