/*
 * Application class that runs one-time process setup in onCreate. In order, it creates the two
 * notification channels, binds the VPN status service, plants the logging tree, applies the stored
 * dark-mode choice, and configures the purchases and AppsFlyer SDKs. The helpers it uses arrive as
 * Hilt-injected lateinit fields. Coil gets the same injected ImageLoader through newImageLoader,
 * so image loading across the app shares that one instance.
 */
package com.obdazo.vpnapp

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.appcompat.app.AppCompatDelegate

import coil.ImageLoader
import coil.ImageLoaderFactory

import com.appsflyer.AppsFlyerLib
import com.obdazo.smartdnsproxyvpn.R
import com.obdazo.vpnapp.data.repositories.PreferencesRepository
import com.obdazo.vpnapp.service.notifications.NotificationHelper
import com.obdazo.vpnapp.service.vpn.VpnManager
import com.obdazo.vpnapp.service.vpn.status.OpenVpnStatusService
import com.obdazo.vpnapp.util.ActivityLifecycleLogger
import com.obdazo.vpnapp.util.AppInfo
import com.obdazo.vpnapp.util.CrashlyticsTree
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration

import dagger.hilt.android.HiltAndroidApp

import javax.inject.Inject

import timber.log.Timber

@HiltAndroidApp
class ObdazoVpnApplication : Hilt_ObdazoVpnApplication(), ImageLoaderFactory {
    @Inject
    lateinit var vpnManager: VpnManager
    @Inject
    lateinit var preferencesRepository: PreferencesRepository
    @Inject
    lateinit var notificationHelper: NotificationHelper
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appInfo: AppInfo

    override fun onCreate() {
        // Keep this first: the Hilt base class injects the lateinit fields here, and any field
        // read before this call would throw UninitializedPropertyAccessException.
        super.onCreate()
        // Create notification channels
        notificationHelper.run {
            // Notification channels exist only from API 26 (O) on, so older releases skip this
            // block and create no channels.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The statistics channel gets minimum importance, and the status channel below
                // gets low importance. Neither makes sound, lights or vibration.
                val statisticsChannel = NotificationChannel(
                    "statistics_channel_id",
                    context.getString(R.string.notification_statistics_channel_name),
                    NotificationManager.IMPORTANCE_MIN
                )
                statisticsChannel.description =
                    context.getString(R.string.notification_statistics_channel_description)
                statisticsChannel.enableLights(false)
                statisticsChannel.enableVibration(false)
                // Because of the safe call, a null notificationManager skips channel creation
                // without raising an error.
                notificationManager?.createNotificationChannel(statisticsChannel)

                val statusChannel = NotificationChannel(
                    "status_channel_id",
                    context.getString(R.string.notification_status_channel_name),
                    NotificationManager.IMPORTANCE_LOW
                )
                statusChannel.description =
                    context.getString(R.string.notification_status_channel_description)
                statusChannel.enableLights(false)
                statusChannel.enableVibration(false)
                notificationManager?.createNotificationChannel(statusChannel)
            }
        }
        // Initialize VPN Manager
        vpnManager.run {
            // BIND_AUTO_CREATE starts OpenVpnStatusService if it is not already running. Results
            // come back through vpnStatusServiceConnection once the bind completes.
            context.bindService(
                Intent(context, OpenVpnStatusService::class.java),
                vpnStatusServiceConnection,
                Context.BIND_AUTO_CREATE
            )
            clearConnectionPool()
        }
        // Plant the Crashlytics logging tree
        val tree = CrashlyticsTree()
        // Timber sends logs only to trees already planted, so log calls made earlier in onCreate
        // do not reach this tree.
        Timber.plant(tree)
        // Register Activity Lifecycle Logger
        registerActivityLifecycleCallbacks(ActivityLifecycleLogger())
        // Set night mode from the stored preference
        AppCompatDelegate.setDefaultNightMode(
            if (preferencesRepository.isDarkModeEnabled()) {
                AppCompatDelegate.MODE_NIGHT_YES
            } else {
                AppCompatDelegate.MODE_NIGHT_NO
            }
        )
        // Revenue Cat initialization
        // Read once at startup, so changing the stored user name later does not update this
        // configuration.
        val appUserId = preferencesRepository.getVpnUserName()
        // The stored VPN user name becomes the purchases app user ID.
        val purchasesConfiguration = PurchasesConfiguration.Builder(applicationContext, applicationContext.getString(R.string.billing_api_key))
            .appUserID(appUserId)
            .build()
        // Set before configure so the setup call itself does not emit debug logs.
        Purchases.debugLogsEnabled = false
        Purchases.configure(purchasesConfiguration)

        // AppsFlyer initialization
        AppsFlyerLib.getInstance().init(
            getString(R.string.appsflyer_id),
            null,
            this
        )
        // init passed a null conversion listener, so no attribution callbacks are delivered. start
        // begins tracking with this application as context.
        AppsFlyerLib.getInstance().start(this)
    }

    /**
     * Coil calls this when it needs its singleton loader. Returning the injected instance keeps
     * one configured loader for the whole app.
     */
    override fun newImageLoader(): ImageLoader {
        return imageLoader
    }
}
