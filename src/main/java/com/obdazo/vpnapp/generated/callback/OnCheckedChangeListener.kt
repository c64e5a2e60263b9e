/*
 * Adapts a CompoundButton check-change event into one call on the supplied Listener, tagged with
 * the sourceId fixed at construction; a null listener turns events into no-ops.
 */
package com.obdazo.vpnapp.generated.callback

import android.widget.CompoundButton

class OnCheckedChangeListener(private val mListener: Listener?, private val sourceId: Int) : CompoundButton.OnCheckedChangeListener {
    interface Listener {
        fun _internalCallbackOnCheckedChanged(sourceId: Int, callbackArg_0: CompoundButton, callbackArg_1: Boolean)
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        mListener?._internalCallbackOnCheckedChanged(sourceId, buttonView, isChecked)
    }
}
