/*
 * Runs the OpenVPN binary as a child process on this runnable's thread, sends its merged output to
 * Timber, and stops the VPN service when it ends. run calls startOpenVpnProcess, which builds the
 * environment and then blocks in startOpenVpnProcessLoggingLoop until the output ends; only then
 * does run wait for the exit code. isReplaceConnection must be set before the process ends, or the
 * final status log and service stop still happen.
 */
package com.obdazo.vpnapp.service.vpn.core

import android.annotation.SuppressLint
import android.util.Log
import com.obdazo.vpnapp.service.vpn.status.VpnStatus
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.regex.Matcher
import java.util.regex.Pattern
import timber.log.Timber

@Suppress("DEPRECATION")
class OpenVpnProcessRunnable(var arguments: Array<String>, val nativeDir: String, val tmpDir: String, val openVpnService: OpenVpnService
        ): Runnable
{
    companion object {
        @Deprecated("Deprecated")
        val OPEN_VPN_LOG_PATTERN: Pattern = Pattern.compile("(\\d+).(\\d+) ([0-9a-f]+) (.*)")


    }
    var openVpnProcess: Process? = null
    var isReplaceConnection = false
    override fun run() {
        val openVpnErrorStatus = VpnStatus.Status.NO_PROCESS
        try {
            startOpenVpnProcess(arguments)
        } catch (e: Exception) {
            Timber.e(e)
        } finally {
            var exitValue = 0
            try {
                // If start failed before the process was assigned, the null process counts as exit
                // value 0.
                exitValue = openVpnProcess?.waitFor() ?: 0
            } catch (e: IllegalThreadStateException) {
                Timber.e("Illegal Thread state: %s", e.message)
            } catch (ie: InterruptedException) {
                Timber.e("InterruptedException: %s", ie.message)
            }
            if (exitValue != 0) {
                Timber.e("Process exited with exit value $exitValue")
            }
            if (!isReplaceConnection) {
                VpnStatus.logStatus(openVpnErrorStatus)
                openVpnService.stopVpnService()
            }
        }

    }

    fun startOpenVpnProcess(args: Array<String>) {
        val pb = ProcessBuilder(args.toList())
        // This merges stderr into stdout, so the one reading loop sees both streams.
        pb.redirectErrorStream(true);
        val environment = pb.environment()
        // This reads the executable path from the arguments field, not args. A path such as
        // a/cache/bin becomes a/lib, because everything from /cache/ onward is replaced.
        var nativelibdir = arguments[0]
        val p = Pattern.compile("/cache/.*$")
        val m:Matcher = p.matcher(nativelibdir)
        nativelibdir = m.replaceFirst("/lib")
        val systemLibraryPath = pb.environment()["LD_LIBRARY_PATH"]
        var ld_library_path: String

        // Any inherited library path goes after the derived one, so the app's own libraries are
        // searched first.
        if (systemLibraryPath == null) {
            ld_library_path = nativelibdir
        } else {
            ld_library_path = "$nativelibdir:$systemLibraryPath"
        }

        // When the derived library dir differs from nativeDir, nativeDir goes in front of it.
        if (nativelibdir != nativeDir) {
            ld_library_path = "$nativeDir:$ld_library_path"
        }

        environment["LD_LIBRARY_PATH"] = ld_library_path
        environment.put("TMPDIR", tmpDir);
        try
        {
            val vpnProcess = pb.start()

            // Close the output, since we don't need it
            vpnProcess.outputStream.close()
            // The process is assigned before the loop starts, because the loop reads its stream
            // and run later waits on it.
            openVpnProcess = vpnProcess
            startOpenVpnProcessLoggingLoop()

        } catch (e: InterruptedException) {
            Timber.e(e, "Error reading from output of OpenVPN process")
            openVpnProcess?.destroy()
        } catch (e: IOException) {
            Timber.e( e,"Error reading from output of OpenVPN process")
            openVpnProcess?.destroy()
        }

    }

    @SuppressLint("SdCardPath")
    @Throws(IOException::class, InterruptedException::class)
    fun startOpenVpnProcessLoggingLoop() {
        val reader = BufferedReader(InputStreamReader(openVpnProcess?.inputStream))
        var line: String?
        while (true) {
            // Can throw IOException of stream closed == we got killed
            line = reader.readLine()

            if (line != null) {
                // Lines with a timestamp and log level flags are logged at the matching level
                val matcher = OPEN_VPN_LOG_PATTERN.matcher(line)
                if (matcher.matches()) {
                    val levelString = matcher.group(3) ?: return
                    // Example: the line "12.34 30 hello" gives flags 0x30. Bit 0x10 is set and the
                    // first matching branch wins, so hello is logged at ERROR even though 0x20 is
                    // also set. Flags with none of these bits stay at INFO.
                    val level = levelString.toInt(16)
                    var logLevel: Int = Log.INFO
                    val msg = matcher.group(4) ?: return
                    when {
                        ((level and 0x10) != 0) ->
                            logLevel = Log.ERROR
                        ((level and 0x20) != 0 || (level and 0x40) != 0) ->
                            logLevel = Log.WARN
                        ((level and 0x80) != 0) ->
                            logLevel = Log.DEBUG
                    }

                    // Either form of OpenSSL's weak-hash complaint adds an extra error line before
                    // the message itself is logged.
                    if (msg.endsWith("md too weak") && msg.startsWith("OpenSSL: error") || msg.contains("error:140AB18E")) {
                        Timber.e("OpenSSL reported a certificate with a weak hash")
                    }
                    Timber.log(logLevel, msg)
                } else {
                    Timber.i("P:$line")
                }
            }
            else {
                break
            }

            // This is checked once per line, so an interrupt is noticed only after the next line
            // or the end of output arrives.
            if (Thread.interrupted()) {
                throw InterruptedException("OpenVpn process was killed")
            }
        }
    }
}
