/*
 * Checks OAuthLegacyTokenReceiver with a SessionManager proxy whose getToken reads a local
 * variable at call time, so changing that variable mid-test changes what the same receiver sees.
 */
package app.oauth.legacytoken

import app.auth2.OAuthTokens
import app.auth2.SessionManager
import com.jakewharton.rxrelay2.Relay
import com.zalrilix.analytics.core.AnalyticsEvent
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource
import io.reactivex.Observable
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The legacy token is handed out only while the session holds no token; stored tokens count only when complete. */
class OAuthLegacyTokenReceiverTest {

    @Test
    fun legacyTokenIsHandedOutOnlyWithoutASessionToken() {
        var sessionToken: String? = null
        // Methods other than getToken return null, which suits only methods whose result is an
        // object.
        val session = Proxy.newProxyInstance(SessionManager::class.java.classLoader, arrayOf(SessionManager::class.java)) { _, m, _ ->
            if (m.name == "getToken") sessionToken else null
        } as SessionManager
        val receiver = OAuthLegacyTokenReceiver(AnalyticsTracker(object : FetchedGroupUuidWrapperSource {
            override fun track(event: AnalyticsEvent) {}
            override fun observe(analyticsRelay: Relay<AnalyticsEvent>): Observable<AnalyticsEvent> = analyticsRelay
            override fun isEnabled() = true
        }), session)

        assertEquals("legacy", receiver.findCredential("legacy").get())
        sessionToken = "oauth"
        // With a session token present the receiver returns "no-token" instead of either the
        // legacy value or the session token.
        assertEquals("no-token", receiver.findCredential("legacy").get())

        // The two isSupported calls differ in both arguments: an empty first argument with no
        // refresh token gives false, a null one with refresh token "r" gives true.
        assertFalse(receiver.isSupported("", OAuthTokens(accessToken = "a", refreshToken = null, expiryTimeInSeconds = 60)))
        assertTrue(receiver.isSupported(null, OAuthTokens(accessToken = "a", refreshToken = "r", expiryTimeInSeconds = 60)))
    }
}
