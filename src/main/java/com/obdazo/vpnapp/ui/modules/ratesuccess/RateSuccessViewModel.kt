/*
 * Adds nothing to BaseViewModel, and Hilt builds it with no injected dependencies.
 */
package com.obdazo.vpnapp.ui.modules.ratesuccess

import com.obdazo.vpnapp.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RateSuccessViewModel @Inject constructor() : BaseViewModel()
