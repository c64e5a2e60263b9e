// Stand-in: OpenVpnService imports this obfuscated Google Play services name for the byte counts of
// its statistics notification. No served library has a class of that name with that member, so this
// one does the formatting itself.
package com.google.android.gms.analytics

object zzd {
    private const val UNITS = "KMGTPE"

    /** A byte count as the notification shows it: "512 B", "1.5 KB", "3.2 MB" (base 1024). */
    @JvmStatic
    fun toHumanReadableVolumeUnitString(bytes: Long): String {
        if (bytes < 1024) return "$bytes B"
        var unit = 0
        var value = bytes.toDouble() / 1024
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024
            unit++
        }
        return "%.1f %cB".format(value, UNITS[unit])
    }
}
