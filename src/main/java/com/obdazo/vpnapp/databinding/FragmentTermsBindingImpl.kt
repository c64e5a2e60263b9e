/*
 * Binds a terms screen to a TermsViewModel. The _terms LiveData is parsed as HTML into
 * mboundView2, and a click on termsBack asks the view model to navigate with the
 * action_termsFragment_pop action. A change in _terms, setViewModel and invalidateAll each set a
 * bit in mDirtyFlags and request a rebind. executeBindings then takes those bits and refreshes the
 * views they cover.
 */
package com.obdazo.vpnapp.databinding

import android.text.Html
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.navigation.ActionOnlyNavDirections

import com.obdazo.smartdnsproxyvpn.BR
import com.obdazo.smartdnsproxyvpn.R
import com.obdazo.vpnapp.generated.callback.OnClickListener
import com.obdazo.vpnapp.ui.modules.terms.TermsViewModel
import com.google.android.material.card.MaterialCardView

/**
 * One LiveData is watched (terms, slot 0), and bindings holds 4 views.
 */
class FragmentTermsBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : FragmentTermsBinding(
    bindingComponent,
    root,
    1,
    bindings[1] as MaterialCardView,
    bindings[3] as TextView
),
    OnClickListener.Listener {

    /**
     * terms_title has no binding expression but keeps slot 3, so the base class can hold it as
     * titled.
     */
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray= SparseIntArray().apply {
            put(R.id.terms_title, 3)
        }
    }
    // views
    @JvmField
    val mboundView2: TextView
    // values
    @JvmField
    val mCallback55: View.OnClickListener
    // dirty flag
    @JvmField
    var mDirtyFlags: Long = -1L
    constructor(bindingComponent: DataBindingComponent?, root: View) 
        : this(bindingComponent, root, ViewDataBinding.mapBindings(
            bindingComponent, root, 4, null, sViewsWithIds))

    /**
     * Clears the lookup tags on the bound views. invalidateAll then schedules the first pass,
     * which sets the text and attaches the back click listener.
     */
    init{
        (bindings[0] as ConstraintLayout).setTag(null)
        this.mboundView2 = bindings[2] as TextView
        this.mboundView2.setTag(null)
        this.termsBack.setTag(null)
        setRootTag(root)
        // listeners
        mCallback55 = OnClickListener(this, 1)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * 0x4 is the full-rebind bit. It falls inside the 0x7 text mask and is the only bit that
     * attaches the click listener.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            BR.viewModel -> {
                setViewModel(variable as TermsViewModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Bit 0x2 makes the next pass re-read _terms from the new model and re-register slot 0. With a
     * null model, the text is set to null.
     */
    override fun setViewModel(ViewModel: TermsViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelTerms(`object`, fieldId)
            }
        }
        return false
    }
    /**
     * Only fieldId 0 marks bit 0x1; any other id returns false and causes no rebind.
     */
    private fun onChangeViewModelTerms(ViewModelTerms: Any?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bits: 0x1 terms emitted, 0x2 new view model, 0x4 full rebind. Any one of them re-reads
     * _terms and resets the text, because the text mask 0x7 covers all three.
     */
    override fun executeBindings() {
        // fields
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // field
        val viewModelTerms: LiveData<*>?
        val viewModelTermsGet: String?
        val viewModelTermsFromHtml: CharSequence?
        // viewModel
        val viewModel = mViewModel
        // viewModel != null
        if ((dirtyFlags and 0x7L) != 0L) {

                    if (viewModel != null) {
                        // read viewModel._terms
                        viewModelTerms = viewModel._terms
                    } else {
                        viewModelTerms = null
                    }
                // Keeps slot 0 observing the current model's _terms, so its emissions reach
                // onFieldChange as localFieldId 0.
                updateLiveDataRegistration(0, viewModelTerms)


                    // read viewModel._terms.value
                    viewModelTermsGet = viewModelTerms?.value as String?


                // read Html.fromHtml(viewModel._terms.value); no terms yet leave the text empty
                viewModelTermsFromHtml = viewModelTermsGet?.let { Html.fromHtml(it) }
        } else {
                viewModelTermsFromHtml = null
        }
        // batch finished
        if ((dirtyFlags and 0x7L) != 0L) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelTermsFromHtml)
        }
        if ((dirtyFlags and 0x4L) != 0L) {

            this.termsBack.setOnClickListener(mCallback55)
        }
    }

    /**
     * Runs on a termsBack click. With no view model set, the click does nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        // localize variables for thread safety
        // viewModel
        val viewModel = mViewModel
        // viewModel != null
        val viewModelNonNull = viewModel != null
        if (viewModelNonNull) {
            viewModel?.navigateTo(ActionOnlyNavDirections(R.id.action_termsFragment_pop))
        }
    }
}
