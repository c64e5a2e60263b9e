/*
 * Abstract binding for the country list screen that exposes four filter radio buttons, the back
 * card and the recycler, plus the CountryViewModel field that subclasses bind. The constructor
 * also receives the filters container, logo, recycler title and search layout but keeps none of
 * them, so callers reach only the six stored views.
 */
package com.obdazo.vpnapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obdazo.vpnapp.ui.modules.country.CountryViewModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentCountryBinding extends ViewDataBinding {

    public final AppCompatRadioButton countryFiltersRadioAll;

    public final AppCompatRadioButton countryFiltersRadioClassic;

    public final AppCompatRadioButton countryFiltersRadioP2p;

    public final AppCompatRadioButton countryFiltersRadioSmart;

    public final MaterialCardView homeBack;

    public final RecyclerView homeRecycler;

    public CountryViewModel mViewModel;

    /**
     * The argument order must match the casts in the subclass constructor, which takes each view
     * from a fixed slot of the mapped bindings array.
     */
    public FragmentCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView countryFiltersContainer, AppCompatRadioButton countryFiltersRadioAll,
        AppCompatRadioButton countryFiltersRadioClassic, AppCompatRadioButton countryFiltersRadioP2p,
        AppCompatRadioButton countryFiltersRadioSmart, MaterialCardView homeBack,
        ImageView homeLogo, RecyclerView homeRecycler, TextView homeRecyclerTitle,
        TextInputLayout homeSearchLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countryFiltersRadioAll = countryFiltersRadioAll;
        this.countryFiltersRadioClassic = countryFiltersRadioClassic;
        this.countryFiltersRadioP2p = countryFiltersRadioP2p;
        this.countryFiltersRadioSmart = countryFiltersRadioSmart;
        this.homeBack = homeBack;
        this.homeRecycler = homeRecycler;
    }

    public CountryViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(CountryViewModel viewModel);
}
