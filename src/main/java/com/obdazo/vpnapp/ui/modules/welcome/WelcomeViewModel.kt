package com.obdazo.vpnapp.ui.modules.welcome

import com.obdazo.vpnapp.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The log-in and sign-up buttons navigate through the binding with the inherited navigateTo.
 */
@HiltViewModel
class WelcomeViewModel @Inject constructor() : BaseViewModel()
