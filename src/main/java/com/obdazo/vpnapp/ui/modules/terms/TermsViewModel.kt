/*
 * Fetches the terms-of-use text once, when the view model is built, and exposes it as LiveData for
 * the bound layout.
 */
package com.obdazo.vpnapp.ui.modules.terms

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obdazo.vpnapp.data.repositories.LegalsRepository
import com.obdazo.vpnapp.ui.base.BaseViewModel
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TermsViewModel @Inject constructor(
    val legalsRepository: LegalsRepository
) : BaseViewModel() {


    val _terms: MutableLiveData<String> = MutableLiveData("")

    init {
        loadData()
    }

    private fun loadData() {
        viewModelScope.launch {
            _loading.value = true
            runCatching {
                legalsRepository.legalsService.getTermsOfUse()
            }.onFailure {
                // On failure, _terms keeps its earlier value, the empty string on first load.
                processError(it)
            }.onSuccess {
                _terms.value = it.content
            }
            // This line is reached after either outcome, because runCatching keeps a thrown
            // failure from skipping it.
            _loading.value = false
        }
    }

}
