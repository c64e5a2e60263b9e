/*
 * Four fixed constants, compared by identity and ordered as declared.
 */
package com.obdazo.vpnapp.ui.modules.country

enum class CountryFilter {
    ALL,
    SMART,
    CLASSIC,
    P2P,
}
