// Host part (Robolectric shadow): VpnService.Builder.establish asks the system's VPN manager for a
// tun device, which Robolectric doesn't have. This shadow hands out a descriptor of /dev/null in its
// place and keeps the builder, whose addresses, routes and DNS servers the app set, for tests to read.
// The builder's String overloads parse with libcore's InetAddress.parseNumericAddress, which the
// JVM's InetAddress lacks; here they parse with the JVM's and hand on to the InetAddress overloads.
package com.obdazo.vpnapp.host

import android.net.VpnService
import android.os.ParcelFileDescriptor
import java.io.File
import java.net.InetAddress
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

@Implements(VpnService.Builder::class)
class ShadowVpnServiceBuilder {
    @RealObject
    private lateinit var builder: VpnService.Builder

    @Implementation
    protected fun addAddress(address: String, prefixLength: Int): VpnService.Builder =
        builder.addAddress(InetAddress.getByName(address), prefixLength)

    @Implementation
    protected fun addRoute(address: String, prefixLength: Int): VpnService.Builder =
        builder.addRoute(InetAddress.getByName(address), prefixLength)

    @Implementation
    protected fun addDnsServer(address: String): VpnService.Builder =
        builder.addDnsServer(InetAddress.getByName(address))

    @Implementation
    protected fun establish(): ParcelFileDescriptor {
        established = builder
        return ParcelFileDescriptor.open(File("/dev/null"), ParcelFileDescriptor.MODE_READ_WRITE)
    }

    companion object {
        @Volatile
        var established: VpnService.Builder? = null
    }
}
