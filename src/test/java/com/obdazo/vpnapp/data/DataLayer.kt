/*
 * Gives tests the app's real repositories, taken from its Dagger component and wired to the server
 * that AppHost starts. Each property is read from its provider once, at construction, and close
 * releases the database and stops the server.
 */
package com.obdazo.vpnapp.data

import android.content.Context
import com.obdazo.vpnapp.host.AppHost
import com.obdazo.vpnapp.host.StandInServer

/**
 * The data layer as the app's Dagger component joins it, against a running stand-in server.
 */
class DataLayer : AutoCloseable {
    /**
     * Declared first because initializers run in order, so the server is up before any repository
     * is built.
     */
    val server: StandInServer = AppHost.startServers()
    private val component = AppHost.component
    val context: Context = AppHost.application
    val json = component.provideJsonProvider.get()
    val preferencesRepository = component.preferencesRepositoryProvider.get()
    val appInfo = component.appInfoProvider.get()
    val accountRepository = component.accountRepositoryProvider.get()
    val vpnServerRepository = component.vpnServerRepositoryProvider.get()
    val statrafRepository = component.statrafRepositoryProvider.get()
    val faqRepository = component.faqRepositoryProvider.get()
    val legalsRepository = component.legalsRepositoryProvider.get()
    val favoriteVpnServerRepository = component.favoriteVpnServerRepositoryProvider.get()

    override fun close() {
        component.provideDatabaseProvider.get().close()
        server.stop()
    }
}
