// Host part: puts the stand-in OpenVPN (stubs/openvpn/StandInOpenVpn.java) where OpenVpnService
// looks for OpenVPN from API 28 on, applicationInfo.nativeLibraryDir/libovpnexec.so: a shell script
// that runs it with this JVM's java and gives it the account server's VPN-credential check.
package com.obdazo.vpnapp.host

import android.content.Context
import java.io.File

object StandInOpenVpnLauncher {
    fun install(context: Context, checkUrl: String) {
        val dir = File(context.filesDir.parentFile, "lib").apply { mkdirs() }
        context.applicationInfo.nativeLibraryDir = dir.path
        val java = File(System.getProperty("java.home"), "bin/java")
        val source = File("stubs/openvpn/StandInOpenVpn.java").absoluteFile
        File(dir, "libovpnexec.so").apply {
            writeText(
                "#!/bin/sh\nOPENVPN_STANDIN_CHECK_URL='$checkUrl' exec '$java' -XX:TieredStopAtLevel=1 '$source' \"\$@\"\n"
            )
            setExecutable(true)
        }
    }
}
