/*
 * Empty Hilt view model. MainActivity observes its inherited navCommand.
 */
package com.obdazo.vpnapp.ui.modules

import com.obdazo.vpnapp.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor() : BaseViewModel() {
}
