/*
 * Binds a reset-password screen to a ResetPasswordViewModel: two password fields, the two
 * TextInputLayout containers that show their errors, and a submit button. Four LiveData values are
 * observed in fixed slots: the two texts and two error string ids. A change in one of them, a new
 * view model or invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes the bits, re-reads only the values they cover and updates the matching views. Typed
 * text flows back into the view model through the two InverseBindingListener objects, and a button
 * click validates the input before calling resetPassword.
 */
package com.obdazo.vpnapp.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData

import com.obdazo.smartdnsproxyvpn.BR
import com.obdazo.smartdnsproxyvpn.R
import com.obdazo.vpnapp.generated.callback.OnClickListener
import com.obdazo.vpnapp.ui.adapters.setError
import com.obdazo.vpnapp.ui.modules.resetpassword.ResetPasswordViewModel

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Slots in bindings follow the layout's tagged views and the ids in sViewsWithIds. The 4 is the
 * number of LiveData slots watched, matching localFieldId 0 to 3 in onFieldChange.
 */
class FragmentResetPasswordBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : FragmentResetPasswordBinding(
    bindingComponent,
    root,
    4,
    bindings[8] as TextView,
    bindings[6] as ImageView,
    bindings[1] as TextInputLayout,
    bindings[3] as TextInputLayout,
    bindings[7] as TextView
),
    OnClickListener.Listener {

    /**
     * Views with no binding expression still get a fixed bindings slot here (6 to 8), so the base
     * class can hold them.
     */
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray= SparseIntArray().apply {
            put(R.id.reset_password_logo, 6)
            put(R.id.reset_password_title, 7)
            put(R.id.reset_password_description, 8)
        }
    }
    // views
    @JvmField
    val mboundView2: TextInputEditText
    /**
     * Repeat-password field (bindings[4]). executeBindings writes repeatPassword into it, and
     * mboundView4androidTextAttrChanged copies the user's edits back.
     */
    @JvmField
    val mboundView4: TextInputEditText
    /**
     * Submit button (bindings[5]). Its only listener is mCallback30, which is attached during a
     * full rebind.
     */
    @JvmField
    val mboundView5: MaterialButton
    // values
    @JvmField
    val mCallback30: View.OnClickListener
    // dirty flag
    @JvmField
    var mDirtyFlags: Long = -1L
    // listeners
    var mboundView2androidTextAttrChanged = object : InverseBindingListener {
        // Runs when the user edits mboundView2. Writing the value makes password emit, which marks
        // 0x8 and calls setText on this same view. TextViewBindingAdapter.setText leaves a view
        // alone when its text is unchanged, so the round trip stops there.
        override fun onChange() {
            // Inverse of viewModel.password.value
            val callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2)
            // viewModel
            val viewModel = mViewModel
            // While no view model is set, the typed text is not stored anywhere.
            if (viewModel != null) {
                val viewModelPassword = viewModel.password
                if (viewModelPassword != null) {
                    viewModelPassword.value = callbackArg_0

                }
            }
        }
    }
    /**
     * Same as the password listener, but for mboundView4 and viewModel.repeatPassword.
     */
    var mboundView4androidTextAttrChanged = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of viewModel.repeatPassword.value
            val callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4)
            // viewModel
            val viewModel = mViewModel
            if (viewModel != null) {
                val viewModelRepeatPassword = viewModel.repeatPassword
                if (viewModelRepeatPassword != null) {
                    viewModelRepeatPassword.value = callbackArg_0

                }
            }
        }
    }
    /**
     * 9 is the size of bindings, one slot for each index 0 to 8 used below.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) 
        : this(bindingComponent, root, ViewDataBinding.mapBindings(
            bindingComponent, root, 9, null, sViewsWithIds))

    /**
     * Clears the tags that mapBindings used to find each bound view and ties root to this binding.
     * The closing invalidateAll makes the first pass set every view and attach the listeners.
     */
    init{
        (bindings[0] as ScrollView).setTag(null)
        this.mboundView2 = bindings[2] as TextInputEditText
        this.mboundView2.setTag(null)
        this.mboundView4 = bindings[4] as TextInputEditText
        this.mboundView4.setTag(null)
        this.mboundView5 = bindings[5] as MaterialButton
        this.mboundView5.setTag(null)
        this.resetPasswordPasswordContainer.setTag(null)
        this.resetPasswordRepeatContainer.setTag(null)
        setRootTag(root)
        // listeners
        mCallback30 = OnClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Stays true while any bit waits for executeBindings. The initial -1L makes it true even
     * before init runs.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Assigns rather than ORs. 0x20 is part of every mask in executeBindings, so any bits it
     * overwrites are still covered.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    /**
     * Only BR.viewModel is accepted. Returning false tells the caller the variable belongs to another
     * layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            BR.viewModel -> {
                setViewModel(variable as ResetPasswordViewModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Bit 0x10 is in every value mask, so all four LiveData are re-read and re-registered on the
     * new model. A null model makes every bound value null.
     */
    override fun setViewModel(ViewModel: ResetPasswordViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Example: when password emits, its slot 3 arrives here as (3, liveData, 0).
     * onChangeViewModelPassword ORs in 0x8, and the true result leads to a rebind that runs only
     * the 0x38 block.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelRepeatPasswordError(`object`, fieldId)
            }
            1 -> {
                return onChangeViewModelPasswordError(`object`, fieldId)
            }
            2 -> {
                return onChangeViewModelRepeatPassword(`object`, fieldId)
            }
            3 -> {
                return onChangeViewModelPassword(`object`, fieldId)
            }
        }
        return false
    }
    /**
     * Only fieldId 0 counts as a change. Any other id returns false and leaves the flags
     * untouched; the three handlers below follow the same rule.
     */
    private fun onChangeViewModelRepeatPasswordError(ViewModelRepeatPasswordError: Any?, fieldId: Int): Boolean {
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
    private fun onChangeViewModelPasswordError(ViewModelPasswordError: Any?, fieldId: Int): Boolean {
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
    private fun onChangeViewModelRepeatPassword(ViewModelRepeatPassword: Any?, fieldId: Int): Boolean {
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
    private fun onChangeViewModelPassword(ViewModelPassword: Any?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bits: 0x1 _repeatPasswordError, 0x2 _passwordError, 0x4 repeatPassword, 0x8 password, 0x10
     * viewModel, 0x20 full rebind. Each block's mask is its own bit plus 0x10 and 0x20, e.g. 0x38
     * for password. So a new model or invalidateAll refreshes everything, while one LiveData
     * change refreshes only its own view.
     */
    override fun executeBindings() {
        // fields
        val dirtyFlags: Long
        // Reading and zeroing under the lock means a change that lands mid-pass sets fresh bits
        // for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // field
        val viewModelRepeatPasswordError: LiveData<*>?
        val viewModelPasswordError: LiveData<*>?
        val viewModelRepeatPassword: LiveData<*>?
        val viewModelPassword: LiveData<*>?
        // values
        val viewModelRepeatPasswordErrorGet: Int?
        val androidDatabindingViewDataBindingSafeUnboxViewModelPasswordError: Int?
        val viewModelRepeatPasswordGet: String?
        val viewModelPasswordGet: String?
        // viewModel
        val viewModel = mViewModel
        // viewModel != null
        if ((dirtyFlags and 0x3fL) != 0L) {


            if ((dirtyFlags and 0x31L) != 0L) {

                    if (viewModel != null) {
                        // read viewModel._repeatPasswordError
                        viewModelRepeatPasswordError = viewModel._repeatPasswordError
                    } else {
                        viewModelRepeatPasswordError = null
                    }
                // Points slot 0 at the current model's LiveData, so its later emissions reach
                // onFieldChange as localFieldId 0. The slot numbers here must match the cases
                // there.
                updateLiveDataRegistration(0, viewModelRepeatPasswordError)


                    // read viewModel._repeatPasswordError.value
                    viewModelRepeatPasswordErrorGet = viewModelRepeatPasswordError?.value as Int?
            } else {
                    // The nulls assigned in these else branches are never shown. Each view update
                    // below is guarded by the same mask as the block that reads its value.
                    viewModelRepeatPasswordErrorGet = null
            }
            if ((dirtyFlags and 0x32L) != 0L) {

                    if (viewModel != null) {
                        // read viewModel._passwordError
                        viewModelPasswordError = viewModel._passwordError
                    } else {
                        viewModelPasswordError = null
                    }
                updateLiveDataRegistration(1, viewModelPasswordError)


                    // read viewModel._passwordError.value
                    androidDatabindingViewDataBindingSafeUnboxViewModelPasswordError = viewModelPasswordError?.value as Int?
            } else {
                    androidDatabindingViewDataBindingSafeUnboxViewModelPasswordError = null
            }
            if ((dirtyFlags and 0x34L) != 0L) {

                    if (viewModel != null) {
                        // read viewModel.repeatPassword
                        viewModelRepeatPassword = viewModel.repeatPassword
                    } else {
                        viewModelRepeatPassword = null
                    }
                updateLiveDataRegistration(2, viewModelRepeatPassword)


                    // read viewModel.repeatPassword.value
                    viewModelRepeatPasswordGet = viewModelRepeatPassword?.value as String?
            } else {
                    viewModelRepeatPasswordGet = null
            }
            if ((dirtyFlags and 0x38L) != 0L) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password
                    } else {
                        viewModelPassword = null
                    }
                updateLiveDataRegistration(3, viewModelPassword)


                    // read viewModel.password.value
                    viewModelPasswordGet = viewModelPassword?.value as String?
            } else {
                    viewModelPasswordGet = null
            }
        } else {
                viewModelRepeatPasswordErrorGet = null
                androidDatabindingViewDataBindingSafeUnboxViewModelPasswordError = null
                viewModelRepeatPasswordGet = null
                viewModelPasswordGet = null
        }
        // batch finished
        if ((dirtyFlags and 0x38L) != 0L) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelPasswordGet)
        }
        // 0x20 comes only from invalidateAll. So the text watchers and the click listener are
        // attached on the first pass and after full invalidations, not on every value change.
        if ((dirtyFlags and 0x20L) != 0L) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged)
            this.mboundView5.setOnClickListener(mCallback30)
        }
        if ((dirtyFlags and 0x34L) != 0L) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelRepeatPasswordGet)
        }
        if ((dirtyFlags and 0x32L) != 0L) {

            setError(this.resetPasswordPasswordContainer, androidDatabindingViewDataBindingSafeUnboxViewModelPasswordError)
        }
        if ((dirtyFlags and 0x31L) != 0L) {

            // Error ids set by the click checks arrive here. For example, writing
            // _repeatPasswordError marks 0x1, and this call hands the new id, or null, to
            // setError.
            setError(this.resetPasswordRepeatContainer, viewModelRepeatPasswordErrorGet)
        }
    }

    /**
     * sourceId is not read, since mCallback30 is the only callback. The two blank checks both run,
     * so an empty form marks both fields as required in one click. The length and match checks run
     * only if nothing failed before them, so at most one of those messages appears.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        // localize variables for thread safety
        // viewModel
        val viewModel = mViewModel
        // viewModel != null
        val viewModelNonNull = viewModel != null
        if (viewModelNonNull) {
            // set once any check fails; later checks and the request are skipped
            var hasError = false
            val repeatPasswordBlank: Boolean = viewModel.repeatPassword.value.isNullOrBlank()
            if (repeatPasswordBlank) {
                // viewModel._repeatPasswordError.value
                viewModel?._repeatPasswordError?.value = R.string.error_field_require
                hasError = true
            }
            val passwordBlank: Boolean = viewModel.password.value.isNullOrBlank()
            if (passwordBlank) {
                // viewModel._passwordError.value
                viewModel?._passwordError?.value = R.string.error_field_require
                hasError = true
            }
            if (!hasError) {
                // Reached only if password was not blank, so its value is non-null here. Example:
                // "abc" has length 3, below 8, so the password gets the minimal-length error and
                // no request is sent.
                val passwordTooShort: Boolean = viewModel.password.value!!.length < 8
                if (passwordTooShort) {
                    // viewModel._passwordError.value
                    viewModel?._passwordError?.value = R.string.error_password_minimal_length
                    hasError = true
                }
            }
            if (!hasError) {
                // Compares the strings by content. For example, "abcdefgh" against "abcdefgH"
                // differ, so the repeat field gets the not-match error.
                val passwordsDiffer: Boolean = viewModel.password.value != viewModel.repeatPassword.value
                if (passwordsDiffer) {
                    // viewModel._repeatPasswordError.value
                    viewModel?._repeatPasswordError?.value = R.string.error_password_not_match
                    hasError = true
                }
            }
            if (!hasError) {
                // Reached only when every check passed.
                viewModel?.resetPassword()
            }
        }
    }
}
