/*
 * Builds and wires the OAuth layer's objects through companion methods that a dependency graph can
 * call; most construct one implementation per call and return it as its interface type. The
 * methods form a chain. Configuration and storage feed the hourly limiter and the token
 * invalidator, which feed the access token refresher. The refresher, with the session manager and
 * revoke client, feeds the network authenticator, which in turn feeds the failover authenticator
 * and the HTTP interceptor factory. That factory yields the final interceptor. SessionManager,
 * RateLimit and OAuthAnalyticsHelper are parameters of several methods, so the caller decides
 * whether one instance is shared across them.
 */
package app.injection

import app.oauth.analytics.OAuthAnalyticsHelper
import android.content.Context
import app.auth2.AppMapper
import app.auth2.AuthClientProvider
import app.auth2.ClientApp
import app.auth2.ClientIdOverrideResolver
import app.auth2.HourlyHitLimiter
import app.auth2.OAuthInvalidTokenPolicy
import app.auth2.OAuthRevokeClient
import app.auth2.OAuthSessionManager
import app.auth2.RateLimit
import app.auth2.RequestFilter
import app.auth2.SessionManager
import com.google.common.base.Optional
import com.zalrilix.analytics.core.AnalyticsTracker
import com.uber.model.core.generated.rtapi.services.identity.IdentityClient
import app.auth.config.OAuthConfiguration
import auth.dynamicflow.ReAuthenticateUseCase
import app.oauth.expiredtoken.RefreshHandlerPluginFactory
import app.oauth.expiredtoken.RefreshPluginProvider
import failover.FailoverAuthenticator
import failover.FailoverAuthenticatorImpl
import app.auth.network.AuthInterceptorFactory
import app.auth.network.HttpOAuthInterceptorFactory
import app.networking.params.FailoverParameters
import oauth.NetworkAuthenticator
import oauth.OAuthInterceptor
import app.parameters2.ParameterProvider
import app.plugin.factory.FeatureGate
import realtime.CarrierEarningsData
import realtime.RealtimeClient
import app.oauth.reauth.AccessTokenRefresher
import app.oauth.reauth.DefaultExpiredRefreshTokenUseCase
import app.oauth.reauth.ExpiredTokenReAuthenticator
import app.oauth.reauth.InvalidateRefreshTokenUseCase
import app.oauth.reauth.RemoteDeleteLogSyncer
import app.oauth.reauth.RemoteDeleteLogUseCase
import app.oauth.reauth.TokenInvalidator
import reauth.TokenRefresher
import app.oauth.storage.OAuthDeletedLogStorage
import app.oauth.storage.OAuthPreferencesProvider
import app.oauth.storage.OAuthRemoteDeleteLogStorage
import app.oauth.storage.OAuthStorage
import timing.Clock

/**
 * Factory methods for the OAuth library's components.
 */
interface OAuthFactory2 {
  companion object {
    /**
     * Create [AuthClientProvider]
     */
    @JvmStatic
    fun createPluginSwitches(): AuthClientProvider {
      // Returns whatever AuthClientProvider.getClient() yields rather than constructing an
      // instance here, so repeated calls may hand back the same object.
      return AuthClientProvider.getClient()
    }

    /**
     * Create [AppMapper] backed by a client id override resolver.
     */
    @JvmStatic
    fun createOAuthStore(oAuthConfiguration: OAuthConfiguration): AppMapper {
      // The configuration is handed to ClientIdOverrideResolver, which becomes the AppMapper
      // implementation returned to the caller.
      return ClientIdOverrideResolver(oAuthConfiguration)
    }

    /**
     * Create [OAuthStorage]
     */
    @JvmStatic
    fun createOAuthStorage(context: Context): OAuthStorage {
      // Storage is backed by OAuthPreferencesProvider built on the given Context, with a fresh
      // instance per call.
      return OAuthPreferencesProvider(context)
    }

    /**
     * Pairs the Context with the moshi argument of type pb.w_2 to build OAuthDeletedLogStorage,
     * returned as the OAuthRemoteDeleteLogStorage that createRemoteDeleteLogUseCase takes.
     */
    fun createOAuthRemoteDeleteLogStorage(
      context: Context,
      moshi: pb.w_2,
    ): OAuthRemoteDeleteLogStorage {
      return OAuthDeletedLogStorage(context, moshi)
    }

    /**
     * Create [RateLimit]
     */
    @JvmStatic
    fun createFrequencyCalculator(oAuthConfiguration: OAuthConfiguration): RateLimit {
      // The hourly cap is oAuthConfiguration.maxHitsPerHour converted with toInt(); the resulting
      // RateLimit is a parameter of both createRefreshTokenUseCase and createOAuthService.
      return HourlyHitLimiter(oAuthConfiguration.maxHitsPerHour.toInt())
    }

    /**
     * Create [TokenInvalidator]
     */
    @JvmStatic
    fun createInvalidateRefreshTokenUseCase(
            identityClient: IdentityClient<CarrierEarningsData>,
            oAuthConfiguration: OAuthConfiguration,
            presidioAnalytics: AnalyticsTracker
    ): InvalidateRefreshTokenUseCase {
      // The invalidator receives the identity client, configuration and analytics tracker, and has
      // the type that createRefreshTokenUseCase takes as its last argument.
      return TokenInvalidator(identityClient, oAuthConfiguration, presidioAnalytics)
    }

    /**
     * Create [RemoteDeleteLogUseCase]
     */
    fun createRemoteDeleteLogUseCase(
      oAuthRemoteDeleteLogStorage: OAuthRemoteDeleteLogStorage,
      oAuthAnalyticsHelper: OAuthAnalyticsHelper,
    ): RemoteDeleteLogUseCase = RemoteDeleteLogSyncer(
      oAuthRemoteDeleteLogStorage,
      oAuthAnalyticsHelper,
    )

    /**
     * Create [RefreshPluginProvider] plugin point
     */
    @JvmStatic
    fun createTokenRefreshErrorHandlerPlugin(
            cachedParameters: ParameterProvider,
            pluginSettings: FeatureGate,
            tokenRefreshBadRequestErrorHandlerPluginFactory: RefreshHandlerPluginFactory
    ): RefreshPluginProvider {
      // The three inputs are passed to RefreshPluginProvider in the same order; the factory
      // argument has the type that createTokenRefreshPluginFactory returns.
      return RefreshPluginProvider(cachedParameters, pluginSettings, tokenRefreshBadRequestErrorHandlerPluginFactory)
    }

    /**
     * Create [TokenRefresher]
     */
    @JvmStatic
    fun createRefreshTokenUseCase(
            oAuthClientId: ClientApp,
            identityClient: IdentityClient<CarrierEarningsData>,
            oAuthConfiguration: OAuthConfiguration,
            oAuthAnalyticsHelper: OAuthAnalyticsHelper,
            oAuthTokenManager: SessionManager,
            frequencyCalculator: RateLimit,
            clock: Clock,
            tokenRefreshErrorHandlerPluginPoint: RefreshPluginProvider,
            invalidateRefreshTokenUseCase: InvalidateRefreshTokenUseCase
    ): TokenRefresher {
      // AccessTokenRefresher receives its nine collaborators in parameter order, among them the
      // outputs of createFrequencyCalculator, createTokenRefreshErrorHandlerPlugin and
      // createInvalidateRefreshTokenUseCase, so those must be built before this call.
      return AccessTokenRefresher(
        oAuthClientId,
        identityClient,
        oAuthConfiguration,
        oAuthAnalyticsHelper,
        oAuthTokenManager,
        frequencyCalculator,
        clock,
        tokenRefreshErrorHandlerPluginPoint,
        invalidateRefreshTokenUseCase,
      )
    }

    /**
     * Create [RequestFilter]
     */
    @JvmStatic
    fun createRefreshHelper(): RequestFilter {
      // OAuthInvalidTokenPolicy takes no arguments, so each call builds an independent
      // RequestFilter; createHttpOAuthInterceptorFactory consumes it as refreshHelper.
      return OAuthInvalidTokenPolicy()
    }

    /**
     * Create [OAuthSessionManager]
     */
    @JvmStatic
    fun createOAuthService(
            oAuthTokenController: OAuthRevokeClient,
            oAuthTokenManager: SessionManager,
            oAuthAnalyticsHelper: OAuthAnalyticsHelper,
            frequencyCalculator: RateLimit
    ): OAuthSessionManager {
      // Combines the revoke client from createOAuthTokenController with a SessionManager and
      // RateLimit, which are the same objects the refresher uses only if the caller passes the
      // same instances to both.
      return OAuthSessionManager(
        oAuthTokenController,
        oAuthTokenManager,
        oAuthAnalyticsHelper,
        frequencyCalculator,
      )
    }

    /**
     * Create [OAuthRevokeClient]
     */
    @JvmStatic
    fun createOAuthTokenController(
            realtimeClient: RealtimeClient<CarrierEarningsData>,
            oAuthTokenManager: SessionManager,
            clientId: ClientApp,
            oAuthAnalyticsHelper: OAuthAnalyticsHelper
    ): OAuthRevokeClient {
      // The revoke client is built on the RealtimeClient and tied to a ClientApp id; its result is
      // the first argument of createOAuthService.
      return OAuthRevokeClient(realtimeClient, oAuthTokenManager, clientId, oAuthAnalyticsHelper)
    }

    /**
     * Create [RefreshHandlerPluginFactory], falling back to [DefaultExpiredRefreshTokenUseCase]
     * when no expired refresh token use case is present.
     */
    @JvmStatic
    fun createTokenRefreshPluginFactory(
            oAuthCorePluginSwitches: AuthClientProvider,
            expiredRefreshTokenUseCaseOptional: Optional<ExpiredTokenReAuthenticator>
    ): RefreshHandlerPluginFactory {
      // The default is constructed on every call, even when the Optional already holds a value.
      val defaultExpiredRefreshTokenUseCase = DefaultExpiredRefreshTokenUseCase()
      // Guava's Optional.or returns the contained ExpiredTokenReAuthenticator when present and the
      // default otherwise, so the factory never receives an absent value.
      val expiredRefreshTokenUseCase = expiredRefreshTokenUseCaseOptional.or(defaultExpiredRefreshTokenUseCase)
      return RefreshHandlerPluginFactory(oAuthCorePluginSwitches, expiredRefreshTokenUseCase)
    }

    /**
     * Create [OAuthInterceptor]
     */
    @JvmStatic
    fun createNetworkAuthenticator(
            oAuthTokenManager: SessionManager,
            oAuthConfiguration: OAuthConfiguration,
            oAuthAnalyticsHelper: OAuthAnalyticsHelper,
            refreshToken: TokenRefresher,
            reAuthenticate: ReAuthenticateUseCase,
            oAuthService: OAuthSessionManager
    ): NetworkAuthenticator {
      // The OAuthInterceptor is returned typed as NetworkAuthenticator, the type that
      // createFailoverAuthenticator wraps and createHttpOAuthInterceptorFactory takes.
      return OAuthInterceptor(oAuthTokenManager, oAuthConfiguration, oAuthAnalyticsHelper, refreshToken, reAuthenticate, oAuthService)
    }

    /**
     * Wraps an existing authenticator, reading the enabled parameter's cachedValue once at
     * creation; the !! throws NullPointerException if that cached value is null, so the parameter
     * must be loaded before this runs.
     */
    @JvmStatic
    fun createFailoverAuthenticator(
      authenticator: NetworkAuthenticator,
      failoverParameters: FailoverParameters,
    ): FailoverAuthenticator = FailoverAuthenticatorImpl(
      authenticator,
      failoverParameters.getEnabledParameter().cachedValue!!,
    )

    /**
     * Create [AuthInterceptorFactory]
     */
    @JvmStatic
    fun createHttpOAuthInterceptorFactory(
            oAuthService: OAuthSessionManager,
            oAuthAnalyticsHelper: OAuthAnalyticsHelper,
            oAuthConfiguration: OAuthConfiguration,
            refreshHelper: RequestFilter,
            refreshTokenUseCase: TokenRefresher,
            reAuthenticateUseCase: ReAuthenticateUseCase,
            networkAuthenticator: NetworkAuthenticator
    ): HttpOAuthInterceptorFactory {
      // Arguments are passed in a different order from this method's parameters: the network
      // authenticator goes first, then configuration, session manager, analytics, filter,
      // refresher and re-authentication use case.
      return AuthInterceptorFactory(networkAuthenticator, oAuthConfiguration, oAuthService, oAuthAnalyticsHelper, refreshHelper, refreshTokenUseCase, reAuthenticateUseCase)
    }

    /**
     * Create the interceptor from [HttpOAuthInterceptorFactory]
     */
    @JvmStatic
    fun createOAuthInterceptor(httpOAuthInterceptorFactory: HttpOAuthInterceptorFactory): bop.w_2 {
      // Delegates to the factory's getInterceptor() and returns the result as bop.w_2; whether
      // each call yields a new interceptor depends on the factory.
      return httpOAuthInterceptorFactory.getInterceptor()
    }
  }
}
