/*
 * Hosts the favorites screen: binds the view model to the layout, wires a FavoriteAdapter into the
 * recycler and feeds it each items update, while taps go to the view model.
 */
package com.obdazo.vpnapp.ui.modules.favorites

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.obdazo.smartdnsproxyvpn.R
import com.obdazo.vpnapp.databinding.FragmentFavoritesBinding
import com.obdazo.vpnapp.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FavoritesFragment : Hilt_FavoritesFragment<FragmentFavoritesBinding>(R.layout.fragment_favorites) {
  override val viewModel: FavoritesViewModel by viewModels()

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)

    binding.lifecycleOwner = viewLifecycleOwner
    binding.viewModel = viewModel

    val adapter = FavoriteAdapter()

    adapter.onItemClickListener = viewModel::selectFavoriteVpnServer

    binding.favoriteRecycler.run {
      (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
      layoutManager = LinearLayoutManager(context)
      setHasFixedSize(true)
      this.adapter = adapter
    }

    // Each emission replaces the adapter's list, including any selection made locally by taps.
    viewModel.items.observe(viewLifecycleOwner) { items ->
      adapter.submitList(items)
    }
  }
}
