/*
 * Signs in to the FreightBackend started for the test using a password grant. It then sends a
 * MARK_SEEN actOnAppMessage request through UfoClient, over the Retrofit and OkHttp stack the app
 * builds. That stack puts OptionalBodyConverterFactory ahead of Gson and the error-wrapping call
 * adapter ahead of the RxJava 2 one, and adds the bearer token to each request. The backend URL
 * travels through the freight.backend.url system property, which tearDown clears as it stops the
 * server.
 */
package realtime

import app.json.GsonResponseParser
import app.network.OptionalBodyConverterFactory
import backend.FreightBackend
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.ufo.ActOnAppMessageReq
import com.uber.model.core.generated.freight.ufo.AppMessageUserActionType
import com.uber.model.core.generated.rtapi.services.ufo.UfoClient
import com.uber.model.core.generated.rtapi.services.ufo.UfoDataTransactions
import network.errors.ErrorWrappingCallAdapterFactory
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The message drawer marks an app message seen through the app's own UfoClient, sent to the
 * back-end stand-in; the answer names the message acted on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppMessageActionCallTest {
    private val backend = FreightBackend()
    /**
     * One Gson instance feeds both the Retrofit converter and GsonResponseParser, so requests and
     * responses share one set of type adapters.
     */
    private val gson: Gson = GsonBuilder().registerTypeAdapterFactory(GsonSerializable.FACTORY).create()

    /**
     * tearDown runs even when the test fails, so the property never points a later test at a
     * stopped server.
     */
    @After
    fun tearDown() {
        System.clearProperty("freight.backend.url")
        backend.stop()
    }

    /**
     * Posts the password grant to rt/identity/oauth2/token and returns the accessToken field. The
     * base URL must end in a slash, both for this concatenation and because Retrofit rejects a
     * base URL without one.
     */
    private fun signIn(baseUrl: String): String {
        val body = """{"grant_type":"password","username":"driver","password":"secret"}"""
        val request = Request.Builder()
            .url(baseUrl + "rt/identity/oauth2/token")
            .post(body.toRequestBody("application/json".toMediaType()))
            .build()
        // use closes the response once the token is read. The !! throws if the response has no
        // body, and a missing accessToken field fails when it is read.
        OkHttpClient().newCall(request).execute().use { response ->
            return JsonParser.parseString(response.body!!.string()).asJsonObject["accessToken"].asString
        }
    }

    @Test
    fun markingAMessageSeenAnswersItsUuid() {
        // The account must exist before sign-in, and the UUID returned here becomes the request's
        // driverUUID.
        val driverUuid = backend.addAccount("driver", "secret")
        System.setProperty("freight.backend.url", backend.start())
        val baseUrl = System.getProperty("freight.backend.url")
        val token = signIn(baseUrl)
        val okHttp = OkHttpClient.Builder()
            .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build()) }
            .build()
        // Retrofit tries converter and call-adapter factories in the order they were added, so
        // OptionalBodyConverterFactory and ErrorWrappingCallAdapterFactory each get the first
        // chance.
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(OptionalBodyConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(ErrorWrappingCallAdapterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttp)
            .build()
        val realtimeClient = DefaultRealtimeClientFactory(GsonResponseParser.create(gson), ErrorStream.create())
            .create(CarrierEarningsTransaction(), retrofit)
        // An empty anonymous subclass satisfies UfoClient's data-transactions parameter without
        // adding behavior.
        val client = UfoClient(realtimeClient, object : UfoDataTransactions<CarrierEarningsData>() {})

        // blockingGet waits on the returned single, so the asserts run only after the response is
        // parsed.
        val result = client.actOnAppMessage(
            ActOnAppMessageReq.builder()
                .appMessageUserActionType(AppMessageUserActionType.MARK_SEEN)
                .driverUUID(driverUuid)
                .messageUUID("message-1")
                .build()
        ).blockingGet()

        assertNull(result.networkError())
        assertNull(result.serverError())
        // The data()!! fails the test if no data came back, and the echoed UUID must match the one
        // sent.
        assertEquals("message-1", result.data()!!.messageUUID)
    }
}
