package com.obdazo.vpnapp.util

/**
 * The ABI this process runs as, which picks the OpenVPN binary extracted from the assets on
 * devices before API 28.
 */
object NativeUtils {
    @JvmStatic
    fun getCurrentNativeABI(): String = when (val arch = System.getProperty("os.arch").orEmpty()) {
        "aarch64", "arm64" -> "arm64-v8a"
        "x86_64", "amd64" -> "x86_64"
        "x86", "i386", "i486", "i586", "i686" -> "x86"
        // armv7l, and armv8l for a 32-bit process on a 64-bit kernel
        else -> if (arch.startsWith("arm")) "armeabi-v7a" else arch
    }
}
