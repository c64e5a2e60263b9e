/*
 * Backs the login form, with email and password as LiveData the layout writes into. loginUser
 * rejects blank fields, then calls AccountRepository.login in viewModelScope. On success it logs
 * an event and navigates home; on failure processError turns bad credentials into a password
 * error. Errors are string resource ids, and any edit to a field clears its error through the
 * sources added in init.
 */
package com.obdazo.vpnapp.ui.modules.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obdazo.smartdnsproxyvpn.R
import com.obdazo.vpnapp.MainNavGraphDirections
import com.obdazo.vpnapp.data.api.exceptions.UnauthorisedException
import com.obdazo.vpnapp.data.repositories.AccountRepository
import com.obdazo.vpnapp.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val accountRepository: AccountRepository
) : BaseViewModel() {

    val email = MutableLiveData<String>()
    val password = MutableLiveData<String>()

    // Email
    private val _emailError = MediatorLiveData<Int?>()
    val emailError: LiveData<Int?> get() = _emailError

    // Password
    private val _passwordError = MediatorLiveData<Int?>()
    val passwordError: LiveData<Int?> get() = _passwordError

    init {
        _emailError.addSource(email) { _emailError.value = null }
        _passwordError.addSource(password) { _passwordError.value = null }
    }

    fun loginUser() {
        var isInputValid = true
        // Both fields are checked before returning, so each blank field shows its own error at
        // once.
        if (email.value.isNullOrBlank()) {
            isInputValid = false
            _emailError.value = R.string.error_field_require
        }
        if (password.value.isNullOrBlank()) {
            isInputValid = false
            _passwordError.value = R.string.error_field_require
        }
        if (!isInputValid) {
            return
        }
        viewModelScope.launch {
            _loading.value = true
            runCatching {
                // The values are non-null here because the blank checks returned early otherwise.
                // Trimming applies only to the request, not to the stored fields.
                accountRepository.login(
                    email = email.value!!.trim(),
                    password = password.value!!.trim()
                )
            }.onFailure {
                processError(it)
            }.onSuccess {
                logEvent("af_login")
                navigateTo(MainNavGraphDirections.actionGlobalHomeFragment(true))
            }
            // Reached after either outcome, since runCatching keeps the exception from ending the
            // coroutine.
            _loading.value = false
        }
    }

    override fun processError(e: Throwable) {
        when (e) {
            is UnauthorisedException -> {
                _passwordError.value = R.string.error_invalid_credentials
            }
            else -> {
                super.processError(e)
            }
        }
    }

}
