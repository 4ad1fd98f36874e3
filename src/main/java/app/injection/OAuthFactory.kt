/*
 * Builds the OAuth session, legacy-token and analytics objects through static factory methods,
 * which @JvmStatic lets Java callers invoke on the object directly. The SessionManager from
 * createOAuthTokenManager is the input the legacy-token receiver and the token-analytics factory
 * take, so it has to be built first. createTokenAnalytics also reads that manager's state once to
 * record metrics.
 */
package app.injection

import android.app.Application
import app.auth.config.OAuthConfiguration
import app.auth2.AnalyticsLogger
import app.auth2.OAuthTokenManager
import app.auth2.SessionManager
import app.auth2.TokenRefresher
import app.oauth.analytics.OAuthAnalyticsHelper
import app.oauth.analytics.OAuthTokenDoctor
import app.oauth.analytics.PresidioOAuthReporter
import app.oauth.legacytoken.AuthLookup
import app.oauth.legacytoken.OAuthLegacyTokenReceiver
import arr.Clock
import arv.MetricsHandler
import bmv.a_2
import com.google.common.base.Optional
import com.zalrilix.analytics.core.AnalyticsTracker

object OAuthFactory {

    @JvmStatic
    fun createOAuthTokenManager(
        application: Application, oAuthTokensRevokerProvider: a_2<TokenRefresher>,
        oAuthDoctorHelperProvider: a_2<AnalyticsLogger>, oAuthConfiguration: OAuthConfiguration
    ): SessionManager {
        // A new Clock is created on each call, and the logger provider is always wrapped in a
        // present Optional.
        return OAuthTokenManager(
            context = application,
            threadSource = Clock(),
            tokenRefresher = oAuthTokensRevokerProvider,
            authConfiguration = oAuthConfiguration,
            oAuthAnalyticsHelper = Optional.of(oAuthDoctorHelperProvider)
        )
    }

    @JvmStatic
    fun createLegacyTokenReceiver(
        presidioAnalytics: AnalyticsTracker,
        oAuthTokenManager: SessionManager
    ): AuthLookup {
        return OAuthLegacyTokenReceiver(presidioAnalytics, oAuthTokenManager)
    }

    @JvmStatic
    fun createTokenAnalytics(
        presidioAnalytics: AnalyticsTracker,
        oAuthTokenManager: SessionManager,
        metricsHandler: Optional<MetricsHandler>
    ): OAuthAnalyticsHelper {
        // Metrics are recorded once, from the manager's state at this moment, and only when a
        // handler is supplied; the returned reporter is the same either way.
        if (metricsHandler.isPresent) {
            reportTokenState(oAuthTokenManager, metricsHandler.get())
        }
        return PresidioOAuthReporter(presidioAnalytics)
    }

    @JvmStatic
    fun createOAuthDoctorHelper(
        application: Application,
        presidioAnalytics: AnalyticsTracker
    ): AnalyticsLogger {
        return OAuthTokenDoctor(application.applicationContext, presidioAnalytics)
    }

    private fun reportTokenState(
        tokenManager: SessionManager,
        metricsReporter: MetricsHandler?
    ) {
        metricsReporter?.run {
            record("oauth_active", (tokenManager.userId != null).toString())
            // Values are recorded as strings: a set userId with a null token gives "true" for both
            // flags, while a null userId gives "false" for both.
            record(
                "oauth_token_refresh_required",
                (tokenManager.userId != null && (tokenManager.token == null || tokenManager.isSignedIn)).toString()
            )
            record("oauth_enabled", "true")
        }
    }
}
