/*
 * Shows a list of SubscriptionItem rows in a RecyclerView and reports which row the user taps.
 * ListAdapter compares each submitted list using SubscriptionDiffCallback. Rows are matched by id,
 * and only those whose items are no longer equal are redrawn. onBindViewHolder then fills the
 * data-bound row and builds its description from the item's free trial and pay interval.
 */
package com.obdazo.vpnapp.ui.modules.upgradetopremium

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obdazo.smartdnsproxyvpn.R
import com.obdazo.vpnapp.data.model.SubscriptionItem
import com.obdazo.vpnapp.databinding.ItemSubscriptionBinding

class SubscriptionsAdapter(
    private val selectSubscription: (SubscriptionItem) -> Unit
) : ListAdapter<SubscriptionItem, SubscriptionsAdapter.ViewHolder>(
    SubscriptionDiffCallback()
) {
    /**
     * Two rows with the same id count as one item that may have moved or changed. The row is
     * rebound only when equals also reports a difference.
     */
    class SubscriptionDiffCallback : DiffUtil.ItemCallback<SubscriptionItem>() {
        override fun areItemsTheSame(oldSubscription: SubscriptionItem, newSubscription: SubscriptionItem) =
            oldSubscription.id == newSubscription.id

        override fun areContentsTheSame(
            oldItem: SubscriptionItem,
            newItem: SubscriptionItem
        ) = oldItem == newItem
    }

    class ViewHolder(val binding: ItemSubscriptionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemSubscriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val subscription = getItem(position)
        holder.binding.subscription = subscription
        with(holder.binding.root.context) {
            // Take an item with a 7-day trial and a pay interval: the text is the trial phrase for
            // 7, then a comma and space, then the cancel-anytime phrase. With neither a trial nor
            // an interval, the text is only the use-forever phrase.
            holder.binding.subscriptionDescription.text = buildString{
                subscription.freeTrial?.run {
                    append(getString(R.string.subscription_description_free_trial, days))
                    append(", ")
                }

                // Without a pay interval the subscription is a one-time lifetime purchase
                if (subscription.payInterval != null) {
                    append(getString(R.string.subscription_description_cancel_anytime))
                } else {
                    append(getString(R.string.subscription_description_use_forever))
                }
            }
        }

        // The listener is set again on each bind, so a recycled row reports the item it currently
        // shows rather than an earlier one.
        holder.binding.root.setOnClickListener {
            selectSubscription.invoke(subscription)
        }
    }


}
