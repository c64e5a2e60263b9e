/*
 * Binds the login form's views to a LoginViewModel in both directions. Email, password and their
 * two error LiveData values feed the text fields and their TextInputLayout containers, and typed
 * text is written back into the email and password LiveData. Four clicks map to pop, forgot
 * password, sign up and loginUser on the view model. LiveData callbacks and setViewModel only mark
 * bits in mDirtyFlags, and executeBindings later applies just the marked parts. Typing and clicks
 * do nothing until a view model is set.
 */
package com.obdazo.vpnapp.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.ActionOnlyNavDirections
import com.obdazo.smartdnsproxyvpn.BR
import com.obdazo.smartdnsproxyvpn.R
import com.obdazo.vpnapp.generated.callback.OnClickListener
import com.obdazo.vpnapp.ui.adapters.setError
import com.obdazo.vpnapp.ui.modules.login.LoginViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Acts as the OnClickListener.Listener for its own four click listeners, receiving each click as a
 * source id.
 */
open class FragmentLoginBindingLandImpl : FragmentLoginBinding, OnClickListener.Listener {
    /**
     * Source ids come from the constructor: mCallback31 is 1, mCallback32 is 2, mCallback33 is 3
     * and mCallback34 is 4; the id does not follow declaration order.
     */
    val mCallback33: View.OnClickListener
    val mCallback34: View.OnClickListener
    val mCallback32: View.OnClickListener
    val mCallback31: View.OnClickListener
    /**
     * Pending-work bits, read and written under synchronized(this): 0x1 email error, 0x2 email,
     * 0x4 password error, 0x8 password, 0x10 new view model, 0x20 everything. The initial all-ones
     * value is overwritten with 0x20 by invalidateAll at the end of construction.
     */
    var mDirtyFlags: Long = -1L

    /**
     * The number in each of these names is the view's index in the mapBindings array.
     */
    val mboundView1: ImageView

    val mboundView3: TextInputEditText

    val mboundView5: TextInputEditText

    val mboundView8: MaterialButton

    /**
     * Builds a 12-entry array of the views under root; entries 9 to 11 come from sViewsWithIds,
     * the others from the layout's binding tags.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(
            bindingComponent,
            root,
            12,
            null,
            sViewsWithIds
        )
    )

    /**
     * The 4 given to super reserves four observer slots, which are filled by
     * updateLiveDataRegistration with ids 0 to 3.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, root, 4,
        bindings[11] as TextView,
        bindings[2] as TextInputLayout,
        bindings[6] as TextView,
        bindings[9] as ImageView,
        bindings[4] as TextInputLayout,
        bindings[7] as TextView,
        bindings[10] as TextView
    ) {
        // Copies the email field's current text into viewModel.email on every text change, and
        // does nothing without a view model. The resulting LiveData change sets bit 0x2, and the
        // rebind writes identical text, which TextViewBindingAdapter.setText ignores.
        mboundView3androidTextAttrChanged = object : InverseBindingListener {
            override fun onChange() {
                val textViewString: String = TextViewBindingAdapter.getTextString(mboundView3)
                val viewModel: LoginViewModel? = mViewModel
                if (viewModel != null) {
                    val viewModelDataEmail = viewModel.email
                    if (viewModelDataEmail != null) {
                        viewModelDataEmail.setValue(textViewString)
                    }
                }
            }
        }
        // Copies the password field's text into viewModel.password in the same way.
        mboundView5androidTextAttrChanged = object : InverseBindingListener {
            override fun onChange() {
                val textViewString: String = TextViewBindingAdapter.getTextString(mboundView5)
                val viewModel: LoginViewModel? = mViewModel
                if (viewModel != null) {
                    val viewModelDataPassword = viewModel.password
                    if (viewModelDataPassword != null) {
                        viewModelDataPassword.setValue(textViewString)
                    }
                }
            }
        }
        // Removes the tags mapBindings relied on to locate these views.
        loginEmailContainer.setTag(null)
        loginForgotPassword.setTag(null)
        loginPasswordContainer.setTag(null)
        loginSingUp.setTag(null)
        (bindings[0] as ScrollView).setTag(null)
        mboundView1 = bindings[1] as ImageView
        mboundView1.setTag(null)
        mboundView3 = bindings[3] as TextInputEditText
        mboundView3.setTag(null)
        mboundView5 = bindings[5] as TextInputEditText
        mboundView5.setTag(null)
        mboundView8 = bindings[8] as MaterialButton
        mboundView8.setTag(null)
        // Stores this binding on the root view so it can be retrieved from it.
        root.setTag(R.id.dataBinding, this)
        // listeners
        mCallback33 = OnClickListener(this, 3)
        // Each listener carries the source id it reports to _internalCallbackOnClick.
        mCallback34 = OnClickListener(this, 4)
        mCallback32 = OnClickListener(this, 2)
        mCallback31 = OnClickListener(this, 1)
        // Must run last, because the scheduled bind uses the listeners and views assigned above.
        invalidateAll()
    }

    /**
     * Reports whether executeBindings still has bits to apply.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    /**
     * Overwrites the flags with 0x20. Because 0x20 is part of every mask in executeBindings, all
     * four values are re-read and all listeners are attached again.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 32L
        }
        requestRebind()
    }

    // A field id of 0 means every property of the observed object changed
    public override fun onFieldChange(
        localFieldId: Int, `object`: Any?,
        fieldId: Int
    ): Boolean {
        // Dispatches by observer slot: 0 email error, 1 email, 2 password error, 3 password. A
        // true result asks for a rebind, and any other slot yields false.
        when (localFieldId) {
            0 -> return onChangeViewModelEmailError(`object` as LiveData<Int>?, fieldId)
            1 -> return onChangeViewModelEmail(`object` as MutableLiveData<String?>?, fieldId)
            2 -> return onChangeViewModelPasswordError(
                `object` as LiveData<Int>?,
                fieldId
            )
            3 -> return onChangeViewModelPassword(`object` as MutableLiveData<String?>?, fieldId)
        }
        return false
    }

    /**
     * Only fieldId 0 (whole object changed) counts; it ORs in bit 0x1 for email error. The next
     * three methods mirror this with 0x2, 0x4 and 0x8.
     */
    private fun onChangeViewModelEmailError(
        ViewModelEmailError: LiveData<Int>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelEmail(viewModelEmail: MutableLiveData<String?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelPasswordError(
        ViewModelPasswordError: LiveData<Int>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelPassword(
        viewModelPassword: MutableLiveData<String?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
            }
            return true
        }
        return false
    }

    /**
     * Snapshot-and-clear under the lock: a change that lands mid-pass sets new bits and triggers
     * its own pass.
     */
    public override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val emailError: Int?
        val emailValue: String?
        val passwordError: Int?
        val passwordValue: String?
        val viewModel: LoginViewModel? = mViewModel
        // With no bit in 0x3f set, all four values stay null and every setter below is skipped.
        if (dirtyFlags and 0x3fL != 0L) {
            // Mask 0x31 is email error 0x1 plus new view model 0x10 plus full rebind 0x20. If
            // setViewModel alone ran, the flags are 0x10, which matches all four masks, so every
            // field is refreshed.
            if (dirtyFlags and 0x31L != 0L) {
                val viewModelEmailError: LiveData<*>? = if (viewModel != null) viewModel.emailError else null
                // Re-points observer slot 0 at the current emailError LiveData, or clears it when
                // there is none, so its updates reach onFieldChange.
                updateLiveDataRegistration(0, viewModelEmailError)
                if (viewModelEmailError != null) {
                    emailError = viewModelEmailError.getValue() as Int?
                } else {
                    emailError = null
                }
            } else {
                // Unused null; setError below is gated by the same 0x31 mask.
                emailError = null
            }
            if (dirtyFlags and 0x32L != 0L) {
                val viewModelEmail: LiveData<*>? = if (viewModel != null) viewModel.email else null
                updateLiveDataRegistration(1, viewModelEmail)
                if (viewModelEmail != null) {
                    emailValue = viewModelEmail.getValue() as String?
                } else {
                    emailValue = null
                }
            } else {
                emailValue = null
            }
            if (dirtyFlags and 0x34L != 0L) {
                val viewModelPasswordError: LiveData<*>? = if (viewModel != null) viewModel.passwordError else null
                updateLiveDataRegistration(2, viewModelPasswordError)
                if (viewModelPasswordError != null) {
                    passwordError = viewModelPasswordError.getValue() as Int?
                } else {
                    passwordError = null
                }
            } else {
                passwordError = null
            }
            if (dirtyFlags and 0x38L != 0L) {
                val viewModelPassword: LiveData<*>? = if (viewModel != null) viewModel.password else null
                updateLiveDataRegistration(3, viewModelPassword)
                if (viewModelPassword != null) {
                    passwordValue = viewModelPassword.getValue() as String?
                } else {
                    passwordValue = null
                }
            } else {
                passwordValue = null
            }
        } else {
            passwordValue = null
            emailError = null
            emailValue = null
            passwordError = null
        }
        // Hands setError a null error when there is no view model or the LiveData holds null.
        if (dirtyFlags and 0x31L != 0L) {
            setError(this.loginEmailContainer, emailError)
        }
        // Attaches click listeners and text watchers only on a full rebind; the listener objects
        // are fixed at construction.
        if (dirtyFlags and 0x20L != 0L) {
            this.loginForgotPassword.setOnClickListener(mCallback32)
            this.loginSingUp.setOnClickListener(mCallback33)
            this.mboundView1.setOnClickListener(mCallback31)
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, mboundView5androidTextAttrChanged)
            this.mboundView8.setOnClickListener(mCallback34)
        }
        if (dirtyFlags and 0x34L != 0L) {
            setError(this.loginPasswordContainer, passwordError)
        }
        // Writes the email value only when the email or view model bits are set, leaving the field
        // untouched on unrelated changes.
        if (dirtyFlags and 0x32L != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, emailValue)
        }
        if (dirtyFlags and 0x38L != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, passwordValue)
        }
    }

    // callback impls
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // Mapping: 1 is the image in slot 1 (pop), 2 is forgot password, 3 is sign up, and 4 is
        // the button that calls loginUser. The view model is read once into a local and the click
        // is ignored when it is null.
        when (sourceId) {
            1 -> {
                // localize variables for thread safety
                val viewModel: LoginViewModel? = mViewModel
                if (viewModel != null) {
                    viewModel.navigateTo(ActionOnlyNavDirections(R.id.action_loginFragment_pop))
                }
            }
            2 -> {
                // localize variables for thread safety
                val viewModel: LoginViewModel? = mViewModel
                if (viewModel != null) {
                    viewModel.navigateTo(ActionOnlyNavDirections(R.id.action_loginFragment_to_forgotPasswordFragment))
                }
            }
            3 -> {
                // localize variables for thread safety
                val viewModel: LoginViewModel? = mViewModel
                if (viewModel != null) {
                    viewModel.navigateTo(ActionOnlyNavDirections(R.id.action_loginFragment_to_registerFragment))
                }
            }
            4 -> {
                // localize variables for thread safety
                val viewModel: LoginViewModel? = mViewModel
                if (viewModel != null) {
                    viewModel.loginUser()
                }
            }
        }
    }

    // Inverse Binding Event Handlers
    val mboundView3androidTextAttrChanged: InverseBindingListener

    val mboundView5androidTextAttrChanged: InverseBindingListener

    /**
     * Accepts only BR.viewModel and returns false so callers know any other id was not handled.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId == BR.viewModel) {
            setViewModel(variable as LoginViewModel?)
            return true
        }
        return false
    }

    /**
     * Stores the view model, then sets 0x10 so the next pass swaps every observer onto its
     * LiveData and refreshes all fields.
     */
    override fun setViewModel(viewModel: LoginViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    companion object {
        /**
         * View ids without binding expressions and their fixed slots 9 to 11 in the mapBindings
         * array, which the constructor passes to the base class.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.login_logo, 9)
            sViewsWithIds.put(R.id.login_title, 10)
            sViewsWithIds.put(R.id.login_description, 11)
        }
    }
}
