package com.obdazo.vpnapp.data.api.converters

import com.opencsv.bean.AbstractBeanField

class VpnServerConverter : AbstractBeanField<String, List<String>>() {
    // Splits on ';' followed by at most one whitespace character
    override fun convert(value: String?): Any {
        // A null cell becomes an empty list; "a; b;c" gives [a, b, c].
        return value?.split(Regex(";\\s?")) ?: emptyList<String>()
    }
}
