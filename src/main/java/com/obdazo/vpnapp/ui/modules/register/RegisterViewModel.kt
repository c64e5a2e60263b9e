/*
 * Drives the registration form. Name, email and password LiveData hold the entered text, and each
 * paired error LiveData resets whenever its field changes. registerUser trims the inputs and calls
 * the account service. A failure goes to processError, while success logs a sign-up event and
 * navigates to check-email flagged as coming from registration.
 */
package com.obdazo.vpnapp.ui.modules.register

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
class RegisterViewModel @Inject constructor(
    private val accountRepository: AccountRepository
) : BaseViewModel() {
    val name = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val _nameError = MediatorLiveData<Int?>()
    val nameError: LiveData<Int?> get() = _nameError
    val _emailError = MediatorLiveData<Int?>()
    val emailError: LiveData<Int?> get() = _emailError
    val _passwordError = MediatorLiveData<Int?>()
    val passwordError: LiveData<Int?> get() = _passwordError

    /**
     * Any edit to a field sets its error to null, so a shown error clears as soon as the user
     * types.
     */
    init {
        _nameError.addSource(name) {
            _nameError.value = null
        }
        _emailError.addSource(email) {
            _emailError.value = null
        }
        _passwordError.addSource(password) {
            _passwordError.value = null
        }
    }

    fun registerUser() {
        viewModelScope.launch {
            _loading.value = true
            val result = runCatching {
                // An unset field leaves its value null, so the !! throws inside runCatching and
                // the error reaches processError instead of crashing.
                val fullName: String = name.value!!.trim()
                val emailStr: String = email.value!!.trim()
                val passwordStr = password.value!!.trim()
                accountRepository.accountService.register(fullName, passwordStr, emailStr)
                Unit
            }
            result.exceptionOrNull()?.let { processError(it) }
            result.onSuccess {
                logEvent("af_sing_up")
                navigateTo(RegisterFragmentDirections.actionRegisterFragmentToCheckEmailFragment(true))
            }
            _loading.value = false
        }
    }
}
