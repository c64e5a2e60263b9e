package com.obdazo.vpnapp.ui.adapters

import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter

// A hidden view gives up its space.
@BindingAdapter("isVisible")
fun viewIsVisible(view: View, visible: Boolean) {
    view.isVisible = visible
}

// An invisible view keeps its space, so the views around it do not move.
@BindingAdapter("isInvisible")
fun viewIsInvisible(view: View, invisible: Boolean) {
    view.isInvisible = invisible
}
