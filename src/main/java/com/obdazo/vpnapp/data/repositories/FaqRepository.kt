package com.obdazo.vpnapp.data.repositories

import com.obdazo.vpnapp.data.api.services.FaqServices

/**
 * The FAQ screen loads its questions through faqServices.
 */
class FaqRepository(val faqServices: FaqServices)
