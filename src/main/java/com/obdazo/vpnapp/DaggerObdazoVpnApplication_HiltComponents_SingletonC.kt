/*
 * Builds the app's object graph for Dagger Hilt: one singleton component owns a cached provider
 * for each shared object, from HTTP clients and Retrofit services to repositories, the Room
 * database, preferences and VPN helpers. Each provider is a DoubleCheck around a SwitchingProvider
 * whose integer id picks the construction branch. A branch asks the providers of its dependencies
 * for them, so objects are built on first request and then reused. Nested builder and
 * implementation pairs create retained-activity, activity, fragment, ViewModel and service scopes,
 * and each holds a reference to the singleton component. ViewModels reach screens through a
 * factory keyed by class name.
 */
package com.obdazo.vpnapp

import android.app.Activity
import android.app.Service
import android.content.SharedPreferences

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.room.Room

import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.util.CoilUtils

import com.obdazo.vpnapp.data.api.interceptors.AuthInterceptor
import com.obdazo.vpnapp.data.api.interceptors.ErrorInterceptor
import com.obdazo.vpnapp.data.api.interceptors.UserAgentInterceptor
import com.obdazo.vpnapp.data.api.services.AccountService
import com.obdazo.vpnapp.data.api.services.FaqServices
import com.obdazo.vpnapp.data.api.services.LegalsService
import com.obdazo.vpnapp.data.api.services.StatrafService
import com.obdazo.vpnapp.data.api.services.VpnServerService
import com.obdazo.vpnapp.data.api.services.VpnServerServiceCsv
import com.obdazo.vpnapp.data.db.AppDatabase
import com.obdazo.vpnapp.data.db.converters.StringListConverter
import com.obdazo.vpnapp.data.db.dao.FavoriteVpnServerDao
import com.obdazo.vpnapp.data.repositories.AccountRepository
import com.obdazo.vpnapp.data.repositories.FaqRepository
import com.obdazo.vpnapp.data.repositories.FavoriteVpnServerRepository
import com.obdazo.vpnapp.data.repositories.LegalsRepository
import com.obdazo.vpnapp.data.repositories.PreferencesRepository
import com.obdazo.vpnapp.data.repositories.StatrafRepository
import com.obdazo.vpnapp.data.repositories.SubscriptionRepository
import com.obdazo.vpnapp.data.repositories.VpnServerRepository
import com.obdazo.vpnapp.di.AppModule
import com.obdazo.vpnapp.di.DataModule
import com.obdazo.vpnapp.di.ImageOkHttpClientInterceptor
import com.obdazo.vpnapp.di.LoggingInterceptorLogger
import com.obdazo.vpnapp.service.notifications.NotificationHelper
import com.obdazo.vpnapp.service.receivers.NetworkConnectivityCallback
import com.obdazo.vpnapp.service.vpn.VpnManager
import com.obdazo.vpnapp.service.vpn.core.OpenVpnNativeHelper
import com.obdazo.vpnapp.service.vpn.core.OpenVpnService
import com.obdazo.vpnapp.ui.modules.MainActivity
import com.obdazo.vpnapp.ui.modules.MainViewModel
import com.obdazo.vpnapp.ui.modules.checkemail.CheckEmailFragment
import com.obdazo.vpnapp.ui.modules.checkemail.CheckEmailViewModel
import com.obdazo.vpnapp.ui.modules.country.CountryFragment
import com.obdazo.vpnapp.ui.modules.country.CountryViewModel
import com.obdazo.vpnapp.ui.modules.faq.FaqFragment
import com.obdazo.vpnapp.ui.modules.faq.FaqViewModel
import com.obdazo.vpnapp.ui.modules.favorites.FavoritesFragment
import com.obdazo.vpnapp.ui.modules.favorites.FavoritesViewModel
import com.obdazo.vpnapp.ui.modules.forgotpassword.ForgotPasswordFragment
import com.obdazo.vpnapp.ui.modules.forgotpassword.ForgotPasswordViewModel
import com.obdazo.vpnapp.ui.modules.home.HomeFragment
import com.obdazo.vpnapp.ui.modules.home.HomeViewModel
import com.obdazo.vpnapp.ui.modules.login.LoginFragment
import com.obdazo.vpnapp.ui.modules.login.LoginViewModel
import com.obdazo.vpnapp.ui.modules.onboarding.OnboardingFragment
import com.obdazo.vpnapp.ui.modules.onboarding.OnboardingViewModel
import com.obdazo.vpnapp.ui.modules.privacy.PrivacyFragment
import com.obdazo.vpnapp.ui.modules.privacy.PrivacyViewModel
import com.obdazo.vpnapp.ui.modules.profile.ProfileFragment
import com.obdazo.vpnapp.ui.modules.profile.ProfileViewModel
import com.obdazo.vpnapp.ui.modules.purchaseresult.PurchaseResultFragment
import com.obdazo.vpnapp.ui.modules.purchaseresult.PurchaseResultViewModel
import com.obdazo.vpnapp.ui.modules.rate.RateFragment
import com.obdazo.vpnapp.ui.modules.rate.RateViewModel
import com.obdazo.vpnapp.ui.modules.ratesuccess.RateSuccessFragment
import com.obdazo.vpnapp.ui.modules.register.RegisterFragment
import com.obdazo.vpnapp.ui.modules.register.RegisterViewModel
import com.obdazo.vpnapp.ui.modules.resetpassword.ResetPasswordFragment
import com.obdazo.vpnapp.ui.modules.resetpassword.ResetPasswordViewModel
import com.obdazo.vpnapp.ui.modules.settings.SettingsFragment
import com.obdazo.vpnapp.ui.modules.settings.SettingsViewModel
import com.obdazo.vpnapp.ui.modules.splash.SplashFragment
import com.obdazo.vpnapp.ui.modules.splash.SplashViewModel
import com.obdazo.vpnapp.ui.modules.terms.TermsFragment
import com.obdazo.vpnapp.ui.modules.terms.TermsViewModel
import com.obdazo.vpnapp.ui.modules.upgradetopremium.UpgradeToPremiumFragment
import com.obdazo.vpnapp.ui.modules.upgradetopremium.UpgradeToPremiumViewModel
import com.obdazo.vpnapp.ui.modules.welcome.WelcomeFragment
import com.obdazo.vpnapp.ui.modules.welcome.WelcomeViewModel
import com.obdazo.vpnapp.util.AppInfo
import com.obdazo.vpnapp.util.FragmentLifecycleLogger
import com.obdazo.vpnapp.util.OpenVpnConfigGenerator
import com.fredporciuncula.flow.preferences.FlowSharedPreferences
import com.frybits.harmony.getHarmonySharedPreferences
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory

import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.internal.Contexts
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import dagger.internal.MapBuilder
import dagger.internal.Preconditions

import java.io.File
import java.util.Collections
import java.util.Objects
import java.util.concurrent.TimeUnit

import javax.inject.Provider

import kotlinx.serialization.json.Json

import okhttp3.Cache
import okhttp3.ConnectionPool
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit

import timber.log.Timber

/**
 * Singleton component of the application and its nested Hilt subcomponents.
 */
class DaggerObdazoVpnApplication_HiltComponents_SingletonC(
  val appModule: AppModule,
  applicationContextModule: ApplicationContextModule,
  val dataModule: DataModule
) : ObdazoVpnApplication_HiltComponents.SingletonC() {
  /**
   * Supplies an empty set for Hilt's fragment-context flag lookup, so this component configures no
   * value for that flag.
   */
  override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

  /**
   * Self-reference handed to every SwitchingProvider and child builder. It is set by a property
   * initializer, which runs before the init block below, so it is already non-null when the
   * providers are created there.
   */
  val singletonC: DaggerObdazoVpnApplication_HiltComponents_SingletonC =
      this

  /**
   * Source of the application Context. Every branch that needs a Context calls
   * ApplicationContextModule_ProvideContextFactory.provideContext on this module instead of
   * keeping the Context in a field.
   */
  val applicationContextModule: ApplicationContextModule

  val provideLoggingInterceptorProvider: Provider<HttpLoggingInterceptor>

  /**
   * A single pool passed to the image, general and API clients and to VpnManager, so all of them
   * draw on one set of idle connections.
   */
  val provideConnectionPoolProvider: Provider<ConnectionPool>

  /**
   * Read only by the ImageLoader branch (id 2); this client has its own Coil cache and no explicit
   * timeouts.
   */
  val provideImageOkHttpClientProvider: Provider<OkHttpClient>

  val provideImageLoaderProvider: Provider<ImageLoader>

  val provideJsonProvider: Provider<Json>

  val provideSharedPreferencesProvider: Provider<SharedPreferences>

  val provideFlowSharedPreferencesProvider: Provider<FlowSharedPreferences>

  val preferencesRepositoryProvider: Provider<PreferencesRepository>

  val vpnManagerProvider: Provider<VpnManager>

  val fragmentLifecycleLoggerProvider: Provider<FragmentLifecycleLogger>

  val appInfoProvider: Provider<AppInfo>

  val userAgentInterceptorProvider: Provider<UserAgentInterceptor>

  /**
   * Client behind both the FAQ/server-list Retrofit (id 14) and the stats Retrofit (id 33); it
   * carries the UserAgentInterceptor and the http_cache disk cache.
   */
  val provideGeneralOkHttpClientProvider: Provider<OkHttpClient>

  /**
   * One Retrofit shared by VpnServerServiceCsv (id 13) and FaqServices (id 23).
   */
  val provideFaqAndServersRetrofitProvider: Provider<Retrofit>

  val provideVpnServerServiceCsvProvider: Provider<VpnServerServiceCsv>

  val authInterceptorProvider: Provider<AuthInterceptor>

  val errorInterceptorProvider: Provider<ErrorInterceptor>

  /**
   * Client behind the API Retrofit (id 18) only. Unlike the general client it adds the auth and
   * error interceptors and has no disk cache.
   */
  val provideApiOkHttpClientProvider: Provider<OkHttpClient>

  /**
   * One Retrofit shared by VpnServerService, AccountService and LegalsService.
   */
  val provideApiRetrofitProvider: Provider<Retrofit>

  val provideVpnServerServiceProvider: Provider<VpnServerService>

  val vpnServerRepositoryProvider: Provider<VpnServerRepository>

  val provideFaqServiceProvider: Provider<FaqServices>

  val faqRepositoryProvider: Provider<FaqRepository>

  val provideDatabaseProvider: Provider<AppDatabase>

  val provideFavoriteVpnServerDaoProvider: Provider<FavoriteVpnServerDao>

  val favoriteVpnServerRepositoryProvider:
      Provider<FavoriteVpnServerRepository>

  val provideAccountServiceProvider: Provider<AccountService>

  val accountRepositoryProvider: Provider<AccountRepository>

  val notificationHelperProvider: Provider<NotificationHelper>

  val provideLegalsServiceProvider: Provider<LegalsService>

  val legalsRepositoryProvider: Provider<LegalsRepository>

  /**
   * Built on the general client, so stats calls pass through the same UserAgentInterceptor and
   * cache as the FAQ calls but use a different base URL.
   */
  val provideStatrafRetrofitProvider: Provider<Retrofit>

  val provideStatrafServiceProvider: Provider<StatrafService>

  val statrafRepositoryProvider: Provider<StatrafRepository>

  val subscriptionRepositoryProvider:
      Provider<SubscriptionRepository>

  val openVpnConfigGeneratorProvider:
      Provider<OpenVpnConfigGenerator>

  /**
   * Nothing is constructed here: every assignment only wraps a SwitchingProvider. Real objects
   * appear on the first get, so all fields must be assigned before any provider is used, and the
   * assignment order does not matter.
   */
  init {
    this.applicationContextModule = applicationContextModule
    // Each field pairs DoubleCheck, which builds the value on the first get and returns that same
    // instance afterwards, with a SwitchingProvider whose id selects a branch of its get. For
    // example, this field uses id 4, the logging interceptor.
    this.provideLoggingInterceptorProvider =
        DoubleCheck.provider(SwitchingProvider<HttpLoggingInterceptor>(singletonC, 4))
    this.provideConnectionPoolProvider =
        DoubleCheck.provider(SwitchingProvider<ConnectionPool>(singletonC, 5))
    this.provideImageOkHttpClientProvider =
        DoubleCheck.provider(SwitchingProvider<OkHttpClient>(singletonC, 3))
    this.provideImageLoaderProvider =
        DoubleCheck.provider(SwitchingProvider<ImageLoader>(singletonC, 2))
    this.provideJsonProvider = DoubleCheck.provider(SwitchingProvider<Json>(singletonC, 8))
    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(SwitchingProvider<SharedPreferences>(singletonC, 9))
    this.provideFlowSharedPreferencesProvider =
        DoubleCheck.provider(SwitchingProvider<FlowSharedPreferences>(singletonC, 10))
    this.preferencesRepositoryProvider =
        DoubleCheck.provider(SwitchingProvider<PreferencesRepository>(singletonC, 7))
    // Example of lazy resolution: the first vpnManagerProvider.get() runs id 6, which needs id 7
    // (preferences). Id 7 builds id 8 (Json), id 9 (SharedPreferences) and id 10, which reuses the
    // now-cached id 9. Id 6 then fetches id 5 for the pool. Later calls return the cached
    // VpnManager.
    this.vpnManagerProvider = DoubleCheck.provider(SwitchingProvider<VpnManager>(singletonC, 6))
    this.fragmentLifecycleLoggerProvider =
        DoubleCheck.provider(SwitchingProvider<FragmentLifecycleLogger>(singletonC, 11))
    this.appInfoProvider = DoubleCheck.provider(SwitchingProvider<AppInfo>(singletonC, 0))
    this.userAgentInterceptorProvider =
        DoubleCheck.provider(SwitchingProvider<UserAgentInterceptor>(singletonC, 16))
    this.provideGeneralOkHttpClientProvider =
        DoubleCheck.provider(SwitchingProvider<OkHttpClient>(singletonC, 15))
    this.provideFaqAndServersRetrofitProvider =
        DoubleCheck.provider(SwitchingProvider<Retrofit>(singletonC, 14))
    this.provideVpnServerServiceCsvProvider =
        DoubleCheck.provider(SwitchingProvider<VpnServerServiceCsv>(singletonC, 13))
    this.authInterceptorProvider =
        DoubleCheck.provider(SwitchingProvider<AuthInterceptor>(singletonC, 20))
    this.errorInterceptorProvider =
        DoubleCheck.provider(SwitchingProvider<ErrorInterceptor>(singletonC, 21))
    this.provideApiOkHttpClientProvider =
        DoubleCheck.provider(SwitchingProvider<OkHttpClient>(singletonC, 19))
    this.provideApiRetrofitProvider =
        DoubleCheck.provider(SwitchingProvider<Retrofit>(singletonC, 18))
    this.provideVpnServerServiceProvider =
        DoubleCheck.provider(SwitchingProvider<VpnServerService>(singletonC, 17))
    this.vpnServerRepositoryProvider =
        DoubleCheck.provider(SwitchingProvider<VpnServerRepository>(singletonC, 12))
    this.provideFaqServiceProvider =
        DoubleCheck.provider(SwitchingProvider<FaqServices>(singletonC, 23))
    this.faqRepositoryProvider = DoubleCheck.provider(SwitchingProvider<FaqRepository>(singletonC,
        22))
    this.provideDatabaseProvider = DoubleCheck.provider(SwitchingProvider<AppDatabase>(singletonC,
        26))
    this.provideFavoriteVpnServerDaoProvider =
        DoubleCheck.provider(SwitchingProvider<FavoriteVpnServerDao>(singletonC, 25))
    this.favoriteVpnServerRepositoryProvider =
        DoubleCheck.provider(SwitchingProvider<FavoriteVpnServerRepository>(singletonC, 24))
    this.provideAccountServiceProvider =
        DoubleCheck.provider(SwitchingProvider<AccountService>(singletonC, 28))
    this.accountRepositoryProvider =
        DoubleCheck.provider(SwitchingProvider<AccountRepository>(singletonC, 27))
    this.notificationHelperProvider =
        DoubleCheck.provider(SwitchingProvider<NotificationHelper>(singletonC, 1))
    this.provideLegalsServiceProvider =
        DoubleCheck.provider(SwitchingProvider<LegalsService>(singletonC, 30))
    this.legalsRepositoryProvider =
        DoubleCheck.provider(SwitchingProvider<LegalsRepository>(singletonC, 29))
    this.provideStatrafRetrofitProvider =
        DoubleCheck.provider(SwitchingProvider<Retrofit>(singletonC, 33))
    this.provideStatrafServiceProvider =
        DoubleCheck.provider(SwitchingProvider<StatrafService>(singletonC, 32))
    this.statrafRepositoryProvider =
        DoubleCheck.provider(SwitchingProvider<StatrafRepository>(singletonC, 31))
    this.subscriptionRepositoryProvider =
        DoubleCheck.provider(SwitchingProvider<SubscriptionRepository>(singletonC, 34))
    this.openVpnConfigGeneratorProvider =
        DoubleCheck.provider(SwitchingProvider<OpenVpnConfigGenerator>(singletonC, 35))
  }

  /**
   * Field-injects the application object. Each get returns the component-wide instance, so the
   * first call here also builds everything those objects depend on, such as the image OkHttpClient
   * behind the ImageLoader.
   */
  override fun injectObdazoVpnApplication(obdazoVpnApplication: ObdazoVpnApplication) {
    obdazoVpnApplication.appInfo = appInfoProvider.get()
    obdazoVpnApplication.notificationHelper = notificationHelperProvider.get()
    obdazoVpnApplication.imageLoader = provideImageLoaderProvider.get()
    obdazoVpnApplication.vpnManager = vpnManagerProvider.get()
    obdazoVpnApplication.preferencesRepository = preferencesRepositoryProvider.get()
  }

  /**
   * Returns a new builder on every call; every retained component it produces reads this singleton
   * component's providers.
   */
  override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
      DaggerObdazoVpnApplication_HiltComponents_SingletonC.ActivityRetainedCBuilder(singletonC)

  /**
   * Returns a new builder on every call; the service component it builds pulls its dependencies
   * from this singleton component.
   */
  override fun serviceComponentBuilder(): ServiceComponentBuilder =
      DaggerObdazoVpnApplication_HiltComponents_SingletonC.ServiceCBuilder(singletonC)

  /**
   * One Provider class for all singleton-scoped objects. The id chosen in init maps to one branch
   * of get, and a branch fetches its dependencies through singletonC's cached providers instead of
   * constructing them directly.
   */
  class SwitchingProvider<T : Any>(
    singletonC: DaggerObdazoVpnApplication_HiltComponents_SingletonC,
    id: Int
  ) : Provider<T> {
    val singletonC: DaggerObdazoVpnApplication_HiltComponents_SingletonC

    // Selects the branch in get; the type argument given alongside it in init must match the type
    // that branch returns.
    val id: Int

    init {
      this.singletonC = singletonC
      this.id = id
    }

    // Builds a new object on every call, because caching happens only in the DoubleCheck wrapper;
    // a bare SwitchingProvider called twice would yield two instances. The unchecked cast to T
    // holds only if each id is paired with its matching type in init. An id outside 0 to 35 throws
    // AssertionError.
    @Suppress("UNCHECKED_CAST")
    override fun `get`(): T = when (id) {
      0 -> AppInfo(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))
          as T
      1 -> NotificationHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))
          as T
      // Coil loader that also decodes SVG through SvgDecoder. It fetches through the image client
      // from id 3 instead of creating its own.
      2 -> {
        val context =
            ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)
        val okHttpClient = singletonC.provideImageOkHttpClientProvider.get()
        ImageLoader.Builder(context)
            .componentRegistry { add(SvgDecoder(context)) }
            .okHttpClient(okHttpClient)
            .build() as T
      }
      // Image client. ImageOkHttpClientInterceptor runs as an application interceptor and Coil's
      // default disk cache is attached. Logging is a network interceptor, so it sees each request
      // after the application interceptors have run. Timeouts stay at OkHttp's defaults.
      3 -> {
        val loggingInterceptor = singletonC.provideLoggingInterceptorProvider.get()
        val connectionPool = singletonC.provideConnectionPoolProvider.get()
        val context =
            ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)
        OkHttpClient.Builder()
            .addInterceptor(ImageOkHttpClientInterceptor())
            .cache(CoilUtils.createDefaultCache(context))
            .connectionPool(connectionPool)
            .addNetworkInterceptor(loggingInterceptor)
            .build() as T
      }
      // At BODY level the interceptor logs headers and bodies of every request and response,
      // routed through LoggingInterceptorLogger to Timber. One cached instance is added to all
      // three clients.
      4 -> HttpLoggingInterceptor(LoggingInterceptorLogger(Timber.Forest)).apply {
        level = HttpLoggingInterceptor.Level.BODY
      } as T
      5 -> ConnectionPool() as T
      6 -> VpnManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule),
          singletonC.preferencesRepositoryProvider.get(),
          singletonC.provideConnectionPoolProvider.get()) as T
      // PreferencesRepository receives the plain SharedPreferences and the Flow wrapper built on
      // that same instance (id 10 reads id 9's cached provider), so both views read and write one
      // store.
      7 -> PreferencesRepository(singletonC.provideJsonProvider.get(),
          singletonC.provideSharedPreferencesProvider.get(),
          singletonC.provideFlowSharedPreferencesProvider.get()) as T
      // Unknown JSON keys are skipped instead of failing decoding. This one Json instance serves
      // the preferences repository, ErrorInterceptor, all three Retrofit converters and the Room
      // type converter.
      8 -> Json { ignoreUnknownKeys = true } as T
      // Preferences are opened through Harmony under a fixed name; renaming it would point the app
      // at a different, empty store.
      9 -> ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)
          .getHarmonySharedPreferences("sdp_pref") as T
      10 -> FlowSharedPreferences(singletonC.provideSharedPreferencesProvider.get()) as T
      11 -> FragmentLifecycleLogger() as T
      // Combines the CSV service, which goes through the general client, with the API service,
      // which goes through the authenticated client, plus the preferences repository.
      12 -> VpnServerRepository(singletonC.provideVpnServerServiceCsvProvider.get(),
          singletonC.provideVpnServerServiceProvider.get(),
          singletonC.preferencesRepositoryProvider.get()) as T
      // requireNonNull makes a null from Retrofit.create fail here with a NullPointerException
      // instead of later at a call site. Ids 17, 23, 25, 28, 30 and 32 use the same pattern.
      13 -> Objects.requireNonNull(singletonC.provideFaqAndServersRetrofitProvider.get()
          .create(VpnServerServiceCsv::class.java),
          "Cannot return null from a non-@Nullable @Provides method") as T
      // The base URL comes from the system property when it is set, otherwise from the built-in
      // default. Retrofit's baseUrl throws IllegalArgumentException if an override that has a path
      // does not end in a slash.
      14 -> {
        val okHttpClient = singletonC.provideGeneralOkHttpClientProvider.get()
        val json = singletonC.provideJsonProvider.get()
        Retrofit.Builder()
            .baseUrl(System.getProperty("obdazo.cdn.url", "https://cdn.example"))
            .client(okHttpClient)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build() as T
      }
      // General client: the cache is capped at 52428800 bytes (50 × 1024 × 1024, i.e. 50 MiB) in
      // cacheDir/http_cache, and connect, read and write timeouts are each 30 seconds. The
      // user-agent interceptor is its only application interceptor.
      15 -> {
        val loggingInterceptor = singletonC.provideLoggingInterceptorProvider.get()
        val userAgentInterceptor = singletonC.userAgentInterceptorProvider.get()
        val connectionPool = singletonC.provideConnectionPoolProvider.get()
        val context =
            ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)
        OkHttpClient.Builder()
            .addInterceptor(userAgentInterceptor)
            .cache(Cache(File(context.cacheDir, "http_cache"), 52428800L))
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .connectionPool(connectionPool)
            .addNetworkInterceptor(loggingInterceptor)
            .build() as T
      }
      // UserAgentInterceptor is built from the singleton AppInfo, and its one cached instance is
      // added to both the general and the API client.
      16 -> UserAgentInterceptor(singletonC.appInfoProvider.get()) as T
      17 -> Objects.requireNonNull(singletonC.provideApiRetrofitProvider.get()
          .create(VpnServerService::class.java),
          "Cannot return null from a non-@Nullable @Provides method") as T
      18 -> {
        val okHttpClient = singletonC.provideApiOkHttpClientProvider.get()
        val json = singletonC.provideJsonProvider.get()
        Retrofit.Builder()
            .baseUrl(System.getProperty("obdazo.api.url", "https://auth.example/api/"))
            .client(okHttpClient)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build() as T
      }
      // API client. For requests, application interceptors run in the order added: auth, then
      // error, then user agent. Responses travel back through them in reverse. The logging network
      // interceptor runs after all three. No disk cache is set here.
      19 -> {
        val loggingInterceptor = singletonC.provideLoggingInterceptorProvider.get()
        val authInterceptor = singletonC.authInterceptorProvider.get()
        val errorInterceptor = singletonC.errorInterceptorProvider.get()
        val userAgentInterceptor = singletonC.userAgentInterceptorProvider.get()
        val connectionPool = singletonC.provideConnectionPoolProvider.get()
        OkHttpClient.Builder()
            .addInterceptor(authInterceptor)
            .addInterceptor(errorInterceptor)
            .addInterceptor(userAgentInterceptor)
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .connectionPool(connectionPool)
            .addNetworkInterceptor(loggingInterceptor)
            .build() as T
      }
      // AuthInterceptor receives the same singleton PreferencesRepository that the ViewModels and
      // the VPN service get.
      20 -> AuthInterceptor(singletonC.preferencesRepositoryProvider.get()) as T
      21 -> ErrorInterceptor(singletonC.provideJsonProvider.get()) as T
      22 -> FaqRepository(singletonC.provideFaqServiceProvider.get()) as T
      // FaqServices is created from the same Retrofit as VpnServerServiceCsv (id 14), not from the
      // API Retrofit.
      23 -> Objects.requireNonNull(singletonC.provideFaqAndServersRetrofitProvider.get()
          .create(FaqServices::class.java),
          "Cannot return null from a non-@Nullable @Provides method") as T
      24 -> FavoriteVpnServerRepository(singletonC.provideFavoriteVpnServerDaoProvider.get()) as T
      // The DAO comes from the singleton database, so every user of FavoriteVpnServerRepository
      // works against one Room instance.
      25 -> Objects.requireNonNull(singletonC.provideDatabaseProvider.get().getFavoriteVpnServerDao(),
          "Cannot return null from a non-@Nullable @Provides method") as T
      // Room database opened under the fixed name below, with a StringListConverter instance built
      // on the shared Json. fallbackToDestructiveMigration makes Room drop and recreate its tables
      // when the schema version changes without a matching migration, discarding the stored rows.
      26 -> {
        val context =
            ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)
        val json = singletonC.provideJsonProvider.get()
        Room.databaseBuilder(context, AppDatabase::class.java, "database")
            .addTypeConverter(StringListConverter(json))
            .fallbackToDestructiveMigration()
            .build() as T
      }
      // AccountRepository gets the API-backed AccountService plus preferences, AppInfo and the
      // application Context.
      27 -> AccountRepository(singletonC.provideAccountServiceProvider.get(),
          singletonC.preferencesRepositoryProvider.get(), singletonC.appInfoProvider.get(),
          ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))
          as T
      28 -> Objects.requireNonNull(singletonC.provideApiRetrofitProvider.get()
          .create(AccountService::class.java),
          "Cannot return null from a non-@Nullable @Provides method") as T
      29 -> LegalsRepository(singletonC.provideLegalsServiceProvider.get()) as T
      30 -> Objects.requireNonNull(singletonC.provideApiRetrofitProvider.get()
          .create(LegalsService::class.java),
          "Cannot return null from a non-@Nullable @Provides method") as T
      // StatrafRepository uses the service from the stats Retrofit (id 33) together with AppInfo
      // and preferences.
      31 -> StatrafRepository(singletonC.provideStatrafServiceProvider.get(),
          singletonC.appInfoProvider.get(), singletonC.preferencesRepositoryProvider.get()) as T
      32 -> Objects.requireNonNull(singletonC.provideStatrafRetrofitProvider.get()
          .create(StatrafService::class.java),
          "Cannot return null from a non-@Nullable @Provides method") as T
      // Stats Retrofit: it uses the same general client and Json converter as id 14 and differs
      // only in the system property and default for its base URL. The trailing-slash rule from id
      // 14 applies here too.
      33 -> {
        val okHttpClient = singletonC.provideGeneralOkHttpClientProvider.get()
        val json = singletonC.provideJsonProvider.get()
        Retrofit.Builder()
            .baseUrl(System.getProperty("obdazo.stats.url", "https://stats.example"))
            .client(okHttpClient)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build() as T
      }
      34 -> SubscriptionRepository() as T
      // A singleton: ServiceCImpl hands this same generator to OpenVpnNativeHelper and to the
      // service's own field.
      35 -> OpenVpnConfigGenerator(singletonC.appInfoProvider.get(),
          ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))
          as T
      else -> throw AssertionError(id)
    }
  }

  /**
   * Needs nothing beyond the singleton component; each build returns a new retained component.
   */
  class ActivityRetainedCBuilder(
    val singletonC: DaggerObdazoVpnApplication_HiltComponents_SingletonC
  ) : ActivityRetainedComponentBuilder {
    override fun build(): ObdazoVpnApplication_HiltComponents.ActivityRetainedC =
        DaggerObdazoVpnApplication_HiltComponents_SingletonC.ActivityRetainedCImpl(singletonC)
  }

  /**
   * Scope that Hilt keeps across an activity's configuration changes. It holds only its lifecycle
   * object and passes itself to activity builders so they share it.
   */
  class ActivityRetainedCImpl(
    val singletonC: DaggerObdazoVpnApplication_HiltComponents_SingletonC
  ) : ObdazoVpnApplication_HiltComponents.ActivityRetainedC() {
    /**
     * Self-reference passed to the lifecycle provider and to ActivityCBuilder.
     */
    val activityRetainedCImpl: ActivityRetainedCImpl = this

    val lifecycleProvider: Provider<ActivityRetainedLifecycle>

    init {
      // DoubleCheck keeps one lifecycle object per retained component, even though the
      // SwitchingProvider below creates a new one on every call.
      this.lifecycleProvider = DoubleCheck.provider(SwitchingProvider<ActivityRetainedLifecycle>(singletonC,
          activityRetainedCImpl, 0))
    }

    override fun activityComponentBuilder(): ActivityComponentBuilder =
        DaggerObdazoVpnApplication_HiltComponents_SingletonC.ActivityCBuilder(singletonC, activityRetainedCImpl)

    /**
     * Returns the one cached lifecycle for this retained component.
     */
    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = lifecycleProvider.get()

    class SwitchingProvider<T : Any>(
      singletonC: DaggerObdazoVpnApplication_HiltComponents_SingletonC,
      activityRetainedCImpl: ActivityRetainedCImpl,
      id: Int
    ) : Provider<T> {
      // Ignores its constructor arguments, including the id, and always returns a new
      // ActivityRetainedComponentManager lifecycle; the DoubleCheck wrapper above limits it to
      // one.
      @Suppress("UNCHECKED_CAST")
      override fun `get`(): T = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance() as T
    }
  }

  /**
   * Collects the SavedStateHandle that a ViewModel component requires. The factory inputs from
   * ActivityCImpl include a new one of these builders.
   */
  class ViewModelCBuilder(
    val singletonC: DaggerObdazoVpnApplication_HiltComponents_SingletonC,
    val activityRetainedCImpl: ActivityRetainedCImpl
  ) : ViewModelComponentBuilder {
    var savedStateHandle: SavedStateHandle? = null

    /**
     * Accepts null without checking; a missing handle is rejected only when build is called.
     */
    override fun savedStateHandle(handle: SavedStateHandle?): ViewModelComponentBuilder {
      this.savedStateHandle = handle
      return this
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when no handle was set, so the !! below
     * cannot fail once it passes.
     */
    override fun build(): ObdazoVpnApplication_HiltComponents.ViewModelC {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle::class.java)
      return DaggerObdazoVpnApplication_HiltComponents_SingletonC.ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle!!)
    }
  }

  /**
   * Per-ViewModel component. It carries the SavedStateHandle for the ViewModels that take one and
   * otherwise reads repositories from the singleton component.
   */
  class ViewModelCImpl(
    val singletonC: DaggerObdazoVpnApplication_HiltComponents_SingletonC,
    val activityRetainedCImpl: ActivityRetainedCImpl,
    val savedStateHandle: SavedStateHandle
  ) : ObdazoVpnApplication_HiltComponents.ViewModelC() {
    /**
     * Self-reference given to each SwitchingProvider so they can read savedStateHandle.
     */
    val viewModelCImpl: ViewModelCImpl = this

    val checkEmailViewModelProvider: Provider<CheckEmailViewModel>

    val countryViewModelProvider: Provider<CountryViewModel>

    val faqViewModelProvider: Provider<FaqViewModel>

    val favoritesViewModelProvider: Provider<FavoritesViewModel>

    val forgotPasswordViewModelProvider: Provider<ForgotPasswordViewModel>

    val homeViewModelProvider: Provider<HomeViewModel>

    val loginViewModelProvider: Provider<LoginViewModel>

    val mainViewModelProvider: Provider<MainViewModel>

    val onboardingViewModelProvider: Provider<OnboardingViewModel>

    val privacyViewModelProvider: Provider<PrivacyViewModel>

    val profileViewModelProvider: Provider<ProfileViewModel>

    val purchaseResultViewModelProvider: Provider<PurchaseResultViewModel>

    val rateViewModelProvider: Provider<RateViewModel>

    val registerViewModelProvider: Provider<RegisterViewModel>

    val resetPasswordViewModelProvider: Provider<ResetPasswordViewModel>

    val settingsViewModelProvider: Provider<SettingsViewModel>

    val splashViewModelProvider: Provider<SplashViewModel>

    val termsViewModelProvider: Provider<TermsViewModel>

    val upgradeToPremiumViewModelProvider: Provider<UpgradeToPremiumViewModel>

    val welcomeViewModelProvider: Provider<WelcomeViewModel>

    /**
     * These providers are not wrapped in DoubleCheck, so each get constructs a new ViewModel;
     * keeping one instance per screen is left to the caller that holds the result.
     */
    init {
      this.checkEmailViewModelProvider = SwitchingProvider<CheckEmailViewModel>(singletonC,
          activityRetainedCImpl, viewModelCImpl, 0)
      this.countryViewModelProvider = SwitchingProvider<CountryViewModel>(singletonC,
          activityRetainedCImpl, viewModelCImpl, 1)
      this.faqViewModelProvider = SwitchingProvider<FaqViewModel>(singletonC, activityRetainedCImpl,
          viewModelCImpl, 2)
      this.favoritesViewModelProvider = SwitchingProvider<FavoritesViewModel>(singletonC,
          activityRetainedCImpl, viewModelCImpl, 3)
      this.forgotPasswordViewModelProvider = SwitchingProvider<ForgotPasswordViewModel>(singletonC,
          activityRetainedCImpl, viewModelCImpl, 4)
      this.homeViewModelProvider = SwitchingProvider<HomeViewModel>(singletonC, activityRetainedCImpl,
          viewModelCImpl, 5)
      this.loginViewModelProvider = SwitchingProvider<LoginViewModel>(singletonC, activityRetainedCImpl,
          viewModelCImpl, 6)
      this.mainViewModelProvider = SwitchingProvider<MainViewModel>(singletonC, activityRetainedCImpl,
          viewModelCImpl, 7)
      this.onboardingViewModelProvider = SwitchingProvider<OnboardingViewModel>(singletonC,
          activityRetainedCImpl, viewModelCImpl, 8)
      this.privacyViewModelProvider = SwitchingProvider<PrivacyViewModel>(singletonC,
          activityRetainedCImpl, viewModelCImpl, 9)
      this.profileViewModelProvider = SwitchingProvider<ProfileViewModel>(singletonC,
          activityRetainedCImpl, viewModelCImpl, 10)
      this.purchaseResultViewModelProvider = SwitchingProvider<PurchaseResultViewModel>(singletonC,
          activityRetainedCImpl, viewModelCImpl, 11)
      this.rateViewModelProvider = SwitchingProvider<RateViewModel>(singletonC, activityRetainedCImpl,
          viewModelCImpl, 12)
      this.registerViewModelProvider = SwitchingProvider<RegisterViewModel>(singletonC,
          activityRetainedCImpl, viewModelCImpl, 13)
      this.resetPasswordViewModelProvider = SwitchingProvider<ResetPasswordViewModel>(singletonC,
          activityRetainedCImpl, viewModelCImpl, 14)
      this.settingsViewModelProvider = SwitchingProvider<SettingsViewModel>(singletonC,
          activityRetainedCImpl, viewModelCImpl, 15)
      this.splashViewModelProvider = SwitchingProvider<SplashViewModel>(singletonC,
          activityRetainedCImpl, viewModelCImpl, 16)
      this.termsViewModelProvider = SwitchingProvider<TermsViewModel>(singletonC, activityRetainedCImpl,
          viewModelCImpl, 17)
      this.upgradeToPremiumViewModelProvider = SwitchingProvider<UpgradeToPremiumViewModel>(singletonC,
          activityRetainedCImpl, viewModelCImpl, 18)
      this.welcomeViewModelProvider = SwitchingProvider<WelcomeViewModel>(singletonC,
          activityRetainedCImpl, viewModelCImpl, 19)
    }

    /**
     * Keys are fully qualified class names and must match, entry for entry, the key list in
     * ActivityCImpl.getHiltInternalFactoryFactory. The builder is sized for the 20 entries. The
     * cast changes the value type from Provider<out ViewModel> to Provider<ViewModel> without a
     * runtime check.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getHiltViewModelMap(): Map<String, Provider<ViewModel>> = MapBuilder.newMapBuilder<String,
        Provider<out ViewModel>>(20).put("com.obdazo.vpnapp.ui.modules.checkemail.CheckEmailViewModel",
        checkEmailViewModelProvider).put("com.obdazo.vpnapp.ui.modules.country.CountryViewModel",
        countryViewModelProvider).put("com.obdazo.vpnapp.ui.modules.faq.FaqViewModel",
        faqViewModelProvider).put("com.obdazo.vpnapp.ui.modules.favorites.FavoritesViewModel",
        favoritesViewModelProvider).put("com.obdazo.vpnapp.ui.modules.forgotpassword.ForgotPasswordViewModel",
        forgotPasswordViewModelProvider).put("com.obdazo.vpnapp.ui.modules.home.HomeViewModel",
        homeViewModelProvider).put("com.obdazo.vpnapp.ui.modules.login.LoginViewModel",
        loginViewModelProvider).put("com.obdazo.vpnapp.ui.modules.MainViewModel",
        mainViewModelProvider).put("com.obdazo.vpnapp.ui.modules.onboarding.OnboardingViewModel",
        onboardingViewModelProvider).put("com.obdazo.vpnapp.ui.modules.privacy.PrivacyViewModel",
        privacyViewModelProvider).put("com.obdazo.vpnapp.ui.modules.profile.ProfileViewModel",
        profileViewModelProvider).put("com.obdazo.vpnapp.ui.modules.purchaseresult.PurchaseResultViewModel",
        purchaseResultViewModelProvider).put("com.obdazo.vpnapp.ui.modules.rate.RateViewModel",
        rateViewModelProvider).put("com.obdazo.vpnapp.ui.modules.register.RegisterViewModel",
        registerViewModelProvider).put("com.obdazo.vpnapp.ui.modules.resetpassword.ResetPasswordViewModel",
        resetPasswordViewModelProvider).put("com.obdazo.vpnapp.ui.modules.settings.SettingsViewModel",
        settingsViewModelProvider).put("com.obdazo.vpnapp.ui.modules.splash.SplashViewModel",
        splashViewModelProvider).put("com.obdazo.vpnapp.ui.modules.terms.TermsViewModel",
        termsViewModelProvider).put("com.obdazo.vpnapp.ui.modules.upgradetopremium.UpgradeToPremiumViewModel",
        upgradeToPremiumViewModelProvider).put("com.obdazo.vpnapp.ui.modules.welcome.WelcomeViewModel",
        welcomeViewModelProvider).build() as Map<String, Provider<ViewModel>>

    /**
     * Maps ids 0 to 19 to ViewModel constructors. activityRetainedCImpl is accepted but not
     * stored, and no branch reads it.
     */
    class SwitchingProvider<T : Any>(
      singletonC: DaggerObdazoVpnApplication_HiltComponents_SingletonC,
      activityRetainedCImpl: ActivityRetainedCImpl,
      viewModelCImpl: ViewModelCImpl,
      id: Int
    ) : Provider<T> {
      val singletonC: DaggerObdazoVpnApplication_HiltComponents_SingletonC

      // Source of the SavedStateHandle for ids 0, 11, 12 and 14.
      val viewModelCImpl: ViewModelCImpl

      val id: Int

      init {
        this.singletonC = singletonC
        this.viewModelCImpl = viewModelCImpl
        this.id = id
      }

      // Every repository argument is a singleton instance, so any two ViewModels share, for
      // example, one VpnManager and one PreferencesRepository. An id outside 0 to 19 throws
      // AssertionError.
      @Suppress("UNCHECKED_CAST")
      override fun `get`(): T = when (id) {
        0 -> CheckEmailViewModel(viewModelCImpl.savedStateHandle) as T
        1 -> CountryViewModel(singletonC.vpnServerRepositoryProvider.get(),
            singletonC.preferencesRepositoryProvider.get()) as T
        2 -> FaqViewModel(singletonC.faqRepositoryProvider.get()) as T
        3 -> FavoritesViewModel(singletonC.favoriteVpnServerRepositoryProvider.get(),
            singletonC.preferencesRepositoryProvider.get()) as T
        4 -> ForgotPasswordViewModel(singletonC.accountRepositoryProvider.get()) as T
        // HomeViewModel has the widest dependency set. Its first get can build both the general
        // and the API network stacks, through VpnServerRepository and AccountRepository, if they
        // do not exist yet.
        5 -> HomeViewModel(singletonC.preferencesRepositoryProvider.get(),
            singletonC.vpnManagerProvider.get(), singletonC.vpnServerRepositoryProvider.get(),
            singletonC.appInfoProvider.get(), singletonC.favoriteVpnServerRepositoryProvider.get(),
            singletonC.accountRepositoryProvider.get()) as T
        6 -> LoginViewModel(singletonC.accountRepositoryProvider.get()) as T
        7 -> MainViewModel() as T
        8 -> OnboardingViewModel() as T
        9 -> PrivacyViewModel(singletonC.legalsRepositoryProvider.get()) as T
        10 -> ProfileViewModel(singletonC.preferencesRepositoryProvider.get(),
            singletonC.favoriteVpnServerRepositoryProvider.get(), singletonC.vpnManagerProvider.get(),
            singletonC.accountRepositoryProvider.get()) as T
        11 -> PurchaseResultViewModel(viewModelCImpl.savedStateHandle) as T
        12 -> RateViewModel(singletonC.statrafRepositoryProvider.get(), viewModelCImpl.savedStateHandle)
            as T
        13 -> RegisterViewModel(singletonC.accountRepositoryProvider.get()) as T
        14 -> ResetPasswordViewModel(singletonC.accountRepositoryProvider.get(),
            viewModelCImpl.savedStateHandle) as T
        15 -> SettingsViewModel(singletonC.vpnServerRepositoryProvider.get(),
            singletonC.preferencesRepositoryProvider.get(), singletonC.accountRepositoryProvider.get(),
            singletonC.vpnManagerProvider.get(), singletonC.favoriteVpnServerRepositoryProvider.get(),
            singletonC.appInfoProvider.get()) as T
        16 -> SplashViewModel(singletonC.preferencesRepositoryProvider.get()) as T
        17 -> TermsViewModel(singletonC.legalsRepositoryProvider.get()) as T
        18 -> UpgradeToPremiumViewModel(singletonC.subscriptionRepositoryProvider.get()) as T
        19 -> WelcomeViewModel() as T
        else -> throw AssertionError(id)
      }
    }
  }

  /**
   * Requires the Activity before build; ActivityCImpl receives it but does not keep it.
   */
  class ActivityCBuilder(
    val singletonC: DaggerObdazoVpnApplication_HiltComponents_SingletonC,
    val activityRetainedCImpl: ActivityRetainedCImpl
  ) : ActivityComponentBuilder {
    var activity: Activity? = null

    /**
     * checkNotNull throws NullPointerException at once if a null Activity is passed.
     */
    override fun activity(activity: Activity): ActivityComponentBuilder {
      this.activity = Preconditions.checkNotNull(activity)
      return this
    }

    /**
     * Throws IllegalStateException if activity was never called, so the !! below cannot fail after
     * the check.
     */
    override fun build(): ObdazoVpnApplication_HiltComponents.ActivityC {
      Preconditions.checkBuilderRequirement(activity, Activity::class.java)
      return DaggerObdazoVpnApplication_HiltComponents_SingletonC.ActivityCImpl(singletonC, activityRetainedCImpl, activity!!)
    }
  }

  /**
   * Activity scope: it exposes the fragment builder, the ViewModel factory inputs and MainActivity
   * injection, and does not store the Activity argument.
   */
  class ActivityCImpl(
    val singletonC: DaggerObdazoVpnApplication_HiltComponents_SingletonC,
    val activityRetainedCImpl: ActivityRetainedCImpl,
    activity: Activity
  ) : ObdazoVpnApplication_HiltComponents.ActivityC() {
    val activityCImpl: ActivityCImpl = this

    /**
     * The fragment builder is given this component so fragments can reuse its ViewModel factory
     * inputs.
     */
    override fun fragmentComponentBuilder(): FragmentComponentBuilder =
        DaggerObdazoVpnApplication_HiltComponents_SingletonC.FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl)

    /**
     * Builds the input for Hilt's default ViewModel factory: the Application, the set of ViewModel
     * keys this app declares and a new ViewModelCBuilder tied to the retained component. The key
     * list and set are rebuilt on every call.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
      val application = Contexts.getApplication(
          ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule))
      // Throws NullPointerException with this message if the Context does not resolve to an
      // Application.
      Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method")
      val viewModelKeys = ArrayList<String>(20)
      viewModelKeys.add("com.obdazo.vpnapp.ui.modules.checkemail.CheckEmailViewModel")
      viewModelKeys.add("com.obdazo.vpnapp.ui.modules.country.CountryViewModel")
      viewModelKeys.add("com.obdazo.vpnapp.ui.modules.faq.FaqViewModel")
      viewModelKeys.add("com.obdazo.vpnapp.ui.modules.favorites.FavoritesViewModel")
      viewModelKeys.add("com.obdazo.vpnapp.ui.modules.forgotpassword.ForgotPasswordViewModel")
      viewModelKeys.add("com.obdazo.vpnapp.ui.modules.home.HomeViewModel")
      viewModelKeys.add("com.obdazo.vpnapp.ui.modules.login.LoginViewModel")
      viewModelKeys.add("com.obdazo.vpnapp.ui.modules.MainViewModel")
      viewModelKeys.add("com.obdazo.vpnapp.ui.modules.onboarding.OnboardingViewModel")
      viewModelKeys.add("com.obdazo.vpnapp.ui.modules.privacy.PrivacyViewModel")
      viewModelKeys.add("com.obdazo.vpnapp.ui.modules.profile.ProfileViewModel")
      viewModelKeys.add("com.obdazo.vpnapp.ui.modules.purchaseresult.PurchaseResultViewModel")
      viewModelKeys.add("com.obdazo.vpnapp.ui.modules.rate.RateViewModel")
      viewModelKeys.add("com.obdazo.vpnapp.ui.modules.register.RegisterViewModel")
      viewModelKeys.add("com.obdazo.vpnapp.ui.modules.resetpassword.ResetPasswordViewModel")
      viewModelKeys.add("com.obdazo.vpnapp.ui.modules.settings.SettingsViewModel")
      viewModelKeys.add("com.obdazo.vpnapp.ui.modules.splash.SplashViewModel")
      viewModelKeys.add("com.obdazo.vpnapp.ui.modules.terms.TermsViewModel")
      viewModelKeys.add("com.obdazo.vpnapp.ui.modules.upgradetopremium.UpgradeToPremiumViewModel")
      viewModelKeys.add("com.obdazo.vpnapp.ui.modules.welcome.WelcomeViewModel")
      // With 20 keys the third branch is taken, producing an unmodifiable HashSet; the first two
      // branches cover the empty and single-key cases.
      val keySet: Set<String> = if (viewModelKeys.isEmpty()) emptySet()
          else if (viewModelKeys.size == 1) Collections.singleton(viewModelKeys[0])
          else Collections.unmodifiableSet(HashSet(viewModelKeys))
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, keySet,
          ViewModelCBuilder(singletonC, activityRetainedCImpl))
    }

    /**
     * MainActivity receives the singleton FragmentLifecycleLogger, so every MainActivity instance
     * shares one logger.
     */
    override fun injectMainActivity(mainActivity: MainActivity) {
      mainActivity.fragmentLifecycleLogger = singletonC.fragmentLifecycleLoggerProvider.get()
    }
  }

  /**
   * Requires the Fragment before build and passes along the activity component whose factory
   * inputs fragments reuse.
   */
  class FragmentCBuilder(
    val singletonC: DaggerObdazoVpnApplication_HiltComponents_SingletonC,
    val activityRetainedCImpl: ActivityRetainedCImpl,
    val activityCImpl: ActivityCImpl
  ) : FragmentComponentBuilder {
    var fragment: Fragment? = null

    override fun fragment(fragment: Fragment): FragmentComponentBuilder {
      this.fragment = Preconditions.checkNotNull(fragment)
      return this
    }

    /**
     * Throws IllegalStateException if fragment was never called, so the !! below cannot fail after
     * the check.
     */
    override fun build(): ObdazoVpnApplication_HiltComponents.FragmentC {
      Preconditions.checkBuilderRequirement(fragment, Fragment::class.java)
      return DaggerObdazoVpnApplication_HiltComponents_SingletonC.FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment!!)
    }
  }

  /**
   * Fragment scope. The fragment and retained-component arguments are not stored, and ViewModel
   * creation is delegated to the owning activity component.
   */
  class FragmentCImpl(
    val singletonC: DaggerObdazoVpnApplication_HiltComponents_SingletonC,
    activityRetainedCImpl: ActivityRetainedCImpl,
    val activityCImpl: ActivityCImpl,
    fragment: Fragment
  ) : ObdazoVpnApplication_HiltComponents.FragmentC() {
    /**
     * Fragments reuse the activity's factory inputs, so the same ViewModel key set applies to
     * both.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        activityCImpl.getHiltInternalFactoryFactory()

    /**
     * This and the other empty inject methods set no members; among the fragment methods, only
     * injectCountryFragment assigns a field.
     */
    override fun injectCheckEmailFragment(checkEmailFragment: CheckEmailFragment) {
    }

    /**
     * CountryFragment gets the singleton PreferencesRepository, the same instance its
     * CountryViewModel receives.
     */
    override fun injectCountryFragment(countryFragment: CountryFragment) {
      countryFragment.preferencesRepository = singletonC.preferencesRepositoryProvider.get()
    }

    override fun injectFaqFragment(faqFragment: FaqFragment) {
    }

    override fun injectFavoritesFragment(favoritesFragment: FavoritesFragment) {
    }

    override fun injectForgotPasswordFragment(forgotPasswordFragment: ForgotPasswordFragment) {
    }

    override fun injectHomeFragment(homeFragment: HomeFragment) {
    }

    override fun injectLoginFragment(loginFragment: LoginFragment) {
    }

    override fun injectOnboardingFragment(onboardingFragment: OnboardingFragment) {
    }

    override fun injectPrivacyFragment(privacyFragment: PrivacyFragment) {
    }

    override fun injectProfileFragment(profileFragment: ProfileFragment) {
    }

    override fun injectPurchaseResultFragment(purchaseResultFragment: PurchaseResultFragment) {
    }

    override fun injectRateFragment(rateFragment: RateFragment) {
    }

    override fun injectRateSuccessFragment(rateSuccessFragment: RateSuccessFragment) {
    }

    override fun injectRegisterFragment(registerFragment: RegisterFragment) {
    }

    override fun injectResetPasswordFragment(resetPasswordFragment: ResetPasswordFragment) {
    }

    override fun injectSettingsFragment(settingsFragment: SettingsFragment) {
    }

    override fun injectSplashFragment(splashFragment: SplashFragment) {
    }

    override fun injectTermsFragment(termsFragment: TermsFragment) {
    }

    override fun injectUpgradeToPremiumFragment(upgradeToPremiumFragment: UpgradeToPremiumFragment) {
    }

    override fun injectWelcomeFragment(welcomeFragment: WelcomeFragment) {
    }
  }

  /**
   * Requires the Service before build; each build returns a new service component.
   */
  class ServiceCBuilder(
    val singletonC: DaggerObdazoVpnApplication_HiltComponents_SingletonC
  ) : ServiceComponentBuilder {
    var service: Service? = null

    override fun service(service: Service): ServiceComponentBuilder {
      this.service = Preconditions.checkNotNull(service)
      return this
    }

    /**
     * Throws IllegalStateException if service was never called, so the !! below cannot fail after
     * the check.
     */
    override fun build(): ObdazoVpnApplication_HiltComponents.ServiceC {
      Preconditions.checkBuilderRequirement(service, Service::class.java)
      return DaggerObdazoVpnApplication_HiltComponents_SingletonC.ServiceCImpl(singletonC, service!!)
    }
  }

  /**
   * Service scope: the Service argument is not stored, and the only injection it offers is for
   * OpenVpnService.
   */
  class ServiceCImpl(
    val singletonC: DaggerObdazoVpnApplication_HiltComponents_SingletonC,
    service: Service
  ) : ObdazoVpnApplication_HiltComponents.ServiceC() {
    /**
     * OpenVpnNativeHelper and NetworkConnectivityCallback are created anew on every injection,
     * while the other four fields are singletons. The native helper and the openVpnConfigGenerator
     * field share one generator instance, and the callback and the preferencesRepository field
     * share one repository.
     */
    override fun injectOpenVpnService(openVpnService: OpenVpnService) {
      openVpnService.openVpnNativeHelper =
          OpenVpnNativeHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule),
          singletonC.openVpnConfigGeneratorProvider.get())
      openVpnService.networkConnectivityCallback =
          NetworkConnectivityCallback(singletonC.preferencesRepositoryProvider.get())
      openVpnService.statrafRepository = singletonC.statrafRepositoryProvider.get()
      openVpnService.notificationHelper = singletonC.notificationHelperProvider.get()
      openVpnService.preferencesRepository = singletonC.preferencesRepositoryProvider.get()
      openVpnService.openVpnConfigGenerator = singletonC.openVpnConfigGeneratorProvider.get()
    }
  }
}
