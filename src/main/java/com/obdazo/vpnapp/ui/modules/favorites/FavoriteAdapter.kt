/*
 * Shows favorite servers as a single-selection list; a row tap resubmits the list with only the
 * tapped entry selected, then passes its server to onItemClickListener.
 */
package com.obdazo.vpnapp.ui.modules.favorites

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obdazo.vpnapp.data.db.entities.FavoriteVpnServer
import com.obdazo.vpnapp.databinding.ItemFavoriteBinding

class FavoriteAdapter : ListAdapter<FavoriteItem, FavoriteAdapter.ViewHolder>(DiffCallback()) {
  /**
   * Defaults to a no-op, so taps before a listener is set only change selection.
   */
  var onItemClickListener: (FavoriteVpnServer) -> Unit = {}

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int,
  ): ViewHolder {
    val binding = ItemFavoriteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ViewHolder(binding)
  }

  override fun onBindViewHolder(
    holder: ViewHolder,
    position: Int,
  ) {
    val favoriteItem = getItem(position)
    val binding = holder.binding
    binding.apply {
      favoriteVpnServer = favoriteItem.favoriteVpnServer
      // The flag host comes from a system property with a built-in fallback; serverFlag names the
      // SVG file.
      flagUrl = "${System.getProperty("obdazo.flags.url", "https://flags.example")}/countryflags/main/_source/svg/${favoriteItem.favoriteVpnServer.serverFlag}.svg"
      isSelected = favoriteItem.isSelected
      executePendingBindings()
    }

    // mark the clicked item as the only selected one
    binding.root.setOnClickListener {
      // Fresh FavoriteItem copies let DiffUtil see the change; data-class equality means entries
      // equal to the tapped one are selected too.
      submitList(currentList.map { FavoriteItem(it.favoriteVpnServer, it == favoriteItem) })
      onItemClickListener(favoriteItem.favoriteVpnServer)
    }
  }

  class DiffCallback : DiffUtil.ItemCallback<FavoriteItem>() {
    /**
     * Identity is the server alone, so a selection change rebinds the row in place.
     */
    override fun areItemsTheSame(
      oldItem: FavoriteItem,
      newItem: FavoriteItem,
    ): Boolean = oldItem.favoriteVpnServer == newItem.favoriteVpnServer

    override fun areContentsTheSame(
      oldItem: FavoriteItem,
      newItem: FavoriteItem,
    ): Boolean = oldItem == newItem
  }

  class ViewHolder(val binding: ItemFavoriteBinding) : RecyclerView.ViewHolder(binding.root)
}
