/*
 * Converts dp to pixels by display density: 16dp at density 2.0 gives 32f.
 */
package com.obdazo.vpnapp.util

import android.content.Context
import android.util.TypedValue

/**
 * Without the rename, this extension and the plain function below would share one JVM signature.
 */
@JvmName("dpToPxOf")
fun Context.dpToPx(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

fun dpToPx(context: Context, dp: Float): Float = context.dpToPx(dp)
