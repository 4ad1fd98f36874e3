/*
 * Runs the push token registration receiver end to end against a local FreightBackend. App hands
 * the receiver its dependencies through getComponent, so deps must be set before the broadcast is
 * sent. The test signs in with a password grant, builds a NotifierClient over Retrofit that
 * carries the access token, broadcasts a new token to the receiver, and waits on a latch released
 * by onTokenRegistered before reading the stored registration id. The backend is stopped after
 * each test.
 */
package com.zalrilix.presidio.albelix.core

import android.app.Application
import android.content.Intent
import app.experiment2.CachedExperiments
import app.json.GsonResponseParser
import app.network.OptionalBodyConverterFactory
import app.parameters2.ParameterOverrides
import app.parameters2.ParameterProvider
import backend.FreightBackend
import com.google.common.collect.ImmutableList
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.uber.keyvaluestore.core.FileBasedKeyValueStore
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.rtapi.services.notifier.NotifierClient
import com.uber.parameters.models.BoolParameter
import com.uber.parameters.models.DoubleParameter
import com.uber.parameters.models.LongParameter
import com.uber.parameters.models.StringParameter
import com.uber.presidio.core.parameters.Parameter
import com.uber.platform.analytics.libraries.common.push_notification.engagement.PushNotificationPayload
import com.uber.platform.analytics.libraries.common.push_notification.engagement.PushNotificationTapPayload
import componentholder.ComponentHolder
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
import org.robolectric.annotation.Config
import realtime.CarrierEarningsData
import realtime.CarrierEarningsTransaction
import realtime.DefaultRealtimeClientFactory
import realtime.ErrorStream
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * A new push token broadcast to the registration receiver (as the manifest declares it) is sent to
 * the notifier through the app's NotifierClient and, once the back end keeps it, remembered.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PushTokenReceiverTest.App::class)
class PushTokenReceiverTest {

    /**
     * Robolectric creates this as the application, as the Config annotation names it; deps starts
     * null and getComponent returns whatever the test stores.
     */
    class App : Application(), ComponentHolder {
        var deps: Any? = null
        override fun getComponent(): Any? = deps
    }

    /**
     * One local backend per test instance, started inside the test and stopped in tearDown.
     */
    private val backend = FreightBackend()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun aNewTokenIsRegisteredAndRemembered() {
        // The account must exist before signIn asks for a token with these credentials.
        backend.addAccount("driver", "secret")
        // The returned base URL serves both sign-in and the notifier; the sign-in path is appended
        // with no leading slash, so it is expected to end with one.
        val url = backend.start()
        val store = PushRegistrationStore(FileBasedKeyValueStore.createDefault().build())
        // Released once by onTokenRegistered; the test waits on it for up to ten seconds rather
        // than relying on idling the looper alone.
        val registered = CountDownLatch(1)
        val app = org.robolectric.RuntimeEnvironment.getApplication() as App
        app.deps = object : PushRegistrationNewTokenReceiver.Dependencies {
            // CachedExperiments gets a lambda returning null and AllOn, which answers true for
            // every boolean parameter.
            override fun getPushConfig() = CachedExperiments({ null }, AllOn)
            // Signs in first, so each call builds a notifier with a fresh access token.
            override fun getNotifierClient() = notifier(url, signIn(url))
            override fun getListener() = object : PushNotificationListener {
                override fun onNotificationReceived(payload: PushNotificationPayload) {}
                override fun onNotificationTapped(tapPayload: PushNotificationTapPayload) {}
                override fun onNotificationExpired() {}
                override fun onNotificationDisplayed(payload: PushNotificationPayload) {}
                override fun onNotificationCleared() {}
                override fun onTokenRegistered() = registered.countDown()
            }
            override fun getRegistrationStore() = store
            override fun getAppVersion() = "1.2.3"
        }

        // Explicit intent to the receiver class, with the token under new_token.
        app.sendBroadcast(Intent(app, PushRegistrationNewTokenReceiver::class.java).putExtra("new_token", "token-7"))
        // Runs the broadcast delivery queued on the main looper.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()

        // Fails if registration is not confirmed within ten seconds.
        assertEquals(true, registered.await(10, TimeUnit.SECONDS))
        // Read only after the latch, when the token is expected to be saved.
        assertEquals("token-7", store.registrationId.blockingGet().get())
    }

    /**
     * Password grant against the backend's token endpoint; the accessToken field of the JSON reply
     * is returned.
     */
    private fun signIn(url: String): String {
        val body = """{"grant_type":"password","username":"driver","password":"secret"}"""
        val request = Request.Builder().url(url + "rt/identity/oauth2/token")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        // execute blocks until the reply arrives, and use closes the response after the token is
        // read.
        OkHttpClient().newCall(request).execute().use { response ->
            return JsonParser.parseString(response.body!!.string()).asJsonObject["accessToken"].asString
        }
    }

    private fun notifier(url: String, accessToken: String): NotifierClient<CarrierEarningsData> {
        // Registers the generated models' Gson adapter factory so the notifier's request and
        // response types serialize.
        val gson = GsonBuilder().registerTypeAdapterFactory(GsonSerializable.FACTORY).create()
        // Adds the bearer header to every request this client sends.
        val okHttp = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $accessToken").build())
        }.build()
        // Retrofit tries converters and call adapters in the order added, so the optional-body
        // converter comes before Gson and the error-wrapping adapter before RxJava2's.
        val retrofit = Retrofit.Builder().baseUrl(url)
            .addConverterFactory(OptionalBodyConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(ErrorWrappingCallAdapterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttp).build()
        // The realtime client factory parses replies with the same Gson and wraps the Retrofit
        // instance for CarrierEarningsTransaction.
        return NotifierClient(DefaultRealtimeClientFactory(GsonResponseParser.create(gson), ErrorStream.create())
            .create(CarrierEarningsTransaction(), retrofit))
    }

    /** Every push flag on, so registration on a new token is enabled. */
    private object AllOn : ParameterProvider {
        /**
         * Non-boolean parameters keep their default values.
         */
        override fun getLong(longParameter: LongParameter) = longParameter.defaultValue
        override fun getDouble(doubleParameter: DoubleParameter) = doubleParameter.defaultValue
        override fun getBoolean(boolParameter: BoolParameter) = true
        override fun getString(stringParameter: StringParameter) = stringParameter.defaultValue
        /**
         * Throws with "no overrides" if anything asks for them.
         */
        override fun getOverrides(): ParameterOverrides = error("no overrides")
        override fun getAllParameters(): ImmutableList<Parameter> = ImmutableList.of()
    }
}
