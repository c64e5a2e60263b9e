/*
 * Shows FAQ entries as rows that expand and collapse on tap. A tap does not change the row in
 * place. It submits a new list in which that entry's expanded flag is flipped, and the diff
 * callback then rebinds only the changed row.
 */
package com.obdazo.vpnapp.ui.modules.faq

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.obdazo.vpnapp.databinding.ItemFaqBinding

class FaqAdapter : ListAdapter<FaqItem, FaqAdapter.ViewHolder>(FaqAdapter.DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val faqBinding = ItemFaqBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(faqBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            // When expanded, the indicator turns 90 degrees and the answer text shows. When
            // collapsed, the indicator is at 0 degrees and the answer is removed from the layout.
            faqItemIndicator.rotation = if (item.isExpanded) 90f else 0f
            faqItemDescription.visibility = if (item.isExpanded) View.VISIBLE else View.GONE

            faqItemDescription.text = item.faq.description
            faqItemTitle.text = item.faq.title

            root.setOnClickListener {
                // The item captured at bind time is matched by equality against the current list.
                // The matching entry is replaced with a copy whose flag is inverted.
                val updatedFaqList = currentList.map {
                    if (it == item) FaqItem(it.faq, !it.isExpanded) else it
                }
                submitList(updatedFaqList)
            }
        }
    }

    class ViewHolder(val binding: ItemFaqBinding) : RecyclerView.ViewHolder(binding.root) {}

    class DiffCallback : DiffUtil.ItemCallback<FaqItem>() {

        override fun areItemsTheSame(oldItem: FaqItem, newItem: FaqItem): Boolean {
            // Rows are the same when they hold the same FAQ. A change in the expanded flag then
            // counts as a content change, and the row is rebound instead of being removed and
            // inserted.
            return oldItem.faq == newItem.faq
        }

        override fun areContentsTheSame(oldItem: FaqItem, newItem: FaqItem): Boolean {
            return oldItem == newItem
        }
    }

}
