/*
 * Runs a foreground VPN service that starts an OpenVPN executable on one thread and an
 * OpenVpnManagementRunnable on another, then reacts to VpnStatus status and transfer callbacks.
 * onStartCommand registers both listeners, decodes the saved profile from preferences and calls
 * startOpenVpnThreads on a new thread. That method writes the config, stops any previous
 * management and process pair, binds a filesystem local socket for management and starts the new
 * threads. Status callbacks update notifications, send connection events from IO coroutines and
 * schedule timed restarts after AUTH_FAILED. stopVpnService undoes this unless the network
 * callback still wants to reconnect, and openVpnProcessLock guards openVpnProcessThread across
 * these paths.
 */
package com.obdazo.vpnapp.service.vpn.core

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.net.ConnectivityManager
import android.net.LocalServerSocket
import android.net.LocalSocket
import android.net.LocalSocketAddress
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.obdazo.smartdnsproxyvpn.R
import com.obdazo.vpnapp.service.notifications.NotificationHelper
import com.obdazo.vpnapp.service.receivers.NetworkConnectivityCallback
import com.obdazo.vpnapp.service.vpn.OpenVpnServiceInterface
import com.obdazo.vpnapp.service.vpn.models.CidrIp
import com.obdazo.vpnapp.service.vpn.models.Network
import com.obdazo.vpnapp.service.vpn.models.NetworkSpace
import com.obdazo.vpnapp.service.vpn.models.OpenVpnProfile
import com.obdazo.vpnapp.service.vpn.status.VpnConnectionStatus
import com.obdazo.vpnapp.service.vpn.status.VpnStatus
import com.obdazo.vpnapp.data.repositories.PreferencesRepository
import com.obdazo.vpnapp.data.repositories.StatrafRepository
import com.obdazo.vpnapp.util.NativeUtils
import com.obdazo.vpnapp.util.OpenVpnConfigGenerator
import com.obdazo.vpnapp.util.Timer
import com.google.android.gms.analytics.zzd
import com.google.firebase.FirebaseApp
import java.io.File
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.net.Inet6Address
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.Vector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import timber.log.Timber

/**
 * The service is its own status and transfer listener, so onStartCommand's registrations and the
 * removals in stopVpnService and onDestroy must stay paired.
 */
class OpenVpnService : Hilt_OpenVpnService(), VpnStatus.StatusListener, VpnStatus.TransferListener {
    lateinit var preferencesRepository: PreferencesRepository
    lateinit var statrafRepository: StatrafRepository
    lateinit var openVpnNativeHelper: OpenVpnNativeHelper
    var openVpnProfile: OpenVpnProfile? = null
    lateinit var openVpnConfigGenerator: OpenVpnConfigGenerator
    lateinit var notificationHelper: NotificationHelper
    lateinit var networkConnectivityCallback: NetworkConnectivityCallback
    var openVpnProcessRunnable: OpenVpnProcessRunnable? = null
    var openVpnProcessThread: Thread? = null
    /**
     * Monitor for reads and writes of openVpnProcessThread in onDestroy, startOpenVpnThreads and
     * stopVpnService.
     */
    val openVpnProcessLock = Any()
    /**
     * Main-looper handler whose pending callbacks are all dropped once the connection reaches
     * CONNECTED.
     */
    var reconnectHandler: Handler = Handler(Looper.getMainLooper())
    var countDownTimer: Timer? = null
    /**
     * Indexes reconnectTimeTable for AUTH_FAILED retries; it is reset to 0 on CONNECTED and
     * retries stop when it reaches 5, so only the first five delays (5 s to 2 min) are used.
     */
    var reconnectCounter: Int = 0
    val reconnectTimeTable: List<Long> = listOf(
        5000L,      // 5 secs
        10000L,     // 10 secs
        20000L,     // 20 secs
        60000L,     // 1 min
        120000L,    // 2 mins
        300000L,    // 5 mins
    )
    var openVpnManagementRunnable: OpenVpnManagementRunnable? = null


    /**
     * Tunnel state read by addIpv4Route and generateCurrentTunConfig; addIpv4Route records nothing
     * until localIPv4 is set.
     */
    var localIPv4: CidrIp? = null
    var localIPv6: String? = null
    val routesIPv4 = NetworkSpace()
    val routesIPv6 = NetworkSpace()
    val dnsList = Vector<String>()
    var domain: String? = null
    var mtu = 0
    var lastTunConfig: String? = null

    /**
     * True while startOpenVpnThreads replaces the old threads, so a stopVpnService call in that
     * window keeps the service running in the foreground.
     */
    var isStoppingOldThreads = false
    /**
     * Any IPv4 route whose gateway equals this address gets isBypass set in addIpv4Route.
     */
    var remoteGateway: String? = null
    /**
     * Set only on CONNECTED and cleared on every other status; onNewTransferData shows traffic
     * only while it is true.
     */
    var showByteCount: Boolean = false
    /**
     * Read and written only inside synchronized(this) blocks posted to the main looper, so
     * registration and unregistration happen at most once each.
     */
    var isNetworkCallbackRegistered = false

    /**
     * Returns the stop binder only for the stop action; any other intent falls through to the
     * superclass binding.
     */
    override fun onBind(intent: Intent): IBinder? {
        var result: IBinder? = null
        if (intent.action == "com.obdazo.STOP_OPEN_VPN_SERVICE") {
            result = binder
        }
        return result ?: super.onBind(intent)
    }

    /**
     * The management runnable is stopped only while a process thread exists, that is, after a
     * successful start and before stopVpnService cleared it.
     */
    override fun onDestroy() {
        synchronized(openVpnProcessLock) {
            if (openVpnProcessThread != null) {
                openVpnManagementRunnable?.run { stopVPN() }
            }
        }
        VpnStatus.removeStatusListener(this)
    }

    /**
     * For example "tun0", "(null)" and "vpnservice-tun" match, but "wlan0" does not.
     */
    fun isAndroidTunDevice(device: String): Boolean {
        return device.startsWith("tun") || "(null)" == device || "vpnservice-tun" == device
    }

    fun addIpv4Route(
        ipAddress: String,
        networkMask: String,
        gatewayIpAddress: String,
        deviceName: String?,
    ) {
        val route = CidrIp(ipAddress, networkMask)
        val gateway = CidrIp(gatewayIpAddress, 32)
        val gatewayNetwork = Network(gateway, false)
        val localNet = localIPv4 ?: return
        val local = Network(localNet, true)
        var isBypass = deviceName != null && isAndroidTunDevice(deviceName)
        isBypass = isBypass || local.containsNetwork(gatewayNetwork)
        if (gatewayIpAddress == "255.255.255.255" || gatewayIpAddress == remoteGateway) {
            isBypass = true
        }
        route.normalise()
        routesIPv4.addIPv4(route, isBypass, false)
    }

    /**
     * Splits "addr/len". For example "2001:db8::/64" gives masklen 64, while "2001:db8::" or a
     * non-numeric suffix gives 128. isBypass depends only on the device name. An unresolvable
     * address is logged and the route is dropped.
     */
    fun addIpv6Route(ipv6Route: String, deviceName: String?) {
        var isBypass = deviceName != null && isAndroidTunDevice(deviceName)
        val parts = ipv6Route.split("/")
        val ipv6Addr: String = parts[0]
        val masklen = parts.getOrNull(1)?.toIntOrNull() ?: 128
        try {
            val ipv6Net = InetAddress.getAllByName(ipv6Addr)[0] as Inet6Address
            routesIPv6.addIPv6(ipv6Net, masklen, isBypass)
        } catch (e: UnknownHostException) {
            Timber.e(e)
        }

    }

    /**
     * Flattens addresses, included routes (getNetworks(true)), excluded routes
     * (getNetworks(false)), DNS servers, domain and MTU into one string, so two configurations
     * with the same values give equal strings. Null values such as a missing localIPv4 or domain
     * are appended as the text "null".
     */
    fun generateCurrentTunConfig(): String {
        val cfg = StringBuilder()
        cfg.append("TUNCFG UNQIUE STRING ips:")
        cfg.append(localIPv4?.ipAddress)
        cfg.append(localIPv6)
        cfg.append("routes: ")
        cfg.append(routesIPv4.getNetworks(true).joinToString(", ") { it.iPv4Address })
        cfg.append(", ")
        cfg.append(routesIPv6.getNetworks(true).joinToString(", ") { it.iPv6Address })
        cfg.append("excluded routes: ")
        cfg.append(routesIPv4.getNetworks(false).joinToString(", ") { it.iPv4Address })
        cfg.append(", ")
        cfg.append(routesIPv6.getNetworks(false).joinToString(", ") { it.iPv6Address })
        cfg.append("dns: ")
        cfg.append(java.lang.String.join(", ", dnsList))
        cfg.append("domain: ")
        cfg.append(domain)
        cfg.append("mtu: ")
        cfg.append(mtu)
        return cfg.toString()

    }

    /**
     * Handed out by onBind for the stop action; the call is forwarded to the current management
     * runnable, if there is one.
     */
    val binder: OpenVpnServiceInterface.Stub = object : OpenVpnServiceInterface.Stub() {
        override fun stopVPN(): Boolean {
            openVpnManagementRunnable?.stopVPN()
            return false
        }
    }


    /**
     * Statuses are ignored until a process thread has been started and again after stopVpnService
     * clears it.
     */
    override fun onNewStatus(status: VpnStatus.Status) {
        if (openVpnProcessThread == null) {
            return
        }
        val connectionStatus = status.toVpnConnectionStatus()
        when (connectionStatus) {

            // A successful connection ends any retry cycle: it resets the counter, drops pending
            // handler work, cancels the countdown and reports a connected event off the main
            // thread.
            VpnConnectionStatus.CONNECTED -> {
                networkConnectivityCallback.shouldReconnect = false
                reconnectCounter = 0
                reconnectHandler.removeCallbacksAndMessages(null)
                countDownTimer?.timer?.cancel()
                showByteCount = true
                GlobalScope.launch(Dispatchers.IO) {
                    try {
                        val service = statrafRepository.statrafService
                        val event = statrafRepository.createConnectionEvent(true)
                        if (event != null) {
                            service.sendEvent(event)
                        }
                    } catch (ex: Exception) {
                        Timber.e(ex)
                    }
                }
            }
            else -> showByteCount = false
        }
        // Only when the network callback still requests reconnection. Trace: the first failure has
        // counter 0, so a 5000 ms countdown ticks every 1000 ms, showing it / 1000 remaining
        // seconds, then restarts the threads, and the counter becomes 1. The fifth failure waits
        // 120000 ms, and the sixth clears shouldReconnect.
        if (status == VpnStatus.Status.AUTH_FAILED && networkConnectivityCallback.shouldReconnect) {
            if (reconnectCounter < 5) {
                // Get next time to sleep
                val time = reconnectTimeTable[reconnectCounter]
                val countdownInterval: Long = 1000
                countDownTimer = Timer(
                    countdownInterval,
                    time,
                    onTick = {
                        val message =
                            getString(R.string.state_reconnecting_after, it / 1000)
                        notificationHelper.showStatusForegroundNotification(openVpnProfile, message, this)
                    },
                    onFinish = { startOpenVpnThreads() }
                )
                countDownTimer!!.startTimer()
                reconnectCounter++
            } else {
                networkConnectivityCallback.shouldReconnect = false
            }
        }
        // Disconnection events are sent the same way as connected events, with failures only
        // logged.
        if (connectionStatus == VpnConnectionStatus.NOT_CONNECTED) {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val service = statrafRepository.statrafService
                    val event = statrafRepository.createConnectionEvent(false)
                    if (event != null) {
                        service.sendEvent(event)
                    }
                } catch (ex: Exception) {
                    Timber.e(ex)
                }
            }
        }
        // Shadows the status parameter with its display text; every accepted status ends up in the
        // foreground notification.
        val status = getString(status.toStringId())
        notificationHelper.showStatusForegroundNotification(openVpnProfile, status, this)
    }

    /**
     * Builds text such as "↓<in> - ↑<out>" and posts it on the statistics channel. It reuses id
     * 2137 for both notify and startForeground, so each update replaces the foreground
     * notification in place. openVpnProfile must be non-null, which onStartCommand ensures before
     * any thread starts.
     */
    override fun onNewTransferData(inBytes: Long, outBytes: Long) {
        if (!showByteCount) return
        val sb = StringBuilder()
        sb.append("\u2193")
        sb.append(zzd.toHumanReadableVolumeUnitString(inBytes))
        sb.append(" - \u2191")
        sb.append(zzd.toHumanReadableVolumeUnitString(outBytes))
        val statsText = sb.toString()
        val profile = openVpnProfile!!
        with(notificationHelper) {
            val notificationBuilder = NotificationCompat.Builder(context, "statistics_channel_id").apply {
                setContentTitle(
                    context.getString(
                        R.string.notification_statistics_title,
                        profile.name
                    )
                )
                setContentText(statsText)
                setOnlyAlertOnce(true)
                setOngoing(true)
                setSmallIcon(R.mipmap.ic_launcher)
                setCategory(NotificationCompat.CATEGORY_SERVICE)
                setLocalOnly(true)
                setContentIntent(mainActivityPendingIntent)
            }
            val notification = notificationBuilder.build()
            notificationManager?.notify(2137, notification)
            startForeground(2137, notification)
        }
    }

    /**
     * Called when the VPN permission is withdrawn. The service itself stays up if shouldReconnect
     * is still true, because stopVpnService returns early then.
     */
    override fun onRevoke() {
        openVpnManagementRunnable?.stopVPN()
        stopVpnService()
    }


    /**
     * Listeners are added before the stop-action check, so even a stop intent registers them. A
     * start loads the profile saved under "connected_open_vpn_profile"; without one the service
     * stops itself and asks not to be restarted.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        VpnStatus.addStatusListener(this)
        VpnStatus.addTransferListener(this)
        if (intent != null && "com.obdazo.STOP_OPEN_VPN_SERVICE" == intent.action) {
            return Service.START_NOT_STICKY
        }

        FirebaseApp.initializeApp(applicationContext)
        VpnStatus.logStatus(VpnStatus.Status.GENERATE_CONFIG)
        var status = getString(VpnStatus.currentStatus.toStringId())

        notificationHelper.showStatusForegroundNotification(openVpnProfile, status, this)
        val connectedProfileJson = preferencesRepository.sharedPreferences.getString(
            "connected_open_vpn_profile",
            null
        )
        var profile: OpenVpnProfile? = null
        if (connectedProfileJson != null) {

            profile = preferencesRepository.json.decodeFromString<OpenVpnProfile>(connectedProfileJson)
        }
        if (profile == null) {
            stopSelf(startId)
            return Service.START_NOT_STICKY
        } else {
            openVpnProfile = profile
        }
        // Runs off the main thread because startOpenVpnThreads copies files, sleeps and waits on
        // socket binding.
        Thread { startOpenVpnThreads() }.start()
        return Service.START_STICKY

    }

    /**
     * Fixed order: find the executable, write the config, stop the old pair, bind the management
     * socket, start the management thread and then the process thread, and finally register the
     * network callback. A failed config write or socket setup stops the service instead.
     */
    fun startOpenVpnThreads() {
        var exec: String

        val processArgs = Vector<String>()
        // From Android P the executable comes from the native library directory; older versions
        // copy an ABI-specific asset into the cache directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            exec =
                File(openVpnNativeHelper.context.applicationInfo.nativeLibraryDir, "libovpnexec.so").path
        } else {
            val bestMatch = NativeUtils.getCurrentNativeABI()
            var archs: Array<String> = Build.SUPPORTED_ABIS

            // If the library's ABI is not the device's first supported ABI, only that ABI is
            // tried; otherwise every supported ABI is tried in order.
            if (bestMatch != Build.SUPPORTED_ABIS[0]) {
                archs = arrayOf(bestMatch)
            }
            fun getExecutablePathFromAssetFiles(arch: String): String?{

                val file = File(openVpnNativeHelper.context.cacheDir, "C_pie_openvpn.$arch")
                // An existing executable copy in the cache is reused, so the asset is copied only
                // on the first start or after the copy is lost.
                if (!(file.exists() && file.canExecute())) {
                    val assetStream: InputStream
                    assetStream = try {
                        openVpnNativeHelper.context.assets.open("pie_openvpn.$arch")
                    } catch (e: IOException) {
                        Timber.e(e, "Failed getting assets for architecture $arch")
                        return null
                    }
                    try {
                        FileOutputStream(file).use { outputStream ->
                            val buffer = ByteArray(4096)
                            var read = assetStream.read(buffer)
                            while (read > 0) {
                                outputStream.write(buffer, 0, read)
                                read = assetStream.read(buffer)
                            }
                        }
                        if (!file.setExecutable(true)) {
                            Timber.e("Failed to make OpenVPN executable")
                            return null
                        }
                    } catch (e: IOException) {
                        Timber.e(e)
                        return null
                    } finally {
                        assetStream.close()
                    }
                }
                return file.path
            }

            // The first ABI that yields a usable file wins; if none does, the start fails with a
            // RuntimeException.
            exec = archs.firstNotNullOfOrNull { getExecutablePathFromAssetFiles(it) }
                ?: throw RuntimeException(
                    "Cannot find any execute for this device's ABIs ${archs.joinToString()}, lib ABI $bestMatch"
                )

        }

        // Add OpenVPN binary to process arguments and config file
        processArgs.add(exec)

        processArgs.add("--config")
        processArgs.add(openVpnNativeHelper.openVpnConfigGenerator.configFilePath)

        // Native library and temporary directories for the OpenVPN process
        val nativeLibDir = applicationInfo.nativeLibraryDir
        // Falls back to "/tmp" when the cache path cannot be canonicalised.
        val tmpDir = try {
            application.cacheDir.canonicalPath

        } catch (e: IOException) {
            "/tmp"
        }

        // Write config file
        try {
            // The config is rewritten from the current profile on every start, including restarts
            // from the AUTH_FAILED countdown.
            val path = openVpnConfigGenerator.configFilePath
            FileWriter(path).use { fw ->
                fw.write(openVpnConfigGenerator.generateOpenVpnConfigString(openVpnProfile!!))
                fw.flush()
            }
        } catch (e: IOException) {
            Timber.e(e, "Error writing config file")
            stopVpnService()
            return
        }
        // Keeps stopVpnService, if the old threads trigger it while shutting down, from stopping
        // the foreground service that is being restarted.
        isStoppingOldThreads = true
        openVpnManagementRunnable?.run {
            // Marks the old process runnable as being replaced before its management connection is
            // told to stop.
            this@OpenVpnService.openVpnProcessRunnable?.isReplaceConnection = true
            stopVPN()
        }
        synchronized(openVpnProcessLock) {
            openVpnProcessThread?.let { thread ->
                thread.interrupt()
                // Give the old process time to exit
                try {
                    Thread.sleep(1000)
                } catch (e: InterruptedException) {
                    // ignore
                }
            }
        }
        isStoppingOldThreads = false
        val runnable = OpenVpnManagementRunnable(openVpnProfile!!, this)
        val mgmtSocketPath = "${cacheDir.absolutePath}/mgmtsocket"
        val localSocket = LocalSocket()
        // Always makes 8 passes. It tries to bind only while unbound and sleeps 300 ms after each
        // failed bind, so it waits at most about 2.4 s; once bound, the remaining passes only
        // count down.
        var maxWait = 8
        while (maxWait != 0) {
            if (!localSocket.isBound) {
                try {
                    localSocket.bind(LocalSocketAddress(mgmtSocketPath, LocalSocketAddress.Namespace.FILESYSTEM))
                } catch (e: IOException) {
                    try {
                        // Wait a bit to retry...
                        Thread.sleep(300)
                    } catch (e1: InterruptedException) {
                        //ignore
                    }
                }
            }
            maxWait--
        }
        var success = true
        try {
            // The management runnable takes over the bound socket's file descriptor as its server
            // socket.
            runnable.managementServerSocket = LocalServerSocket(localSocket.fileDescriptor)
        } catch (e: IOException) {
            Timber.e(e)
            // Nothing took over the bound socket, so it is closed here
            runCatching { localSocket.close() }
            success = false
        }
        // The management thread is started and stored before the process thread.
        if (success) {
            // Start the management thread and the OpenVPN process thread
            Thread(runnable, "OpenVpnManagement").start()
            openVpnManagementRunnable = runnable
            Timber.i("Started management process")
            val processRunnable = OpenVpnProcessRunnable(
                processArgs.toTypedArray<String>(),
                nativeLibDir,
                tmpDir,
                this
            )
            openVpnProcessRunnable = processRunnable
            // Publishing the thread under the lock lets onNewStatus and onDestroy see the new
            // process.
            synchronized(openVpnProcessLock) {
                val thread = Thread(processRunnable, "OpenVpnProcess")
                thread.start()
                openVpnProcessThread = thread
            }
            // Posted to the main looper, where stopVpnService unregisters, so the two keep their
            // order. A restart only hands the new runnable to the callback registered before.
            Handler(Looper.getMainLooper()).post {
                // Registers the network callback on the main looper thread
                synchronized(this@OpenVpnService) {
                    // Each start gives the callback the current management runnable. Because the
                    // request requires NET_CAPABILITY_NOT_VPN, the callback hears about non-VPN
                    // networks only.
                    networkConnectivityCallback.openVpnManagementRunnable = openVpnManagementRunnable
                    if (!isNetworkCallbackRegistered) {
                        applicationContext.getSystemService(ConnectivityManager::class.java).registerNetworkCallback(
                            NetworkRequest.Builder()
                                .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN).build(),
                            networkConnectivityCallback
                        )
                        isNetworkCallbackRegistered = true
                    }
                }
            }
        } else {
            stopVpnService()
        }
    }


    /**
     * While shouldReconnect is true nothing is torn down, so pending retries keep the service
     * alive.
     */
    fun stopVpnService() {
        if (networkConnectivityCallback.shouldReconnect) {
            return
        }
        synchronized(openVpnProcessLock) {
            // Clearing the thread makes onNewStatus ignore later statuses and onDestroy skip
            // stopping the management runnable.
            openVpnProcessThread = null
        }
        openVpnProcessRunnable = null
        VpnStatus.removeTransferListener(this)
        countDownTimer?.timer?.cancel()

        // Full shutdown happens only outside a thread replacement. Unregistering is posted to the
        // main looper, the same place where startOpenVpnThreads registers.
        if (!isStoppingOldThreads) {
            stopForeground(true)
            stopSelf()
            VpnStatus.removeStatusListener(this)
            Handler(Looper.getMainLooper()).post {
                synchronized(this@OpenVpnService) {
                    if (isNetworkCallbackRegistered) {
                        applicationContext.getSystemService(ConnectivityManager::class.java)
                            .unregisterNetworkCallback(networkConnectivityCallback)
                        isNetworkCallbackRegistered = false
                    }
                }
            }
        }
    }

}
