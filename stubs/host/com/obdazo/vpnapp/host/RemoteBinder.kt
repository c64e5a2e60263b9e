// Host part: under Robolectric the app and OpenVpnStatusService share one process, so a bound
// service's binder is local, and VpnManager registers its status callback only with a status
// service that answers from another process, as on a device. This binder wraps the service's and
// answers as a remote one: no local interface, every call through transact and a Parcel.
package com.obdazo.vpnapp.host

import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel

class RemoteBinder(private val binder: IBinder) : Binder() {
    override fun queryLocalInterface(descriptor: String): IInterface? = null

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean =
        binder.transact(code, data, reply, flags)
}
