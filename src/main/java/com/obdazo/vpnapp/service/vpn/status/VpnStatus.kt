/*
 * Keeps the process-wide VPN state: the latest OpenVPN status, the byte totals, and the listeners
 * told of each change. Producers call logStatus and updateByteCount. Consumers subscribe with the
 * add methods, get the current value first and then every later update. The methods here are
 * synchronized on the object, and listeners run inside that lock on the caller's thread. Status
 * maps both to the coarser VpnConnectionStatus shared with clients and to a display string
 * resource.
 */
package com.obdazo.vpnapp.service.vpn.status

import androidx.annotation.StringRes
import com.obdazo.smartdnsproxyvpn.R

object VpnStatus {
    /**
     * Starts at NO_PROCESS, which maps to NOT_CONNECTED, until the first logStatus call.
     */
    var currentStatus: Status = Status.NO_PROCESS
    /**
     * Last totals passed to updateByteCount, kept so that new transfer listeners start from them.
     */
    var currentInBytes: Long = 0
    var currentOutBytes: Long = 0;
    /**
     * Plain lists guarded by this object's lock; a listener must not add or remove listeners from
     * inside its callback, because the list is being iterated at that point.
     */
    val statusListeners: MutableList<StatusListener> = ArrayList();
    val transferListeners: MutableList<TransferListener> = ArrayList();

    interface StatusListener {
        fun onNewStatus(status: Status);
    }

    interface TransferListener {
        fun onNewTransferData(inBytes: Long, outBytes: Long);
    }

    @Synchronized
    fun addStatusListener(listener: StatusListener) {
        // Delivering the current value before adding, under the lock, means the new listener
        // misses no update and gets none twice.
        listener.onNewStatus(currentStatus);
        statusListeners.add(listener)
    }

    @Synchronized
    fun addTransferListener(listener: TransferListener) {
        listener.onNewTransferData(currentInBytes, currentOutBytes);
        transferListeners.add(listener);
    }

    @Synchronized
    fun removeStatusListener(listener: StatusListener) {
        statusListeners.remove(listener)
    }

    @Synchronized
    fun removeTransferListener(listener: TransferListener) {
        transferListeners.remove(listener)
    }

    @Synchronized
    fun logStatus(status: Status) {
        // once connected, ignore late WAIT/AUTH states
        if (currentStatus.toVpnConnectionStatus() == VpnConnectionStatus.CONNECTED)
            // Only Status.CONNECTED maps to CONNECTED, so CONNECTED followed by WAIT keeps
            // CONNECTED and notifies nobody, while CONNECTED followed by RECONNECTING or
            // DISCONNECTED goes through.
            if (status == Status.WAIT || status == Status.AUTH) {
                return;
            }
        // A repeated status is not filtered: setting the same value twice notifies listeners
        // twice.
        currentStatus = status;
        for (l in statusListeners) {
            l.onNewStatus(status);
        }
    }

    /**
     * Stores the totals OpenVPN reports since the connection started and hands them to the
     * transfer listeners, under the same lock as addTransferListener.
     */
    @Synchronized
    fun updateByteCount(inBytes: Long, outBytes: Long) {
        currentInBytes = inBytes
        currentOutBytes = outBytes
        for (l in transferListeners) {
            l.onNewTransferData(inBytes, outBytes)
        }
    }

    enum class Status {
        CONNECTING, WAIT, AUTH, GET_CONFIG, ASSIGN_IP,
        ADD_ROUTES, CONNECTED, DISCONNECTED, RECONNECTING, EXITING,
        RESOLVE, TCP_CONNECT, AUTH_PENDING, CONNECT_RETRY,
        GENERATE_CONFIG,
        NO_PROCESS,
        AUTH_FAILED, NO_NETWORK;

        /**
         * The app-wide status: OpenVPN's states before the server has answered, after it has
         * answered, and the end states, grouped as the UI shows them.
         */
        fun toVpnConnectionStatus(): VpnConnectionStatus = when (this) {
            // The when lists every constant without an else, so a new Status constant fails to
            // compile until it is mapped here and in toStringId.
            CONNECTED -> VpnConnectionStatus.CONNECTED
            AUTH, GET_CONFIG, ASSIGN_IP, ADD_ROUTES, AUTH_PENDING ->
                VpnConnectionStatus.CONNECTING_SERVER_REPLIED
            CONNECTING, WAIT, RECONNECTING, RESOLVE, TCP_CONNECT, CONNECT_RETRY ->
                VpnConnectionStatus.CONNECTING_NO_SERVER_REPLY_YET
            GENERATE_CONFIG -> VpnConnectionStatus.START
            DISCONNECTED, EXITING, NO_PROCESS -> VpnConnectionStatus.NOT_CONNECTED
            AUTH_FAILED -> VpnConnectionStatus.AUTH_FAILED
            NO_NETWORK -> VpnConnectionStatus.NO_NETWORK
        }

        @StringRes
        fun toStringId(): Int = when (this) {
            CONNECTING -> R.string.state_connecting
            WAIT -> R.string.state_wait
            AUTH -> R.string.state_auth
            GET_CONFIG -> R.string.state_get_config
            ASSIGN_IP -> R.string.state_assign_ip
            ADD_ROUTES -> R.string.state_add_routes
            CONNECTED -> R.string.state_connected
            DISCONNECTED -> R.string.state_disconnected
            RECONNECTING -> R.string.state_reconnecting
            EXITING -> R.string.state_exiting
            RESOLVE -> R.string.state_resolve
            TCP_CONNECT -> R.string.state_tcp_connect
            AUTH_PENDING -> R.string.state_auth_pending
            CONNECT_RETRY -> R.string.state_connect_retry
            GENERATE_CONFIG -> R.string.state_generate_config
            NO_PROCESS -> R.string.state_no_process
            AUTH_FAILED -> R.string.state_auth_failed
            NO_NETWORK -> R.string.state_no_network
        }
    }
}
