/*
 * Binds the login form's views to a LoginViewModel. Four LiveData values (email, email error,
 * password and password error) are pushed into the two text fields and the error state of their
 * TextInputLayout containers. Typed text flows back into the email and password LiveData, and four
 * click targets forward to navigation or login calls on the view model. Change notifications only
 * set bits in mDirtyFlags; executeBindings later reads and clears those bits and updates just the
 * views those bits cover. With no view model set, the fields are bound to null values and clicks
 * and typing do nothing.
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
 * Implements OnClickListener.Listener so the four shared OnClickListener instances can report each
 * click by source id to _internalCallbackOnClick.
 */
open class FragmentLoginBindingImpl : FragmentLoginBinding, OnClickListener.Listener {
    /**
     * Click listeners keyed by source id: mCallback24 is 1, mCallback25 is 2, mCallback26 is 3 and
     * mCallback27 is 4, as assigned in the constructor. The number in the field name is not the
     * id.
     */
    val mCallback27: View.OnClickListener
    val mCallback25: View.OnClickListener
    val mCallback26: View.OnClickListener
    val mCallback24: View.OnClickListener
    /**
     * Bit set of pending work, guarded by synchronized(this): 0x1 email error, 0x2 email, 0x4
     * password error, 0x8 password, 0x10 view model replaced, 0x20 full rebind including listener
     * wiring. It starts as all ones, then the constructor's invalidateAll narrows it to 0x20.
     */
    var mDirtyFlags: Long = -1L

    /**
     * Views held here in addition to those the base class exposes; the number is the view's slot
     * in the bindings array.
     */
    val mboundView1: ImageView

    val mboundView3: TextInputEditText

    val mboundView5: TextInputEditText

    val mboundView8: MaterialButton

    /**
     * mapBindings walks the layout under root into a 12-slot array. Tagged views land in their
     * tagged slot, and the ids in sViewsWithIds land in slots 9 to 11.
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
     * The 4 passed to super is the count of observed LiveData slots, which must match local ids 0
     * to 3 used by updateLiveDataRegistration and onFieldChange.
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
        // Runs when the email field's text changes and copies it into viewModel.email; nothing is
        // written when no view model is set. That write raises bit 0x2, and the next pass sets the
        // same text back, which TextViewBindingAdapter.setText skips when the text is unchanged.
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
        // Works like the email listener, but copies the password field into viewModel.password.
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
        // Clears the binding tags the layout carried so mapBindings could find these views.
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
        // Lets this binding be found again from the root view.
        root.setTag(R.id.dataBinding, this)
        // listeners
        mCallback27 = OnClickListener(this, 4)
        // Source ids 1 to 4 are the cases handled in _internalCallbackOnClick; executeBindings
        // decides which view gets which listener.
        mCallback25 = OnClickListener(this, 2)
        mCallback26 = OnClickListener(this, 3)
        mCallback24 = OnClickListener(this, 1)
        // Schedules the first full bind. Every field above must already be assigned, because the
        // rebind reads them.
        invalidateAll()
    }

    /**
     * True while any dirty bit is still waiting for executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    /**
     * Replaces the flags with 0x20 rather than ORing it in. Every mask in executeBindings includes
     * 0x20, so this re-reads all four LiveData values and rewires the listeners.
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
        // localFieldId is the slot given to updateLiveDataRegistration: 0 email error, 1 email, 2
        // password error, 3 password. It returns true when a rebind is needed; unknown slots
        // return false.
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
     * Marks bit 0x1 so the next executeBindings re-reads emailError; nonzero field ids are
     * ignored. The three methods below do the same for bits 0x2, 0x4 and 0x8.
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
     * Copies and clears the flags under the lock, so any change arriving during this pass sets
     * fresh bits for another pass instead of being lost.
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
        // 0x3f covers every defined bit; with none set, nothing is read.
        if (dirtyFlags and 0x3fL != 0L) {
            // Each mask is one field's own bit plus 0x10 and 0x20, so a new view model or a full
            // rebind refreshes every field. For example, an email edit sets only 0x2, which
            // matches 0x32 but not 0x31, 0x34 or 0x38. Only the email text is then re-read and
            // set.
            if (dirtyFlags and 0x31L != 0L) {
                val viewModelEmailError: LiveData<*>? = if (viewModel != null) viewModel.emailError else null
                // Moves the observer in slot 0 to the current view model's LiveData, or drops it
                // when that is null, so later changes arrive through onFieldChange.
                updateLiveDataRegistration(0, viewModelEmailError)
                if (viewModelEmailError != null) {
                    emailError = viewModelEmailError.getValue() as Int?
                } else {
                    emailError = null
                }
            } else {
                // This null is never applied, because the same mask gates the setError call below.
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
        // Passes null to setError when there is no view model or no value.
        if (dirtyFlags and 0x31L != 0L) {
            setError(this.loginEmailContainer, emailError)
        }
        // Listener wiring happens only on a full rebind, since the listener objects never change.
        if (dirtyFlags and 0x20L != 0L) {
            this.loginForgotPassword.setOnClickListener(mCallback25)
            this.loginSingUp.setOnClickListener(mCallback26)
            this.mboundView1.setOnClickListener(mCallback24)
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, mboundView5androidTextAttrChanged)
            this.mboundView8.setOnClickListener(mCallback27)
        }
        if (dirtyFlags and 0x34L != 0L) {
            setError(this.loginPasswordContainer, passwordError)
        }
        // Pushes the email value into the field only when it or the view model changed.
        if (dirtyFlags and 0x32L != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, emailValue)
        }
        if (dirtyFlags and 0x38L != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, passwordValue)
        }
    }

    // callback impls
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // sourceId comes from the OnClickListener built in the constructor: 1 is the image in slot
        // 1 (pop), 2 is forgot password, 3 is sign up, and 4 is the button that calls loginUser.
        // Clicks with no view model are dropped.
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
     * Generic setter keyed by BR ids. Only BR.viewModel is accepted; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId == BR.viewModel) {
            setViewModel(variable as LoginViewModel?)
            return true
        }
        return false
    }

    /**
     * Sets bit 0x10, which every field mask includes. The next pass then reads all four LiveData
     * values from the new view model and moves the observers onto them.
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
         * Maps views that have an id but no binding expression to fixed slots 9 to 11 of the
         * mapBindings array; the constructor hands those slots to the base class.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.login_logo, 9)
            sViewsWithIds.put(R.id.login_title, 10)
            sViewsWithIds.put(R.id.login_description, 11)
        }
    }
}
