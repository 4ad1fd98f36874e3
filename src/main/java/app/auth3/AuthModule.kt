/*
 * Builds the objects that login and logout depend on. A cached logout parameter decides which
 * LogoutInfoStorage is created, and that storage is wrapped in an Optional. The Optional then
 * goes, with the session, configuration and analytics objects, into an OAuthPluginFactory that is
 * returned as the Authenticator. The factory methods keep no state, so each method's result must
 * be passed in to the next one in that order.
 */
package app.auth3

import android.content.Context
import app.auth.config.OAuthConfiguration
import app.auth2.AnalyticsLogger
import app.auth2.SessionManager
import app.parameters2.ParameterProvider
import auth.AuthenticationProvider
import auth.LogoutInfoPrefsStorage
import auth.LogoutInfoStorage
import auth.LogoutParameter
import auth.logout.LogoutInfoSimpleStorage
import auth.oauth.plugin.Authenticator
import auth.oauth.plugin.OAuthPluginFactory
import com.google.common.base.Optional
import com.zalrilix.analytics.core.AnalyticsTracker

/**
 *
 * Module used for login related dependencies
 *
 */
interface AuthModule {

    companion object Factory {

        fun createAuthenticationParameters(
            cachedParameters: ParameterProvider
        ): LogoutParameter {
            return LogoutParameter.create(cachedParameters)
        }

        fun createAuthController(
            authenticationProvider: AuthenticationProvider,
            oauthTokenManager: SessionManager,
            oAuthConfiguration: OAuthConfiguration,
            presidioAnalytics: AnalyticsTracker,
            oAuthDoctorHelper: AnalyticsLogger,
            logoutInfoStorageOptional: Optional<LogoutInfoStorage>
        ): Authenticator {
            // The arguments are passed in a different order from this method's parameters: the
            // logout storage Optional comes before the logger, and the logger is wrapped in a
            // present Optional.
            return OAuthPluginFactory(
                authenticationProvider,
                oauthTokenManager,
                oAuthConfiguration,
                presidioAnalytics,
                logoutInfoStorageOptional,
                Optional.of(oAuthDoctorHelper)
            )
        }

        fun createLogoutInfoOptional(
            logoutInfoStorage: LogoutInfoStorage
        ): Optional<LogoutInfoStorage> {

            return Optional.of(logoutInfoStorage)
        }

        fun createLogoutInfoStorage(
            context: Context,
            authenticationParameters: LogoutParameter
        ): LogoutInfoStorage {
            // Only a cached value of exactly true selects the simple storage; false, or null if
            // the type allows it, falls back to the preferences-backed storage.
            return if (authenticationParameters.parameter.cachedValue == true) {
                LogoutInfoSimpleStorage(context)
            } else {
                LogoutInfoPrefsStorage(context)
            }
        }

    }
}
