// The start command (README: mvn -B -q test -Pstart): opens the app as a user does, under
// Robolectric as the device, with the stand-in servers up. With -Dstart.account=email:password it
// first creates that account at the stand-in and logs in through the app's AccountRepository, so the
// start goes to Home. It lets the splash run, prints which screen shows and saves a screenshot of it
// in target/start.png.
package com.obdazo.vpnapp.host

import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [ShadowLocalSocket::class, ShadowLocalServerSocket::class, ShadowVpnServiceBuilder::class])
class Start {
    @Test
    fun start() {
        val server = AppHost.startServers()
        System.getProperty("start.account")?.takeIf { it.isNotBlank() }?.let { account ->
            val email = account.substringBefore(':')
            val password = account.substringAfter(':')
            AppHost.logIn(server, email.substringBefore('@'), email, password)
        }
        val activity = AppHost.launch().get()
        println("Screen: ${AppHost.screen(activity)}")
        AppHost.waitUntil { AppHost.screen(activity) != "SplashFragment" }
        AppHost.idle(500)
        val screenshot = File("target/start.png")
        AppHost.screenshot(activity, screenshot)
        println("Screen: ${AppHost.screen(activity)}")
        println("Screenshot: ${screenshot.absolutePath}")
        server.stop()
    }
}
