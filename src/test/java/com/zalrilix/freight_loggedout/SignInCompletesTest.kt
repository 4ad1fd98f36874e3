/*
 * Drives the LoggedOut sign-in through its views against FreightBackend. Before each test a test
 * account is added to the back end and the back end is started; it is stopped after each test.
 * attachSignIn builds the logged-out router from a reflective dependency proxy and returns the
 * sign-in's onboarding_content container. That proxy hands out the shared AnalyticsTracker, the
 * LogOutManager and a RealtimeClient aimed at the back end. Tests type into a step's input, click
 * its next button and poll with await, which idles the main looper while replies arrive. The
 * shared sessions token manager and the LogOutManager are read afterwards to see whether a session
 * was stored.
 */
package com.zalrilix.freight_loggedout

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import app.auth.config.OAuthConfiguration
import app.auth.logout.AuthModule
import app.auth.logout.LogOutManager
import app.auth2.OAuthTokenManager
import app.auth2.OAuthTokenRevoker
import app.json.GsonResponseParser
import app.network.OptionalBodyConverterFactory
import auth.AuthState
import backend.FreightBackend
import com.google.android.gms.common.GoogleApiAvailability
import com.google.gson.GsonBuilder
import com.jakewharton.rxrelay2.Relay
import com.uber.keyvaluestore.core.FileBasedKeyValueStore
import com.uber.model.core.adapter.gson.GsonSerializable
import com.zalrilix.analytics.core.AnalyticsEvent
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource
import com.zalrilix.presidio.freight.R
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import network.errors.ErrorWrappingCallAdapterFactory
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import platform.util.GooglePlayUtils
import realtime.CarrierEarningsTransaction
import realtime.DefaultRealtimeClientFactory
import realtime.ErrorStream
import realtime.RealtimeClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The sign-in as LoggedOut builds it, against the back-end stand-in: the phone number step, then
 * the password step the back end asks for, then the app's session signed in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SignInCompletesTest {
    private val backend = FreightBackend()
    /**
     * The UUID that addAccount returned, compared against the signed-in state and the stored
     * session.
     */
    private lateinit var userUuid: String

    /**
     * One configuration shared by the token manager and by the credentials store and LogOutManager
     * built in attachSignIn, so all of them read the same values.
     */
    private val config = object : OAuthConfiguration {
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

    /**
     * Takes the application context, a clock reading system time and a revoker whose refreshToken
     * completes at once. It also takes the config and a scope on Dispatchers.Unconfined, which
     * starts coroutines on the calling thread.
     */
    private val sessions = OAuthTokenManager(
        RuntimeEnvironment.getApplication(),
        { System.currentTimeMillis() },
        Provider {
            object : OAuthTokenRevoker {
                override fun refreshToken(refreshToken: String?, includeSSO: Boolean?): Completable = Completable.complete()
            }
        },
        config,
        CoroutineScope(Dispatchers.Unconfined)
    )

    @Before
    fun setUp() {
        // Registers phone number 5550100 with password secret, the values the tests type in.
        userUuid = backend.addAccount("5550100", "secret")
        backend.start()
    }

    @After
    fun tearDown() {
        // Runs after every test, failed ones included, so the back end is stopped each time.
        backend.stop()
    }

    @Test
    fun phoneNumberThenPasswordSignsTheCarrierIn() {
        val (content, logOut) = attachSignIn()

        enter(content, R.id.phone_number_input, "5550100", R.id.mobile_next_button)
        // The reply comes from the back end asynchronously, so this polls rather than idling the
        // looper once.
        await { content.findViewById<View>(R.id.password_input) != null }
        // The password step replaces the phone step in the same container, so the phone input must
        // be gone.
        assertNull(content.findViewById(R.id.phone_number_input))

        enter(content, R.id.password_input, "secret", R.id.password_next_button)
        // Each poll takes the first state the LogOutManager's stream gives and waits until it is
        // LoggedIn.
        await { logOut.stateStream().blockingFirst() is AuthState.LoggedIn }

        // The signed-in UUID, the stored token and the session's user all have to match the
        // account added in setUp.
        assertEquals(userUuid, (logOut.stateStream().blockingFirst() as AuthState.LoggedIn).uuid.get())
        assertNotNull(sessions.getToken())
        assertEquals(userUuid, sessions.getSession()!!.userUUID)
    }

    @Test
    fun aWrongPasswordLeavesThePasswordStepAndTheCarrierSignedOut() {
        val (content, logOut) = attachSignIn()
        enter(content, R.id.phone_number_input, "5550100", R.id.mobile_next_button)
        await { content.findViewById<View>(R.id.password_input) != null }

        enter(content, R.id.password_input, "wrong", R.id.password_next_button)
        // Waits for any toast, then checks that its text is the generic onboarding error.
        await { ShadowToast.getTextOfLatestToast() != null }

        assertEquals(content.context.getString(R.string.onboarding_generic_error), ShadowToast.getTextOfLatestToast())
        assertTrue(logOut.stateStream().blockingFirst() is AuthState.LoggedOut)
        assertNotNull(content.findViewById(R.id.password_input))
        assertNull(sessions.getToken())
    }

    /**
     * Returns the container that holds the sign-in steps, together with the LogOutManager whose
     * state the tests check.
     */
    private fun attachSignIn(): Pair<FrameLayout, LogOutManager> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val analytics = AnalyticsTracker(object : FetchedGroupUuidWrapperSource {
            override fun track(event: AnalyticsEvent) {}
            override fun observe(analyticsRelay: Relay<AnalyticsEvent>): Observable<AnalyticsEvent> = analyticsRelay.hide()
            override fun isEnabled() = true
        })
        // This one store feeds both the credentials store provider and the LogOutManager.
        val store = FileBasedKeyValueStore.createDefault().build()
        val logOut = AuthModule.authManagerProvider(
            AuthModule.loginCredentialsStoreProvider(store, config), store, sessions, config, Provider { analytics })
        val realtime = realtimeClient()
        // Answers every getter by its return type, with exact matches first, so AnalyticsTracker,
        // GooglePlayUtils, LogOutManager and RealtimeClient get the instances built here even if
        // they are interfaces. Any type the activity is an instance of, such as Context, then gets
        // the activity. Observable gets one that never emits, other interfaces get stub, and
        // everything else gets null.
        val parent = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LoggedOutBuilder.LoggedOutDependencies::class.java)) { _, method, _ ->
            val type = method.returnType
            when {
                type == AnalyticsTracker::class.java -> analytics
                type == GooglePlayUtils::class.java -> GooglePlayUtils(GoogleApiAvailability.getInstance())
                type == LogOutManager::class.java -> logOut
                type == RealtimeClient::class.java -> realtime
                type.isInstance(activity) -> activity
                type == Observable::class.java -> Observable.never<Any>()
                type.isInterface -> stub(type)
                else -> null
            }
        } as LoggedOutBuilder.LoggedOutDependencies
        val loggedOut = LoggedOutBuilder(parent).createRouter(FrameLayout(activity))
        loggedOut.dispatchAttach(null)
        // The first child of the attached logged-out router is taken as the sign-in; the cast
        // fails if it is not a ViewRouter.
        val signIn = loggedOut.children[0] as com.uber.rib.core.ViewRouter<*, *>
        return Pair(signIn.view.findViewById<FrameLayout>(R.id.onboarding_content)!!, logOut)
    }

    private fun realtimeClient(): RealtimeClient<*> {
        val gson = GsonBuilder().registerTypeAdapterFactory(GsonSerializable.FACTORY).create()
        // Factories are consulted in the order added, and Gson accepts every type, so
        // OptionalBodyConverterFactory has to sit before it; the error-wrapping adapter is tried
        // ahead of the RxJava2 one.
        val retrofit = Retrofit.Builder()
            .baseUrl(backend.url())
            .addConverterFactory(OptionalBodyConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(ErrorWrappingCallAdapterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(OkHttpClient())
            .build()
        return DefaultRealtimeClientFactory(GsonResponseParser.create(gson), ErrorStream.create())
            .create(CarrierEarningsTransaction(), retrofit)
    }

    /**
     * With !!, a lookup that finds nothing fails the test at once when the expected step is not on
     * screen.
     */
    private fun enter(content: FrameLayout, input: Int, text: String, next: Int) {
        content.findViewById<EditText>(input)!!.setText(text)
        content.findViewById<View>(next)!!.performClick()
    }

    /**
     * Polls every 20 ms for up to 10 seconds, idling the main looper after each sleep so posted UI
     * work runs. The final assertTrue checks once more, so a condition still false at the deadline
     * fails the test. A condition that first holds on the third check returns after two sleeps,
     * about 40 ms.
     */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(condition())
    }

    /**
     * Single methods get one that never emits and primitive boolean methods get false, because a
     * Proxy handler that returns null for a primitive return type throws NullPointerException;
     * everything else gets null.
     */
    private fun stub(type: Class<*>): Any = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
        when (method.returnType) {
            Single::class.java -> Single.never<Any>()
            java.lang.Boolean.TYPE -> false
            else -> null
        }
    }
}
