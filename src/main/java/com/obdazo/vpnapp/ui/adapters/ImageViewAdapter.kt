/*
 * Data-binding adapter that lets layouts load an image from a URL string into an ImageView through
 * Coil.
 */
package com.obdazo.vpnapp.ui.adapters

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import coil.load
import coil.transition.Transition

@BindingAdapter("imageUrl")
fun ImageView.loadUrl(data: String?) {
    this.load(data) {
        allowHardware(false)
        transition(Transition.NONE)
    }
}
