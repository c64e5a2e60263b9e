/*
 * Abstract binding for the main activity layout that holds direct references to its navigation
 * host container, bottom navigation bar and circular progress indicator. The views are handed in
 * once through the constructor and stay final, and the class declares no view model.
 */
package com.obdazo.vpnapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ActivityMainBinding extends ViewDataBinding {

    public final FragmentContainerView mainNavHost;

    public final BottomNavigationView mainNavigation;

    public final CircularProgressIndicator mainProgress;

    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FragmentContainerView mainNavHost, BottomNavigationView mainNavigation,
        CircularProgressIndicator mainProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainNavHost = mainNavHost;
        this.mainNavigation = mainNavigation;
        this.mainProgress = mainProgress;
    }

}
