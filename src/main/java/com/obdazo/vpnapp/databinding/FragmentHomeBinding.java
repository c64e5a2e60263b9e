/*
 * Declares the typed binding for the home layout, keeping six of the eleven views its constructor
 * receives: the map, the status text, the server card and the selected server's city, image and
 * title, plus a bindable HomeViewModel field. Subclasses such as FragmentHomeBindingLandImpl pass
 * the views in constructor order and implement setViewModel to schedule updates.
 */
package com.obdazo.vpnapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obdazo.vpnapp.ui.modules.home.HomeViewModel;
import com.google.android.material.card.MaterialCardView;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView homeMap;

  @NonNull
  public final TextView homeNotConnected;

  @NonNull
  public final MaterialCardView homeServer;

  @NonNull
  public final TextView homeServerSelectedCity;

  @NonNull
  public final CircularImageView homeServerSelectedImage;

  @NonNull
  public final TextView homeServerSelectedTitle;

  @Bindable
  public HomeViewModel mViewModel;

  /**
   * Arguments are positional: a subclass must pass views in exactly this order, as
   * FragmentHomeBindingLandImpl does with its slot casts; passing them in another order would
   * throw on a cast or store a view under the wrong field.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView homeLogo, ImageView homeMap, TextView homeNotConnected, MaterialCardView homeServer,
      ImageView homeServerIcon, ImageView homeServerIndicator, TextView homeServerSelectedCity,
      CircularImageView homeServerSelectedImage, ImageView homeServerSelectedIndicator,
      TextView homeServerSelectedTitle, TextView homeServerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeMap = homeMap;
    this.homeNotConnected = homeNotConnected;
    this.homeServer = homeServer;
    this.homeServerSelectedCity = homeServerSelectedCity;
    this.homeServerSelectedImage = homeServerSelectedImage;
    this.homeServerSelectedTitle = homeServerSelectedTitle;
  }

  @Nullable
  public HomeViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);
}
