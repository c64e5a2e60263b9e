package com.obdazo.vpnapp.service.vpn.status

object VpnStatus {
    var currentStatus: Status = Status.NO_PROCESS
    var currentInBytes: Long = 0
    var currentOutBytes: Long = 0;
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
        // The new listener gets the current status at once, under the same lock as logStatus, so
        // it misses no change.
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
            // While the current status maps to CONNECTED, WAIT or AUTH leaves currentStatus
            // unchanged and notifies nobody.
            if (status == Status.WAIT || status == Status.AUTH) {
                return;
            }
        currentStatus = status;
        // Listeners run under the lock; one that adds or removes a listener from here throws
        // ConcurrentModificationException.
        for (l in statusListeners) {
            l.onNewStatus(status);
        }
    }

    enum class Status {
        CONNECTING, WAIT, AUTH, GET_CONFIG, ASSIGN_IP,
        ADD_ROUTES, CONNECTED, DISCONNECTED, RECONNECTING, EXITING,
        RESOLVE, TCP_CONNECT, AUTH_PENDING, CONNECT_RETRY,
        GENERATE_CONFIG,
        NO_PROCESS,
        AUTH_FAILED, NO_NETWORK
    }
}
