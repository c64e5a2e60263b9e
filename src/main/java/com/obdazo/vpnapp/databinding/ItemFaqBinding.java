/*
 * Binding for a FAQ list item: it holds the description, indicator and title views of the item_faq
 * layout and has no variables. inflate builds that layout with the default binding component.
 */
package com.obdazo.vpnapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdazo.smartdnsproxyvpn.R;

public abstract class ItemFaqBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView faqItemDescription;
    @NonNull
    public final android.widget.ImageView faqItemIndicator;
    @NonNull
    public final android.widget.TextView faqItemTitle;
    public ItemFaqBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView faqItemDescription
        , android.widget.ImageView faqItemIndicator
        , android.widget.TextView faqItemTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.faqItemDescription = faqItemDescription;
        this.faqItemIndicator = faqItemIndicator;
        this.faqItemTitle = faqItemTitle;
    }
    @NonNull
    public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: true adds the item to root; false only uses root
        // for layout parameters.
        return ViewDataBinding.<ItemFaqBinding>inflateInternal(inflater, R.layout.item_faq, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
