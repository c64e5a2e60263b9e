// Host part (Robolectric shadow): under Robolectric LocalSocket has no socket behind it (Os.socket
// gives null), so nothing can bind, accept or talk on a unix socket. This shadow and
// ShadowLocalServerSocket back them with the JDK's unix-domain socket channels, for the management
// connection between OpenVpnService and the stand-in OpenVPN. File descriptors are not passed.
package com.obdazo.vpnapp.host

import android.net.LocalSocket
import android.net.LocalSocketAddress
import java.io.FileDescriptor
import java.io.InputStream
import java.io.OutputStream
import java.net.StandardProtocolFamily
import java.net.UnixDomainSocketAddress
import java.nio.ByteBuffer
import java.nio.channels.ServerSocketChannel
import java.nio.channels.SocketChannel
import java.nio.file.Files
import java.nio.file.Path
import java.util.Collections
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(LocalSocket::class)
class ShadowLocalSocket {
    private val fileDescriptor = FileDescriptor()
    private var serverChannel: ServerSocketChannel? = null

    /** The connection of a socket that LocalServerSocket.accept returned. */
    var channel: SocketChannel? = null

    @Implementation
    protected fun bind(address: LocalSocketAddress) {
        val path = Path.of(address.name)
        Files.deleteIfExists(path)
        val server = ServerSocketChannel.open(StandardProtocolFamily.UNIX).bind(UnixDomainSocketAddress.of(shortPath(path)))
        serverChannel = server
        boundChannels[fileDescriptor] = server
    }

    @Implementation
    protected fun isBound(): Boolean = serverChannel != null

    @Implementation
    protected fun getFileDescriptor(): FileDescriptor = fileDescriptor

    // Plain streams over the channel: the JDK's Channels streams share one lock for reading and
    // writing, so a blocked read would hold up every write.
    @Implementation
    protected fun getInputStream(): InputStream = object : InputStream() {
        override fun read(): Int {
            val one = ByteArray(1)
            return if (read(one, 0, 1) < 0) -1 else one[0].toInt() and 0xff
        }

        override fun read(b: ByteArray, off: Int, len: Int): Int = channel!!.read(ByteBuffer.wrap(b, off, len))
    }

    @Implementation
    protected fun getOutputStream(): OutputStream = object : OutputStream() {
        override fun write(b: Int) = write(byteArrayOf(b.toByte()), 0, 1)

        override fun write(b: ByteArray, off: Int, len: Int) {
            val buffer = ByteBuffer.wrap(b, off, len)
            while (buffer.hasRemaining()) channel!!.write(buffer)
        }
    }

    @Implementation
    protected fun close() {
        channel?.close()
        serverChannel?.close()
        boundChannels.remove(fileDescriptor)
    }

    companion object {
        /**
         * A unix socket path has room for about 100 bytes, less than Robolectric's data directories
         * take: a long path is reached through a short link to its directory.
         */
        fun shortPath(path: Path): Path {
            if (path.toString().length < 100) return path
            val link = Files.createTempDirectory("lsock").resolve("d")
            Files.createSymbolicLink(link, path.parent)
            link.toFile().deleteOnExit()
            link.parent.toFile().deleteOnExit()
            return link.resolve(path.fileName)
        }

        /** Bound sockets by the descriptor that LocalServerSocket(FileDescriptor) is given. */
        val boundChannels: MutableMap<FileDescriptor, ServerSocketChannel> = Collections.synchronizedMap(HashMap())
    }
}
