/*
 * Keeps the forgot-password screen and a ForgotPasswordViewModel in step. Changes to the view
 * model's email and emailError LiveData, a new view model or a full invalidation each OR a bit
 * into mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and
 * pushes only the affected values into the views. Text typed into the email field flows back into
 * viewModel.email through an inverse-binding listener, while two click callbacks route the back
 * image and the submit button to the view model. After construction, mDirtyFlags is only read or
 * changed inside synchronized(this).
 */
package com.obdazo.vpnapp.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.navigation.ActionOnlyNavDirections

import com.obdazo.smartdnsproxyvpn.BR
import com.obdazo.smartdnsproxyvpn.R
import com.obdazo.vpnapp.generated.callback.OnClickListener
import com.obdazo.vpnapp.ui.adapters.setError
import com.obdazo.vpnapp.ui.modules.forgotpassword.ForgotPasswordViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText

/**
 * Binds the forgot-password layout to a ForgotPasswordViewModel. The 2 passed up is the number of
 * observed LiveData slots (email = 0, emailError = 1). The bindings indices follow sViewsWithIds
 * and the layout's bound views.
 */
class FragmentForgotPasswordBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<out Any?>) :
        FragmentForgotPasswordBinding(bindingComponent, root, 2
, bindings[7] as android.widget.TextView
, bindings[2] as com.google.android.material.textfield.TextInputLayout
, bindings[5] as android.widget.ImageView
, bindings[6] as android.widget.TextView
), OnClickListener.Listener {

    /**
     * mapBindings walks the root's view tree into 8 slots, using sViewsWithIds for views that only
     * have ids, and the private constructor then casts those slots, so every index must match the
     * layout or a cast throws.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds))

    /**
     * Runs when the email field's text changes: it reads the field's current text and writes it
     * into viewModel.email, and does nothing if the view model or its email LiveData is null.
     */
    val mboundView3androidTextAttrChanged: androidx.databinding.InverseBindingListener = object : androidx.databinding.InverseBindingListener {
        override fun onChange() {
            // Inverse of viewModel.email
            val callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3)
            val viewModel = mViewModel
            val viewModelEmail = viewModel?.email

            if (viewModel != null) {
                if (viewModelEmail != null) {
                    // This write reaches the observer in slot 0, so onFieldChange marks 0x1 and
                    // the next pass sets the same text back through setText.
                    viewModelEmail.setValue(callbackArg_0)
                }
            }
        }
    }

    /**
     * Starting at -1 sets every bit; the invalidateAll call in init then replaces it with 0x8.
     */
    var mDirtyFlags = -1L

    val mboundView1: ImageView
    val mboundView3: TextInputEditText
    val mboundView4: MaterialButton
    val mCallback54: View.OnClickListener
    val mCallback53: View.OnClickListener

    /**
     * Clears the tags on the bound views, stores this binding on the root under R.id.dataBinding,
     * creates the two click callbacks and schedules the first full bind.
     */
    init {
        this.forgotPasswordEmailContainer.tag = null;
(bindings[0] as android.widget.ScrollView).tag = null;
this.mboundView1 = bindings[1] as android.widget.ImageView
this.mboundView1.tag = null;
this.mboundView3 = bindings[3] as com.google.android.material.textfield.TextInputEditText
this.mboundView3.tag = null;
this.mboundView4 = bindings[4] as com.google.android.material.button.MaterialButton
this.mboundView4.tag = null;
root.setTag(R.id.dataBinding, this);
        // Id 2 belongs to the submit button and id 1 to the back image; both ids must match the
        // branches of _internalCallbackOnClick.
        mCallback54 = OnClickListener(this, 2)
mCallback53 = OnClickListener(this, 1)
invalidateAll();

    }

    override fun invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 alone still selects every block of
                // executeBindings, because it lies inside the 0xf, 0xd and 0xe masks.
                mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Uses the same lock that executeBindings holds while it clears the flags.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        // Only BR.viewModel is accepted. Any other id returns false, and a value of another type
        // throws at the cast.
        if (variableId == BR.viewModel) {
            setViewModel(variable as ForgotPasswordViewModel?)
            return true
        }
        return false
    }

    override fun setViewModel(viewModel: ForgotPasswordViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            // 0x4 lies in both the 0xd and 0xe masks, so the next pass re-registers both LiveData
            // slots against the new view model, or against null.
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // Maps observed slot 0 (email) or 1 (emailError) to its dirty bit. Unknown slots return
        // false and leave the flags untouched.
        val flag = when (localFieldId) {
            0 -> 0x1L
            1 -> 0x2L
            else -> return false
        }
        // fieldId 0 means the whole value changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or flag
            }
            return true
        }
        return false
    }

    /**
     * executeBindings runs the data binding.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        // The snapshot and the reset happen together under the lock, so a change that arrives
        // during this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = mViewModel
        var viewModelEmailValue: String? = null
        var viewModelEmailErrorValue: Int? = null
        // Example: after invalidateAll the flags are 0x8, and both 0x8 and 0xd and 0x8 and 0xe are
        // non-zero, so both values are read. A lone email change, 0x1, hits 0xd but not 0xe, so
        // emailError is neither re-read nor passed to setError.
        if ((dirtyFlags and 0xfL) != 0L) {
            if ((dirtyFlags and 0xdL) != 0L) {
                val viewModelEmail = viewModel?.email
                updateLiveDataRegistration(0, viewModelEmail)
                viewModelEmailValue = viewModelEmail?.value
            }
            if ((dirtyFlags and 0xeL) != 0L) {
                val viewModelEmailError = viewModel?.emailError
                updateLiveDataRegistration(1, viewModelEmailError)
                viewModelEmailErrorValue = viewModelEmailError?.value
            }
        }

        if ((dirtyFlags and 0xeL) != 0L) {
            setError(this.forgotPasswordEmailContainer, viewModelEmailErrorValue);
        }
        // Listeners are attached only on a full invalidation. They look up mViewModel at click
        // time, so setViewModel does not need to attach them again.
        if ((dirtyFlags and 0x8L) != 0L) {
            this.mboundView1.setOnClickListener(mCallback53);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback54);
        }
        if ((dirtyFlags and 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelEmailValue);
        }
    }

    /**
     * Receives both OnClickListener callbacks, with sourceId taken from the id given in init. Any
     * click before a view model is set is ignored.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: android.view.View): Unit  {
        when(sourceId) {
            1 -> {
                val viewModel = mViewModel

                if (viewModel != null) {
                    viewModel.navigateTo(ActionOnlyNavDirections(R.id.action_forgotPasswordFragment_pop));
                }
            }
            2 -> {
                val viewModel = mViewModel
                // Reads email at click time. Because the inverse listener copies each edit into
                // email, this includes text typed since the last bind.
                val viewModelEmailGetValue = viewModel?.email?.getValue()
                val viewModelEmailGetValueIsBlank = viewModelEmailGetValue.isNullOrBlank()

                if (viewModel != null) {
                    // A null or blank email sets the required-field error, which the 0xe branch
                    // passes to setError; only a filled-in email starts the password reset.
                    if (viewModelEmailGetValueIsBlank) {
                        viewModel._emailError.setValue(R.string.error_field_require);
                    } else {
                        viewModel.resetPassword()
                    }
                }
            }
        }
    }

    // flag mapping
        // flag 0 (0x1L): viewModel.email
        // flag 1 (0x2L): viewModel.emailError
        // flag 2 (0x4L): viewModel
        // flag 3 (0x8L): null
    public companion object {
        /**
         * Views with ids but no expressions get slots 5–7 so the base class can receive them from
         * bindings.
         */
        val sViewsWithIds : SparseIntArray? = SparseIntArray().apply {
            // Keys are view ids and values are the slot indices read by the superclass call: slot
            // 5 is cast to ImageView, and slots 6 and 7 to TextView.
            put(R.id.forgot_password_logo, 5)
            put(R.id.forgot_password_title, 6)
            put(R.id.forgot_password_description, 7)
        }
    }
}
