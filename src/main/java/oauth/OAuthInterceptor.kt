/*
 * Attaches the stored access token to outgoing requests, refreshing it first when needed, and
 * turns unauthorized responses into an AuthResult. authorize does a blocking refresh when the
 * session manager reports signed in, a fire-and-forget optimistic refresh when the token is near
 * expiry, and none while logging out; it then attaches whatever token is stored. handleResponse
 * sorts 401s by path and Bearer challenge error, and either refreshes synchronously or runs the
 * re-authentication flow. All refreshes go through refreshTokenRequest, which shares the
 * loggingOut flag and pendingRefreshes counter with its callers.
 */
package oauth

import app.auth.config.OAuthConfiguration
import app.auth2.OAuthSessionManager
import app.auth2.RefreshStrategy
import app.auth2.RefreshTokenError
import app.auth2.SessionManager
import app.oauth.analytics.OAuthAnalyticsHelper
import app.oauth.challenge.AuthChallenge
import app.oauth.reauth.TokenRefresher
import app.oauth.reauth.TokenResult
import auth.dynamicflow.AuthFlowException
import auth.dynamicflow.ReAuthenticateUseCase
import io.reactivex.Single
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import logging.Logger
import util.path.PathSanitizer

internal class OAuthInterceptor(
    private val oAuthTokenManager: SessionManager,
    private val oAuthConfiguration: OAuthConfiguration,
    private val oAuthAnalyticsHelper: OAuthAnalyticsHelper,
    private val refreshToken: TokenRefresher,
    private val reAuthenticate: ReAuthenticateUseCase,
    private val oAuthService: OAuthSessionManager
) : NetworkAuthenticator {

    // Set once a refresh came back unauthorized; cleared again when no token is stored.
    private val loggingOut = AtomicBoolean(false)

    /**
     * In-flight refresh count reported to analytics: refreshTokenRequest increments it on every
     * call, including the skipped one, and each caller decrements it once afterwards. For example,
     * two overlapping blocking refreshes report 1 and then 2.
     */
    private val pendingRefreshes = AtomicInteger()

    override fun <R : Request<out R>> authorize(request: R): R {
        // With no stored token the logout flag is cleared and the request goes out untouched.
        if (oAuthTokenManager.getToken().isNullOrEmpty()) {
            loggingOut.set(false)
            return request
        }

        var updatedRequest = request

        if (!isExcludedRequest(request) && !isTokenRequest(request)) {
            // loggingOut is checked first so no refresh starts during logout; a signed-in session
            // refreshes blockingly, so the expiry check is reached only when isSignedIn is false.
            when {
                loggingOut.get() -> {
                    // Do Nothing
                }

                oAuthTokenManager.isSignedIn() -> {
                    refreshBlocking(request)
                }

                isTokenExpired() -> {
                    refreshAsync(request)
                }
            }

            // Reads the store again rather than reusing the first read, so a token saved during
            // the blocking refresh is the one attached; an empty value leaves the request as it
            // was.
            val updatedAuthorization = oAuthTokenManager.getToken().orEmpty()
            if (updatedAuthorization.isNotEmpty()) {
                updatedRequest = updatedRequest.withToken(updatedAuthorization)
            }
        }

        return updatedRequest
    }

    /**
     * Exact match on the raw path, with no normalization, unlike the exclusion check.
     */
    private fun <R : Request<out R>> isTokenRequest(request: R): Boolean {
        return request.path() == "/rt/identity/oauth2/token"
    }

    private fun isTokenRequest(request: TokenRequest): Boolean {
        return request.path() == "/rt/identity/oauth2/token"
    }

    private fun <R : Request<out R>> isExcludedRequest(request: R): Boolean {
        return with(PathSanitizer) { request.path().normalizePath() } in oAuthConfiguration.exemptEndpoints
    }

    private fun isExcludedRequest(request: TokenRequest): Boolean {
        return with(PathSanitizer) { request.path().normalizePath() } in oAuthConfiguration.exemptEndpoints
    }

    private fun isTokenExpired(): Boolean {
        return oAuthTokenManager.isExpired(oAuthConfiguration.refreshBeforeExpiryMillis)
    }

    /**
     * Waits for the refresh and discards its result; runCatching logs and swallows any error, so
     * the decrement runs after both success and failure.
     */
    private fun <R : Request<out R>> refreshBlocking(request: R) {
        runCatching {
            refreshTokenRequest(oAuthTokenManager.getToken(), RefreshStrategy.BLOCKING, request.path())
                .blockingGet()
        }.onFailure { error: Throwable ->
            Logger.tag("OAuthInterceptor").error(error, "An unexpected error occurred in the refresh stream")
        }

        pendingRefreshes.decrementAndGet()
    }

    /**
     * A thrown error becomes Failure.Unknown, which toAuthResult maps to Abort.
     */
    private fun refreshSyncResult(request: TokenRequest): TokenResult {
        val result = runCatching {
            refreshTokenRequest(oAuthTokenManager.getToken(), RefreshStrategy.REACTIVE, request.path())
                .blockingGet()
        }.onFailure { error: Throwable ->
            Logger.tag("OAuthInterceptor").error(error, "An unexpected error occurred in the refresh stream")
        }

        pendingRefreshes.decrementAndGet()
        return result.getOrDefault(
            TokenResult.Failure.Unknown(
                cause = IllegalStateException("Unexpected refresh error was thrown")
            )
        )
    }

    /**
     * Does not wait, so the caller attaches the current token; the decrement runs right after
     * subscribing, not when the refresh finishes.
     */
    private fun <R : Request<out R>> refreshAsync(request: R) {
        refreshTokenRequest(oAuthTokenManager.getToken(), RefreshStrategy.OPTIMISTIC, request.path())
            .subscribe(
                { value -> IgnoreSuccess.invoke(value) },
                { value -> LogErrorCallback.invoke(value) }
            )

        pendingRefreshes.decrementAndGet()
    }

    private fun refreshTokenRequest(
        token: String?,
        strategy: RefreshStrategy,
        path: String
    ): Single<TokenResult> {
        // The refresher is not called during logout, but the counter is still incremented so the
        // caller's decrement balances. This canned Unauthorized never passes through the
        // doOnSuccess below, so it cannot force a second logout.
        if (loggingOut.get()) {
            oAuthAnalyticsHelper.trackRefreshSkipped()
            pendingRefreshes.incrementAndGet()
            return Single.just(
                TokenResult.Failure.Unauthorized(
                    message = "Skipping refresh call. Application on logging out state."
                )
            )
        }

        if (strategy != RefreshStrategy.OPTIMISTIC) {
            oAuthAnalyticsHelper.trackRefresh(pendingRefreshes.incrementAndGet())
        } else {
            oAuthAnalyticsHelper.trackOptimisticRefresh(pendingRefreshes.incrementAndGet())
        }

        // Only an Unauthorized result starts logout; BadRequest and Unknown leave the flag alone.
        return refreshToken
            .refresh(TokenRefresher.Input(token, strategy, path))
            .doOnSuccess { result: TokenResult ->
                if (result is TokenResult.Failure.Unauthorized) {
                    onRefreshUnauthorized(result.message)
                }
            }
    }

    private fun onRefreshUnauthorized(message: String?) {
        // Only the first Unauthorized of a logout episode records the failure and forces logout;
        // later ones return here until authorize finds an empty token and clears the flag.
        if (!loggingOut.compareAndSet(false, true)) return

        oAuthAnalyticsHelper.trackFailure(
            OAuthAnalyticsHelper.AnalyticsReason.REFRESH_TOKEN_FAILURE,
            "401",
            null,
            message
        )

        oAuthService.forceLogout(RefreshTokenError.REFRESH_TOKEN_UNAUTHORIZED)
    }

    override fun handleResponse(response: TokenRequest): AuthResult {
        // Non-401 responses yield Proceed. A 401 with no stored token is also reported on its own
        // and then still classified. Exempt paths are checked before the token endpoint, and
        // invalid_token before insufficient_user_authentication, so a response carrying both
        // refreshes.
        if (response.isUnauthorized()) {
            if (oAuthTokenManager.getToken().isNullOrEmpty()) {
                logUnauthorized(response)
            }

            when {
                isExcludedRequest(response) -> {
                    return AuthResult.Skip
                }

                isTokenRequest(response) -> {
                    return AuthResult.Proceed
                }

                // For example, a Bearer challenge with error=invalid_token refreshes synchronously
                // and returns Renewed on success.
                response.challenges().any { isInvalidToken(it) } -> {
                    logReauthentication(response, is401 = true)
                    return toAuthResult(response)
                }

                response.challenges().any { isInsufficientAuth(it) } -> {
                    logReauthentication(response, is401 = false)
                    return handleReAuthenticate(response)
                }

                else -> {
                    logReauthentication(response, is401 = false)
                }
            }
        }

        return AuthResult.Proceed
    }

    private fun logUnauthorized(request: TokenRequest) {
        oAuthAnalyticsHelper.trackUnauthorizedWithoutToken("401", with(PathSanitizer) { request.path().normalizePath() })
    }

    private fun logReauthentication(request: TokenRequest, is401: Boolean) {
        oAuthAnalyticsHelper.trackUnauthorized("401", with(PathSanitizer) { request.path().normalizePath() }, is401, true)
    }

    /**
     * Scheme and error are compared case-sensitively; a challenge with no error parameter gives
     * null and never matches.
     */
    private fun isInvalidToken(challenge: AuthChallenge): Boolean {
        return challenge.scheme() == "Bearer" &&
                challenge.parameters()["error"] == "invalid_token"
    }

    private fun isInsufficientAuth(challenge: AuthChallenge): Boolean {
        return challenge.scheme() == "Bearer" &&
                challenge.parameters()["error"] == "insufficient_user_authentication"
    }

    private fun toAuthResult(response: TokenRequest): AuthResult {
        return when (val result = refreshSyncResult(response)) {
            is TokenResult.Success -> AuthResult.Renewed(accessToken = result.accessToken)
            is TokenResult.Failure.Unknown -> AuthResult.Abort
            is TokenResult.Failure.Unauthorized,
            is TokenResult.Failure.BadRequest -> AuthResult.Fail
        }
    }

    /**
     * Only the cause of a thrown error is checked for an AuthFlowException; a null result, or any
     * other error, yields Proceed.
     */
    private fun handleReAuthenticate(response: TokenRequest): AuthResult {
        val outcome = runCatching {
            reAuthenticate.execute(response).blockingGet()
        }

        val result = outcome.getOrNull()
        val cause = outcome.exceptionOrNull()?.cause

        return when {
            result != null -> AuthResult.Renewed(accessToken = result)
            cause is AuthFlowException -> cause.toAuthResult()
            else -> AuthResult.Proceed
        }
    }

    /**
     * Cancelled, Declined and Failed give Abort; NotRequired and Unavailable give Proceed.
     */
    private fun AuthFlowException.toAuthResult(): AuthResult = when(this) {
        AuthFlowException.Cancelled -> AuthResult.Abort
        AuthFlowException.Declined -> AuthResult.Abort
        AuthFlowException.Failed -> AuthResult.Abort
        AuthFlowException.NotRequired -> AuthResult.Proceed
        AuthFlowException.Unavailable -> AuthResult.Proceed
        // The flow's numbered failures fail it as Failed does.
        else -> AuthResult.Abort
    }

    companion object
}
