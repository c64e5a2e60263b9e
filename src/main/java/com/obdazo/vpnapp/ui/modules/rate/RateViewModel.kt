/*
 * Backs the rating screen. Construction requires a VpnServer in the saved navigation state. The
 * model keeps a star rating, a comment and a count of the comment's remaining characters. Submit
 * sends a rating event through the repository inside viewModelScope, logs any failure, and moves
 * on to the success screen either way.
 */
package com.obdazo.vpnapp.ui.modules.rate

import android.os.Parcelable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections

import com.obdazo.smartdnsproxyvpn.R
import com.obdazo.vpnapp.data.api.model.VpnServer
import com.obdazo.vpnapp.data.repositories.StatrafRepository
import com.obdazo.vpnapp.ui.base.BaseViewModel

import java.io.Serializable

import kotlinx.coroutines.launch

import timber.log.Timber
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RateViewModel @Inject constructor(
    val statrafRepository: StatrafRepository,
    stateHandle: SavedStateHandle
) : BaseViewModel() {

    val server: VpnServer

    /**
     * Throws before any field is set when the key is missing, so the view model is not created
     * without a server.
     */
    init {
        if (!stateHandle.contains("vpnServer")) {
            throw IllegalArgumentException("Required argument \"vpnServer\" is missing and does not have an android:defaultValue")
        }
        // Navigation arguments of a custom type must be parcelable or serializable
        if (!Parcelable::class.java.isAssignableFrom(VpnServer::class.java) && !Serializable::class.java.isAssignableFrom(VpnServer::class.java)) {
            throw UnsupportedOperationException(VpnServer::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        val vpnServer = stateHandle.get<VpnServer>("vpnServer")
            ?: throw IllegalArgumentException("Argument \"vpnServer\" is marked as non-null but was passed a null value")
        server = RateFragmentArgs(vpnServer).vpnServer
    }

    /**
     * Starts at 5, so submitting without touching the rating sends 5.
     */
    private val _rating = MutableLiveData(5)
    val rating: LiveData<Int> = _rating
    val comment = MutableLiveData("")
    // Remaining characters of the 160-character comment
    val commentCharLeft = Transformations.map(comment) { 160 - it.length }

    fun setRating(value: Int) {
        _rating.value = value
    }

    fun submit() {
        // The rating is read when submit is called, before the coroutine starts.
        _rating.value.let { rate ->
            viewModelScope.launch {
                _loading.value = true
                try {
                    // Any Exception from building or sending the event is only logged, so a failed
                    // send does not block navigation.
                    statrafRepository.statrafService.sendEvent(statrafRepository.createEvent("rate", "rating", server, rate, comment.value))
                } catch (e: Exception) {
                    Timber.e(e)
                }
                // Reached after a successful send or a logged failure. Loading is cleared only
                // after navigation is requested.
                navigateTo(ActionOnlyNavDirections(R.id.action_rateFragment_to_rateSuccessFragment))
                _loading.value = false
            }
        }
    }
}
