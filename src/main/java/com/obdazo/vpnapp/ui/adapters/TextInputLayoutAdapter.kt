/*
 * Data-binding adapter that maps a nullable string resource to a TextInputLayout error, where null
 * clears it.
 */
package com.obdazo.vpnapp.ui.adapters

import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputLayout

@BindingAdapter("error")
fun setError(view: TextInputLayout, @StringRes res: Int?) {
    view.isErrorEnabled = (res != null)
    view.error = res?.let { view.context.getString(it) }
}
