/*
 * Holds typed references to the register screen's email, password and username input containers
 * and its login text, along with the view model the layout binds to. Subclasses implement
 * setViewModel, and getViewModel simply reads the public field back.
 */
package com.obdazo.vpnapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obdazo.vpnapp.ui.modules.register.RegisterViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout registerEmailContainer;

  @NonNull
  public final TextView registerLogin;

  @NonNull
  public final TextInputLayout registerPasswordContainer;

  @NonNull
  public final TextInputLayout registerUsernameContainer;

  @Nullable
  public RegisterViewModel mViewModel;

  /**
   * The description, logo and title views come in as arguments, but no field keeps them, so they
   * can be reached only through the root view.
   */
  public FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView registerDescription, TextInputLayout registerEmailContainer, TextView registerLogin,
      ImageView registerLogo, TextInputLayout registerPasswordContainer, TextView registerTitle,
      TextInputLayout registerUsernameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.registerEmailContainer = registerEmailContainer;
    this.registerLogin = registerLogin;
    this.registerPasswordContainer = registerPasswordContainer;
    this.registerUsernameContainer = registerUsernameContainer;
  }

  @Nullable
  public RegisterViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);
}
