package com.obdazo.vpnapp.util

import android.content.Context
import android.net.VpnService
import android.provider.Settings

/**
 * Facts about the installed app and the device it runs on, for request headers and statistics.
 */
class AppInfo(private val context: Context) {

    /**
     * The build flavor: the last part of the application id, e.g. "smartdnsproxyvpn".
     */
    val appFlavor: String = context.packageName.substringAfterLast('.')

    val versionName: String
        get() = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()

    val deviceId: String
        get() = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    /**
     * Screen size in pixels, as "1080x1920".
     */
    val screenResolution: String
        get() = context.resources.displayMetrics.run { "${widthPixels}x$heightPixels" }

    /**
     * Screen size in density-independent pixels, as "360x640".
     */
    val screenViewport: String
        get() = context.resources.configuration.run { "${screenWidthDp}x$screenHeightDp" }

    /**
     * True once the user has let this app set up VPN connections.
     */
    fun isVpnPermissionGranted(): Boolean = VpnService.prepare(context) == null
}

/**
 * The code name that the app's servers know a flavor by, sent as the whole User-Agent; null for a
 * build without a flavor.
 */
fun String.toAppCodeName(): String? = takeIf { it.isNotBlank() }
