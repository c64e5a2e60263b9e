/*
 * Abstract binding for the FAQ screen that exposes the back card and the recycler and holds the
 * FaqViewModel that subclasses bind; the title view is passed to the constructor but not kept.
 */
package com.obdazo.vpnapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obdazo.vpnapp.ui.modules.faq.FaqViewModel;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentFaqBinding extends ViewDataBinding {

    public final MaterialCardView faqBack;

    public final RecyclerView faqRecycler;

    public FaqViewModel mViewModel;

    public FragmentFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView faqBack, RecyclerView faqRecycler, TextView faqTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.faqBack = faqBack;
        this.faqRecycler = faqRecycler;
    }

    public FaqViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(FaqViewModel viewModel);
}
