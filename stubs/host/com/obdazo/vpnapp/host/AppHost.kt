// Host part: Robolectric stands in for the device here. This starts the app as a user opens it, with
// the stand-in servers up and the settings pointing at them: the launcher activity of the manifest,
// run until the screen settles. The start and the screen tests use it.
package com.obdazo.vpnapp.host

import android.app.Activity
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.textfield.TextInputLayout
import com.obdazo.smartdnsproxyvpn.R
import com.obdazo.vpnapp.DaggerObdazoVpnApplication_HiltComponents_SingletonC
import com.obdazo.vpnapp.ObdazoVpnApplication
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog

object AppHost {
    val application: ObdazoVpnApplication
        get() = RuntimeEnvironment.getApplication() as ObdazoVpnApplication

    /**
     * The app's own object graph, as the application built it.
     */
    val component: DaggerObdazoVpnApplication_HiltComponents_SingletonC
        get() = application.generatedComponent() as DaggerObdazoVpnApplication_HiltComponents_SingletonC

    /**
     * Starts the stand-in servers and points the app's settings at them; also puts the stand-in
     * OpenVPN where the VPN service looks for it. The app starts as freshly installed: Harmony keeps
     * its preferences in a cache for the whole JVM, which outlives Robolectric's per-test data.
     */
    fun startServers(): StandInServer {
        component.preferencesRepositoryProvider.get().clearAll()
        stopServices()
        val server = StandInServer().start()
        server.setUrlProperties()
        StandInOpenVpnLauncher.install(application, server)
        return server
    }

    private var launched: ActivityController<out Activity>? = null

    /**
     * Opens the app from the manifest's launcher entry, as the home screen does. The activity opened
     * before (by an earlier test) is closed first: left open, it would still take part in app-wide
     * changes such as the night mode.
     */
    fun launch(): ActivityController<out Activity> {
        launched?.takeUnless { it.get().isDestroyed }?.close()
        val intent = checkNotNull(application.packageManager.getLaunchIntentForPackage(application.packageName)) {
            "the manifest has no launcher activity"
        }
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(activityClass, intent).setup().also { launched = it }
    }

    /**
     * Runs the main thread for [millis] of app time, letting work of other threads (HTTP, the VPN
     * process) arrive meanwhile.
     */
    fun idle(millis: Long = 0) {
        val looper = shadowOf(Looper.getMainLooper())
        var left = millis
        do {
            looper.idle()
            Thread.sleep(5)
            val step = minOf(left, 50)
            looper.idleFor(Duration.ofMillis(step))
            left -= step
        } while (left > 0)
        looper.idle()
    }

    /**
     * Idles until [condition] holds, failing after [timeoutMillis] of real time.
     */
    fun waitUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            idle(50)
        }
    }

    /**
     * The fragment of the destination the navigation host shows.
     */
    fun fragment(activity: Activity): Fragment? =
        ((activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /**
     * The destination the navigation host shows, by its fragment's class.
     */
    fun screen(activity: Activity): String = fragment(activity)?.javaClass?.simpleName ?: "none"

    /**
     * The shown view whose text is [text], as a user finds a button or label.
     */
    fun view(activity: Activity, text: CharSequence): View =
        checkNotNull(find(activity.window.decorView) { it is TextView && it.isShown && it.text.toString() == text.toString() }) {
            "no view shows \"$text\" on ${screen(activity)}"
        }

    /**
     * Taps [view], once it shows (as a user waits out the progress indicator), and lets the app react.
     */
    fun click(view: View) {
        runCatching { waitUntil(5_000) { view.isShown } }
        check(view.isShown && view.isEnabled) { "$view can't be tapped" }
        view.performClick()
        idle(100)
    }

    private fun find(view: View, predicate: (View) -> Boolean): View? {
        if (predicate(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), predicate)?.let { return it }
        return null
    }

    /**
     * Draws the activity's window into a PNG file.
     */
    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Opens [uri] as another app does (the mail app, for a link): the activity that the manifest's
     * filters choose for it.
     */
    fun open(uri: String): ActivityController<out Activity> {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE)
        val info = checkNotNull(application.packageManager.resolveActivity(intent, 0)) { "no activity opens $uri" }
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(info.activityInfo.name) as Class<out Activity>
        return Robolectric.buildActivity(activityClass, intent).setup()
    }

    /**
     * The shown view a user taps for [label]: a clickable view that shows it as text or is described by it.
     */
    fun button(activity: Activity, label: CharSequence): View =
        checkNotNull(find(activity.window.decorView) {
            it.isShown && it.isClickable &&
                label.toString() in listOf((it as? TextView)?.text?.toString(), it.contentDescription?.toString())
        }) { "nothing to tap for \"$label\" on ${screen(activity)}" }

    /**
     * The shown text field whose hint is [hint]; its error is what the user reads under it.
     */
    fun field(activity: Activity, hint: CharSequence): TextInputLayout =
        checkNotNull(find(activity.window.decorView) { it is TextInputLayout && it.isShown && it.hint.toString() == hint.toString() }) {
            "no field \"$hint\" on ${screen(activity)}"
        } as TextInputLayout

    /**
     * Types [text] into the field whose hint is [hint].
     */
    fun type(activity: Activity, hint: CharSequence, text: String) {
        checkNotNull(field(activity, hint).editText).setText(text)
        idle()
    }

    /**
     * Presses and releases a device key ([KeyEvent.KEYCODE_BACK], a D-pad key) and lets the app react.
     */
    fun press(activity: Activity, keyCode: Int) {
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyCode))
        idle(500)
    }

    /**
     * Drags a finger across [view] by [fraction] of its width (negative: to the left) and lets it settle.
     */
    fun swipe(activity: Activity, view: View, fraction: Float) {
        val at = IntArray(2).also(view::getLocationInWindow)
        val y = at[1] + view.height / 2f
        val from = at[0] + view.width / 2f
        val time = SystemClock.uptimeMillis()
        val events = (0..10).map { step ->
            val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            MotionEvent.obtain(time, time + step * 20L, action, from + fraction * view.width * step / 10, y, 0)
        }
        events.forEach { activity.dispatchTouchEvent(it); it.recycle() }
        idle(500)
    }

    private val services = mutableMapOf<String, ServiceController<out Service>>()
    private val servedBindings = mutableSetOf<Intent.FilterComparison>()
    private var startId = 0

    /**
     * The running service of [intent]'s component, created as the system creates it on its first
     * start or binding.
     */
    private fun service(intent: Intent): ServiceController<out Service> = services.getOrPut(intent.component!!.className) {
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildService(Class.forName(intent.component!!.className) as Class<out Service>).create()
    }

    /**
     * Answers the app's bindService with [intent] as the system does: with the binder that the
     * intent's service gives, seen as from another process when [isRemote] (the service runs in
     * its own process on the device).
     */
    fun serveBinding(intent: Intent, isRemote: Boolean = false) {
        val binder = service(intent).get().onBind(intent)
        servedBindings.add(Intent.FilterComparison(intent))
        shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(
            intent, intent.component, if (isRemote) RemoteBinder(binder) else binder
        )
    }

    /**
     * Hands each service that the app started (startService, startForegroundService) its start
     * command, as the system does. Robolectric lists bindings with the starts; served ones are left out.
     */
    fun runStartedServices() {
        while (true) {
            val intent = shadowOf(application).nextStartedService ?: break
            if (Intent.FilterComparison(intent) !in servedBindings) service(intent).withIntent(intent).startCommand(0, ++startId)
        }
    }

    /**
     * True while the service of [serviceClass] runs: started or bound, and not stopped by itself.
     */
    fun isRunning(serviceClass: Class<out Service>): Boolean =
        services[serviceClass.name]?.get()?.let { !shadowOf(it).isStoppedBySelf } ?: false

    /**
     * Ends the services, as the app's process ends.
     */
    fun stopServices() {
        services.values.forEach { it.destroy() }
        services.clear()
        servedBindings.clear()
    }

    /**
     * Opens an account at [server] and logs it in through the app's AccountRepository, as a user did
     * before: the app has a stored account.
     */
    fun logIn(server: StandInServer, name: String, email: String, password: String) {
        server.createAccount(name, email, password)
        runBlocking { component.accountRepositoryProvider.get().login(email, password) }
    }

    /**
     * Logs in (see [logIn]) and opens the app, which goes on to Home as it does for a returning user.
     * The controller's activity is the one shown, also after the activity was recreated.
     */
    fun launchLoggedIn(server: StandInServer, name: String, email: String, password: String): ActivityController<out Activity> {
        logIn(server, name, email, password)
        val controller = launch()
        waitUntil { screen(controller.get()) == "HomeFragment" }
        return controller
    }

    /**
     * Taps the bottom-bar item titled [title], as a user switches tabs.
     */
    fun tapTab(activity: Activity, title: String) {
        val bar = activity.findViewById<BottomNavigationView>(R.id.main_navigation)
        click(bar.findViewById(bar.menu.children.first { it.title == title }.itemId))
    }

    /**
     * The shown view of the dialog on top whose text is [text], as a user finds a dialog's message or
     * button; a button comes before a title of the same text.
     */
    fun dialogView(text: CharSequence): View {
        val dialog = checkNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }) { "no dialog is shown" }
        val found = ArrayList<View>()
        dialog.window!!.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return checkNotNull(found.filter { it.isShown && (it as TextView).text.toString() == text.toString() }.maxByOrNull { it.isClickable }) {
            "the dialog shows no \"$text\""
        }
    }

    /**
     * Waits until a view shows [text], as a user waits for a screen to load, and gives that view.
     */
    fun awaitView(activity: Activity, text: CharSequence): View {
        waitUntil { runCatching { view(activity, text) }.isSuccess }
        return view(activity, text)
    }
}
