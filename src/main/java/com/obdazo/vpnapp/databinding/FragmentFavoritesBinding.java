/*
 * Declares the typed binding for the favorites screen layout, holding its list view and a nullable
 * FavoritesViewModel slot. The slot is read through getViewModel and written only through
 * setViewModel, which a concrete subclass implements.
 */
package com.obdazo.vpnapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obdazo.vpnapp.ui.modules.favorites.FavoritesViewModel;

public abstract class FragmentFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView favoriteRecycler;

  @Nullable
  public FavoritesViewModel mViewModel;

  public FragmentFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView favoriteRecycler, TextView favoriteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteRecycler = favoriteRecycler;
  }

  @Nullable
  public FavoritesViewModel getViewModel() {
      return mViewModel;
  }

  /**
   * FragmentFavoritesBindingImpl implements this by only storing the value, with no rebind
   * scheduled.
   */
  public abstract void setViewModel(@Nullable FavoritesViewModel viewModel);
}
