/*
 * Declares the single call a component uses to inject a FavoritesFragment.
 */
package com.obdazo.vpnapp.ui.modules.favorites;

public interface FavoritesFragment_GeneratedInjector {
  void injectFavoritesFragment(FavoritesFragment favoritesFragment);
}
