/*
 * Hooks TermsFragment into Hilt injection on top of BaseFragment. Attaching builds a wrapped
 * context once, then has the lazily created fragment component inject TermsFragment, at most once
 * per instance. getContext and onGetLayoutInflater hand out contexts wrapped with this fragment,
 * so lookups made through them reach the same component, and view models are created through
 * Hilt's factory.
 */
package com.obdazo.vpnapp.ui.modules.terms;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.obdazo.vpnapp.ui.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * A fragment that is automatically injected by Hilt.
 */
public abstract class Hilt_TermsFragment<B extends ViewDataBinding> extends BaseFragment<B> implements GeneratedComponentManager {
   // Generated Component holder.
   public volatile FragmentComponentManager componentManager;
   /**
    * Guards the first creation of componentManager; because the field is volatile, the unlocked
    * null check can skip locking once a manager is set.
    */
   public final Object componentManagerLock = new Object();
   @NonNull
   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the inner test stops two threads that both saw null from building
      // two managers.
      if (componentManager == null) {
         synchronized (componentManagerLock) {
            if (componentManager == null) {
               componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return componentManager.generatedComponent();
   }
   // Context object that wraps the fragment's original context.
   public ContextWrapper componentContext;
   // Whether the getContext() fix is disabled.
   public boolean disableGetContextFix;
   // Whether the Hilt injection has been performed.
   public boolean injected = false;
   public final void initializeComponentContext() {
     if (componentContext == null) {
       componentContext =
           FragmentComponentManager.createContextWrapper(super.getContext(), this);
        disableGetContextFix =
            FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
     }
   }
   // `@Nullable` is enforced by the defining supertype.
   @SuppressWarnings("nullness")
   @Override
   public Context getContext() {
     // Before attach the fix flag is still false, so a null base context yields null; once the fix
     // is disabled, a detached fragment keeps returning its old wrapper instead.
     if (super.getContext() == null && !disableGetContextFix)  {
       return null;
     }
     initializeComponentContext();
     return componentContext;
   }
   @NonNull
   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
     // Hilt's factory is tried first, with the default factory passed in as its fallback.
     return DefaultViewModelFactories.getFragmentFactory(
         this, super.getDefaultViewModelProviderFactory());
   }
   public Hilt_TermsFragment(@LayoutRes int layoutID) {
     super(layoutID);
   }
   // `@Nullable` is enforced by the defining supertype.
   @SuppressWarnings("nullness")
   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
     LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
     return LayoutInflater.from(
         FragmentComponentManager.createContextWrapper(inflater, this));
   }
   public void inject() {
     if (!injected) {
       // Set before the injector call, so the second onAttach overload or a later reattach does
       // not inject again.
       injected = true;
       ((TermsFragment_GeneratedInjector) generatedComponent()).injectTermsFragment((TermsFragment) this);
     }
   }
   // `@CallSuper` is enforced by the defining supertype.
   @SuppressWarnings("nullness")
   @Override
   public void onAttach(Context context) {
     super.onAttach(context);
     // Both attach overloads may run for one attach; the null check in initializeComponentContext
     // and the injected flag make the second run a no-op.
     initializeComponentContext();
     inject();
   }
   // `@CallSuper` is enforced by the defining supertype.
   @SuppressWarnings("nullness")
   @Override
   public void onAttach(Activity activity) {
     super.onAttach(activity);
     // componentContext is never cleared, so attaching again to a different activity fails this
     // check rather than keeping a context tied to the old activity.
     Preconditions.checkState(componentContext == null
         || FragmentComponentManager.findActivity(componentContext) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments"
         + " should not be retained.");
     initializeComponentContext();
     inject();
   }
}
