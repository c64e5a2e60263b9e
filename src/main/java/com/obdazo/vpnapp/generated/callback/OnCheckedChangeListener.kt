package com.obdazo.vpnapp.generated.callback

import android.widget.CompoundButton

import androidx.core.content.edit

import com.obdazo.vpnapp.databinding.FragmentSettingsBindingImpl

class OnCheckedChangeListener(private val mListener: Listener?, sourceId: Int) : CompoundButton.OnCheckedChangeListener {
    interface Listener

    /**
     * The listener must be a FragmentSettingsBindingImpl, or the cast throws; a null view model is
     * skipped.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Stores the auto-reconnect choice when it differs from the saved one
        (mListener as FragmentSettingsBindingImpl).mViewModel?.apply {
            // The live value is set even when the stored preference already matches.
            _autoReconnect.value = isChecked
            preferencesRepository.apply {
                if (isAutoReconnect() != isChecked) {
                    sharedPreferences.edit {
                        putBoolean("is_auto_reconnect", isChecked)
                    }
                }
            }
        }
    }
}
