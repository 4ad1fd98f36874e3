/*
 * Calls getAppState through AppCoreClient, built from a bearer-token OkHttp client, a Retrofit
 * instance with the app's converter and call-adapter order, and DefaultRealtimeClientFactory.
 * setUp registers the driver account and publishes the backend URL in freight.backend.url before
 * each test, and tearDown clears the URL and stops the server. For an account with nothing booked,
 * the state shows no job bar and tells the app not to upload locations. No runner is declared, so
 * the class runs under plain JUnit.
 */
package realtime

import app.json.GsonResponseParser
import app.network.OptionalBodyConverterFactory
import backend.FreightBackend
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.ufc.AppCoreClient
import network.errors.ErrorWrappingCallAdapterFactory
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The start-up app-state call sent through the app's own AppCoreClient, the realtime client,
 * Retrofit and OkHttp to the back-end stand-in, found through the setting freight.backend.url.
 */
class AppStateCallTest {
    private val backend = FreightBackend()
    private val gson: Gson = GsonBuilder().registerTypeAdapterFactory(GsonSerializable.FACTORY).create()

    @Before
    fun setUp() {
        backend.addAccount("driver", "secret")
        System.setProperty("freight.backend.url", backend.start())
    }

    @After
    fun tearDown() {
        System.clearProperty("freight.backend.url")
        backend.stop()
    }

    /**
     * The URL is read from the property on every call, so it always matches the server setUp
     * started.
     */
    private fun baseUrl(): String = System.getProperty("freight.backend.url")

    /**
     * Returns the accessToken field of the token response. A missing body throws at !!, and a
     * missing field fails when it is read.
     */
    private fun signIn(): String {
        val body = """{"grant_type":"password","username":"driver","password":"secret"}"""
        val request = Request.Builder()
            .url(baseUrl() + "rt/identity/oauth2/token")
            .post(body.toRequestBody("application/json".toMediaType()))
            .build()
        OkHttpClient().newCall(request).execute().use { response ->
            return JsonParser.parseString(response.body!!.string()).asJsonObject["accessToken"].asString
        }
    }

    /**
     * A new OkHttp client, Retrofit instance and realtime client are built on each call. The
     * interceptor adds the token given here to every request.
     */
    private fun client(accessToken: String): AppCoreClient<CarrierEarningsData> {
        val okHttp = OkHttpClient.Builder()
            .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $accessToken").build()) }
            .build()
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl())
            .addConverterFactory(OptionalBodyConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(ErrorWrappingCallAdapterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttp)
            .build()
        val realtimeClient = DefaultRealtimeClientFactory(GsonResponseParser.create(gson), ErrorStream.create())
            .create(CarrierEarningsTransaction(), retrofit)
        return AppCoreClient(realtimeClient)
    }

    @Test
    fun aDriverWithNoCurrentJobGetsNoJobBarAndNoLocationUpload() {
        // Sign-in happens before the client is built, because the token is fixed inside its
        // interceptor.
        val result = client(signIn()).getAppState().blockingGet()

        assertNull(result.networkError())
        assertNull(result.serverError())
        val state = result.data()!!
        assertTrue(state.appState.isNoCurrentJobBar)
        // The !! fails the test if the state carries no location section.
        assertTrue(state.locationState!!.isShouldNotUploadLocations)
    }
}
