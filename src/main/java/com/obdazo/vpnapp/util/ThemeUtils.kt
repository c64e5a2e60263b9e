/*
 * Resolves a colour theme attribute to an ARGB int, with a plain overload for callers without the
 * receiver.
 */
package com.obdazo.vpnapp.util

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

/**
 * The colour a theme attribute of this context's theme resolves to.
 */
@ColorInt
@JvmName("getThemeAttrColorOf")
fun Context.getThemeAttrColor(@AttrRes attr: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(attr, typedValue, true)
    // A nonzero resourceId means the attribute points at a colour resource, which ContextCompat
    // reads; otherwise data holds the literal colour.
    return if (typedValue.resourceId != 0) ContextCompat.getColor(this, typedValue.resourceId) else typedValue.data
}

@ColorInt
fun getThemeAttrColor(context: Context, @AttrRes attr: Int): Int = context.getThemeAttrColor(attr)
