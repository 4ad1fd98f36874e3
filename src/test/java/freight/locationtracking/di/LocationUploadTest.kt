/*
 * Runs the location upload path end to end against an in-process fake back end reached over HTTP.
 * Set-up signs in with a password grant and builds one Retrofit instance whose client puts the
 * bearer token on every request, and every realtime client the test makes uses it. The test books
 * a job, gives the queue the location state the back end reports, stores two locations and builds
 * the upload coordinator around a permission stream it controls. Uploads start once while
 * permission is denied and again after it is granted. Completing the delivery then makes the back
 * end report how many locations it received for the job.
 */
package freight.locationtracking.di

import app.auth.config.OAuthConfiguration
import app.auth.logout.AuthModule
import app.auth2.OAuthTokenManager
import app.auth2.OAuthTokenRevoker
import app.auth2.OAuthTokens
import com.uber.model.core.generated.rtapi.services.auth.RealtimeAuthToken
import com.uber.model.core.generated.rtapi.services.auth.RealtimeUuid
import app.experiment2.CachedExperiments
import app.json.GsonResponseParser
import app.logging.ParameterAccessFlow
import app.logging.ParameterAccessFlowCollector
import app.logging.ParameterAccessFlowCollectorManager
import app.logging.ParameterAccessFlowSubscriber
import app.logging.ParameterAccessListenerAggregator
import app.network.OptionalBodyConverterFactory
import app.parameters.logging.ParameterObserver
import app.parameters2.CachedParameterProvider
import app.parameters2.InMemoryParameterStore
import backend.FreightBackend
import com.google.common.base.Optional
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.jakewharton.rxrelay2.Relay
import com.uber.keyvaluestore.core.FileBasedKeyValueStore
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.freight.ufc.AppCoreClient
import com.uber.model.core.generated.freight.ufc.FulfillmentClient
import com.uber.model.core.generated.freight.ufc.presentation.BookJobReq
import com.uber.model.core.generated.freight.ufc.presentation.CompleteDeliveryReq
import com.zalrilix.analytics.core.AnalyticsEvent
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource
import com.zalrilix.android.location.UberLatLng
import com.zalrilix.android.location.UberLocation
import freight.location.storage.LocationStorage
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import lifecycle.AppLifecycleTracker
import network.errors.ErrorWrappingCallAdapterFactory
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import permissions.PermissionState
import permissions.PermissionStream
import realtime.CarrierEarningsTransaction
import realtime.DefaultRealtimeClientFactory
import realtime.ErrorStream
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import com.google.common.collect.ImmutableSet

/**
 * The stored device locations of a job in progress reach the back end through the upload
 * coordinator only once precise location permission is granted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocationUploadTest {
    /**
     * In-process fake back end; the driver account is added before start(), whose returned URL is
     * the base of every request.
     */
    private val backend = FreightBackend()
    /**
     * Gson with the generated models' adapter factory, shared by the Retrofit converter and the
     * realtime response parser so both read models the same way.
     */
    private val gson = GsonBuilder().registerTypeAdapterFactory(GsonSerializable.FACTORY).create()
    private lateinit var retrofit: Retrofit

    @Before
    fun setUp() {
        backend.addAccount("driver", "secret")
        // The base URL is kept as a system property and read back below; tearDown clears it so it
        // does not outlive the test.
        System.setProperty("freight.backend.url", backend.start())
        val body = """{"grant_type":"password","username":"driver","password":"secret"}"""
        // Password grant against the token endpoint. use closes the response, and the accessToken
        // field of the JSON body becomes the bearer token.
        val token = OkHttpClient().newCall(
            Request.Builder()
                .url(System.getProperty("freight.backend.url") + "rt/identity/oauth2/token")
                .post(body.toRequestBody("application/json".toMediaType()))
                .build()
        ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["accessToken"].asString }
        // Retrofit asks converter and call adapter factories in the order they are added. The
        // optional body converter therefore gets first pick ahead of Gson, and the error-wrapping
        // adapter ahead of the plain RxJava adapter.
        retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("freight.backend.url"))
            .addConverterFactory(OptionalBodyConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(ErrorWrappingCallAdapterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(OkHttpClient.Builder()
                .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }
                .build())
            .build()
    }

    @After
    fun tearDown() {
        System.clearProperty("freight.backend.url")
        backend.stop()
    }

    /**
     * A new realtime client on each call, all on the one authenticated Retrofit instance.
     */
    private fun realtimeClient() =
        DefaultRealtimeClientFactory(GsonResponseParser.create(gson), ErrorStream.create())
            .create(CarrierEarningsTransaction(), retrofit)

    @Test
    fun storedLocationsUploadOnlyAfterPreciseLocationIsGranted() {
        val fulfillment = FulfillmentClient(realtimeClient())
        val job = UUID.wrap("job-1")
        // Books job-1 before anything uploads; completeDelivery at the end asks about this same
        // job, and blockingGet makes the booking finish first.
        fulfillment.bookJob(BookJobReq.builder().jobUUID(job).jobContentHash("h1").build()).blockingGet()

        val module = LocationTrackingModule()
        val parameters = newParameters()
        val experiments = CachedExperiments({ null }, parameters)
        val queue = LocationTrackingModule.newQueue(freight.parameters.FreightParameters.create(parameters))
        // The queue gets the location state from the back end's app state; either !! fails the
        // test at once if that state is missing.
        queue.handleSession(AppCoreClient(realtimeClient()).getAppState().blockingGet().data()!!.locationState!!)

        val storage = LocationStorage(FileBasedKeyValueStore.createDefault().build())
        // Two locations, at times 1 and 2, are on disk before the pipeline is built; linkedSetOf
        // keeps their insertion order.
        storage.saveLocations(linkedSetOf(location(1L, 52.52, 13.40), location(2L, 52.53, 13.41)))
        val collector = module.newLocationPipeline(experiments, null, Optional.absent(), storage)

        // A BehaviorSubject replays its latest value to each subscriber, so each startUploads sees
        // the permission as it stands when it subscribes.
        val permission = BehaviorSubject.createDefault(Optional.of(PermissionState.DENIED))
        val coordinator = module.newUploadTask(fulfillment, PermissionStream { permission }, AppLifecycleTracker(),
            queue, experiments, logOutManager(), collector, tracker())

        // Denied: the upload chain ends at once and the stored locations stay.
        coordinator.startUploads()
        // Nothing signals that the chain is over, so a fixed half-second wait comes before the
        // check that both locations are still stored.
        Thread.sleep(500)
        assertEquals(2, storage.loadLocations().size)

        permission.onNext(Optional.of(PermissionState.PRECISE_LOCATION_GRANTED))
        coordinator.startUploads()
        // Polls every 50 ms until the store is empty or 10 seconds pass. On timeout the loop just
        // ends, and the delivery assertion below fails instead of the test hanging.
        val deadline = System.currentTimeMillis() + 10_000
        while (storage.loadLocations().isNotEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
        }
        // A further wait before cancel() leaves room for work still running after the store
        // empties.
        Thread.sleep(500)
        coordinator.cancel()

        val delivered = fulfillment.completeDelivery(CompleteDeliveryReq(job)).blockingGet()
        // The subtitle carries the job uuid and the count the back end received, so 2 here means
        // both stored locations arrived.
        assertEquals("Job job-1, 2 locations sent", delivered.data()!!.confirmationModal.subtitle)
    }

    private fun location(time: Long, lat: Double, lng: Double): UberLocation =
        UberLocation.builder().setUberLatLng(UberLatLng(lat, lng)).setTime(time).build()

    /**
     * Parameter provider whose source returns null for every lookup, backed by an in-memory store.
     * Its collector and subscriber share one access flow that has an empty listener set.
     */
    private fun newParameters(): CachedParameterProvider {
        val flow = ParameterAccessFlow()
        val collector = ParameterAccessFlowCollector(flow, ParameterAccessListenerAggregator(ImmutableSet.of()))
        return CachedParameterProvider(
            { _, _ -> null },
            InMemoryParameterStore(),
            object : ParameterObserver {},
            ParameterAccessFlowSubscriber(ParameterAccessFlowCollectorManager(collector), flow))
    }

    private fun tracker() = AnalyticsTracker(object : FetchedGroupUuidWrapperSource {
        override fun track(event: AnalyticsEvent) {}
        override fun observe(analyticsRelay: Relay<AnalyticsEvent>): Observable<AnalyticsEvent> = analyticsRelay
        override fun isEnabled(): Boolean = true
    })

    /**
     * Builds an auth manager over a file-based store and an OAuth token manager, then signs it in
     * before it reaches the coordinator.
     */
    private fun logOutManager() = run {
        val config = object : OAuthConfiguration {
            override val refreshBeforeExpiryMillis = 120_000L
            override val refreshMaxTries = 3L
            override val refreshTokenRequestFrequency = 15L
            override val oauthRefreshMaxDurationMillis = 30_000L
            override val isTestClientIdEnabled = false
            override val isLogoutWorkTimeoutSet = false
            override val oauthLogoutWorkTimeoutMillis = 0L
            override val isSpecificExceptionEnabled = true
            override val isTokenVerificationEnabled = false
            override val exemptEndpoints = emptyList<String>()
            override val oauthWrapRefreshExceptionAsIoEnabled = false
            override val oauthTokenDoctorParameterEnabled = false
            override val oauthTokenPersistMaxRetries = 3L
            override val oauthTokenCommitRetryDelayInMillis = 0L
            override val oauthNewOauthTokenMismatchEventEnabled = false
            override val oauthTokenPersistenceCallbackEnabled = false
            override val oauthInvalidateRefreshTokenMaxRetry = 2L
            override val useLegacyAuth = false
        }
        val store = FileBasedKeyValueStore.createDefault().build()
        // Token manager with a fixed clock and a revoker whose refresh completes at once;
        // Dispatchers.Unconfined starts its coroutines on the calling thread.
        val sessions = OAuthTokenManager(
            RuntimeEnvironment.getApplication(), { 1_700_000_000_000L },
            Provider {
                object : OAuthTokenRevoker {
                    override fun refreshToken(refreshToken: String?, includeSSO: Boolean?): Completable = Completable.complete()
                }
            },
            config, CoroutineScope(Dispatchers.Unconfined))
        AuthModule.authManagerProvider(
            AuthModule.loginCredentialsStoreProvider(store, config), store, sessions, config, Provider { tracker() })
            .apply {
                // The stored state is read off this thread at construction: wait for it, or it lands after the sign-in.
                getState()
                // Signs in with a realtime token and user uuid, plus OAuth tokens that carry a
                // 3600 expiry and the same user.
                onAuthenticated(RealtimeAuthToken.wrap("token-1"), RealtimeUuid.wrap("user-1"),
                    OAuthTokens("access", "refresh", 3600, "user-1"))
            }
    }
}
