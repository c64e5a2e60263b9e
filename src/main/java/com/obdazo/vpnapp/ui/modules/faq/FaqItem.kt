/*
 * Pairs one FAQ entry with whether its row is shown expanded.
 */
package com.obdazo.vpnapp.ui.modules.faq

import com.obdazo.vpnapp.data.api.model.Faq

data class FaqItem(val faq: Faq, val isExpanded: Boolean)
