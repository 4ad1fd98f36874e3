/*
 * Wraps a consumer WebViewClient taken from the embedded browser config: each callback updates
 * page-load state, turns WebView callbacks into WebEventListener events, and forwards to that
 * consumer client. onPageStarted arms a one-shot timeout timer and may send pages the URL policy
 * rejects to a custom tab. onPageFinished then reads the shared timedOut, redirected and
 * httpErrorHandled flags to pick one outcome: TIMED_OUT, a redirect notice, nothing, or the auth
 * check followed by PAGE_LOADED. A main-frame resource error clears loading so the pending timer
 * does not also report a timeout. URL loading decisions check web-auth paths and the URL policy,
 * then offer the URL to deeplink handlers, adding or stripping configured request headers; feature
 * flags switch most of these behaviors on or off.
 */
package com.uber.presidio.browser.webview

import act.CustomErrorConfig
import config.EmbeddedWebViewConfig
import act.UrlHandler
import app.webauth.WebAuthFactory
import app.webauth.config.WebAuthConfig
import app.webauth3.WebAuthUrlChecker
import app.webview.deeplink.DeeplinkLauncher
import app.webview.deeplink.UriPolicy
import webevent.WebUrlEvent
import app.evleto.WebEventListener
import app.evleto.WebEventType
import app.evleto.WebGenericErrorEvent
import app.evleto.WebPageTitleWebEvent
import app.evleto.FeatureFlags
import navbar.model.PresidioWebConfig
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.SystemClock
import android.view.MotionEvent
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import logging.Logger
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import com.zalrilix.presidio.freight.R
import java.net.URLDecoder
import java.util.concurrent.TimeUnit

/**
 * listener is a public var that can be swapped or set to null; every send goes through a null
 * check, so with no listener events are dropped.
 */
open class PresidioWebViewClient(
    var listener: WebEventListener?,
    private var webViewConfig: PresidioWebConfig?,
    private val presidioWebviewParameters: FeatureFlags,
    private val urlFilter: UriPolicy?,
    private val deeplinkHandlers: List<UrlHandler>
) : WebViewClient() {
    /**
     * Resolved once at construction, and the cast requires browserConfig to be an
     * EmbeddedWebViewConfig; because the value is kept, detachConfig does not affect the timeout,
     * headers, error configs or consumer client read from it.
     */
    val embeddedConfig =
        webViewConfig?.viewConfig?.browserConfig as EmbeddedWebViewConfig

    /**
     * Set by the timer only while a load is still running, cleared on each onPageStarted, and read
     * by onPageFinished to send TIMED_OUT.
     */
    private var timedOut = false
    /**
     * True from onPageStarted until onPageFinished or a main-frame resource error; the timer reads
     * it through isLoading.
     */
    private var loading = false
    /**
     * Set when onPageStarted hands a disallowed URL to a custom tab; the next onPageFinished then
     * sends the redirect notice instead of PAGE_LOADED.
     */
    private var redirected = false
    private var httpErrorHandled = false // set when onReceivedHttpError reported the error; the next onPageFinished skips PAGE_LOADED
    /**
     * simulateTouch sets this and nothing in this class clears it, so the synthetic touch runs on
     * the first finished page only, unless a caller resets it.
     */
    var touchDispatched = false
    private val disposables = CompositeDisposable()

    fun isLoading(): Boolean {
        return loading
    }

    /**
     * Afterwards the auth checks in routeFinishedPage and shouldOverrideUrlLoading are skipped and
     * backstack tracking stops, since they read webViewConfig.
     */
    fun detachConfig() {
        webViewConfig = null
    }

    override fun onPageStarted(webview: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(webview, url, favicon)
        // Reset per load so flags from the previous page cannot change this page's onPageFinished
        // outcome.
        loading = true
        timedOut = false
        redirected = false
        Logger.d("presidio-webview: one-step: ${webViewConfig?.authConfig?.useOneStepAuth}, onPageStarted $url")

        url?.let {
            listener?.onWebEvent(WebUrlEvent(WebEventType.PAGE_LOADING, it))
        }

        // A null url is parsed from Uri.EMPTY's string so the policy check below still gets a
        // non-null Uri.
        val urlUri = Uri.parse(url ?: Uri.EMPTY.toString())

        val redirectFlagEnabled = presidioWebviewParameters.redirectThirdPartySitesToBrowser.cachedValue
        if (redirectFlagEnabled) {
            urlFilter?.let { filter ->
                if (!filter.isAllowed(urlUri)) {
                    redirected = true
                    webview?.let {
                        it.stopLoading()
                        val context = it.context
                        DeeplinkLauncher.instance.openCustomTab(context, urlUri)
                    }
                    // Returns even when webview is null, skipping the timeout timer and the
                    // consumer client's onPageStarted for this load.
                    return
                }
            }
        }

        // One-shot timer delivered on the main thread, where the WebView callbacks run, so
        // isLoading and stopLoading are read and called on the UI thread.
        val timeoutObserver = Observable.timer(embeddedConfig.timeoutTimeInMillis, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The timer marks a timeout only if the page is still loading when it fires.
                // onPageFinished and a main-frame onReceivedError both clear loading first.
                if (isLoading()) {
                    timedOut = true
                    if (embeddedConfig.stopLoadingOnTimeout) {
                        webview?.stopLoading()
                    }
                }
            }

        disposables.a(timeoutObserver)
        embeddedConfig.webViewClient.onPageStarted(webview, url, favicon)
    }

    /**
     * Sends nothing when webview is null, because the title and description strings need its
     * context; the notice has no button text.
     */
    private fun notifyRedirectedToBrowser(webview: WebView?, url: String?) {
        webview?.let {
            val context = it.context
            val redirectErrorConfig = CustomErrorConfig(title = context.getString(R.string.ub__3p_redirect_title),
                    description = context.getString(R.string.ub__3p_redirect_description),
                    buttonText = null,
                    iconResId = 0)

            listener?.onWebEvent(
                WebGenericErrorEvent(
                    eventType = WebEventType.PAGE_REDIRECTED_TO_BROWSER,
                    url = url ?: "",
                    customErrorConfig = redirectErrorConfig
                )
            )
        }
    }

    override fun onPageFinished(webview: WebView?, url: String?) {
        super.onPageFinished(webview, url)
        Logger.d("presidio-webview: onPageFinished $url")
        disposables.a()
        loading = false

        if (presidioWebviewParameters.fixBackNavigationStack.cachedValue && !touchDispatched) {
            simulateTouch(webview)
        }

        when {
            // The checks run in order, so a timeout is reported ahead of a redirect.
            timedOut -> listener?.onWebEvent(WebUrlEvent(WebEventType.TIMED_OUT, url.orEmpty()))
            redirected -> notifyRedirectedToBrowser(webview, url.orEmpty())
            // A main-frame HTTP error already sent its own error event, so neither the auth
            // routing nor PAGE_LOADED runs.
            httpErrorHandled -> {}
            else -> routeFinishedPage(webview, url.orEmpty())
        }
        // Cleared after every finish (the main-frame HTTP error comes before onPageStarted), so
        // only the one finish that follows a handled HTTP error is skipped.
        httpErrorHandled = false

        // The consumer client hears every finish, including timeouts and redirects, though a
        // redirected load never reached its onPageStarted.
        embeddedConfig.webViewClient.onPageFinished(webview, url)
    }

    /**
     * Dispatches a synthetic ACTION_DOWN + ACTION_UP touch at (-1, -1) to the WebView.
     * Runs once until [touchDispatched] is reset.
     */
    private fun simulateTouch(webview: WebView?) {
        touchDispatched = true
        // Both events use the current time for down and event time with no meta state; the DOWN
        // then UP pair at (-1, -1) lands just outside the view's top-left corner.
        webview?.dispatchTouchEvent(
            MotionEvent.obtain(
                SystemClock.elapsedRealtime(),
                SystemClock.elapsedRealtime(),
                MotionEvent.ACTION_DOWN,
                -1f, -1f, 0
            )
        )
        webview?.dispatchTouchEvent(
            MotionEvent.obtain(
                SystemClock.elapsedRealtime(),
                SystemClock.elapsedRealtime(),
                MotionEvent.ACTION_UP,
                -1f, -1f, 0
            )
        )
    }

    /**
     * Sends PAGE_LOADED unless one-step auth is on and the URL is an allowed auth path; then it
     * sends PAGE_LOADED only if next_url matches a landing URL, and otherwise restarts web auth
     * and sends PAGE_FAILED.
     */
    private fun routeFinishedPage(webview: WebView?, url: String) {
        // decodeUrl keeps the raw URL when it holds a malformed percent escape such as "%zz".
        val decodedUrl = decodeUrl(url)
        val authConfig = webViewConfig?.authConfig

        // True when the block below already sent its event; false, or a missing auth config mapped
        // to false, means PAGE_LOADED still has to be sent.
        val deliveredOauthCompletion = authConfig?.let { authConfig ->
            /* With one-step auth, an auth path whose next_url is not one of the allowed landing URLs
             * restarts web auth and reports PAGE_FAILED. */
            val isAuthPath = authConfig.useOneStepAuth &&
                WebAuthUrlChecker.instance.isAllowedAuthPath(decodedUrl, authConfig.webAuthParameters)
            val isAuthComplete = isAuthPath && isAllowlisted(authConfig, decodedUrl)
            /* Authentication completed; notify PAGE_LOADED. */
            if (isAuthComplete) {
                notifyPageLoaded(decodedUrl, webview)
                true
            } else if (isAuthPath) {
                // Web auth restarts before the listener check, so it happens even when no listener
                // is set.
                WebAuthFactory.instance.createClientProvider(authConfig).start()
                val context = webview?.context
                val errorConfig = CustomErrorConfig(
                    title = context?.getString(R.string.ub__generic_error_title) ?: "",
                    description = context?.getString(R.string.ub__generic_error_description) ?: "",
                    iconResId = 0
                )
                // With no listener the block yields false, and the fallback notifyPageLoaded also
                // sends nothing because it calls the listener only when set.
                val me = listener ?: return@let false
                me.onWebEvent(
                    WebGenericErrorEvent(
                        WebEventType.PAGE_FAILED,
                        decodedUrl,
                        customErrorConfig = errorConfig
                    )
                )
                true
            } else false
        } ?: false
        /* If we haven't yet notified PAGE_LOADED, we can notify it now. */
        if (!deliveredOauthCompletion) {
            notifyPageLoaded(decodedUrl, webview)
        }
    }

    /**
     * URLDecoder also turns '+' into a space, so "a%2Fb+c" becomes "a/b c"; auth paths here and in
     * shouldOverrideUrlLoading are checked on this decoded form.
     */
    private fun decodeUrl(url: String): String =
        try {
            URLDecoder.decode(url, "UTF-8")
        } catch (e: IllegalArgumentException) {
            url
        }

    private fun notifyPageLoaded(url: String, webview: WebView?) {
        // PAGE_LOADED is not sent from here while chromeClientReceivedTitleCallback is enabled.
        if (!presidioWebviewParameters.chromeClientReceivedTitleCallback.cachedValue) {
            // The title is read from the WebView at send time and is null when webview is null.
            listener?.onWebEvent(
                WebPageTitleWebEvent(
                    eventType = WebEventType.PAGE_LOADED,
                    url = url,
                    title = webview?.title
                )
            )
        }
    }

    /**
     * Reads next_url from the already decoded URL; a missing or empty value is never allowlisted,
     * otherwise one matching landing URL is enough.
     */
    private fun isAllowlisted(authConfig: WebAuthConfig, finishedUrl: String): Boolean {
        val nextUrlParam = Uri.parse(finishedUrl).getQueryParameter("next_url")
        if (nextUrlParam != null && nextUrlParam.isNotEmpty()) {
            val nextUri = Uri.parse(nextUrlParam)
            return authConfig.authLandingUrls.any { landingUrl ->
                matchesLandingUrl(nextUri, Uri.parse(landingUrl.toString()))
            }
        }
        return false
    }

    private fun matchesLandingUrl(candidate: Uri, landingUrl: Uri): Boolean {
        if (!candidate.scheme.equals(landingUrl.scheme, ignoreCase = true)) return false
        if (!candidate.host.equals(landingUrl.host, ignoreCase = true) || candidate.port != landingUrl.port) return false
        val landingPath = landingUrl.path.orEmpty().trimEnd('/')
        val candidatePath = candidate.path.orEmpty()
        return landingPath.isEmpty() || candidatePath == landingPath || candidatePath.startsWith("$landingPath/")
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        // Only logs and calls super; events and forwarding to the consumer client happen in the
        // WebResourceRequest overload.
        Logger.d("presidio-webview: onReceivedErrorDeprecated $errorCode $description $failingUrl")
        super.onReceivedError(view, errorCode, description, failingUrl)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // A null request counts as main frame; main-frame failures clear loading so the timer
        // cannot also report a timeout, while subresource failures leave it running.
        if (request == null || request.isForMainFrame) {
            loading = false
        }
        Logger.d("presidio-webview: onReceivedError ${error?.errorCode} ${error?.description} ${request?.isForMainFrame} ${request?.url}")
        // Errors are reported only with a view, since notifyError needs its context for strings.
        if (view != null) {
            val context = view.context
            val errorCode = error?.errorCode
            val description = error?.description?.toString()
            // Custom configs are keyed by WebView error code; a missing entry falls back to the
            // generic strings in notifyError.
            val errorConfig: CustomErrorConfig? =
                embeddedConfig.webEventCustomErrorConfig?.get(error?.errorCode)

            notifyError(context, request, errorCode, description, errorConfig)
        }

        embeddedConfig.webViewClient.onReceivedError(view, request, error)
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, errorResponse)
        Logger.d("presidio-webview: onReceivedHttpError has headers? ${request?.requestHeaders?.isEmpty()} " +
            "${request?.isForMainFrame} ${view?.url} ${request?.url}")
        // Only the main-frame response for the URL the WebView currently shows is handled; this
        // equality passes only when view is non-null, which the view!! below relies on.
        if (request != null && request.isForMainFrame && view?.url ==  request.url.toString()) {
            val errorConfig = embeddedConfig.webEventCustomErrorConfig?.get(errorResponse?.statusCode)
            val httpDynamicErrorEnabled = presidioWebviewParameters.enableHttpStatusErrorHandling.cachedValue

            // With the flag off or no config for the status code, a bare PAGE_FAILED is sent and
            // httpErrorHandled stays false, so the next onPageFinished still routes the page and
            // can send PAGE_LOADED.
            if (httpDynamicErrorEnabled && errorConfig != null) {
                val context = view!!.context
                notifyError(context, request, errorResponse?.statusCode, errorResponse?.reasonPhrase ?: null, errorConfig)
                httpErrorHandled = true
            } else {
                listener?.onWebEvent(
                    WebUrlEvent(WebEventType.PAGE_FAILED, request.url.toString())
                )
            }
        }

        embeddedConfig.webViewClient.onReceivedHttpError(view, request, errorResponse)
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        super.onReceivedSslError(view, handler, error)
        Logger.d("presidio-webview: onReceivedSslError ${view?.url} ${error?.url}")
        // PAGE_FAILED goes out only when the certificate error is for the page being shown; other
        // SSL errors reach the consumer client with no event.
        if (view?.url == error?.url.toString()) {
            listener?.onWebEvent(
                WebUrlEvent(WebEventType.PAGE_FAILED, error?.url.toString())
            )
        }

        embeddedConfig.webViewClient.onReceivedSslError(view, handler, error)
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        Logger.d("presidio-webview: shouldOverrideUrlLoadingDeprecated $url")

        // This overload skips the auth, policy and deeplink checks and returns the consumer
        // client's answer as is.
        return embeddedConfig.webViewClient.shouldOverrideUrlLoading(view, url)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Auth paths are matched on the decoded URL, while the URL policy and deeplink handlers
        // get the undecoded request URL.
        val decodedUrl = decodeUrl(request?.url.toString())
        Logger.d("presidio-webview: shouldOverrideUrlLoading has headers? ${request?.requestHeaders?.isEmpty()} ${request?.isForMainFrame} $decodedUrl")

        /* If an auth config is present, check if URL is allowlisted */
        webViewConfig?.authConfig?.let {
            // Allowlisted means an allowed web-auth path or a URL the policy accepts; without an
            // auth config this is skipped and every URL goes to the deeplink handlers.
            val isAllowlisted = WebAuthUrlChecker.instance.isAllowedAuthPath(decodedUrl, it.webAuthParameters)
                || urlFilter?.isAllowed(request?.url ?: Uri.EMPTY) == true
            if (isAllowlisted) {
                Logger.d("presidio-webview: continuing loading page")
                applyRequestHeaders(request)
                // Returning false lets the WebView load the URL itself; with the flag on, the
                // consumer client decides instead.
                return if (presidioWebviewParameters.passUrlToConsumerWebviewClient.cachedValue) {
                    embeddedConfig.webViewClient.shouldOverrideUrlLoading(view, request)
                } else {
                    /* If we're not going to pass the URL to consumer client, we can return back from here right away. */
                    false
                }
            }
        }
        /* Otherwise, offer the URL to the deeplink handlers. */
        Logger.d("presidio-webview: passing url loading to deeplink")
        val uriString = request?.url.toString()
        if (presidioWebviewParameters.supportMultipleDeeplinkHandlers.cachedValue) {
            // The first handler in list order that accepts the URL handles it, and true stops the
            // WebView from loading it; with no match the consumer decides, and the single
            // deeplinkHandler below is never consulted.
            val handler = deeplinkHandlers.firstOrNull { it.canHandle(uriString) }
            when {
                handler != null -> {
                    handler.handle(uriString)
                    applyRequestHeaders(request)
                    return true
                }
                else -> {
                    applyRequestHeaders(request)
                    return embeddedConfig.webViewClient.shouldOverrideUrlLoading(view, request)
                }
            }
        }
        // Reached only when the multiple-handler flag is off.
        embeddedConfig.deeplinkHandler?.let {
            if (it.canHandle(uriString)) {
                it.handle(uriString)
                applyRequestHeaders(request)
                return true
            }
        }

        applyRequestHeaders(request)
        return embeddedConfig.webViewClient.shouldOverrideUrlLoading(view, request)
    }

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        // The consumer client gets the first chance to supply a response; null falls back to
        // super, leaving the WebView to load normally.
        val intercepted = embeddedConfig.webViewClient.shouldInterceptRequest(view, request)
        return intercepted ?: super.shouldInterceptRequest(view, request)
    }

    /**
     * A URL the policy rejects has its request headers cleared and gets none of the configured
     * ones; with no policy, configured headers are added to every request passed in, and a null
     * request changes nothing.
     */
    private fun applyRequestHeaders(request: WebResourceRequest?) {
        urlFilter?.let { filter ->
            if (!filter.isAllowed((request?.url ?: Uri.EMPTY))) {
                request?.requestHeaders?.clear()
                return
            }
        }
        embeddedConfig.headers?.let { headers ->
            request?.requestHeaders?.putAll(headers)
        }
    }

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        // The consumer client sees the history update before the backstack listener; after
        // detachConfig only forwarding continues.
        embeddedConfig.webViewClient.doUpdateVisitedHistory(view, url, isReload)

        /* Tracks the WebView backstack. */
        if (presidioWebviewParameters.updateVisitedHistory.cachedValue) {
            webViewConfig?.viewConfig?.backstackListener?.track(url)
        }

        Logger.d("presidio-webview: doUpdateVisitedHistory $url, reload: $isReload, " +
            "canGoBack: ${view?.canGoBack()}, stack size: ${view?.copyBackForwardList()?.size}, " +
            "canGoForward: ${view?.canGoForward()}")
    }

    private fun notifyError(context: Context, request: WebResourceRequest?, errorCode: Int?, description: String?, customError: CustomErrorConfig?) {
        // Without a custom config the generic title and description are used; a missing code
        // becomes -1 and a missing description a fixed message.
        val errorConfig = customError ?: CustomErrorConfig(
            title = context.getString(R.string.ub__generic_error_title),
            description = context.getString(R.string.ub__generic_error_description),
            iconResId = 0
        )

        listener?.onWebEvent(
            WebGenericErrorEvent(
                eventType = errorTypeFor(request),
                url = request?.url.toString(),
                errorCode = errorCode ?: -1,
                errorDescription = description ?: "webview: unknown error occurred.",
                customErrorConfig = errorConfig
            )
        )
    }

    /**
     * A null request counts as PAGE_FAILED; only requests known to be for a subresource become
     * ASSET_FAILED.
     */
    private fun errorTypeFor(request: WebResourceRequest?): WebEventType {
        val isAsset = request != null && !request.isForMainFrame
        return if (isAsset) WebEventType.ASSET_FAILED else WebEventType.PAGE_FAILED
    }

    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        listener?.let {
            // The status passed here is always 500, and the listener is notified before true is
            // returned.
            val renderEvent = WebGenericErrorEvent(WebEventType.RENDER_PROCESS_FAILED,
                (view?.url?: ""),
                500,
                "Webview render process gone, crashed: ${detail?.didCrash()}",
                CustomErrorConfig())
            it.onWebEvent(renderEvent)
        }
        // Returning true, even with no listener, tells the WebView the render process loss was
        // handled, so the app process is not terminated.
        return true
    }
    companion object
}
