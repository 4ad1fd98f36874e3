/*
 * Registers and deletes FCM device tokens through PushNotificationsClient after a password-grant
 * sign-in. One ErrorStream is shared by every client this class builds. That lets the delete test
 * subscribe before the call and see the mapped server error both on the stream and in the result.
 * The first test registers the same token twice and expects refresh true, then false. The second
 * deletes a token that was never registered and expects no data and a notFound error with code
 * rtapi.not_found.
 */
package realtime

import app.json.GsonResponseParser
import app.network.OptionalBodyConverterFactory
import backend.FreightBackend
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.services.communications.pushnotifications.CreateDeviceTokenRequest
import com.uber.model.core.generated.edge.services.communications.pushnotifications.DeleteDeviceTokenRequest
import com.uber.model.core.generated.edge.services.communications.pushnotifications.DeviceTokenType
import com.uber.model.core.generated.edge.services.communications.pushnotifications.PushNotificationsClient
import network.errors.ErrorWrappingCallAdapterFactory
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The start-up push-token registration sent through the app's own PushNotificationsClient, the
 * realtime client, Retrofit and OkHttp to the back-end stand-in, found through the setting
 * freight.backend.url.
 */
class PushTokenRegistrationCallTest {
    private val backend = FreightBackend()
    private val gson: Gson = GsonBuilder().registerTypeAdapterFactory(GsonSerializable.FACTORY).create()
    /**
     * The stream is shared by every client built in one test. JUnit creates a new instance per
     * test, so no errors carry over between tests.
     */
    private val errorStream = ErrorStream.create()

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

    private fun baseUrl(): String = System.getProperty("freight.backend.url")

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
     * With a null token, the interceptor passes the request on without an Authorization header;
     * both tests here pass a token.
     */
    private fun client(accessToken: String?): PushNotificationsClient<CarrierEarningsData> {
        val okHttp = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request()
                chain.proceed(if (accessToken == null) request else request.newBuilder().header("Authorization", "Bearer $accessToken").build())
            }
            .build()
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl())
            .addConverterFactory(OptionalBodyConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(ErrorWrappingCallAdapterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttp)
            .build()
        val realtimeClient = DefaultRealtimeClientFactory(GsonResponseParser.create(gson), errorStream)
            .create(CarrierEarningsTransaction(), retrofit)
        return PushNotificationsClient(realtimeClient)
    }

    /**
     * Builds a creation request with the given token and the FCM type.
     */
    private fun fcmToken(token: String) =
        CreateDeviceTokenRequest(deviceToken = token, deviceTokenType = DeviceTokenType.FCM)

    @Test
    fun registeringTheSameTokenTwiceAsksForNoRefreshTheSecondTime() {
        val push = client(signIn())

        // Both calls block in turn, so the second registration always reaches the backend after
        // the first has been answered.
        val first = push.createDeviceToken(request = fcmToken("token-1")).blockingGet()
        val second = push.createDeviceToken(request = fcmToken("token-1")).blockingGet()

        assertNull(first.networkError())
        assertEquals(true, first.data()!!.refresh)
        assertEquals(false, second.data()!!.refresh)
    }

    @Test
    fun deletingAnUnknownTokenIsMappedToTheNotFoundError() {
        // Subscribing before the call lets the observer catch an error published while the call
        // runs.
        val errors = errorStream.errors().test()

        val result = client(signIn())
            .deleteDeviceToken(request = DeleteDeviceTokenRequest(deviceToken = "never-registered"))
            .blockingGet()

        // The !! fails the test if the delete came back without a server error.
        val error = result.serverError()!!
        assertNull(result.data())
        assertNotNull(error.notFound)
        assertEquals("rtapi.not_found", error.notFound!!.code)
        // single() throws unless the stream emitted exactly one value, and that value must carry
        // the same error as the result.
        assertEquals(error, errors.values().single().error())
    }
}
