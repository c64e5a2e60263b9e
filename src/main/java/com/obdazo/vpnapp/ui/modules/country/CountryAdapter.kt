/*
 * Shows VpnServer entries as selectable cards in a RecyclerView, using DiffUtil over CountryItem
 * lists so that only changed rows rebind. A click rebuilds the adapter's own list with only the
 * tapped server marked selected and submits it back to itself. It then reports that server through
 * onItemClickListener. The selected card gets an outline and a highlight surface color, and the
 * other cards take a surface color chosen by the dark-mode preference.
 */
package com.obdazo.vpnapp.ui.modules.country

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obdazo.smartdnsproxyvpn.R
import com.obdazo.vpnapp.data.api.model.VpnServer
import com.obdazo.vpnapp.data.repositories.PreferencesRepository
import com.obdazo.vpnapp.databinding.ItemCountryBinding
import com.obdazo.vpnapp.util.dpToPx
import com.obdazo.vpnapp.util.getThemeAttrColor
import com.google.android.material.card.MaterialCardView

class CountryAdapter(private val preferencesRepository: PreferencesRepository) :
    ListAdapter<CountryItem, RecyclerView.ViewHolder>(DiffCallback()) {
    /**
     * Defaults to a no-op, so a click before a listener is assigned only updates the highlight.
     */
    var onItemClickListener: (server: VpnServer) -> Unit = { _ -> }

    class DiffCallback : DiffUtil.ItemCallback<CountryItem>() {
        /**
         * Rows are matched by server alone, so flipping isSelected counts as a content change of
         * the same row, not a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: CountryItem, newItem: CountryItem): Boolean =
            oldItem.vpnServer == newItem.vpnServer

        override fun areContentsTheSame(oldItem: CountryItem, newItem: CountryItem): Boolean =
            oldItem == newItem
    }

    class ViewHolder(val binding: ItemCountryBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemCountryBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
        val context: Context = (holder as ViewHolder).binding.root.context
        val item = getItem(position)

        holder.binding.apply {
            vpnServer = item.vpnServer
            flagUrl = item.vpnServer.getFlagUrl()
            isSelected = item.isSelected
            // Applies the bound values now rather than on the next frame, so a recycled row does
            // not briefly show the previous server.
            executePendingBindings()

            (this.root as MaterialCardView).apply {
                // Unselected cards are set back to 0 so that a recycled card drops an outline left
                // over from an earlier bind.
                strokeWidth = if (item.isSelected) context.dpToPx(1f).toInt() else 0

                val defaultColorName =
                    if (preferencesRepository.isDarkModeEnabled()) R.attr.colorSurfaceVariant
                    else R.attr.colorSurface

                setCardBackgroundColor(
                    context.getThemeAttrColor(
                        if (item.isSelected) R.attr.colorSelectedSurface else defaultColorName
                    )
                )
            }
            this.root.setOnClickListener {
                // Mark only the clicked item as selected
                submitList(currentList.map { CountryItem(it.vpnServer, it == item) })
                // Runs after submitList, so the highlight update is already queued when the
                // listener receives the server.
                onItemClickListener(item.vpnServer)
            }
        }
    }
}
