/*
 * Gives the fragment a context wrapper tied to its own component, made on first attach, and fills
 * its fields once from a FragmentComponentManager that is built on first use. getContext and the
 * layout inflater hand out that wrapper instead of the host context, so lookups through them reach
 * the fragment's component. Attaching again to a different activity fails.
 */
package com.obdazo.vpnapp.ui.modules.privacy;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.obdazo.vpnapp.ui.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base for PrivacyFragment that connects it to its Hilt component on first attach.
 */
public abstract class Hilt_PrivacyFragment<B extends ViewDataBinding> extends BaseFragment<B> implements GeneratedComponentManager {
  /**
   * Null until the first attach; after that it keeps wrapping the host context it was made from.
   */
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  /**
   * Read from the host context once, at the same time as componentContext is made; false until
   * then.
   */
  public boolean disableGetContextFix;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_PrivacyFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before the first attach the host context is null and the flag is false, so this returns
    // null. After detach it returns null unless the flag is set, and then it returns the wrapper
    // from the first attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // Set first, so a later attach through either onAttach overload skips injection.
      injected = true;
      ((PrivacyFragment_GeneratedInjector) generatedComponent()).injectPrivacyFragment((PrivacyFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) 
{
    super.onAttach(activity);

    final ContextWrapper wrapper = componentContext;
    // A wrapper from an earlier attach must belong to this same activity; otherwise checkState
    // throws IllegalStateException, because the fragment keeps its first component.
    boolean wrapperIsInvalid = wrapper != null
        && FragmentComponentManager.findActivity(wrapper) != activity;
    Preconditions.checkState(!wrapperIsInvalid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both overloads initialize and inject, and the guards in those methods turn repeats into
    // no-ops.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
       {
    // Inflated views get a context that reaches this fragment's component.
    final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
