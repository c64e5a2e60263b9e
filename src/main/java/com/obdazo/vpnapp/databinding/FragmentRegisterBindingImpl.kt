/*
 * Binds a registration screen's three text fields, their error containers and three clickable
 * views to a RegisterViewModel in both directions. Values flow from the view model's LiveData into
 * the fields and error containers in executeBindings, and typed text flows back through the three
 * InverseBindingListener objects. Each change is recorded as a bit in mDirtyFlags under a lock:
 * onFieldChange and setViewModel set bits, and executeBindings snapshots and clears them, then
 * updates only the views whose bits are set. Clicks arrive in _internalCallbackOnClick by source
 * id, and the submit branch checks the fields before it starts registration.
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
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections

import com.obdazo.smartdnsproxyvpn.BR
import com.obdazo.smartdnsproxyvpn.R
import com.obdazo.vpnapp.generated.callback.OnClickListener
import com.obdazo.vpnapp.ui.adapters.setError
import com.obdazo.vpnapp.ui.modules.register.RegisterViewModel

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import kotlinx.coroutines.launch

/**
 * The 6 passed up is the number of observable slots, numbered 0 to 5 in onFieldChange and
 * updateLiveDataRegistration. Each bindings index cast here must match the position that
 * mapBindings gives that view, or inflation fails with a ClassCastException.
 */
class FragmentRegisterBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : FragmentRegisterBinding(bindingComponent, root, 6
        , bindings[12] as TextView
        , bindings[4] as TextInputLayout
        , bindings[8] as TextView
        , bindings[10] as ImageView
        , bindings[6] as TextInputLayout
        , bindings[11] as TextView
        , bindings[2] as TextInputLayout
), OnClickListener.Listener {

    /**
     * mapBindings collects 13 views from the inflated tree into an array. Tagged views take their
     * tag's index, and the three ids in sViewsWithIds are placed at 10, 11 and 12.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds))

    /**
     * Runs when the name field's text changes and copies the text into viewModel.name. It does
     * nothing while no view model is set or while its name is null. The next two listeners do the
     * same for the email and password fields.
     */
    var mboundView3androidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val nameInputTextString = TextViewBindingAdapter.getTextString(mboundView3)
            val viewModel = mViewModel
            var viewModelName = viewModel?.name
            if (viewModelName != null) {
                viewModelName.setValue(nameInputTextString)
            }
        }
    }
    var mboundView5androidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val emailInputTextString = TextViewBindingAdapter.getTextString(mboundView5)
            val viewModel = mViewModel
            var viewModelEmail = viewModel?.email
            if (viewModelEmail != null) {
                viewModelEmail.setValue(emailInputTextString)
            }
        }
    }
    var mboundView7androidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val passwordInputTextString = TextViewBindingAdapter.getTextString(mboundView7)
            val viewModel = mViewModel
            var viewModelPassword = viewModel?.password
            if (viewModelPassword != null) {
                viewModelPassword.setValue(passwordInputTextString)
            }
        }
    }

    /**
     * Each bit marks pending work: 0x1 emailError, 0x2 nameError, 0x4 email, 0x8 passwordError,
     * 0x10 name, 0x20 password, 0x40 view model replaced, 0x80 full rebind. It starts at -1, with
     * every bit set, and invalidateAll in init then resets it to 0x80.
     */
    var mDirtyFlags: Long = -1L
    val mboundView1: ImageView
    val mboundView3: TextInputEditText
    val mboundView5: TextInputEditText
    val mboundView7: TextInputEditText
    val mboundView9: MaterialButton
    /**
     * These three listeners forward to _internalCallbackOnClick with source ids 2, 3 and 1. The
     * id, not the field name, decides which branch runs.
     */
    val mCallback47: View.OnClickListener
    val mCallback48: View.OnClickListener
    val mCallback46: View.OnClickListener

    init {
        (bindings[0] as ScrollView).setTag(null)
        this.mboundView1 = bindings[1] as ImageView
        this.mboundView1.setTag(null)
        this.mboundView3 = bindings[3] as TextInputEditText
        this.mboundView3.setTag(null)
        this.mboundView5 = bindings[5] as TextInputEditText
        this.mboundView5.setTag(null)
        this.mboundView7 = bindings[7] as TextInputEditText
        this.mboundView7.setTag(null)
        this.mboundView9 = bindings[9] as MaterialButton
        this.mboundView9.setTag(null)
        this.registerEmailContainer.setTag(null)
        this.registerLogin.setTag(null)
        this.registerPasswordContainer.setTag(null)
        this.registerUsernameContainer.setTag(null)
        // Storing the binding in the root's tag lets the library find this binding again from the
        // view.
        root.setTag(R.id.dataBinding, this)
        mCallback47 = OnClickListener(this, 2)
        mCallback48 = OnClickListener(this, 3)
        mCallback46 = OnClickListener(this, 1)
        // Schedules the first pass, which installs the listeners and reads every value.
        invalidateAll()
    }

    /**
     * Assigning 0x80 instead of OR-ing it in is enough because every mask in executeBindings
     * includes 0x80, so each view is refreshed.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80
        }
        requestRebind()
    }

    /**
     * Any bit still set means a rebind is due, including the 0x80 set at construction before the
     * first pass.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * viewModel is the only variable this layout declares. Any other id returns false and changes
     * nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.viewModel == variableId) {
            setViewModel(variable as RegisterViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(viewModel: RegisterViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            // Bit 0x40 is part of all six read masks, so a new view model makes executeBindings
            // re-read and re-register all six LiveData values. The text listeners sit under 0x80
            // and are not reinstalled, because they read mViewModel each time they fire.
            mDirtyFlags = mDirtyFlags or 0x40
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Called when an observed LiveData in slot localFieldId changes. The slots follow the order
     * that executeBindings uses in updateLiveDataRegistration. An unknown slot returns false, so
     * no rebind is requested.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelEmailError(`object`, fieldId)
            }
            1 -> {
                return onChangeViewModelNameError(`object`, fieldId)
            }
            2 -> {
                return onChangeViewModelEmail(`object`, fieldId)
            }
            3 -> {
                return onChangeViewModelPasswordError(`object`, fieldId)
            }
            4 -> {
                return onChangeViewModelName(`object`, fieldId)
            }
            5 -> {
                return onChangeViewModelPassword(`object`, fieldId)
            }
        }
        return false
    }

    /**
     * Sets bit 0x1 only for fieldId 0, and the true result tells the caller to schedule a rebind.
     * The five methods below follow the same pattern with bits 0x2 to 0x20.
     */
    private fun onChangeViewModelEmailError(viewModelEmailError: Any, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelNameError(viewModelNameError: Any, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelEmail(viewModelEmail: Any, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelPasswordError(viewModelPasswordError: Any, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelName(viewModelName: Any, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelPassword(viewModelPassword: Any, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20
            }
            return true
        }
        return false
    }

    /**
     * Reads each needed LiveData value first and writes to the views in a second phase. For
     * example, if only the email LiveData changed, dirtyFlags is 0x4. The 0xc4 tests pass, so
     * email is read and written to mboundView5, and every other block is skipped.
     */
    override fun executeBindings() {
        var viewModelEmailErrorGet: Int? = null
        var viewModelNameErrorGet: Int? = null
        var viewModelEmailGet: String? = null
        var viewModelPasswordErrorGet: Int? = null
        var viewModelNameGet: String? = null
        var viewModelPasswordGet: String? = null
        // The flags are copied and cleared under the lock before any value is read. A change that
        // arrives mid-pass therefore sets a fresh bit and causes another pass instead of being
        // lost.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val viewModel = this.mViewModel

        // 0xff covers all eight bits, so this block is skipped only when nothing is pending.
        if ((dirtyFlags and 0xffL) != 0L) {


            if ((dirtyFlags and 0xc1L) != 0L) {

                    // read viewModel.emailError
                    val viewModelEmailError = viewModel?.emailError
                    // Puts this LiveData in slot 0 so that its changes reach onFieldChange with
                    // localFieldId 0. With no view model, the slot is given null. If the LiveData
                    // holds null, viewModelEmailErrorGet stays null and setError receives null.
                    updateLiveDataRegistration(0, viewModelEmailError)
                    if (viewModelEmailError != null) {
                        viewModelEmailErrorGet = viewModelEmailError.getValue()
                    }
            }
            if ((dirtyFlags and 0xc2L) != 0L) {

                    // read viewModel.nameError
                    val viewModelNameError = viewModel?.nameError
                    updateLiveDataRegistration(1, viewModelNameError)
                    if (viewModelNameError != null) {
                        viewModelNameErrorGet = viewModelNameError.getValue()
                    }
            }
            if ((dirtyFlags and 0xc4L) != 0L) {

                    // read viewModel.email
                    val viewModelEmail = viewModel?.email
                    updateLiveDataRegistration(2, viewModelEmail)
                    if (viewModelEmail != null) {
                        viewModelEmailGet = viewModelEmail.getValue()
                    }
            }
            if ((dirtyFlags and 0xc8L) != 0L) {

                    // read viewModel.passwordError
                    val viewModelPasswordError = viewModel?.passwordError
                    updateLiveDataRegistration(3, viewModelPasswordError)
                    if (viewModelPasswordError != null) {
                        viewModelPasswordErrorGet = viewModelPasswordError.getValue()
                    }
            }
            if ((dirtyFlags and 0xd0L) != 0L) {

                    // read viewModel.name
                    val viewModelName = viewModel?.name
                    updateLiveDataRegistration(4, viewModelName)
                    if (viewModelName != null) {
                        viewModelNameGet = viewModelName.getValue()
                    }
            }
            if ((dirtyFlags and 0xe0L) != 0L) {

                    // read viewModel.password
                    val viewModelPassword = viewModel?.password
                    updateLiveDataRegistration(5, viewModelPassword)
                    if (viewModelPassword != null) {
                        viewModelPasswordGet = viewModelPassword.getValue()
                    }
            }
        }
        // Only invalidateAll sets bit 0x80, so the listeners are attached on the first pass and
        // after a full invalidation, not on every value change.
        if ((dirtyFlags and 0x80L) != 0L) {

            this.mboundView1.setOnClickListener(mCallback46)
            // The text watcher carries the inverse listener, which closes the two-way loop. Typing
            // updates viewModel.name, which sets 0x10 and writes the text back on the next pass.
            // TextViewBindingAdapter.setText skips that write when the text is unchanged.
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, mboundView5androidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, null, null, null, mboundView7androidTextAttrChanged)
            this.mboundView9.setOnClickListener(mCallback48)
            this.registerLogin.setOnClickListener(mCallback47)
        }
        if ((dirtyFlags and 0xd0L) != 0L) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelNameGet)
        }
        if ((dirtyFlags and 0xc4L) != 0L) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelEmailGet)
        }
        if ((dirtyFlags and 0xe0L) != 0L) {

            TextViewBindingAdapter.setText(this.mboundView7, viewModelPasswordGet)
        }
        if ((dirtyFlags and 0xc1L) != 0L) {

            // setError comes from the app's adapters and receives the Int? read from emailError.
            // What it shows for null is decided inside setError.
            setError(this.registerEmailContainer, viewModelEmailErrorGet)
        }
        if ((dirtyFlags and 0xc8L) != 0L) {

            setError(this.registerPasswordContainer, viewModelPasswordErrorGet)
        }
        if ((dirtyFlags and 0xc2L) != 0L) {

            setError(this.registerUsernameContainer, viewModelNameErrorGet)
        }
    }
    // callback impls
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        // sourceId 1 belongs to mboundView1 and pops this screen, 2 belongs to registerLogin and
        // navigates to the login screen, and 3 belongs to mboundView9 and validates the form. Each
        // branch does nothing while no view model is set.
        if(sourceId == 1) {
            // localize variables for thread safety
            val viewModel = this.mViewModel

            if(viewModel != null) {
                viewModel.navigateTo(ActionOnlyNavDirections(R.id.action_registerFragment_pop))
            }
        }
        else if(sourceId == 2) {
            // localize variables for thread safety
            val viewModel = this.mViewModel

            if(viewModel != null) {
                viewModel.navigateTo(ActionOnlyNavDirections(R.id.action_registerFragment_to_loginFragment))
            }
        }
        else if(sourceId == 3) {
            // localize variables for thread safety
            val viewModel = this.mViewModel

            if(viewModel != null) {
                // every empty field gets an error; registration starts only when all are filled
                var valid = true
                // isBlank treats whitespace as empty, so a name of "   " gets the required-field
                // error. All three checks run without stopping early, so two empty fields get two
                // errors from one click.
                val name = viewModel.name.getValue()
                if (name == null || name.isBlank()) {
                    viewModel._nameError.setValue(R.string.error_field_require)
                    valid = false
                }
                val email = viewModel.email.getValue()
                if (email == null || email.isBlank()) {
                    viewModel._emailError.setValue(R.string.error_field_require)
                    valid = false
                }
                val password = viewModel.password.getValue()
                if (password == null || password.isBlank()) {
                    viewModel._passwordError.setValue(R.string.error_field_require)
                    valid = false
                }

                if(valid) {
                    // registerUser runs in a coroutine in the view model's scope, so the click
                    // returns at once and the work is cancelled along with that scope.
                    viewModel.viewModelScope.launch { viewModel.registerUser() }
                }
            }
        }
    }
companion object {
/**
 * Maps ids of views that carry no binding tag to their slots in the bindings array. The primary
 * constructor casts slots 10, 11 and 12, which are filled from here.
 */
val sViewsWithIds = SparseIntArray()
init {
sViewsWithIds.put(R.id.register_logo,10)
sViewsWithIds.put(R.id.register_title,11)
sViewsWithIds.put(R.id.register_description,12)
}
}
}
