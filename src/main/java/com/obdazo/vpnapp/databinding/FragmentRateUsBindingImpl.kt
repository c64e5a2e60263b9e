/*
 * Binds a rate-us screen of five star images, a comment field, a character counter and cancel and
 * submit buttons to a RateViewModel. The RateViewModel's comment, rating and commentCharLeft
 * LiveData values are observed as local fields 0 to 2. Their changes, a new viewModel or a full
 * invalidation set bits in mDirtyFlags. executeBindings then snapshots those bits and refreshes
 * only the views that depend on them. Star and button clicks come back through
 * _internalCallbackOnClick, keyed by the source id given to each OnClickListener. Text typed into
 * the comment field is written back to viewModel.comment by an inverse listener.
 */
package com.obdazo.vpnapp.databinding

import android.text.InputFilter
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.navigation.ActionOnlyNavDirections
import com.obdazo.smartdnsproxyvpn.BR
import com.obdazo.smartdnsproxyvpn.R
import com.obdazo.vpnapp.generated.callback.OnClickListener
import com.obdazo.vpnapp.ui.adapters.viewIsInvisible
import com.google.android.material.textfield.TextInputEditText

/**
 * The 3 is the number of observed local fields, ids 0 to 2. The bindings indices come from the
 * same layout mapping that sViewsWithIds and mboundView1..6 use.
 */
class FragmentRateUsBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : com.obdazo.vpnapp.databinding.FragmentRateUsBinding(bindingComponent, root,
        3
        , bindings[9] as android.widget.TextView
        , bindings[7] as android.widget.TextView
        , bindings[10] as android.widget.ImageView
        , bindings[11] as android.widget.TextView
        , bindings[13] as com.google.android.material.textfield.TextInputLayout
        , bindings[12] as android.widget.LinearLayout
        , bindings[8] as com.google.android.material.button.MaterialButton
        ), com.obdazo.vpnapp.generated.callback.OnClickListener.Listener {

    /**
     * Builds the view array in one pass over the inflated tree: 14 slots, indices 0 to 13, filled
     * from layout tags and from sViewsWithIds. The private constructor then casts each slot to its
     * view type.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View): this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null,  sViewsWithIds))

    companion object {

        // Views that have ids but no binding expressions, mapped to array slots 10 to 13 so
        // mapBindings can place them after the bound views 0 to 9.
        val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(R.id.rate_us_image, 10)
            put(R.id.rate_us_message, 11)
            put(R.id.rate_us_stars, 12)
            put(R.id.rate_us_message_input, 13)
        }

    }
    // views
    val mboundView1: android.widget.ImageView
    val mboundView2: android.widget.ImageView
    val mboundView3: android.widget.ImageView
    val mboundView4: android.widget.ImageView
    val mboundView5: android.widget.ImageView
    /**
     * The comment input, read by the inverse listener and limited to 160 characters in
     * executeBindings.
     */
    val mboundView6: com.google.android.material.textfield.TextInputEditText
    // click listeners of the stars and the buttons
    val mCallback39: View.OnClickListener
    /**
     * Source ids given in init are 1 to 5 for stars one to five, 6 for submit and 7 for cancel;
     * the field name suffixes do not match those ids.
     */
    val mCallback35: View.OnClickListener
    val mCallback36: View.OnClickListener
    val mCallback37: View.OnClickListener
    val mCallback40: View.OnClickListener
    val mCallback38: View.OnClickListener
    val mCallback41: View.OnClickListener
    // Inverse Binding Event Handlers
    val mboundView6androidTextAttrChanged: InverseBindingListener? = object : InverseBindingListener {
        // Runs on text changes once setTextWatcher in executeBindings has attached this listener
        // to mboundView6.
        override fun onChange() {
            val inValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6)
            // Inverse of viewModel.comment
            val viewModel = mViewModel
            // With no viewModel or no comment LiveData, the typed text is not stored anywhere.
            // Storing it marks flag 0x1, and the next pass writes it back into the field; the
            // databinding setText adapter skips that write when the text is unchanged, so there is
            // no loop.
            if (viewModel != null) {
                val viewModelComment = viewModel.comment
                if (viewModelComment != null) {
                    viewModelComment.value = inValue
                }
            }
        }
    }
    // End of inverse binding listeners.
    var mDirtyFlags: Long = -1L
    /* flag mapping
        flag 0 (0x1L): viewModel.comment
        flag 1 (0x2L): viewModel.rating
        flag 2 (0x4L): viewModel.commentCharLeft
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.rating < 1
        flag 6 (0x40L): viewModel.rating >= 1
        flag 7 (0x80L): viewModel.rating < 3
        flag 8 (0x100L): viewModel.rating >= 3
        flag 9 (0x200L): viewModel.rating < 4
        flag 10 (0x400L): viewModel.rating >= 4
        flag 11 (0x800L): viewModel.rating < 5
        flag 12 (0x1000L): viewModel.rating >= 5
        flag 13 (0x2000L): viewModel.rating < 2
        flag 14 (0x4000L): viewModel.rating >= 2
    flag mapping end*/

    init {
        (bindings[0] as ConstraintLayout).setTag(null)
        // Slots 1 to 6 are fetched here; slots 7 to 13 are passed to the superclass constructor as
        // the named views. Clearing the tags drops the layout binding markers, leaving the views
        // free for other uses.
        mboundView1 = bindings[1] as ImageView
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as ImageView
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as ImageView
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as ImageView
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as ImageView
        mboundView5.setTag(null)
        mboundView6 = bindings[6] as TextInputEditText
        mboundView6.setTag(null)
        rateUsCancelButton.setTag(null)
        rateUsCharacterCounter.setTag(null)
        rateUsSubmitButton.setTag(null)
        // Lets later lookups on the root find this binding object.
        root.setTag(R.id.dataBinding, this)
        // Each listener forwards to _internalCallbackOnClick with its own source id, so one method
        // handles all seven clicks.
        mCallback39 = OnClickListener(this, 5)
        mCallback35 = OnClickListener(this, 1)
        mCallback36 = OnClickListener(this, 2)
        mCallback37 = OnClickListener(this, 3)
        mCallback40 = OnClickListener(this, 6)
        mCallback38 = OnClickListener(this, 4)
        mCallback41 = OnClickListener(this, 7)
        // Schedules the first pass with only the 0x10 bit set; every group mask in executeBindings
        // includes 0x10, so that pass refreshes all views and registers the LiveData observers.
        invalidateAll()
    }

    /**
     * Replaces rather than ORs the flags. Because 0x10 is in every mask, setting it alone still
     * makes every group run.
     */
    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L
        }
        requestRebind();
    }

    /**
     * True from any change until executeBindings takes the flags and resets them to zero.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }
    /**
     * Returning false for any id but viewModel's tells the caller that this layout has no such
     * variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        // Only BR.viewModel is accepted; its cast fails on an object that is not a RateViewModel
        // or null.
        var variableSet = true
        when (variableId) {
            // viewModel
            BR.viewModel -> {
                setViewModel(variable as com.obdazo.vpnapp.ui.modules.rate.RateViewModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Order matters: the field is stored before flag 0x8 is set and the rebind is requested, so
     * the scheduled pass reads the new model. Flag 0x8 is in all three value masks, so every
     * LiveData is re-read and re-registered from the new model.
     */
    override fun setViewModel(ViewModel: com.obdazo.vpnapp.ui.modules.rate.RateViewModel?) {
            mViewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind()
    }

    /**
     * The ids 0, 1 and 2 are the indices passed to updateLiveDataRegistration for comment, rating
     * and commentCharLeft. Returning true tells the base class to request a rebind; false, for an
     * unknown id, requests none.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelComment(`object`, fieldId)
            }
            1 -> {
                return onChangeViewModelRating(`object`, fieldId)
            }
            2 -> {
                return onChangeViewModelCommentCharLeft(`object`, fieldId)
            }
        }
        return false
    }
    // field id 0 means that the whole observed value changed
    private fun onChangeViewModelComment(liveData: Any?, fieldId: Int): Boolean {
        // A fieldId other than 0 leaves the flags untouched and returns false.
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
     * Same pattern as the comment handler, for flag 0x2.
     */
    private fun onChangeViewModelRating(liveData: Any?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }
    /**
     * Same pattern, for flag 0x4.
     */
    private fun onChangeViewModelCommentCharLeft(liveData: Any?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    /**
     * Runs one binding pass. The flags are copied and cleared under the lock, so a change that
     * arrives during the pass sets fresh bits and leads to another pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // localize variables for thread safety
        val viewModel = mViewModel
        // viewModel.comment
        var viewModelComment: androidx.lifecycle.MutableLiveData<String>? = null
        // viewModel.rating >= 3
        var viewModelRatingInt3Boolean: Boolean = false
        var viewModelCommentCharLeftInt: Int? = null
        // viewModel.rating >= 4
        var viewModelRatingInt4Boolean: Boolean = false
        var viewModelMboundView3DrawableRViewModelRatingInt3Drawable: android.graphics.drawable.Drawable? = null
        // viewModel.rating >= 1
        var viewModelRatingInt1Boolean: Boolean = false
        var viewModelMboundView1DrawableRViewModelRatingInt1Drawable: android.graphics.drawable.Drawable? = null
        // viewModel.comment.value
        var viewModelCommentValue: String? = null
        var viewModelCommentIntValue: Int = 0
        // viewModel.comment.value.length() == 0
        var viewModelCommentValueLengthInt0Boolean: Boolean = false
        // viewModel.rating >= 2
        var viewModelRatingInt2Boolean: Boolean = false
        // viewModel.rating.getValue()
        var viewModelRatingValue: Int? = null
        var viewModelRatingInt0: Int = 0
        // viewModel.rating >= 5
        var viewModelRatingInt5Boolean: Boolean = false
        var viewModelMboundView2DrawableRViewModelRatingInt2Drawable: android.graphics.drawable.Drawable? = null
        var viewModelMboundView5DrawableRViewModelRatingInt5Drawable: android.graphics.drawable.Drawable? = null
        var viewModelCommentCharLeft: androidx.lifecycle.LiveData<Int>? = null
        var rateUsCharacterCounterText: String? = null
        // viewModel.rating
        var viewModelRating: androidx.lifecycle.LiveData<Int>? = null
        var viewModelMboundView4DrawableRViewModelRatingInt4Drawable: android.graphics.drawable.Drawable? = null

        // 0x19 is comment (0x1), viewModel (0x8) and a full invalidation (0x10).
        if ((dirtyFlags and 0x19L) != 0L) {



                if (viewModel != null) {
                    // read viewModel.comment
                    viewModelComment = viewModel.comment
                }
                // Moves the field 0 observer to the current comment LiveData; with a null
                // viewModel this is null, and the previous observer is dropped.
                updateLiveDataRegistration(0, viewModelComment)


                if (viewModelComment != null) {
                    // read viewModel.comment.value
                    viewModelCommentValue = viewModelComment.value
                }


                // A null LiveData or null value counts as length 0, so the counter is then
                // reported as empty.
                viewModelCommentIntValue = viewModelCommentValue?.length ?: 0


                // read viewModel.comment.value.length() == 0
                viewModelCommentValueLengthInt0Boolean = viewModelCommentIntValue == 0
        }
        // 0x1a is rating (0x2), viewModel and a full invalidation.
        if ((dirtyFlags and 0x1aL) != 0L) {



                if (viewModel != null) {
                    // read viewModel.rating
                    viewModelRating = viewModel.rating
                }
                updateLiveDataRegistration(1, viewModelRating)


                if (viewModelRating != null) {
                    // read viewModel.rating.getValue()
                    viewModelRatingValue = viewModelRating.getValue()
                }


                // A missing rating unboxes to 0, so no star test passes and all five stars show as
                // not selected.
                viewModelRatingInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRatingValue)


                // read viewModel.rating >= 3
                viewModelRatingInt3Boolean = viewModelRatingInt0 >= 3
                // read viewModel.rating >= 4
                viewModelRatingInt4Boolean = viewModelRatingInt0 >= 4
                // read viewModel.rating >= 1
                viewModelRatingInt1Boolean = viewModelRatingInt0 >= 1
                // read viewModel.rating >= 5
                viewModelRatingInt5Boolean = viewModelRatingInt0 >= 5
                // read viewModel.rating >= 2
                viewModelRatingInt2Boolean = viewModelRatingInt0 >= 2
                // These branches record comparison outcomes in the local dirtyFlags bits 0x20 to
                // 0x4000 of the flag map; each test repeats the 0x1a check already made for this
                // block.
                if((dirtyFlags and 0x1aL) != 0L) {
                    if(viewModelRatingInt3Boolean) {
                            dirtyFlags = dirtyFlags or 0x100L
                    } else {
                            dirtyFlags = dirtyFlags or 0x80L
                    }
                }
                if((dirtyFlags and 0x1aL) != 0L) {
                    if(viewModelRatingInt4Boolean) {
                            dirtyFlags = dirtyFlags or 0x400L
                    } else {
                            dirtyFlags = dirtyFlags or 0x200L
                    }
                }
                if((dirtyFlags and 0x1aL) != 0L) {
                    if(viewModelRatingInt1Boolean) {
                            dirtyFlags = dirtyFlags or 0x40L
                    } else {
                            dirtyFlags = dirtyFlags or 0x20L
                    }
                }
                if((dirtyFlags and 0x1aL) != 0L) {
                    if(viewModelRatingInt5Boolean) {
                            dirtyFlags = dirtyFlags or 0x1000L
                    } else {
                            dirtyFlags = dirtyFlags or 0x800L
                    }
                }
                if((dirtyFlags and 0x1aL) != 0L) {
                    if(viewModelRatingInt2Boolean) {
                            dirtyFlags = dirtyFlags or 0x4000L
                    } else {
                            dirtyFlags = dirtyFlags or 0x2000L
                    }
                }
            // Star n is selected when rating >= n. Example: rating 3 gives stars 1, 2 and 3 the
            // selected drawable and stars 4 and 5 the not-selected one. The same selector
            // resources are loaded for each star.
            if(viewModelRatingInt3Boolean) {
                    viewModelMboundView3DrawableRViewModelRatingInt3Drawable = AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.star_selected_selector)
            } else {
                    viewModelMboundView3DrawableRViewModelRatingInt3Drawable = AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.star_not_selected_selector)
            }
            if(viewModelRatingInt4Boolean) {
                    viewModelMboundView4DrawableRViewModelRatingInt4Drawable = AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.star_selected_selector)
            } else {
                    viewModelMboundView4DrawableRViewModelRatingInt4Drawable = AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.star_not_selected_selector)
            }
            if(viewModelRatingInt1Boolean) {
                    viewModelMboundView1DrawableRViewModelRatingInt1Drawable = AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.star_selected_selector)
            } else {
                    viewModelMboundView1DrawableRViewModelRatingInt1Drawable = AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.star_not_selected_selector)
            }
            if(viewModelRatingInt5Boolean) {
                    viewModelMboundView5DrawableRViewModelRatingInt5Drawable = AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.star_selected_selector)
            } else {
                    viewModelMboundView5DrawableRViewModelRatingInt5Drawable = AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.star_not_selected_selector)
            }
            if(viewModelRatingInt2Boolean) {
                    viewModelMboundView2DrawableRViewModelRatingInt2Drawable = AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.star_selected_selector)
            } else {
                    viewModelMboundView2DrawableRViewModelRatingInt2Drawable = AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.star_not_selected_selector)
            }
        }
        // 0x1c is commentCharLeft (0x4), viewModel and a full invalidation.
        if ((dirtyFlags and 0x1cL) != 0L) {



                if (viewModel != null) {
                    // read viewModel.commentCharLeft
                    viewModelCommentCharLeft = viewModel.commentCharLeft
                }
                updateLiveDataRegistration(2, viewModelCommentCharLeft)


                if (viewModelCommentCharLeft != null) {
                    // read viewModel.commentCharLeft.value
                    viewModelCommentCharLeftInt = viewModelCommentCharLeft.value
                }
            // The formatted string receives the count, or null when the LiveData or its value is
            // missing.
            rateUsCharacterCounterText = rateUsCharacterCounter.getResources().getString(R.string.rate_us_characters_left, viewModelCommentCharLeftInt)
        }
        // Runs only on a full invalidation: the initial pass or a later invalidateAll. Listeners,
        // filters and the text watcher therefore attach once and are not repeated on ordinary
        // value changes.
        if ((dirtyFlags and 0x10L) != 0L) {

                this.mboundView1.setOnClickListener(mCallback35)
                this.mboundView2.setOnClickListener(mCallback36)
                this.mboundView3.setOnClickListener(mCallback37)
                this.mboundView4.setOnClickListener(mCallback38)
                this.mboundView5.setOnClickListener(mCallback39)
            // limit the comment to 160 characters, replacing or appending a length filter
            var filters: Array<InputFilter?>? = this.mboundView6.getFilters()
            // Existing filters are kept. The first LengthFilter found is replaced if its max is
            // not 160; if none exists, one is appended. Example: [AllCaps] becomes [AllCaps,
            // LengthFilter(160)], and [LengthFilter(200)] becomes [LengthFilter(160)].
            if (filters == null) {
                filters = arrayOf(InputFilter.LengthFilter(160))
            } else {
                var foundMaxLength = false
                for (i in filters.indices) {
                    val filter = filters[i]
                    if (filter is InputFilter.LengthFilter) {
                        foundMaxLength = true
                        if (filter.getMax() != 160) {
                            filters[i] = InputFilter.LengthFilter(160)
                        }
                        break
                    }
                }
                if (!foundMaxLength) {
                    // Copies into an array one slot longer so the new filter goes last and the
                    // earlier filters keep their order.
                    val newFilters = arrayOfNulls<InputFilter>(filters.size + 1)
                    System.arraycopy(filters, 0, newFilters, 0, filters.size)
                    newFilters[newFilters.size - 1] = InputFilter.LengthFilter(160)
                    filters = newFilters
                }
            }
            this.mboundView6.setFilters(filters)
            // Attaches the inverse listener with no before, on or after text hooks. This is what
            // makes typing update viewModel.comment.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, mboundView6androidTextAttrChanged)
                this.rateUsCancelButton.setOnClickListener(mCallback41)
                this.rateUsSubmitButton.setOnClickListener(mCallback40)
        }
        // The drawables were chosen in the 0x1a block above; this block applies them under the
        // same mask, so they are set only when they were computed in this pass.
        if ((dirtyFlags and 0x1aL) != 0L) {

                this.mboundView1.setImageDrawable(viewModelMboundView1DrawableRViewModelRatingInt1Drawable)
                this.mboundView2.setImageDrawable(viewModelMboundView2DrawableRViewModelRatingInt2Drawable)
                this.mboundView3.setImageDrawable(viewModelMboundView3DrawableRViewModelRatingInt3Drawable)
                this.mboundView4.setImageDrawable(viewModelMboundView4DrawableRViewModelRatingInt4Drawable)
                this.mboundView5.setImageDrawable(viewModelMboundView5DrawableRViewModelRatingInt5Drawable)
        }
        if ((dirtyFlags and 0x19L) != 0L) {

            // The comment text and the counter's visibility share the 0x19 mask. viewIsInvisible
            // receives true when the comment is empty or missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelCommentValue)
                viewIsInvisible(this.rateUsCharacterCounter, viewModelCommentValueLengthInt0Boolean)
        }
        if ((dirtyFlags and 0x1cL) != 0L) {

            // Shown text is the string formatted in the 0x1c block. Example: a count of 40 is
            // inserted into rate_us_characters_left.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateUsCharacterCounter, rateUsCharacterCounterText)
        }
    }
    // callback impls
    public override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: android.view.View?) {
        // Reads mViewModel once into a local for each click. A click that arrives while no
        // viewModel is set does nothing.
        when(sourceId) {
            1 -> {
                // localize variables for thread safety
                val viewModel = mViewModel
                // Ids 1 to 5 pass their own number as the rating. That new rating reaches the
                // stars through flag 0x2 on the next pass.
                var rate = 1
                if (viewModel != null) {


                    viewModel.setRating(rate)
                }
            }
            2 -> {
                // localize variables for thread safety
                val viewModel = mViewModel
                var rate = 2
                if (viewModel != null) {


                    viewModel.setRating(rate)
                }
            }
            3 -> {
                // localize variables for thread safety
                val viewModel = mViewModel
                var rate = 3
                if (viewModel != null) {


                    viewModel.setRating(rate)
                }
            }
            4 -> {
                // localize variables for thread safety
                val viewModel = mViewModel
                var rate = 4
                if (viewModel != null) {


                    viewModel.setRating(rate)
                }
            }
            5 -> {
                // localize variables for thread safety
                val viewModel = mViewModel
                var rate = 5
                if (viewModel != null) {


                    viewModel.setRating(rate)
                }
            }
            6 -> {
                // localize variables for thread safety
                val viewModel = mViewModel
                // Id 6 comes from the submit button's listener.
                if (viewModel != null) {
                    // submits the current rating, if one is selected
                    viewModel.submit()
                }
            }
            7 -> {
                // localize variables for thread safety
                val viewModel = mViewModel
                if (viewModel != null) {


                    // Id 7 comes from the cancel button and passes the pop action to the
                    // viewModel's navigateTo.
                    viewModel.navigateTo(ActionOnlyNavDirections(R.id.action_rateFragment_pop))
                }
            }
        }
    }
}
