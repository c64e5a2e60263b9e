package com.obdazo.vpnapp.data.repositories

import com.obdazo.vpnapp.data.api.services.LegalsService

/**
 * The privacy policy and terms screens load their texts through legalsService.
 */
class LegalsRepository(val legalsService: LegalsService)
