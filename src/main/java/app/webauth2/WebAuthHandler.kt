/*
 * Turns a URI about to be loaded into a Single of the URI to load, signing the user in first when
 * needed. authenticate checks the URI against the trusted-auth rules and then looks for existing
 * cookies. Only when no cookies are found does it build a sign-in request, store the request's
 * state token as a cookie and call the sign-in token endpoint with retries. A successful response
 * has its cookies saved and resolves to the returned redirect URL. Each stage reports a status or
 * error through WebAuthAnalytics with the same payload.
 */
package app.webauth2

import android.net.Uri
import androidx.webkit.WebViewFeature
import app.network.ApiResult
import app.webauth.WebAuthCookieManager
import app.webauth.WebAuthRequestProvider
import app.webauth.WebAuthenticator
import app.webauth.config.WebAuthConfig
import app.webauth3.CookieFormatter
import app.webauth3.WebAuthAnalytics
import app.webauth3.WebAuthAnalytics.WebAuthStatus
import app.webauth3.WebAuthErrorMapper
import app.webauth3.WebAuthErrorMapper.WebAuthErrorCode
import app.webauth3.WebAuthUrlChecker
import com.uber.model.core.generated.rtapi.services.webauth.ArchSigninTokenErrors
import com.uber.model.core.generated.rtapi.services.webauth.ArchSigninTokenResponse
import com.uber.platform.analytics.libraries.common.identity.webauth.WebAuthPayload
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class WebAuthHandler(
    private val webAuthConfig: WebAuthConfig,
    private val webAuthCookieManager: WebAuthCookieManager
) : WebAuthenticator {

    /**
     * Uses the request provider from the config when it gives one, otherwise a
     * WebAuthSigninTokenRequestFactory; the choice is made once per handler.
     */
    private val requestFactory: WebAuthRequestProvider =
        webAuthConfig.webAuthRequestProvider() ?: WebAuthSigninTokenRequestFactory()

    override fun authenticate(uri: Uri): Single<Uri> {
        val payload = WebAuthPayload(
            webAuthConfig.clientId().toString(),
            uri.toString(),
            webAuthConfig.isEmbedded()
        )
        // A URI that fails the trusted check is passed through unchanged after a SKIP event, with
        // no cookie check or network call.
        if (!WebAuthUrlChecker.Matcher.isTrustedAuthUri(uri, webAuthConfig.parameters())) {
            WebAuthAnalytics.trackAuthStatus(
                webAuthConfig.analytics(), WebAuthStatus.SKIP, payload
            )
            return Single.just(uri)
        }
        // On this path a failing check is turned into false, so the flow falls through to a
        // sign-in request instead of erroring; the other check has no such fallback.
        val cookieCheck = if (isCookieInfoEnabled()) {
            webAuthCookieManager.checkCookiesWithInfo(Uri.parse("https://auth.rideshare.example"))
                .onErrorReturn { false }
        } else {
            webAuthCookieManager.checkCookies(Uri.parse("https://auth.rideshare.example"))
        }
        return cookieCheck.flatMap { foundCookies ->
            return@flatMap if (foundCookies) {
                WebAuthAnalytics.trackAuthStatus(
                    webAuthConfig.analytics(), WebAuthStatus.COOKIES_FOUND, payload
                )
                // Existing cookies mean no sign-in is needed, so the original URI is emitted as
                // is.
                Single.just(uri)
            } else {
                val maxRetries = webAuthConfig.parameters().maxRetries().cachedValue
                val firstRetryDelayMs = webAuthConfig.parameters().firstRetryDelayMs().cachedValue
                // Shared by the retry predicate, the delay computation and the START event, so
                // every resubscription sees the number of retries so far.
                val retryCount = AtomicInteger()
                val request =
                    requestFactory.createRequest(uri, isEmbedded = webAuthConfig.isEmbedded())
                // The state token from this request is written as a cookie before the sign-in call
                // is subscribed.
                setStateCookie(uri, request.stateToken())
                var singleError: Single<ApiResult<ArchSigninTokenResponse, ArchSigninTokenErrors>>? =
                    webAuthConfig.webAuthClient().archSigninToken(request)
                        .doOnSubscribe {
                            // Runs on each subscription, retries included, so extra reads
                            // "retryCount: 0" on the first attempt, then 1, 2 and so on.
                            WebAuthAnalytics.trackAuthStatus(
                                webAuthConfig.analytics(),
                                WebAuthStatus.START,
                                payload.copy(
                                    extra = "retryCount: ${retryCount.get()}"
                                )
                            )
                        }
                        .doOnError { e ->
                            WebAuthErrorMapper.reportError(
                                webAuthConfig.analytics(),
                                payload,
                                WebAuthErrorCode.REQUEST_FAILED,
                                e.message
                            )
                        }
                // Retries while the attempt count is below maxRetries, with a logarithmic delay
                singleError = singleError!!.retryWhen { handler ->
                    handler
                        .b(Predicate<Throwable> {
                            // getAndIncrement compares the old count and then raises it. With
                            // maxRetries 2, the first two failures pass (0 and 1) and the third
                            // does not (2 < 2 is false). With maxRetries 0 no retry is allowed.
                            retryCount.getAndIncrement() < maxRetries
                        })
                        .b(Function<Throwable, Flowable<Long>> {
                            // The count has already been raised here, so with firstRetryDelayMs
                            // 1000 the first retry gets ln(1)*1000 = 0 ms, the second ln(2)*1000 ≈
                            // 693 ms and the third ln(3)*1000 ≈ 1098 ms.
                            Flowable.a(
                                (Math.log(
                                    retryCount.get().toDouble()
                                ) * firstRetryDelayMs).toLong(),
                                TimeUnit.MILLISECONDS
                            )
                        })
                }
                singleError!!.flatMap { response ->
                    if (response.hasNetworkError()) {
                        WebAuthErrorMapper.reportNetworkError(
                            webAuthConfig.analytics(),
                            payload,
                            response.networkError()
                        )
                        response.networkError()?.let { Single.error<Uri>(it) }
                    } else if (response.hasServerError()) {
                        WebAuthErrorMapper.reportServerError(
                            webAuthConfig.analytics(),
                            payload,
                            response.serverError()
                        )
                        // Server errors become a plain Throwable carrying the message built by
                        // WebAuthErrorMapper.
                        Single.error<Uri>(
                            Throwable(
                                WebAuthErrorMapper.errorMessage(
                                    response.serverError()
                                )
                            )
                        )
                    } else if (response.data() == null) {
                        WebAuthErrorMapper.reportError(
                            webAuthConfig.analytics(),
                            payload,
                            WebAuthErrorCode.DATA_NULL_ERROR
                        )
                        Single.error<Uri>(Throwable("response data is null"))
                    } else {
                        // When the response has no redirect URL, the original URI is used instead.
                        val redirectUrlStr =
                            parseSigninResponse(response, payload) ?: uri.toString()
                        Single.just(Uri.parse(redirectUrlStr))
                    }
                }
            }
        }
    }

    /**
     * Both the config flag and WebView support for GET_COOKIE_INFO must be true.
     */
    fun isCookieInfoEnabled(): Boolean {
        return webAuthConfig.parameters().enableCookieInfo().cachedValue &&
            WebViewFeature.isFeatureSupported("GET_COOKIE_INFO")
    }

    /**
     * Records SUCCESS before touching the data, then saves each returned cookie through the cookie
     * manager and returns the redirect URL, which may be null.
     */
    private fun parseSigninResponse(
        r: ApiResult<ArchSigninTokenResponse, ArchSigninTokenErrors>,
        payload: WebAuthPayload
    ): String? {
        WebAuthAnalytics.trackAuthStatus(
            webAuthConfig.analytics(), WebAuthStatus.SUCCESS, payload
        )
        r.data()?.cookies()?.let {
            for (cookie in it) {
                webAuthCookieManager.saveCookie(cookie)
            }
        }
        return r.data()?.redirectURL()
    }

    /**
     * Set WState cookie
     */
    private fun setStateCookie(uri: Uri, state: String) {
        // Builds a cookie named wstate that holds the state token, using the fixed domain and path
        // given here, and sets it against the URI being authenticated.
        val encodedString =
            CookieFormatter.buildCookie(
                "wstate", state, "rideshare.example", "/", 2
            )
        webAuthCookieManager.setCookie(uri, encodedString)
    }

    companion object
}
