/*
 * Holds the email typed on the forgot-password screen, sends a reset request for it, and moves on
 * to the check-email screen when the request succeeds.
 */
package com.obdazo.vpnapp.ui.modules.forgotpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.obdazo.vpnapp.data.repositories.AccountRepository
import com.obdazo.vpnapp.ui.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class ForgotPasswordViewModel @Inject constructor(
    private val accountRepository: AccountRepository,
) : BaseViewModel() {

    val email = MutableLiveData<String>()
    val _emailError = MediatorLiveData<Int?>()
    val emailError: LiveData<Int?> get() = _emailError

    init {
        // Any change to the email clears the shown error, so a stale message goes away as soon as
        // the user edits.
        _emailError.addSource(email) { _emailError.value = null }
    }

    fun resetPassword() {
        viewModelScope.launch {
            _loading.value = true

            runCatching {
                // If no email was ever entered, !! throws inside runCatching, so the failure goes
                // to processError instead of crashing.
                val email = email.value!!.trim()
                accountRepository.accountService.forgotPassword(email)
            }.onFailure {
                processError(it)
            }.onSuccess {
                navigateTo(ForgotPasswordFragmentDirections.actionForgotPasswordFragmentToCheckEmailFragment(false))
            }

            // Runs after either outcome, so loading is cleared on success and failure alike.
            _loading.value = false
        }
    }
}
