/*
 * Base binding for a splash layout that has no bound variables and no view fields; it only
 * forwards its arguments to ViewDataBinding.
 */
package com.obdazo.vpnapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentSplashScreenBinding extends ViewDataBinding {
  public FragmentSplashScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
