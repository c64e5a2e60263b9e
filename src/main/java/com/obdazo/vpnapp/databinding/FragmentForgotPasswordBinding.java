/*
 * Declares the typed binding for the forgot-password layout: the constructor receives four views
 * but keeps only the email input container as a field, and the ForgotPasswordViewModel sits in a
 * public bindable field that getViewModel returns.
 */
package com.obdazo.vpnapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obdazo.vpnapp.ui.modules.forgotpassword.ForgotPasswordViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout forgotPasswordEmailContainer;

  @Bindable
  public ForgotPasswordViewModel mViewModel;

  public FragmentForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView forgotPasswordDescription, TextInputLayout forgotPasswordEmailContainer,
      ImageView forgotPasswordLogo, TextView forgotPasswordTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotPasswordEmailContainer = forgotPasswordEmailContainer;
  }

  @Nullable
  public ForgotPasswordViewModel getViewModel() {
      return mViewModel;
  }

  /**
   * A concrete subclass implements this; getViewModel returns the field directly, so it is null
   * until a subclass stores a value.
   */
  public abstract void setViewModel(@Nullable ForgotPasswordViewModel viewModel);
}
