/*
 * Frame layout that hosts an authenticated web view and acts as the upsell presenter. It builds
 * the web view once at construction and registers a JavaScript bridge on it. Each load sets the
 * auth flags, analytics and auth manager before loading the URL. Page scripts call the bridge to
 * push into one of two relays, and the interactor reads those through closeEvents and
 * waitlistCloseEvents.
 */
package com.uber.walletupsell

import android.content.Context
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import com.zalrilix.external_web_view.core.AutoAuthWebView
import com.zalrilix.external_web_view.core.WebViewAnalytics
import com.zalrilix.external_web_view.core.WebViewParameters
import com.zalrilix.ui.core.UFrameLayout
import io.reactivex.Observable
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import webauth.AuthManager

class WalletUpsellView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UFrameLayout(context, attributeSet, defStyleAttr), WalletUpsellInteractor.Presenter {

    private val webView: AutoAuthWebView
    private val closeRelay: Relay<Unit> = PublishRelay.create()
    private val waitlistCloseRelay: Relay<Unit> = PublishRelay.create()

    private var refreshOnLoad: Boolean = true

    init {
        webView = (object : AutoAuthWebView(context) {
        })
            .apply {
                setOverrideBackPress(2)
                setJavaScriptEnabled2(true)
                // Page JavaScript reaches the bridge under the name androidWebViewClient, and only
                // its methods annotated @JavascriptInterface can be called.
                addJavascriptInterface(JsBridge(), "androidWebViewClient")
                setShowLoadingAnimation(true)
            }
        addView(webView)
    }

    override fun loadUrl(
        url: String,
        archAutoAuthManager: AuthManager,
        analyticsClient: WebViewAnalytics,
        authWebViewParameters: WebViewParameters,
        refresh: Boolean
    ) {
        refreshOnLoad = refresh
        // Flags, analytics and auth manager are set before the load call, so the request starts
        // with all of them in place.
        webView.setAuthFlags(authWebViewParameters)
        webView.setAnalytics(analyticsClient)
        webView.setAuthManager(archAutoAuthManager)
        webView.loadUrlAuthFlag(url, refreshOnLoad)
    }

    companion object {

    }

    override fun waitlistCloseEvents(): Observable<Unit> = waitlistCloseRelay.hide()

    override fun closeEvents(): Observable<Unit> = closeRelay.hide()

    /**
     * WebView calls interface methods on a background thread, not the main thread, so these relays
     * emit off the main thread; the interactor moves back with observeOn.
     */
    private inner class JsBridge {
        @JavascriptInterface
        fun close() {
            closeRelay.accept(Unit)

        }

        @JavascriptInterface
        fun closeWaitlistPage() {
            waitlistCloseRelay.accept(Unit)

        }
    }
}
