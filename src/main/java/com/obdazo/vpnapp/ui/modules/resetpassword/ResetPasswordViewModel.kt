/*
 * Holds the reset-password form and submits it: resetPassword sends the navigation token and
 * trimmed passwords to the repository, reports any failure through processError, and navigates to
 * login on success.
 */
package com.obdazo.vpnapp.ui.modules.resetpassword

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.obdazo.vpnapp.data.repositories.AccountRepository
import com.obdazo.vpnapp.ui.base.BaseViewModel

import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ResetPasswordViewModel @Inject constructor(
    private val accountRepository: AccountRepository,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    private val token = ResetPasswordFragmentArgs.fromSavedStateHandle(savedStateHandle).token

    val repeatPassword = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val _repeatPasswordError = MediatorLiveData<Int?>()
    val _passwordError = MediatorLiveData<Int?>()

    init {
        // Any edit to the repeat password clears its error, so a shown message disappears once the
        // user types.
        _repeatPasswordError.addSource(repeatPassword) { _repeatPasswordError.value = null }
        _passwordError.addSource(password) { _passwordError.value = null }
    }

    fun resetPassword() {
        viewModelScope.launch {
            _loading.value = true
            val result = kotlin.runCatching {
                // !! throws if a field was never set; runCatching routes that to processError like
                // a repository failure.
                accountRepository.resetPassword(token, password.value!!.trim(), repeatPassword.value!!.trim())
            }
            result.exceptionOrNull()?.let { err -> processError(err) }
            if (result.isSuccess)
                navigateTo(
                    ResetPasswordFragmentDirections.actionResetPasswordFragmentToLoginFragment()
                )
            // Reached on both outcomes, so loading is cleared after a failure as well as a
            // success.
            _loading.value = false
        }
    }
}
