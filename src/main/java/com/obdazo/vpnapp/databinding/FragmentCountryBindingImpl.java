/*
 * Connects a CountryViewModel to the country list layout in both directions. The search field
 * shows viewModel.searchQuery and writes typed text back into it, and five clickable views ask the
 * view model to go back or to select one of four filters. Local field 0 observes the searchQuery
 * LiveData, so a change reaches onFieldChange, sets flag 0x1, and makes executeBindings push the
 * new text. Flag 0x2 follows setViewModel, and flag 0x4 marks the full invalidation that attaches
 * every click listener and the text watcher.
 */
package com.obdazo.vpnapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdazo.smartdnsproxyvpn.BR;
import com.obdazo.smartdnsproxyvpn.R;

public class FragmentCountryBindingImpl extends FragmentCountryBinding implements com.obdazo.vpnapp.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 11 come from this table, slots 1 to 6 are the back card, search field and
        // radios, and slot 0 is the root, giving the 12 slots requested below.
        sViewsWithIds.put(R.id.home_logo, 7);
        sViewsWithIds.put(R.id.home_search_layout, 8);
        sViewsWithIds.put(R.id.country_filters_container, 9);
        sViewsWithIds.put(R.id.home_recycler_title, 10);
        sViewsWithIds.put(R.id.home_recycler, 11);
    }
    // views
    public final com.google.android.material.textfield.TextInputEditText mboundView2;
    // listeners
    public final View.OnClickListener mCallback16;
    public final View.OnClickListener mCallback14;
    public final View.OnClickListener mCallback15;
    public final View.OnClickListener mCallback12;
    public final View.OnClickListener mCallback13;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the field's current text and stores it in searchQuery. If the view model or its
        // searchQuery LiveData is null, the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchQuery
            //         is viewModel.searchQuery.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchQuery
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchQuery = null;
            // viewModel.searchQuery != null
            boolean viewModelSearchQueryJavaLangObjectNull = false;
            // viewModel
            com.obdazo.vpnapp.ui.modules.country.CountryViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSearchQuery = viewModel.getSearchQuery();

                viewModelSearchQueryJavaLangObjectNull = (viewModelSearchQuery) != (null);
                if (viewModelSearchQueryJavaLangObjectNull) {




                    // Setting the value marks field 0 dirty, and the rebind hands the same text to
                    // TextViewBindingAdapter.setText, which leaves an equal text unchanged, so
                    // typing does not loop.
                    viewModelSearchQuery.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public FragmentCountryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCountryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observable slot that holds the searchQuery
        // LiveData.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            );
        this.countryFiltersRadioAll.setTag(null);
        this.countryFiltersRadioClassic.setTag(null);
        this.countryFiltersRadioP2p.setTag(null);
        this.countryFiltersRadioSmart.setTag(null);
        this.homeBack.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The search field is kept only in this class, because only the two-way text binding here
        // uses it.
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback16 = new com.obdazo.vpnapp.generated.callback.OnClickListener(this, 5);
        mCallback14 = new com.obdazo.vpnapp.generated.callback.OnClickListener(this, 3);
        mCallback15 = new com.obdazo.vpnapp.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.obdazo.vpnapp.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.obdazo.vpnapp.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x7 mask below includes this bit, so a full invalidation both re-reads the
                // query and attaches the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.obdazo.vpnapp.ui.modules.country.CountryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.obdazo.vpnapp.ui.modules.country.CountryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the searchQuery LiveData, is registered, and fieldId 0 stands for a
        // change of its whole value; any other ids return false and leave the flags as they are.
        if (localFieldId != 0) {
            return false;
        }
        // viewModel.searchQuery changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchQuery = null;
            java.lang.String viewModelSearchQueryJavaLangStringValue = null;
        com.obdazo.vpnapp.ui.modules.country.CountryViewModel viewModel = mViewModel;

        // Any one of the three flags (query change 0x1, new view model 0x2, full bind 0x4) causes
        // the query to be read again.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.searchQuery
                    viewModelSearchQuery = viewModel.getSearchQuery();
                }
                // The observer on field 0 is re-registered on each pass; when the view model is
                // null this passes null, which drops the old LiveData so its changes no longer
                // mark this binding dirty.
                updateLiveDataRegistration(0, viewModelSearchQuery);


                if (viewModelSearchQuery != null) {
                    // read viewModel.searchQuery.getValue()
                    viewModelSearchQueryJavaLangStringValue = viewModelSearchQuery.getValue();
                }
        }
        // Listeners and the text watcher are attached only on a full invalidation, not on every
        // query or view-model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.countryFiltersRadioAll.setOnClickListener(mCallback13);
            this.countryFiltersRadioClassic.setOnClickListener(mCallback15);
            this.countryFiltersRadioP2p.setOnClickListener(mCallback16);
            this.countryFiltersRadioSmart.setOnClickListener(mCallback14);
            this.homeBack.setOnClickListener(mCallback12);
            // Only the after-change inverse listener is supplied, so edits flow back solely
            // through mboundView2androidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes null when either the view model or the query's value is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSearchQueryJavaLangStringValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // Source ids: 1 is back, 2 all filters, 3 smart, 4 classic, 5 P2P. The callback field
            // numbers do not follow these ids, so the setOnClickListener pairings in
            // executeBindings must stay in step. Each case reads mViewModel at click time and
            // ignores the click while it is null; the clicked View is unused.
            switch(sourceId) {
                case 5: {
                    // localize variables for thread safety
                    // viewModel
                    com.obdazo.vpnapp.ui.modules.country.CountryViewModel viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {



                        // For example, tapping the P2P radio fires mCallback16, whose id 5 lands
                        // here and selects the P2P filter.
                        viewModel.selectFilter(com.obdazo.vpnapp.ui.modules.country.CountryFilter.P2P);
                    }
                    break;
                }
                case 3: {
                    // localize variables for thread safety
                    // viewModel
                    com.obdazo.vpnapp.ui.modules.country.CountryViewModel viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {



                        viewModel.selectFilter(com.obdazo.vpnapp.ui.modules.country.CountryFilter.SMART);
                    }
                    break;
                }
                case 4: {
                    // localize variables for thread safety
                    // viewModel
                    com.obdazo.vpnapp.ui.modules.country.CountryViewModel viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {



                        viewModel.selectFilter(com.obdazo.vpnapp.ui.modules.country.CountryFilter.CLASSIC);
                    }
                    break;
                }
                case 1: {
                    // localize variables for thread safety
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel
                    com.obdazo.vpnapp.ui.modules.country.CountryViewModel viewModel = mViewModel;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        // The back card pops the country screen instead of changing the filter.
                        viewModel.navigateTo(new androidx.navigation.ActionOnlyNavDirections(com.obdazo.smartdnsproxyvpn.R.id.action_countryFragment_pop));
                    }
                    break;
                }
                case 2: {
                    // localize variables for thread safety
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel
                    com.obdazo.vpnapp.ui.modules.country.CountryViewModel viewModel = mViewModel;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {



                        viewModel.selectFilter(com.obdazo.vpnapp.ui.modules.country.CountryFilter.ALL);
                    }
                    break;
                }
            }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchQuery
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
