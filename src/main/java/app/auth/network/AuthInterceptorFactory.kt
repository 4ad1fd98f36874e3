/*
 * Chooses which OkHttp interceptor handles authentication, based on the configuration's
 * useLegacyAuth flag, which is read again on each create call.
 */
package app.auth.network

import app.auth.config.OAuthConfiguration
import oauth.NetworkAuthenticator
import app.oauth.analytics.OAuthAnalyticsHelper
import app.auth2.OAuthInterceptor
import app.auth2.OAuthSessionManager
import app.auth2.RequestFilter
import app.oauth.reauth.TokenRefresher
import auth.dynamicflow.ReAuthenticateUseCase
import okhttp3.Interceptor

internal class AuthInterceptorFactory(
  private val authenticator: NetworkAuthenticator,
  private val oAuthConfiguration: OAuthConfiguration,
  private val oAuthService: OAuthSessionManager,
  private val oAuthAnalyticsHelper: OAuthAnalyticsHelper,
  private val refreshHelper: RequestFilter,
  private val refreshToken: TokenRefresher,
  private val reAuthenticateUseCase: ReAuthenticateUseCase,
) : HttpOAuthInterceptorFactory {
  override fun create(): Interceptor {
    // True builds AuthInterceptor, which needs only the authenticator. False builds
    // OAuthInterceptor with the session manager, analytics, configuration, request filter, token
    // refresher and re-auth use case, and leaves the authenticator unused.
    return if (oAuthConfiguration.useLegacyAuth) {
      AuthInterceptor(
        authenticator = authenticator,
      )
    } else {
      OAuthInterceptor(
        oAuthService,
        oAuthAnalyticsHelper,
        oAuthConfiguration,
        refreshHelper,
        refreshToken,
        reAuthenticateUseCase,
      )
    }
  }
}
