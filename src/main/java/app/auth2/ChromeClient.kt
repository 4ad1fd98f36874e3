/*
 * Acts as an OkHttp interceptor that attaches the stored access token to requests, refreshes
 * tokens before or after a request, and forces logout when a refresh is rejected. intercept first
 * decides whether to refresh up front: it blocks when the session manager reports an invalid
 * session, and fires and forgets when the token is near expiry. It then calls interceptAsync,
 * which runs the request once per token emitted on a BehaviorSubject and chooses the next step
 * from each response. Two atomics are shared: refreshInProgress latches after the first rejected
 * refresh and blocks further refreshes, and pendingRefreshCount is raised by each started refresh
 * and lowered by its caller.
 */
package app.auth2

import app.auth.config.OAuthConfiguration
import app.auth.network.AuthorizedResponse
import app.oauth.analytics.OAuthAnalyticsHelper
import app.oauth.analytics.OAuthAnalyticsHelper.AnalyticsReason
import app.oauth.reauth.RefreshTokenUseCase
import app.oauth.reauth.TokenResult
import auth.dynamicflow.AuthFlowException
import auth.dynamicflow.ReAuthenticateUseCase
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.io.IOException
import java.io.InterruptedIOException
import java.net.HttpURLConnection
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import logging.Logger
import oauth.TokenError
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import util.path.PathSanitizer

class ChromeClient(
    private val oAuthService: OAuthSessionManager,
    private val oAuthAnalyticsHelper: OAuthAnalyticsHelper,
    private val oAuthConfiguration: OAuthConfiguration,
    private val refreshHelper: RequestFilter,
    private val refreshToken: RefreshTokenUseCase,
    private val reAuthenticateUseCase: ReAuthenticateUseCase
) : Interceptor {

    /**
     * Set to true only by the first logoutOnRefreshFailure call, and back to false only when a
     * request arrives with no access token; while it is true, refreshAccessToken returns a skipped
     * result instead of refreshing and no second logout is forced.
     */
    @JvmField
    val refreshInProgress = AtomicBoolean()

    /**
     * Incremented by refreshAccessToken each time it actually starts a refresh and decremented by
     * the caller afterwards; the value after incrementing goes to analytics, so two overlapping
     * refreshes report 1 and then 2.
     */
    @JvmField
    val pendingRefreshCount = AtomicInteger()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Requests whose normalizePath result is listed in excludedPaths() pass through untouched,
        // with no headers added and no refresh or logging.
        if (isExcludedRequest(request)) {
            return chain.proceed(request)
        }

        // With no stored token (null maps to an empty string) the request goes out unauthenticated
        // and the logout latch is cleared, so a later session can refresh again; a 401 here is
        // only logged.
        if (oAuthService.getAccessToken().isEmpty()) {
            refreshInProgress.set(false)
            return chain.proceed(request).apply {
                if (code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    oAuthAnalyticsHelper.logUnauthorizedWithoutToken(
                            code().toString(),
                            this.request().url().j()
                    )
                }
            }
        }

        var isRefreshed = false
        // Blocking path: taken when the session manager reports an invalid session, refreshHelper
        // does not mark the request retryable, and the logout latch is not set. Any refresh error
        // is logged and swallowed so the request still proceeds, and interceptAsync then reads
        // whatever token is stored afterwards.
        if (oAuthService.isSessionInvalid() && !refreshHelper.isRetryable(request) && !refreshInProgress.get()) {
            try {
                refreshAccessToken(oAuthService.getAccessToken(), RefreshStrategy.BLOCKING, request.url().j()).blockingGet()
            } catch (ex: Exception) {
                Logger.tagged(TAG).error(ex, "An unexpected error occurred in the refresh stream")
            }

            // Pairs with the increment in refreshAccessToken; isRefreshed then keeps the
            // optimistic check below from starting a second refresh for the same request.
            pendingRefreshCount.decrementAndGet()
            isRefreshed = true
        }

        val expiryWindow = oAuthConfiguration.expiryWindow()
        // Optimistic path: only when no blocking refresh ran, the token is within the configured
        // expiry window, the request is not retryable and the logged-out flag is false.
        if (!isRefreshed && oAuthService.isTokenExpiring(expiryWindow) && !refreshHelper.isRetryable(request) && !oAuthService.isLoggedOutState()) {
            val refreshTokenSubject = refreshAccessToken(oAuthService.getAccessToken(), RefreshStrategy.OPTIMISTIC, request.url().j())
            // Best-effort optimistic refresh; errors are only logged.
            refreshTokenSubject
                    .subscribe(
                            { },
                            { error ->
                                Logger.tagged(TAG).error(error, "An unexpected error occurred in the refresh stream")
                            }
                    )
            // The subscription is not awaited, so the counter drops right after subscribing,
            // possibly before the refresh finishes, and this request continues with the token
            // stored at that moment.
            pendingRefreshCount.decrementAndGet()
        }

        try {
            // blockingGet throws a checked failure such as IOException wrapped in a
            // RuntimeException, so the cause is checked and rethrown to let OkHttp see the
            // original IOException; for example an InterruptedIOException from failRefresh leaves
            // here as itself.
            return interceptAsync(request, chain).blockingGet()
        } catch (e: Exception) {
            if (e.cause is IOException) {
                throw e.cause ?: e
            }

            // A null cause gives an empty prefix, so a message X yields " | message: X"; any
            // non-IO failure is logged with a snapshot of session state and rethrown unchanged.
            val error = "${e.cause ?: ""} | message: ${e.message}"
            oAuthAnalyticsHelper.logRequestFailure(
                    error,
                    isAuthorizedRequest = oAuthService.getAccessToken().isNotEmpty(),
                    isRequestRetryable = oAuthService.getRefreshToken().isNullOrEmpty().not(),
                    isSessionValid = oAuthService.isSessionInvalid().not()
            )
            throw e
        }
    }

    /**
     * The subject is seeded with the token stored at call time, so map runs at least once, and
     * lastOrError fails only when map throws or the subject errors. map runs synchronously on the
     * subscribing thread, and each onNext issued from inside it re-enters map with the new token.
     * The Single resolves only once a handler completes or errors the subject.
     */
    fun interceptAsync(
        request: Request,
        chain: Interceptor.Chain
    ): Single<Response> {
        // Every token emitted to the subject runs the request again; the last response is returned.
        val accessTokenBusSubject: BehaviorSubject<String> = BehaviorSubject.createDefault(oAuthService.getAccessToken())
        return accessTokenBusSubject.map { accessToken ->
            val updatedRequest = addAuthHeaders(request, accessToken)
            // Execute the request.
            val response = chain.proceed(updatedRequest)

            // Order matters: a 401 on a request refreshHelper marks retryable ends the loop
            // through completeRefreshFailure before the generic 401 branch can try another
            // refresh; every other response still goes through readRefreshedToken.
            when {
                shouldRefresh(request, response) -> completeRefreshFailure(response, accessTokenBusSubject)
                response.code() == HttpURLConnection.HTTP_UNAUTHORIZED -> handleUnauthorized(
                        response, request, accessToken, accessTokenBusSubject
                )
                else -> readRefreshedToken(response, accessTokenBusSubject)
            }

            // Returned even after a handler has completed the subject, so this pass's response is
            // what lastOrError delivers.
            return@map response
        }.lastOrError()
    }

    private fun isExcludedRequest(request: Request): Boolean {
        return oAuthConfiguration.excludedPaths().contains(PathSanitizer.normalizePath(request.url().j()))
    }

    private fun addAuthHeaders(
        originalRequest: Request,
        accessToken: String
    ): Request {
        // With an empty token the request is only rebuilt, with nothing added.
        val updatedRequestBuilder = originalRequest.newBuilder()
        if (accessToken.isNotEmpty()) {
            // Add the auth token to the request headers.
            if (!refreshHelper.isRetryable(originalRequest)) {
                updatedRequestBuilder.a("Authorization", "Bearer $accessToken")
            }

            // Runs whenever the token is non-empty, including for retryable requests that skip the
            // Bearer value.
            updatedRequestBuilder.a("x-uber-token", "no-token")
        }
        return updatedRequestBuilder.build()
    }

    private fun refreshAccessToken(
        accessToken: String,
        strategy: RefreshStrategy,
        path: String
    ): Single<TokenResult> {
        // A skipped call neither increments pendingRefreshCount nor attaches the logout handler,
        // and its synthetic UnauthorizedFailure makes retryRefresh complete the subject; callers
        // that decrement must know whether the call was skipped.
        return if (refreshInProgress.get()) {
            oAuthAnalyticsHelper.logSkippedRefresh()
            Single.fromCallable { skippedRefreshResult() }
        } else {
            val pendingRefreshCountValue = pendingRefreshCount.incrementAndGet()
            if (strategy == RefreshStrategy.OPTIMISTIC) {
                oAuthAnalyticsHelper.logOptimisticRefreshStarted(pendingRefreshCountValue)
            } else {
                oAuthAnalyticsHelper.logRefreshStarted(pendingRefreshCountValue)
            }

            // Only UnauthorizedFailure and BadRequestFailure force logout; for the optimistic
            // strategy this runs whenever the unawaited refresh emits, possibly after the
            // triggering request has finished.
            refreshToken.refresh(RefreshTokenUseCase.RefreshRequest(accessToken, strategy, path)).doOnSuccess { tokenResult ->
                when (tokenResult) {
                    is TokenResult.Failure.UnauthorizedFailure -> {
                        logoutOnRefreshFailure(
                                reason = AnalyticsReason.UNAUTHORIZED,
                                errorCode = HttpURLConnection.HTTP_UNAUTHORIZED.toString(),
                                errorMessage = null,
                                customError = tokenResult.message
                        )
                    }
                    is TokenResult.Failure.BadRequestFailure -> {
                        logoutOnRefreshFailure(
                                reason = AnalyticsReason.BAD_REQUEST,
                                errorCode = HttpURLConnection.HTTP_BAD_REQUEST.toString(),
                                errorMessage = null,
                                customError = tokenResult.message
                        )
                    }
                    else -> {
                        // No-op for any other result
                    }
                }
            }
        }
    }

    private fun skippedRefreshResult(): TokenResult {
        return TokenResult.Failure.UnauthorizedFailure("Skipping refresh call. Application on logging out state.")
    }

    private fun logoutOnRefreshFailure(
        reason: AnalyticsReason,
        errorCode: String,
        errorMessage: String?,
        customError: String? = null
    ) {
        // compareAndSet lets only the first rejected refresh log and force logout; later ones do
        // nothing until intercept clears the latch.
        if (refreshInProgress.compareAndSet(false, true)) {
            oAuthAnalyticsHelper.logRefreshFailure(reason, errorCode, errorMessage, customError)
            oAuthService.forceLogout(errorCode.toForceLogoutReason())
        }
    }

    /**
     * Parses the numeric code string: "400" maps to the bad-request reason, and "401", "500" or
     * any other number to the unauthorized reason. A non-numeric string would throw
     * NumberFormatException, but every caller passes an Int converted to text.
     */
    private fun String.toForceLogoutReason() = when (toInt()) {
        HttpURLConnection.HTTP_BAD_REQUEST -> RefreshTokenError.REFRESH_TOKEN_BAD_REQUEST
        else -> RefreshTokenError.REFRESH_TOKEN_UNAUTHORIZED
    }

    /**
     * True only for a 401 on a request that refreshHelper marks retryable.
     */
    private fun shouldRefresh(request: Request, response: Response) =
        refreshHelper.isRetryable(request) && response.code() == HttpURLConnection.HTTP_UNAUTHORIZED

    private fun completeRefreshFailure(
        response: Response,
        accessTokenBusSubject: Subject<String>
    ) {
        logoutOnRefreshFailure(
                reason = AnalyticsReason.REFRESH_TOKEN_FAILURE,
                errorCode = response.code().toString(),
                errorMessage = response.message()
        )

        // Completing makes this pass's 401 response the final result rather than an error.
        accessTokenBusSubject.onComplete()
    }

    private fun handleUnauthorized(
        response: Response,
        request: Request,
        accessToken: String,
        accessTokenBusSubject: Subject<String>
    ) {
        // refreshHelper decides from the 401 response whether to try a reactive refresh; otherwise
        // the response goes to readRefreshedToken like any other.
        val isRetryEnabled = refreshHelper.isRetryableError(response)
        oAuthAnalyticsHelper.logUnauthorizedResponse(
                response.code().toString(),
                request.url().j(),
                isRetryEnabled,
                displayTokenError = true
        )

        if (isRetryEnabled) {
            retryRefresh(accessToken, request, response, accessTokenBusSubject)
        } else {
            readRefreshedToken(response, accessTokenBusSubject)
        }
    }

    private fun retryRefresh(
        accessToken: String,
        request: Request,
        response: Response,
        accessTokenBusSubject: Subject<String>
    ) {
        // Read before the call because refreshAccessToken only increments the counter when not
        // skipped, so the decrement must be skipped in the same case to keep the pair balanced.
        val refreshSkipped = refreshInProgress.get()
        val tokenResult = refreshAccessToken(accessToken, RefreshStrategy.REACTIVE, request.url().j()).blockingGet()
        if (!refreshSkipped) {
            pendingRefreshCount.decrementAndGet()
        }
        // Success closes this response and replays the request with the new token; a rejected or
        // skipped refresh completes with the 401 response; any other failure errors the stream
        // with an InterruptedIOException, which intercept rethrows as an IOException.
        when (tokenResult) {
            is TokenResult.Success -> emitRefreshedToken(response, accessTokenBusSubject, tokenResult.accessToken)
            is TokenResult.Failure.UnauthorizedFailure, is TokenResult.Failure.BadRequestFailure -> accessTokenBusSubject.onComplete()
            else -> failRefresh(accessTokenBusSubject)
        }
    }

    private fun readRefreshedToken(
        response: Response,
        accessTokenBusSubject: Subject<String>
    ) {
        try {
            // Blocks on the re-authentication result; a returned token replays the request.
            val accessToken = reAuthenticateUseCase.reAuthenticate(AuthorizedResponse(response)).blockingGet()
            emitRefreshedToken(response, accessTokenBusSubject, accessToken)
        } catch (throwable: Throwable) {
            // Matches on the cause because blockingGet wraps checked exceptions; a throwable whose
            // cause matches no branch, including a null cause, completes the subject and keeps the
            // current response as the result.
            when (throwable.cause) {
                is AuthFlowException.FirstAuthFlowFailure, AuthFlowException.ThirdAuthFlowFailure -> {
                    accessTokenBusSubject.onError(
                            if (oAuthConfiguration.shouldReportTokenError()) {
                                // Throw an error holding a custom message when the feature is configured.
                                TokenError(
                                        "Response original status is HTTP 401, but it has been re-characterized by mobile network layer since authentication integrity could not be verified."
                                )
                            } else {
                                // Otherwise fail with an InterruptedIOException.
                                InterruptedIOException(
                                        "Response original status is HTTP 401, but it has been re-characterized by mobile network layer since authentication integrity could not be verified."
                                )
                            }
                    )
                }
                is AuthFlowException.SecondAuthFlowFailure -> accessTokenBusSubject.onError(
                    TokenError("DAFF_CANCELED")
                )
                else -> accessTokenBusSubject.onComplete()
            }
        }
    }

    private fun emitRefreshedToken(
        response: Response,
        accessTokenBusSubject: Subject<String>,
        accessToken: String
    ) {
        // Close the original response.
        response.body()?.close()

        // The body is closed first because onNext re-enters map synchronously and replaces this
        // response; only the final pass's body stays open for the caller.
        accessTokenBusSubject.onNext(accessToken)
    }

    private fun failRefresh(
        accessTokenBusSubject: Subject<String>
    ) {
        // InterruptedIOException is an IOException, so intercept unwraps it from blockingGet's
        // wrapper and hands it to OkHttp.
        accessTokenBusSubject.onError(
                InterruptedIOException(
                        "Response original status is HTTP 401, but it has been re-characterized by mobile network layer since authentication integrity could not be verified."
                )
        )
    }

    companion object {
        private const val TAG = "OAuthInterceptor"
    }
}
