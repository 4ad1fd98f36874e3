/*
 * Builds the logout pieces through plain factory functions on a companion object. The credential
 * store comes from the key-value store and OAuth configuration. LogOutManager takes that store,
 * the session manager and the analytics provider, and the uuid provider wraps a LogOutManager. No
 * function keeps state between calls.
 */
package app.auth.logout

import app.auth.config.OAuthConfiguration
import app.auth2.SessionManager
import app.identity.EnabledSource
import auth.UuidProvider
import javax.inject.Provider
import com.google.common.base.Optional
import com.zalrilix.analytics.core.AnalyticsTracker
import com.uber.keyvaluestore.core.LegacyKeyValueStore

interface AuthModule {

    companion object {

        fun authProvider(authManager: LogOutManager): UuidProvider = RealtimeUuidProvider(authManager)

        fun loginCredentialsStoreProvider(
            keyValueStore: LegacyKeyValueStore,
            oAuthConfiguration: OAuthConfiguration
        ): AuthCredentialStore = AuthCredentialStore(keyValueStore, oAuthConfiguration)

        /**
         * The analytics tracker arrives as a Provider, so it is resolved only when LogOutManager
         * calls get on it, not here.
         */
        fun authManagerProvider(
            loginCredentials: AuthCredentialStore,
            keyValueStore: LegacyKeyValueStore,
            oAuthTokenManager: SessionManager,
            oAuthConfiguration: OAuthConfiguration,
            presidioAnalyticsProvider: Provider<AnalyticsTracker>
        ): LogOutManager = LogOutManager(loginCredentials, keyValueStore, oAuthTokenManager, oAuthConfiguration, presidioAnalyticsProvider)

        /**
         * Always absent, so whatever takes this sees no EnabledSource.
         */
        fun emptyOptional(): Optional<EnabledSource> = Optional.absent()
    }
}
