/*
 * Exposes the settings screen's interactive views (the always-on row, the auto-reconnect switch,
 * the delete-account button, the port dropdown and the version label) plus the view model that
 * drives them. FragmentSettingsBindingImpl fills these fields from the inflated layout, wires
 * their listeners and keeps the switch and the dropdown in step with the view model's LiveData.
 */
package com.obdazo.vpnapp.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obdazo.vpnapp.ui.modules.settings.SettingsViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout settingsAlwaysOnContainer;

  @NonNull
  public final SwitchMaterial settingsAutoReconnectCheckbox;

  @NonNull
  public final MaterialButton settingsDeleteAccount;

  @NonNull
  public final AutoCompleteTextView settingsPortDropdown;

  @NonNull
  public final TextView settingsVersion;

  @Nullable
  public SettingsViewModel mViewModel;

  /**
   * Fifteen view arguments arrive, one for each slot of the layout's binding array except the root
   * at slot 0, yet only five are kept as fields; the others are reachable only through the root.
   */
  public FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView settingsAlwaysOnArrow, FrameLayout settingsAlwaysOnContainer,
      TextView settingsAlwaysOnLabel, SwitchMaterial settingsAutoReconnectCheckbox,
      MaterialButton settingsDeleteAccount, TextInputLayout settingsPort,
      AutoCompleteTextView settingsPortDropdown, TextView settingsPortTitle,
      MaterialCardView settingsSubscription, ImageView settingsSubscriptionIcon,
      TextView settingsTitle, TextView settingsVersion, MaterialCardView settingsVpnType,
      ImageView settingsVpnTypeIndicator, TextView settingsVpnTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsAlwaysOnContainer = settingsAlwaysOnContainer;
    this.settingsAutoReconnectCheckbox = settingsAutoReconnectCheckbox;
    this.settingsDeleteAccount = settingsDeleteAccount;
    this.settingsPortDropdown = settingsPortDropdown;
    this.settingsVersion = settingsVersion;
  }

  @Nullable
  public SettingsViewModel getViewModel() {
      return mViewModel;
  }

  /**
   * In FragmentSettingsBindingImpl this stores the model, marks it dirty and requests a rebind,
   * which re-subscribes the switch and the dropdown to the new model's LiveData.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);
}
