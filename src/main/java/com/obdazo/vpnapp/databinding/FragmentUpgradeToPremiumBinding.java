/*
 * Gives typed access to the upgrade screen's back card, policy and terms links, subscribe button,
 * subscription list and transaction-details text, and carries its view model. Seventeen views
 * arrive through the constructor but only these six become fields; the images, labels, header,
 * title and restore-purchases button are reachable only through the root. Subclasses implement
 * setViewModel.
 */
package com.obdazo.vpnapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obdazo.vpnapp.ui.modules.upgradetopremium.UpgradeToPremiumViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentUpgradeToPremiumBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView upgradeToPremiumBack;

  @NonNull
  public final TextView upgradeToPremiumPolicyButton;

  @NonNull
  public final MaterialButton upgradeToPremiumSubscribeButton;

  /**
   * No adapter or layout manager is attached here, so the list shows nothing until one is set
   * elsewhere.
   */
  @NonNull
  public final RecyclerView upgradeToPremiumSubscriptionList;

  @NonNull
  public final TextView upgradeToPremiumTermsButton;

  @NonNull
  public final TextView upgradeToPremiumTransactionDetails;

  /**
   * getViewModel returns this field as is; it stays null until a model is stored.
   */
  @Nullable
  public UpgradeToPremiumViewModel mViewModel;

  public FragmentUpgradeToPremiumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView upgradeToPremiumAdFreeImage,
      TextView upgradeToPremiumAdFreeLabel, MaterialCardView upgradeToPremiumBack,
      ImageView upgradeToPremiumFastImage, TextView upgradeToPremiumFastLabel,
      TextView upgradeToPremiumHeader, ImageView upgradeToPremiumMediaImage,
      TextView upgradeToPremiumMediaLabel, TextView upgradeToPremiumPolicyButton,
      TextView upgradeToPremiumRestorePurchasesButton,
      MaterialButton upgradeToPremiumSubscribeButton,
      RecyclerView upgradeToPremiumSubscriptionList, ImageView upgradeToPremiumSupportImage,
      TextView upgradeToPremiumSupportLabel, TextView upgradeToPremiumTermsButton,
      TextView upgradeToPremiumTitle, TextView upgradeToPremiumTransactionDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.upgradeToPremiumBack = upgradeToPremiumBack;
    this.upgradeToPremiumPolicyButton = upgradeToPremiumPolicyButton;
    this.upgradeToPremiumSubscribeButton = upgradeToPremiumSubscribeButton;
    this.upgradeToPremiumSubscriptionList = upgradeToPremiumSubscriptionList;
    this.upgradeToPremiumTermsButton = upgradeToPremiumTermsButton;
    this.upgradeToPremiumTransactionDetails = upgradeToPremiumTransactionDetails;
  }

  @Nullable
  public UpgradeToPremiumViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(@Nullable UpgradeToPremiumViewModel viewModel);
}
