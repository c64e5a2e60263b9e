// Host part (Robolectric shadow): LocalServerSocket over the JDK unix-domain channel that
// ShadowLocalSocket bound; see there.
package com.obdazo.vpnapp.host

import android.net.LocalServerSocket
import android.net.LocalSocket
import java.io.FileDescriptor
import java.io.IOException
import java.nio.channels.ServerSocketChannel
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow

/**
 * Accepts only on descriptors that ShadowLocalSocket.bind registered, through their JDK channel,
 * unlike Android's class, which listens on any descriptor given.
 */
@Implements(LocalServerSocket::class)
class ShadowLocalServerSocket {
    private var serverChannel: ServerSocketChannel? = null

    @Implementation
    protected fun __constructor__(fileDescriptor: FileDescriptor) {
        serverChannel = ShadowLocalSocket.boundChannels[fileDescriptor] ?: throw IOException("socket not bound")
    }

    @Implementation
    protected fun accept(): LocalSocket {
        val socket = LocalSocket()
        Shadow.extract<ShadowLocalSocket>(socket).channel = serverChannel!!.accept()
        return socket
    }

    @Implementation
    protected fun close() {
        serverChannel?.close()
    }
}
