/*
 * Loads the FAQ list when the view model is created and exposes it as expandable items, all
 * starting collapsed.
 */
package com.obdazo.vpnapp.ui.modules.faq

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obdazo.vpnapp.data.repositories.FaqRepository
import com.obdazo.vpnapp.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class FaqViewModel
  @Inject
  constructor(
    private val faqRepository: FaqRepository,
  ) : BaseViewModel() {
    private val _items = MutableLiveData<List<FaqItem>>()
    val items: LiveData<List<FaqItem>> = _items

    // Runs only once per view model instance.
    init {
      viewModelScope.launch {
        _loading.value = true
        // Errors from the fetch go to processError, and the loading flag is reset afterwards on
        // success and failure alike.
        runCatching { faqRepository.faqServices.getFaqs() }
          .onFailure { processError(it) }
          .also { result ->
            // On failure the list is cleared (set to null)
            _items.value = result.getOrNull()?.map { FaqItem(it, false) }
            _loading.value = false
          }
      }
    }
  }
