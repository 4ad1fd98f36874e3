/*
 * Starts FreightBackend with one account and one boolean parameter and publishes its URL through
 * the "freight.backend.url" system property. It signs in over plain OkHttp for an access token,
 * and tearDown clears the property and stops the backend. Retrofit and the realtime client are
 * then built on an OkHttp client that adds the bearer token to each request, and the
 * ParametersModule providers are wired by hand into a parameter manager. A storage object records
 * every saved response. After start, the test waits for two fetch statuses and checks that the one
 * saved response holds the configured parameter.
 */
package com.uber.parameters.core

import android.app.Application
import app.component.ComponentFactory
import app.json.GsonResponseParser
import app.logging.ParameterAccessFlow
import app.logging.ParameterAccessFlowCollector
import app.logging.ParameterAccessFlowCollectorManager
import app.logging.ParameterAccessFlowSubscriber
import app.logging.ParameterAccessListenerAggregator
import app.network.OptionalBodyConverterFactory
import app.parameters.fetch.AuthState
import app.parameters.fetch.FetchSource
import app.parameters.fetch.FetchStatus
import app.parameters.logging.AccessTimestampLoggerConfig
import app.parameters.logging.DebugLoggerConfig
import app.parameters.logging.ExperimentLoggerConfig
import app.parameters.logging.ParameterObserver
import app.parameters.logging.SamplingBucketHolder
import app.parameters.storage.ParameterContextProvider
import app.parameters4.FlagStream
import app.parameters4.ParameterStreams
import app.requestcontext.ContextInfo
import app.time.Clock
import backend.FreightBackend
import com.google.common.base.Optional
import com.google.common.collect.ImmutableSet
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.services.parameterpush.PushParameter
import com.uber.model.core.generated.edge.services.renlarix.GetMobileParametersResponse
import com.uber.model.core.generated.edge.services.renlarix.RenlaRixClient
import com.uber.presidio.core.parameters.Parameter
import com.zalrilix.android.location.UberLatLng
import io.reactivex.Completable
import io.reactivex.Observable
import lifecycle.AppLifecycle
import network.errors.ErrorWrappingCallAdapterFactory
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import realtime.DefaultRealtimeClientFactory
import realtime.ErrorStream
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * The parameters graph as ParametersModule's providers build it: once the app knows where the
 * device is and who is signed in, the manager fetches from the back-end stand-in, stores what it
 * serves and reports the fetch as a success to those waiting on it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ParametersModuleTest {
    private val backend = FreightBackend()
    /**
     * A copy-on-write list lets save() add from whatever thread the fetch finishes on while the
     * test thread reads it.
     */
    private val saved = CopyOnWriteArrayList<GetMobileParametersResponse>()

    @After
    fun tearDown() {
        // Clearing the property keeps a later test from picking up this run's URL, which points at
        // a server stopped on the next line.
        System.clearProperty("freight.backend.url")
        backend.stop()
    }

    private fun signIn(): String {
        val body = """{"grant_type":"password","username":"driver","password":"secret"}"""
        // The URL is joined by plain concatenation, so the value backend.start() returns must end
        // with a slash; Retrofit's baseUrl below requires that trailing slash too.
        val request = Request.Builder().url(System.getProperty("freight.backend.url") + "rt/identity/oauth2/token")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        // use closes the response once the token is read; a body without "accessToken" makes the
        // lookup throw and fails the test.
        OkHttpClient().newCall(request).execute().use { response ->
            return JsonParser.parseString(response.body!!.string()).asJsonObject["accessToken"].asString
        }
    }

    private val storage = object : ParameterContextProvider {
        override fun save(response: GetMobileParametersResponse) = Completable.fromAction { saved.add(response) }
        // saveLegacy goes through save, so responses from either path land in saved.
        override fun saveLegacy(response: GetMobileParametersResponse) = save(response)
        override fun push(pushParameter: PushParameter) = Completable.complete()
        override fun getContext(parameter: Parameter) = emptyMap<String, String>()
        override fun getCacheAgeMs(parameter: Parameter) = Optional.absent<Long>()
        override fun getStartTime() = Optional.absent<Long>()
    }

    @Test
    fun aSignedInDeviceFetchesAndStoresTheServedParameters() {
        backend.addAccount("driver", "secret")
        backend.setParameter("freight_mobile", "show_reloads", true)
        System.setProperty("freight.backend.url", backend.start())
        val token = signIn()

        val gson = GsonBuilder().registerTypeAdapterFactory(GsonSerializable.FACTORY).create()
        // The interceptor stamps the same bearer token on every request made through this client.
        val okHttp = OkHttpClient.Builder()
            .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build()) }
            .build()
        val retrofit = Retrofit.Builder().baseUrl(System.getProperty("freight.backend.url"))
            .addConverterFactory(OptionalBodyConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(ErrorWrappingCallAdapterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttp).build()
        val realtimeClient = DefaultRealtimeClientFactory(GsonResponseParser.create(gson), ErrorStream.create())
            .create(realtime.CarrierEarningsTransaction(), retrofit)

        val app = RuntimeEnvironment.getApplication()
        val clock = Clock()
        val environment = object : ContextInfo {
            override fun name() = "production"
            override fun enabled() = true
        }
        val observer = object : ParameterObserver {}
        val flow = ParameterAccessFlow()
        val store = ParametersModule.provideBaseHolder()
        val helper = ParametersModule.provideAnalyticsHelper(ParametersModule.provideEnvironmentConfig())
        val bundled = ParametersModule.provideBundledParameters()
        val provider = ParametersModule.installParameterBase(
            AccessTimestampLoggerConfig(), store, ExperimentLoggerConfig(), DebugLoggerConfig(SamplingBucketHolder()),
            ParametersModule.provideSourceChain(
                ParametersModule.provideDiskStorage(app, ParametersModule.provideEnvironmentConfig(), studio.StudioOverrideStorage()),
                bundled, observer, bundled),
            observer, ParametersModule.provideAccessLumberLoggerConfig(environment),
            ParameterAccessFlowSubscriber(ParameterAccessFlowCollectorManager(
                ParameterAccessFlowCollector(flow, ParameterAccessListenerAggregator(ImmutableSet.of()))), flow))
        val experiments = ParametersModule.provideExperimentParameters(provider)
        val tracker = ParametersModule.provideSessionHolder()
        val traces = ParametersModule.provideEventTracker(helper, { experiments }, tracker, store)
        // The same fetchStatus object is passed to the manager and to the parameter updater and is
        // observed below, so the statuses the test reads come from it.
        val fetchStatus = ParametersModule.provideSyncPolicy(helper, clock, storage)
        val inCode = ParametersModule.provideAppLifecycle(app)
        val streams = object : ParameterStreams {
            override fun foregroundStream() = Observable.never<Unit>()
            // Only auth and location emit: location at once, the token after 100 ms; the
            // foreground, login, bootstrap, fetch status and ad hoc streams never emit during the
            // test.
            override fun authStateStream() = Observable.just(AuthState(Optional.of(token))).delay(100, TimeUnit.MILLISECONDS)
            override fun loginStateStream() = Observable.never<AuthState>()
            override fun locationStream() = Observable.just(UberLatLng(41.88, -87.63))
            override fun bootstrapStream() = Observable.never<Unit>()
            override fun fetchStatusStream() = Observable.never<String>()
            override fun adhocStream() = Observable.never<Unit>()
        }

        // The same realtimeClient is handed to every client provider, so each of them sends
        // through the token-stamping OkHttp client.
        val manager = ParametersModule.provideParameterManager(
            provider, clock, app, ComponentFactory.noop, helper, ParametersModule.provideSourceFactory(),
            RenlaRixClient(realtimeClient),
            ParametersModule.provideCachedStore(ParametersModule.provideServingStrategy({ realtimeClient }, { null })),
            ParametersModule.providePrioritizedClient { realtimeClient },
            ParametersModule.provideUnauthenticatedClient { realtimeClient },
            streams, fetchStatus, inCode,
            ParametersModule.provideAnalyticsTracker({ null }, app, provider),
            ParametersModule.provideClock(), storage, ParametersModule.provideRemoteSource(storage, store),
            ParametersModule.provideDeviceInfo(app, environment), experiments, FlagStream { Observable.never() },
            tracker,
            ParametersModule.provideParameterUpdater(store, { store }, fetchStatus, inCode, helper,
                DebugLoggerConfig(SamplingBucketHolder()), ParametersModule.provideLoggingConfig(provider)),
            traces, { })
        // The status observer is attached before manager.start, so statuses emitted once the fetch
        // begins reach it.
        val status = fetchStatus.observeFetchStatus(FetchSource.LAST_AUTHENTICATED, 10_000, "test").test()
        manager.start(null, null)

        // awaitCount returns after two values or after its default timeout without failing, so a
        // slow or missing fetch shows up in the next assertion.
        status.awaitCount(2)
        assertEquals(listOf(FetchStatus.LOADING, FetchStatus.SUCCESS), status.values())
        // single() requires exactly one saved response holding exactly one parameter, whose key
        // and bool value must match what setParameter gave the backend.
        val parameter = saved.single().mobileParameters!!.single().parameter
        assertEquals("show_reloads", parameter.key)
        assertEquals(true, parameter.value!!.boolValue)
    }
}
