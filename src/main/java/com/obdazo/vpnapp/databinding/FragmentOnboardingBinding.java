/*
 * Declares the typed binding for the onboarding layout, holding the page indicator, skip button
 * and ViewPager2 pager, plus a bindable OnboardingViewModel field that getViewModel returns and a
 * subclass's setViewModel writes.
 */
package com.obdazo.vpnapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obdazo.vpnapp.ui.modules.onboarding.OnboardingViewModel;
import com.google.android.material.button.MaterialButton;
import com.zhpan.indicator.IndicatorView;

public abstract class FragmentOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final IndicatorView onboardingIndicator;

  @NonNull
  public final MaterialButton onboardingSkip;

  @NonNull
  public final ViewPager2 onboardingViewPager;

  @Bindable
  public OnboardingViewModel mViewModel;

  /**
   * All three views are stored, in the order a subclass must pass them: indicator, skip button,
   * pager.
   */
  public FragmentOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorView onboardingIndicator, MaterialButton onboardingSkip,
      ViewPager2 onboardingViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onboardingIndicator = onboardingIndicator;
    this.onboardingSkip = onboardingSkip;
    this.onboardingViewPager = onboardingViewPager;
  }

  @Nullable
  public OnboardingViewModel getViewModel() {
      return mViewModel;
  }

  /**
   * getViewModel returns the field directly, so it is null until a subclass implementation stores
   * a value here.
   */
  public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);
}
