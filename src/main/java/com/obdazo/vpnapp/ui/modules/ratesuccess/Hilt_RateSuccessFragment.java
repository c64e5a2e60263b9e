/*
 * Connects RateSuccessFragment to Hilt dependency injection on top of BaseFragment. On attach,
 * initializeComponentContext wraps the host context once, and then inject fills the fragment's
 * members from the fragment component. generatedComponent builds that component lazily through a
 * FragmentComponentManager. getContext and onGetLayoutInflater hand out wrapped contexts so
 * lookups through them reach that component, and ViewModels come from Hilt's fragment factory.
 */
package com.obdazo.vpnapp.ui.modules.ratesuccess;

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
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_RateSuccessFragment<B extends ViewDataBinding> extends BaseFragment<B>
        implements GeneratedComponentManager {
    /**
     * Created on first use by generatedComponent. It is volatile so a thread that sees it non-null
     * also sees it fully built, and the second null check under the lock keeps two racing threads
     * from each creating a manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Both onAttach overloads call inject, so this flag keeps members from being injected more
     * than once per instance.
     */
    public boolean injected = false;

    public Hilt_RateSuccessFragment(int layoutRes) {
        super(layoutRes);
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

    public ContextWrapper componentContext;

    public boolean disableGetContextFix;

    @Override
    public Context getContext() {
        // Before the first attach the flag is still false, so this returns null. If the first
        // attach read the flag as true, a null host context returns the wrapper kept from that
        // attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The wrapper outlives detach, so reattaching to another activity would leave it bound to
        // the old one; this check throws instead.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public final void initializeComponentContext() {
        // The wrapper and the flag are both fixed at the first attach and never recomputed.
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix =
                    FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // Set before the call so a nested or repeated inject does nothing. The cast throws
            // unless the concrete class is RateSuccessFragment.
            injected = true;
            ((RateSuccessFragment_GeneratedInjector) generatedComponent())
                    .injectRateSuccessFragment((RateSuccessFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get a context tied to this fragment's component.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
