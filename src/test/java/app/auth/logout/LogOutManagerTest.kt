/*
 * Drives LogOutManager, built by AuthModule, through a sign-in and a user-invoked sign-out, then
 * checks the published auth state, the stored credentials and the OAuth session. The session
 * manager runs on a fixed clock, and its revoker completes at once. One FileBasedKeyValueStore
 * backs both the credentials store and the manager, so the test can read the token key directly
 * afterwards. Sign-out runs its work on a trampoline scheduler, so blockingAwait returns only once
 * the work has run and the logOut completable has finished.
 */
package app.auth.logout

import app.auth.config.OAuthConfiguration
import app.auth2.OAuthTokenManager
import app.auth2.OAuthTokenRevoker
import app.auth2.OAuthTokens
import auth.AuthState
import auth.LogOutReason
import auth.LogOutWorkContext
import com.jakewharton.rxrelay2.Relay
import com.uber.keyvaluestore.core.FileBasedKeyValueStore
import com.uber.model.core.generated.rtapi.services.auth.RealtimeAuthToken
import com.uber.model.core.generated.rtapi.services.auth.RealtimeUuid
import com.zalrilix.analytics.core.AnalyticsEvent
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Sign-in and sign-out through LogOutManager: the stored credentials, the session and the
 * published auth state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LogOutManagerTest {
    /**
     * Fixed settings shared by the session manager and the auth manager; the logout work timeout
     * flag is off.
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

    private val tracked = mutableListOf<AnalyticsEvent>()

    private val tracker = AnalyticsTracker(object : FetchedGroupUuidWrapperSource {
        override fun track(event: AnalyticsEvent) {
            tracked.add(event)
        }

        override fun observe(analyticsRelay: Relay<AnalyticsEvent>): Observable<AnalyticsEvent> = analyticsRelay

        override fun isEnabled(): Boolean = true
    })

    /**
     * The test also reads this store directly at the end to check the TOKEN key.
     */
    private val store = FileBasedKeyValueStore.createDefault().build()

    /**
     * The clock always reads 1_700_000_000_000 ms, and Dispatchers.Unconfined starts coroutines on
     * the calling thread.
     */
    private val sessions = OAuthTokenManager(
        RuntimeEnvironment.getApplication(),
        { 1_700_000_000_000L },
        Provider {
            object : OAuthTokenRevoker {
                override fun refreshToken(refreshToken: String?, includeSSO: Boolean?): Completable = Completable.complete()
            }
        },
        config,
        CoroutineScope(Dispatchers.Unconfined)
    )

    /**
     * The credentials store and the manager share store and config, and the tracker is supplied
     * lazily through a Provider.
     */
    private val manager = AuthModule.authManagerProvider(
        AuthModule.loginCredentialsStoreProvider(store, config), store, sessions, config, Provider { tracker })

    @Test
    fun signOutRunsTheWorkForTheSignedInUserThenClearsCredentialsAndSession() {
        // The stored state is read off the calling thread at construction: wait for it, as the app's start does, so
        // it can't land after the sign-in below.
        manager.getState()
        // Signs in user-1 with a session that lasts 3600 seconds.
        manager.onAuthenticated(
            RealtimeAuthToken.wrap("token-1"), RealtimeUuid.wrap("user-1"), OAuthTokens("access", "refresh", 3600, "user-1"))
        // The observer subscribes after the sign-in, so the assertion on its last value relies on
        // the stream handing a new subscriber the current state.
        val states = manager.stateStream().test()
        assertTrue(states.values().last() is AuthState.LoggedIn)
        assertEquals("user-1", manager.getTokenString())

        val contexts = mutableListOf<LogOutWorkContext>()
        // The work function records the context it receives and returns no further work;
        // trampoline runs it on this thread.
        manager.logOut({ context -> contexts.add(context); emptyList() }, LogOutReason.USER_INVOKED, Schedulers.trampoline())
            .blockingAwait()

        // single() also fails if the work ran more than once or not at all.
        assertEquals("user-1", contexts.single().userUuid)
        assertTrue(states.values().last() is AuthState.LoggedOut)
        // The stored value comes back as an Optional, which must be empty once the credentials are
        // cleared.
        assertFalse(store.getStringAsync(AuthStoreKey.TOKEN).blockingGet().isPresent)
        assertNull(sessions.getToken())
    }
}
