/*
 * Walks one job through booking and delivery. setUp registers the account, starts the backend,
 * signs in, and builds a single Retrofit instance with a bearer-token client. realtimeClient then
 * makes a separate realtime client from that instance for each service client. The test books
 * job-1 and sees a current job bar, completes the delivery and sees the confirmation title with
 * the bar gone, then completes the same job again and gets a server error carrying notFoundError.
 */
package realtime

import app.json.GsonResponseParser
import app.network.OptionalBodyConverterFactory
import backend.FreightBackend
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.freight.ufc.AppCoreClient
import com.uber.model.core.generated.freight.ufc.FulfillmentClient
import com.uber.model.core.generated.freight.ufc.presentation.BookJobReq
import com.uber.model.core.generated.freight.ufc.presentation.CompleteDeliveryReq
import network.errors.ErrorWrappingCallAdapterFactory
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A job booked and delivered through the app's FulfillmentClient against the back-end stand-in:
 * the app state follows it, and a second delivery of the same job is refused with a typed error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class JobDeliveryCallTest {
    private val backend = FreightBackend()
    private val gson: Gson = GsonBuilder().registerTypeAdapterFactory(GsonSerializable.FACTORY).create()
    /**
     * Assigned in setUp. Reading it earlier would throw UninitializedPropertyAccessException.
     */
    private lateinit var retrofit: Retrofit

    @Before
    fun setUp() {
        backend.addAccount("driver", "secret")
        // The property must be set before signIn, which builds its URL from it.
        System.setProperty("freight.backend.url", backend.start())
        // The token is captured by the interceptor lambda and stays the same for the whole test.
        val token = signIn()
        val okHttp = OkHttpClient.Builder()
            .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build()) }
            .build()
        retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("freight.backend.url"))
            .addConverterFactory(OptionalBodyConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(ErrorWrappingCallAdapterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttp)
            .build()
    }

    @After
    fun tearDown() {
        System.clearProperty("freight.backend.url")
        backend.stop()
    }

    private fun signIn(): String {
        val body = """{"grant_type":"password","username":"driver","password":"secret"}"""
        val request = Request.Builder()
            .url(System.getProperty("freight.backend.url") + "rt/identity/oauth2/token")
            .post(body.toRequestBody("application/json".toMediaType()))
            .build()
        OkHttpClient().newCall(request).execute().use { response ->
            return JsonParser.parseString(response.body!!.string()).asJsonObject["accessToken"].asString
        }
    }

    /**
     * Each call makes a new realtime client, but all of them share the one Retrofit and OkHttp
     * client from setUp.
     */
    private fun realtimeClient() =
        DefaultRealtimeClientFactory(GsonResponseParser.create(gson), ErrorStream.create())
            .create(CarrierEarningsTransaction(), retrofit)

    @Test
    fun aBookedJobIsDeliveredOnce() {
        val fulfillment = FulfillmentClient(realtimeClient())
        val appCore = AppCoreClient(realtimeClient())
        val job = UUID.wrap("job-1")

        // Only the absence of a server error is checked for the booking itself; its effect is read
        // back through the app state.
        val booked = fulfillment.bookJob(BookJobReq.builder().jobUUID(job).jobContentHash("h1").build()).blockingGet()
        assertNull(booked.serverError())
        // The state is fetched after booking, so a current job bar shows the backend now links the
        // job to this driver.
        assertTrue(appCore.getAppState().blockingGet().data()!!.appState.isCurrentJobBar)

        val delivered = fulfillment.completeDelivery(CompleteDeliveryReq(job)).blockingGet()
        assertEquals("Delivery complete", delivered.data()!!.confirmationModal.title)
        // Once delivered, the state goes back to no current job bar.
        assertTrue(appCore.getAppState().blockingGet().data()!!.appState.isNoCurrentJobBar)

        // The same job is delivered a second time. The !! fails the test if this comes back
        // without a server error.
        val again = fulfillment.completeDelivery(CompleteDeliveryReq(job)).blockingGet()
        assertNotNull(again.serverError()!!.notFoundError)
    }
}
