package com.obdazo.vpnapp.data

import android.content.Context
import androidx.room.Room
import com.fredporciuncula.flow.preferences.FlowSharedPreferences
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.melvelio.harmony.getHarmonySharedPreferences
import com.obdazo.vpnapp.data.api.interceptors.AuthInterceptor
import com.obdazo.vpnapp.data.api.interceptors.ErrorInterceptor
import com.obdazo.vpnapp.data.api.interceptors.UserAgentInterceptor
import com.obdazo.vpnapp.data.db.AppDatabase
import com.obdazo.vpnapp.data.db.converters.StringListConverter
import com.obdazo.vpnapp.data.repositories.AccountRepository
import com.obdazo.vpnapp.data.repositories.FaqRepository
import com.obdazo.vpnapp.data.repositories.LegalsRepository
import com.obdazo.vpnapp.data.repositories.FavoriteVpnServerRepository
import com.obdazo.vpnapp.data.repositories.PreferencesRepository
import com.obdazo.vpnapp.data.repositories.StatrafRepository
import com.obdazo.vpnapp.data.repositories.VpnServerRepository
import com.obdazo.vpnapp.di.LoggingInterceptorLogger
import com.obdazo.vpnapp.host.StandInServer
import com.obdazo.vpnapp.util.AppInfo
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import okhttp3.Cache
import okhttp3.ConnectionPool
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.create
import timber.log.Timber

/**
 * The data layer built with the constructors, clients and settings of the Dagger component
 * (DaggerObdazoVpnApplication_HiltComponents_SingletonC, not yet in the build), against a running
 * stand-in server.
 */
class DataLayer : AutoCloseable {
    val server = StandInServer().start().apply { setUrlProperties() }
    val context: Context = RuntimeEnvironment.getApplication()
    val json = Json { ignoreUnknownKeys = true }
    private val sharedPreferences = context.getHarmonySharedPreferences("sdp_pref")
    val preferencesRepository =
        PreferencesRepository(json, sharedPreferences, FlowSharedPreferences(sharedPreferences))
    val appInfo = AppInfo(context)

    private val connectionPool = ConnectionPool()
    private val loggingInterceptor =
        HttpLoggingInterceptor(LoggingInterceptorLogger(Timber.Forest)).apply { level = HttpLoggingInterceptor.Level.BODY }
    private val userAgentInterceptor = UserAgentInterceptor(appInfo)
    private val generalClient = OkHttpClient.Builder()
        .addInterceptor(userAgentInterceptor)
        .cache(Cache(File(context.cacheDir, "http_cache"), 52428800L))
        .connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS)
        .connectionPool(connectionPool)
        .addNetworkInterceptor(loggingInterceptor)
        .build()
    private val apiClient = OkHttpClient.Builder()
        .addInterceptor(AuthInterceptor(preferencesRepository))
        .addInterceptor(ErrorInterceptor(json))
        .addInterceptor(userAgentInterceptor)
        .connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS)
        .connectionPool(connectionPool)
        .addNetworkInterceptor(loggingInterceptor)
        .build()
    private val api = retrofit(System.getProperty("obdazo.api.url", "https://auth.example/api/"), apiClient)
    private val cdn = retrofit(System.getProperty("obdazo.cdn.url", "https://cdn.example"), generalClient)
    private val stats = retrofit(System.getProperty("obdazo.stats.url", "https://stats.example"), generalClient)

    val accountRepository = AccountRepository(api.create(), preferencesRepository, appInfo, context)
    val vpnServerRepository = VpnServerRepository(cdn.create(), api.create(), preferencesRepository)
    val statrafRepository = StatrafRepository(stats.create(), appInfo, preferencesRepository)
    val faqRepository = FaqRepository(cdn.create())
    val legalsRepository = LegalsRepository(api.create())
    private val databaseBuilt = lazy {
        Room.databaseBuilder(context, AppDatabase::class.java, "database")
            .addTypeConverter(StringListConverter(json))
            .fallbackToDestructiveMigration()
            .build()
    }
    val database: AppDatabase by databaseBuilt
    val favoriteVpnServerRepository by lazy { FavoriteVpnServerRepository(database.getFavoriteVpnServerDao()) }

    init {
        // Harmony keeps its preferences for the life of the JVM, across tests: start each one empty.
        preferencesRepository.clearAll()
    }

    private fun retrofit(baseUrl: String, client: OkHttpClient) = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .build()

    override fun close() {
        if (databaseBuilt.isInitialized()) database.close()
        server.stop()
    }
}
