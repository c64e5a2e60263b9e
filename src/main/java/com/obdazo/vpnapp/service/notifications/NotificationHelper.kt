/*
 * Builds the ongoing status notification for a running service and promotes that service to the
 * foreground with it. The tap PendingIntent and NotificationManager are resolved once at
 * construction and reused by every call. Each call rebuilds the notification from the profile name
 * and message and posts it under one fixed ID, so later calls replace the earlier notification.
 */
package com.obdazo.vpnapp.service.notifications

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.obdazo.smartdnsproxyvpn.R
import com.obdazo.vpnapp.service.vpn.models.OpenVpnProfile
import com.obdazo.vpnapp.ui.modules.MainActivity

class NotificationHelper(val context: Context) {
    val mainActivityPendingIntent: PendingIntent =
        Intent(context, MainActivity::class.java).run {
            // NEW_TASK plus CLEAR_TASK makes a tap open MainActivity in a fresh task, discarding
            // any existing one.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            PendingIntent.getActivity(
                context, 0, this, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

    val notificationManager =
        ContextCompat.getSystemService(context, NotificationManager::class.java)

    fun showStatusForegroundNotification(
        profile: OpenVpnProfile?, message: String?, service: Service
    ) {
        val notification: Notification = NotificationCompat.Builder(context, "status_channel_id").apply {
            setContentTitle(
                context.getString(
                    R.string.notification_statistics_title,
                    profile?.name
                )
            )
            setContentText(message)
            setOnlyAlertOnce(true)
            setOngoing(true)
            setSmallIcon(R.mipmap.ic_launcher)
            setCategory(Notification.CATEGORY_SERVICE)
            setLocalOnly(true)
            setContentIntent(mainActivityPendingIntent)
        }.build()

        // notify and startForeground use the same ID, so both refer to a single notification that
        // each later call updates in place.
        notificationManager?.notify(7312, notification)
        service.startForeground(7312, notification)
    }
}
