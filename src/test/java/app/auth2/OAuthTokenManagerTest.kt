/*
 * Tests OAuthTokenManager's session rules against a clock the test controls: the manager reads now
 * on each call, so adding to it moves time forward. The revoker records every refresh token it is
 * asked to revoke, which lets the sign-out test check what was revoked. Token lifetimes are given
 * in seconds, while expiry margins and clock steps are in milliseconds, as the remaining-lifetime
 * test shows.
 */
package app.auth2

import app.auth.config.OAuthConfiguration
import io.reactivex.Completable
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
 * Expiry and sign-out rules of the stored OAuth session.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OAuthTokenManagerTest {
    /**
     * Start time in epoch milliseconds; tests add to it to age the session.
     */
    private var now = 1_700_000_000_000L
    private val revoked = mutableListOf<String?>()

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

    private val manager = OAuthTokenManager(
        RuntimeEnvironment.getApplication(),
        { now },
        Provider {
            object : OAuthTokenRevoker {
                /**
                 * fromAction records only when the returned Completable is subscribed, so the
                 * assertion after setSignedIn relies on the manager having subscribed by then.
                 */
                override fun refreshToken(refreshToken: String?, includeSSO: Boolean?): Completable =
                    Completable.fromAction { revoked.add(refreshToken) }
            }
        },
        config,
        CoroutineScope(Dispatchers.Unconfined)
    )

    @Test
    fun tokenExpiringWithinTheMarginCountsAsExpired() {
        // For this 60-second token, isExpired(margin) reports expired once the token ends within
        // margin ms, so a 60_000 ms margin already reaches its end while a zero margin does not.
        manager.updateSession(OAuthTokens("access", "refresh", 60, "user"))

        assertFalse(manager.isExpired(0))
        assertTrue(manager.isExpired(60_000))
        // Once 60 s have passed the token has ended, and even a zero margin reports it expired.
        now += 60_000
        assertTrue(manager.isExpired(0))
    }

    @Test
    fun storedSessionReadsBackItsRemainingLifetime() {
        manager.updateSession(OAuthTokens("access", "refresh", 3600, "user"))
        // 600_000 ms is 600 s, so 3600 − 600 = 3000 s remain in the session read back.
        now += 600_000

        assertEquals(OAuthTokens("access", "refresh", 3000, "user"), manager.getSession())
    }

    @Test
    fun tokensWithoutRefreshTokenAreNotStored() {
        manager.updateSession(OAuthTokens("access", "refresh", 60, "user"))

        // A token with a null refresh token is ignored, which leaves the first session in place.
        manager.updateSession(OAuthTokens("other", null, 60, "user"))

        assertEquals("access", manager.getToken())
    }

    @Test
    fun signOutRevokesTheRefreshTokenAndLeavesNoLiveSession() {
        manager.updateSession(OAuthTokens("access", "refresh", 3600, "user"))

        // Passing true here revokes refresh exactly once and leaves no token, and isExpired(0)
        // then reports true.
        manager.setSignedIn(true, "test")

        assertEquals(listOf<String?>("refresh"), revoked)
        assertNull(manager.getToken())
        assertTrue(manager.isExpired(0))
    }
}
