/*
 * Fetches the privacy policy once, when the view model is created, into a LiveData the layout can
 * show. The loading flag is true while the request runs. A failure goes to processError and leaves
 * the text empty. A success stores the returned content.
 */
package com.obdazo.vpnapp.ui.modules.privacy

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obdazo.vpnapp.data.repositories.LegalsRepository
import com.obdazo.vpnapp.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class PrivacyViewModel @Inject constructor(
    private val legalsRepository: LegalsRepository
) : BaseViewModel() {

    /**
     * It starts empty so bound views have text before the request returns.
     */
    val _privacyPolicy = MutableLiveData<String>("")

    init{
        viewModelScope.launch {
            _loading.value = true
            kotlin.runCatching {
                legalsRepository.legalsService.getPrivacyPolicy()
            }.let {
                it.exceptionOrNull()?.let { exception ->
                    processError(exception)
                }
                it.onSuccess {
                    _privacyPolicy.value = it.content
                }
            }
            // runCatching catches the request's exceptions, so loading is cleared after either
            // outcome.
            _loading.value = false
        }
    }


}
