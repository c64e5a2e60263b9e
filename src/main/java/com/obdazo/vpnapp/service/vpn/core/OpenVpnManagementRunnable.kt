package com.obdazo.vpnapp.service.vpn.core

import android.net.LocalServerSocket
import android.net.LocalSocket
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.system.Os
import com.obdazo.vpnapp.service.vpn.models.CidrIp
import com.obdazo.vpnapp.service.vpn.models.OpenVpnProfile
import com.obdazo.vpnapp.service.vpn.status.VpnStatus
import java.io.FileDescriptor
import java.io.IOException
import timber.log.Timber

/**
 * The app's side of OpenVPN's management interface. OpenVPN connects to the unix socket that
 * OpenVpnService binds (config: management <socket> unix, management-client); this runnable accepts
 * that one client, turns its notifications (lines starting with ">") into statuses, byte counts and
 * the tun device, and sends it the commands of the service and the network callback.
 */
class OpenVpnManagementRunnable(
    private val profile: OpenVpnProfile,
    private val openVpnService: OpenVpnService,
) : Runnable {
    var managementServerSocket: LocalServerSocket? = null
    private var managementSocket: LocalSocket? = null

    /** False while there is no network: a hold is then kept until the network is back. */
    @Volatile
    var isShouldBeRunning = true

    /** True from OpenVPN's hold notification until "hold release" is sent. */
    @Volatile
    var isWaitingForRelease = false
    private var holdWaitSeconds = 0
    private var isStopRequested = false

    /** Sockets OpenVPN passed along with its last reads, waiting for its PROTECTFD request. */
    private val receivedFileDescriptors = mutableListOf<FileDescriptor>()

    val resumeHandler = Handler(Looper.getMainLooper())
    val resumeHoldRunnable: Runnable = ReleaseHoldRunnable(this)

    override fun run() {
        val serverSocket = managementServerSocket ?: return
        try {
            val socket = serverSocket.accept()
            // OpenVPN is the only client
            serverSocket.close()
            synchronized(this) {
                managementSocket = socket
                // States and byte counts (every 2 s) are reported only once asked for
                sendCommandToOpenVPNProcess("state on\nbytecount 2\n")
                if (isStopRequested) {
                    sendCommandToOpenVPNProcess("signal SIGINT\n")
                }
            }
            val input = socket.inputStream
            val buffer = ByteArray(2048)
            var pending = ""
            while (true) {
                val count = input.read(buffer)
                if (count < 0) break
                socket.ancillaryFileDescriptors?.let { synchronized(receivedFileDescriptors) { receivedFileDescriptors.addAll(it) } }
                pending += String(buffer, 0, count, Charsets.UTF_8)
                var end = pending.indexOf('\n')
                while (end >= 0) {
                    processLine(pending.substring(0, end).trimEnd('\r'))
                    pending = pending.substring(end + 1)
                    end = pending.indexOf('\n')
                }
            }
        } catch (e: IOException) {
            Timber.e(e, "Management connection ended")
        } finally {
            resumeHandler.removeCallbacks(resumeHoldRunnable)
            synchronized(this) {
                try {
                    managementSocket?.close()
                } catch (e: IOException) {
                    Timber.e(e)
                }
                managementSocket = null
            }
        }
    }

    private fun processLine(line: String) {
        if (!line.startsWith(">")) {
            // SUCCESS: or ERROR: answers to the commands sent
            Timber.d("Management: %s", line)
            return
        }
        val argument = line.substringAfter(':')
        when (line.substring(1).substringBefore(':')) {
            "HOLD" -> onHold(argument)
            "PASSWORD" -> onPassword(argument)
            "STATE" -> onState(argument)
            // ">BYTECOUNT:<bytes in>,<bytes out>", totals since the connection started
            "BYTECOUNT" -> VpnStatus.updateByteCount(
                argument.substringBefore(',').toLong(),
                argument.substringAfter(',').toLong()
            )
            "NEED-OK" -> onNeedOk(argument)
            else -> Timber.i("OpenVPN: %s", line)
        }
    }

    /** ">HOLD:Waiting for hold release:<n>": n is the seconds OpenVPN asks to wait first. */
    private fun onHold(argument: String) {
        holdWaitSeconds = argument.substringAfterLast(':').trim().toIntOrNull() ?: 0
        isWaitingForRelease = true
        if (isShouldBeRunning) {
            sendReleaseHoldCommand(true)
        } else {
            VpnStatus.logStatus(VpnStatus.Status.NO_NETWORK)
        }
    }

    /**
     * Releases OpenVPN's hold; [isDelayed] first waits the seconds the hold asked for, through
     * resumeHoldRunnable, which calls back here without the delay.
     */
    fun sendReleaseHoldCommand(isDelayed: Boolean) {
        resumeHandler.removeCallbacks(resumeHoldRunnable)
        if (isDelayed && holdWaitSeconds > 0) {
            resumeHandler.postDelayed(resumeHoldRunnable, holdWaitSeconds * 1000L)
        } else if (isWaitingForRelease) {
            isWaitingForRelease = false
            sendCommandToOpenVPNProcess("hold release\n")
        }
    }

    private fun onPassword(argument: String) {
        when {
            // ">PASSWORD:Need 'Auth' username/password"
            argument.startsWith("Need 'Auth'") -> sendCommandToOpenVPNProcess(
                "username 'Auth' ${quote(profile.username)}\npassword 'Auth' ${quote(profile.password)}\n"
            )
            // ">PASSWORD:Verification Failed: 'Auth'"
            argument.startsWith("Verification Failed") -> VpnStatus.logStatus(VpnStatus.Status.AUTH_FAILED)
            else -> Timber.w("Unanswered password request: %s", argument)
        }
    }

    /** A command parameter in double quotes, with backslash and quote escaped. */
    private fun quote(value: String) = "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\""

    /** ">STATE:<time>,<state>,<detail>,<local ip>,<remote ip>,...". */
    private fun onState(argument: String) {
        val name = argument.split(',').getOrNull(1)
        val status = VpnStatus.Status.values().firstOrNull { it.name == name }
        if (status != null) {
            VpnStatus.logStatus(status)
        } else {
            Timber.i("OpenVPN state %s", name)
        }
    }

    /**
     * ">NEED-OK:Need '<type>' confirmation MSG:<message>": OpenVPN on Android hands the tun set-up
     * to the app, one request at a time, and waits for "needok '<type>' ok|cancel".
     */
    private fun onNeedOk(argument: String) {
        val type = argument.substringAfter('\'').substringBefore('\'')
        val message = argument.substringAfter("MSG:", "")
        val parts = message.split(' ')
        val device = parts.indexOf("dev").let { if (it < 0) null else parts.getOrNull(it + 1) }
        val answer = with(openVpnService) {
            when (type) {
                "PROTECTFD" -> protectReceivedSockets()
                // "<local ip> <netmask or peer ip> <mtu> <topology>"
                "IFCONFIG" -> {
                    mtu = parts[2].toInt()
                    if (parts[3] == "subnet") {
                        localIPv4 = CidrIp(parts[0], parts[1])
                    } else {
                        // net30 and p2p give the peer's address, the tunnel's gateway
                        remoteGateway = parts[1]
                        localIPv4 = CidrIp(parts[0], if (parts[3] == "net30") 30 else 32)
                    }
                    "ok"
                }
                "IFCONFIG6" -> {
                    localIPv6 = parts[0]
                    "ok"
                }
                // "<network> <netmask> <gateway> [dev <device>]"
                "ROUTE" -> {
                    addIpv4Route(parts[0], parts[1], parts[2], device)
                    "ok"
                }
                // "<network>/<bits> [<gateway>] [dev <device>]"
                "ROUTE6" -> {
                    addIpv6Route(parts[0], device)
                    "ok"
                }
                "DNSSERVER", "DNS6SERVER" -> {
                    dnsList.add(message)
                    "ok"
                }
                "DNSDOMAIN" -> {
                    domain = message
                    "ok"
                }
                // After a restart with persist-tun: the open tun is kept when nothing changed
                "PERSIST_TUN_ACTION" -> if (generateCurrentTunConfig() == lastTunConfig) {
                    clearTunConfig()
                    "NOACTION"
                } else {
                    "OPEN_BEFORE_CLOSE"
                }
                "OPENTUN" -> return openTun()
                else -> "cancel"
            }
        }
        sendCommandToOpenVPNProcess("needok '$type' $answer\n")
    }

    private fun protectReceivedSockets(): String {
        val sockets = synchronized(receivedFileDescriptors) {
            receivedFileDescriptors.toList().also { receivedFileDescriptors.clear() }
        }
        var isProtected = sockets.isNotEmpty()
        for (socket in sockets) {
            try {
                ParcelFileDescriptor.dup(socket).use { isProtected = openVpnService.protect(it.fd) && isProtected }
                Os.close(socket)
            } catch (e: Exception) {
                Timber.e(e, "Could not protect a socket of OpenVPN")
                isProtected = false
            }
        }
        return if (isProtected) "ok" else "cancel"
    }

    /** Builds the tun from what the requests before it set and passes its descriptor to OpenVPN. */
    private fun openTun() {
        val tun = with(openVpnService) {
            try {
                val builder = Builder()
                localIPv4?.let { builder.addAddress(it.ipAddress, it.length) }
                localIPv6?.let { builder.addAddress(it.substringBefore('/'), it.substringAfter('/', "128").toInt()) }
                dnsList.forEach { builder.addDnsServer(it) }
                domain?.let { builder.addSearchDomain(it) }
                if (mtu > 0) builder.setMtu(mtu)
                (routesIPv4.getPositiveIPList() + routesIPv6.getPositiveIPList()).forEach {
                    builder.addRoute(it.networkAddress, it.prefixLength)
                }
                builder.establish()?.also { lastTunConfig = generateCurrentTunConfig() }
            } catch (e: Exception) {
                Timber.e(e, "Could not open the tun device")
                null
            } finally {
                clearTunConfig()
            }
        }
        synchronized(this) {
            if (tun == null) {
                sendCommandToOpenVPNProcess("needok 'OPENTUN' cancel\n")
                return
            }
            // The descriptor goes with the next write
            managementSocket?.setFileDescriptorsForSend(arrayOf(tun.fileDescriptor))
            sendCommandToOpenVPNProcess("needok 'OPENTUN' ok\n")
            managementSocket?.setFileDescriptorsForSend(null)
            tun.close()
        }
    }

    /** The next connection's requests set the tun anew. */
    private fun clearTunConfig() = with(openVpnService) {
        localIPv4 = null
        localIPv6 = null
        routesIPv4.clear()
        routesIPv6.clear()
        dnsList.clear()
        domain = null
        mtu = 0
    }

    @Synchronized
    fun sendCommandToOpenVPNProcess(command: String) {
        val socket = managementSocket
        if (socket == null) {
            Timber.w("OpenVPN is not connected; dropped %s", command.trim())
            return
        }
        try {
            socket.outputStream.write(command.toByteArray())
            socket.outputStream.flush()
        } catch (e: IOException) {
            Timber.e(e, "Could not send %s", command.trim())
        }
    }

    /** OpenVPN restarts its connection on a network change that is not to the same network. */
    fun networkChange(sameNetwork: Boolean) {
        if (isWaitingForRelease) {
            sendReleaseHoldCommand(false)
        } else {
            sendCommandToOpenVPNProcess(if (sameNetwork) "network-change samenetwork\n" else "network-change\n")
        }
    }

    /**
     * Asks OpenVPN to exit. Before OpenVPN has connected, the socket it would connect to is closed
     * instead, which also ends it.
     */
    fun stopVPN() {
        resumeHandler.removeCallbacks(resumeHoldRunnable)
        synchronized(this) {
            isStopRequested = true
            if (managementSocket != null) {
                sendCommandToOpenVPNProcess("signal SIGINT\n")
            } else {
                try {
                    managementServerSocket?.close()
                } catch (e: IOException) {
                    Timber.e(e)
                }
            }
        }
    }
}
