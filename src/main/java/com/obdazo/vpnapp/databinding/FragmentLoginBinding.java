/*
 * Declares the typed binding for the login layout: from seven views it keeps the email and
 * password input containers and the loginForgotPassword and loginSingUp text views, and holds a
 * bindable LoginViewModel field that getViewModel returns.
 */
package com.obdazo.vpnapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obdazo.vpnapp.ui.modules.login.LoginViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout loginEmailContainer;

  @NonNull
  public final TextView loginForgotPassword;

  @NonNull
  public final TextInputLayout loginPasswordContainer;

  @NonNull
  public final TextView loginSingUp;

  @Bindable
  public LoginViewModel mViewModel;

  /**
   * Positional arguments: a subclass must pass the views in this order; the description, logo and
   * title are accepted without being stored.
   */
  public FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loginDescription, TextInputLayout loginEmailContainer, TextView loginForgotPassword,
      ImageView loginLogo, TextInputLayout loginPasswordContainer, TextView loginSingUp,
      TextView loginTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginEmailContainer = loginEmailContainer;
    this.loginForgotPassword = loginForgotPassword;
    this.loginPasswordContainer = loginPasswordContainer;
    this.loginSingUp = loginSingUp;
  }

  @Nullable
  public LoginViewModel getViewModel() {
      return mViewModel;
  }

  /**
   * Implemented by a concrete subclass, which decides whether setting the view model schedules a
   * rebind; until then getViewModel returns null.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);
}
