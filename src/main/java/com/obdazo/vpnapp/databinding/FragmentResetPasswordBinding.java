/*
 * Gives typed access to the two password input containers of the reset-password layout and carries
 * its view model. The subclass decides how setViewModel stores the model and refreshes the views;
 * getViewModel only reads the public field, so it returns null until a model is set.
 */
package com.obdazo.vpnapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obdazo.vpnapp.ui.modules.resetpassword.ResetPasswordViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout resetPasswordPasswordContainer;

  @NonNull
  public final TextInputLayout resetPasswordRepeatContainer;

  @Nullable
  public ResetPasswordViewModel mViewModel;

  /**
   * The description, logo and title views are passed in but dropped, leaving the two input
   * containers as the only view fields.
   */
  public FragmentResetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView resetPasswordDescription, ImageView resetPasswordLogo,
      TextInputLayout resetPasswordPasswordContainer, TextInputLayout resetPasswordRepeatContainer,
      TextView resetPasswordTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resetPasswordPasswordContainer = resetPasswordPasswordContainer;
    this.resetPasswordRepeatContainer = resetPasswordRepeatContainer;
  }

  @Nullable
  public ResetPasswordViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(@Nullable ResetPasswordViewModel viewModel);
}
