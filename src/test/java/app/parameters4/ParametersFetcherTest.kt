/*
 * Starts a FreightBackend with one account and one served bool, signs in over plain OkHttp to get
 * an access token, and builds a ParametersFetcher whose clients all send through one realtime
 * client over Retrofit. The base URL reaches both sign-in and fetcher through the
 * freight.backend.url system property, set in setUp and cleared in tearDown. Each fetch runs to
 * completion with blockingGet, and the CacheStore callbacks record every onFetchFinished result,
 * which is how a failed fetch shows up.
 */
package app.parameters4

import analytics.ParametersAnalyticsConfig
import analytics.ParametersAnalyticsHelper
import app.component.ComponentFactory
import app.json.GsonResponseParser
import app.logging.ParameterAccessFlow
import app.logging.ParameterAccessFlowCollector
import app.logging.ParameterAccessFlowCollectorManager
import app.logging.ParameterAccessFlowSubscriber
import app.logging.ParameterAccessListenerAggregator
import app.network.OptionalBodyConverterFactory
import app.parameters.ExperimentParameters
import app.parameters.fetch.AuthState
import app.parameters.fetch.FetchTrigger
import app.parameters.logging.ParameterObserver
import app.parameters.storage.CacheStore
import app.parameters.trace.ParametersTimeTraceRecorder
import app.parameters2.CachedParameterProvider
import app.parameters2.InMemoryParameterStore
import app.renlarix.ParametersServingClient
import app.renlarix.PrioritizedParametersClient
import app.renlarix.RolloutPredicate
import app.renlarix.UnauthenticatedParametersClient
import app.requestcontext.RequestContext2
import app.parameters.types.ParameterReader
import backend.FreightBackend
import com.google.common.base.Optional
import com.google.common.collect.ImmutableSet
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.services.renlarix.RenlaRixClient
import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.DoubleParameter
import com.uber.parameters.models.LongParameter
import com.uber.parameters.models.StringParameter
import network.errors.ErrorWrappingCallAdapterFactory
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import realtime.CarrierEarningsData
import realtime.CarrierEarningsTransaction
import realtime.DefaultRealtimeClientFactory
import realtime.ErrorStream
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import serving.ParameterServingBuilder
import serving.ParameterServingStrategy

/**
 * A signed-in parameters fetch goes through the fetcher, the app's RenlaRixClient, the realtime
 * client and OkHttp to the back-end stand-in and brings back what it serves; a fetch the back end
 * refuses ends as a failed fetch reported to the callbacks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ParametersFetcherTest {
    /**
     * A new backend per test instance, started in setUp and stopped in tearDown.
     */
    private val backend = FreightBackend()
    private val finished = mutableListOf<Boolean>()

    @Before
    fun setUp() {
        backend.addAccount("driver", "secret")
        // show_reloads under freight_mobile, set true, is the one parameter the signed-in fetch
        // expects back.
        backend.setParameter("freight_mobile", "show_reloads", true)
        // start returns the base URL; signIn appends a path with no leading slash and Retrofit
        // rejects a base URL not ending in a slash, so the returned URL must end with one.
        System.setProperty("freight.backend.url", backend.start())
    }

    @After
    fun tearDown() {
        // Clearing the property before stopping keeps a later test from reading a stopped
        // backend's address.
        System.clearProperty("freight.backend.url")
        backend.stop()
    }

    private fun signIn(): String {
        // Posts a password grant for the account added in setUp and returns the accessToken field
        // of the JSON reply; use closes the response, and a missing body or field fails the test.
        val body = """{"grant_type":"password","username":"driver","password":"secret"}"""
        val request = Request.Builder().url(System.getProperty("freight.backend.url") + "rt/identity/oauth2/token")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use { response ->
            return JsonParser.parseString(response.body!!.string()).asJsonObject["accessToken"].asString
        }
    }

    private fun fetcher(accessToken: String): ParametersFetcher {
        // The same Gson, with GsonSerializable.FACTORY registered, serves both the Retrofit
        // converter and the realtime response parser, so both decode the generated models alike.
        val gson = GsonBuilder().registerTypeAdapterFactory(GsonSerializable.FACTORY).create()
        // Every request through this client, the fetch included, carries the given token as a
        // Bearer Authorization header; a bad token here is what makes the back end refuse the
        // fetch.
        val okHttp = OkHttpClient.Builder()
            .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $accessToken").build()) }
            .build()
        // Retrofit tries converter and call-adapter factories in the order added, so
        // OptionalBodyConverterFactory gets the first chance at a body before Gson, and
        // ErrorWrappingCallAdapterFactory before the RxJava2 adapter.
        val retrofit = Retrofit.Builder().baseUrl(System.getProperty("freight.backend.url"))
            .addConverterFactory(OptionalBodyConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(ErrorWrappingCallAdapterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttp).build()
        val realtimeClient = DefaultRealtimeClientFactory(GsonResponseParser.create(gson), ErrorStream.create())
            .create(CarrierEarningsTransaction(), retrofit)
        val flow = ParameterAccessFlow()
        // The provider's fetcher serves nothing and its store starts empty, so parameters read
        // through it get their defaults.
        val provider = CachedParameterProvider({ _, _ -> null }, InMemoryParameterStore(), object : ParameterObserver {},
            ParameterAccessFlowSubscriber(ParameterAccessFlowCollectorManager(
                ParameterAccessFlowCollector(flow, ParameterAccessListenerAggregator(ImmutableSet.of()))), flow))
        val helper = ParametersAnalyticsHelper(ParametersAnalyticsConfig())
        val experiments = ExperimentParameters.create(provider)
        val tracker = ParameterValueTracker()
        // Every read through this reader returns false, 0, 0.0 or an empty string, so
        // RolloutPredicate sees each parameter it checks as off or zero.
        val migrationOff = object : ParameterReader {
            override fun getBool(parameter: BoolParameter) = false
            override fun getDouble(parameter: DoubleParameter) = 0.0
            override fun getLong(parameter: LongParameter) = 0L
            override fun getString(parameter: StringParameter) = ""
        }
        // All four clients are given the same realtime client, so whichever the fetcher uses sends
        // through the same OkHttp client and token.
        return ParametersFetcher(
            ComponentFactory.noop,
            RenlaRixClient(realtimeClient),
            ParametersServingClient(object : ParameterServingStrategy<CarrierEarningsData> {
                override fun builder() = ParameterServingBuilder(realtimeClient)
            }),
            PrioritizedParametersClient { realtimeClient },
            UnauthenticatedParametersClient { realtimeClient },
            RolloutPredicate { migrationOff },
            helper,
            { RequestContext2.builder().deviceUuid("device-1").build() },
            tracker,
            ParameterCanaryLogger(provider, helper),
            experiments,
            ParametersTimeTraceRecorder(helper, { experiments }, tracker, InMemoryParameterStore()))
    }

    /**
     * Only onFetchFinished records anything; the start and status callbacks are ignored.
     */
    private val callbacks = object : CacheStore {
        override fun onFetchStarted(sessionId: String, type: FetchTrigger.TriggerType, authenticated: Boolean) {}
        override fun onFetchFinished(sessionId: String, success: Boolean) { finished.add(success) }
        override fun updateStatus(sessionId: String, success: Boolean) {}
    }

    /**
     * A foreground trigger whose auth state holds the token, so the fetch is made as signed in.
     */
    private fun signedIn(token: String) = FetchTrigger.builder()
        .triggerType(FetchTrigger.TriggerType.FOREGROUND).authState(AuthState(Optional.of(token))).build()

    @Test
    fun aSignedInFetchBringsBackTheServedParameters() {
        val token = signIn()
        val result = fetcher(token).fetch(signedIn(token), callbacks, "request-1").blockingGet()

        assertTrue(result.hasParameters())
        // single requires the response to hold exactly one mobile parameter, the one set in setUp.
        val parameter = result.response.mobileParameters!!.single().parameter
        assertEquals("show_reloads", parameter.key)
        assertEquals(true, parameter.value!!.boolValue)
        // The request id passed to fetch comes back as the response's requestUUID.
        assertEquals("request-1", result.response.requestUUID)
        // This successful fetch left onFetchFinished uncalled.
        assertTrue(finished.isEmpty())
    }

    @Test
    fun aRefusedFetchIsReportedAsFailed() {
        // The header carries "not-a-token", so the back end refuses the fetch; blockingGet still
        // returns a result rather than throwing.
        val result = fetcher("not-a-token").fetch(signedIn("not-a-token"), callbacks, "request-2").blockingGet()

        assertFalse(result.hasParameters())
        // The refusal is reported through onFetchFinished exactly once, with success false.
        assertEquals(listOf(false), finished)
    }
}
