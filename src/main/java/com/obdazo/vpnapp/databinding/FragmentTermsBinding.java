/*
 * Holds the terms layout's back card and its view model. The title view is passed to the
 * constructor but not kept; subclasses implement setViewModel, and getViewModel reads the public
 * field.
 */
package com.obdazo.vpnapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obdazo.vpnapp.ui.modules.terms.TermsViewModel;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentTermsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView termsBack;

  /**
   * This stays null until a model is stored.
   */
  @Nullable
  public TermsViewModel mViewModel;

  public FragmentTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView termsBack, TextView termsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.termsBack = termsBack;
  }

  @Nullable
  public TermsViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(@Nullable TermsViewModel viewModel);
}
