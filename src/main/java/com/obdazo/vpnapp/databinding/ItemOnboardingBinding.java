/*
 * Holds non-null references to an onboarding page's image, title and subtitle views. It also
 * offers a static inflate over R.layout.item_onboarding that uses the default binding component,
 * and inflateInternal returns the layout's concrete binding typed as this class.
 */
package com.obdazo.vpnapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdazo.smartdnsproxyvpn.R;

/**
 * An onboarding page. It binds no variables; OnboardingAdapter fills the three views.
 */
public abstract class ItemOnboardingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView onboardingItemImage;
    @NonNull
    public final TextView onboardingItemSubtitle;
    @NonNull
    public final TextView onboardingItemTitle;

    /**
     * _localFieldCount is passed unchanged to ViewDataBinding, and the concrete subclass passes 0.
     */
    public ItemOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView onboardingItemImage, TextView onboardingItemSubtitle, TextView onboardingItemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.onboardingItemImage = onboardingItemImage;
        this.onboardingItemSubtitle = onboardingItemSubtitle;
        this.onboardingItemTitle = onboardingItemTitle;
    }

    @NonNull
    public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot behaves as with LayoutInflater: when true the page is added to root, and
        // root may be null.
        return ViewDataBinding.<ItemOnboardingBinding>inflateInternal(inflater, R.layout.item_onboarding, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
