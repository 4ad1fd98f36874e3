/*
 * Exposes a view's embedded web view and the view itself to a host through the WebViewRouter
 * properties. It reads both from the view on each access. When the initViewOnRouterAttach flag is
 * on, aq_ initializes the view with the web config. If coreDesignImprovement is also on, aq_ then
 * registers this router with the host. cm_ releases the view after the superclass call.
 */
package com.uber.presidio_webview.ribs.rich_web_ui

import android.view.View
import android.webkit.WebView
import app.evleto.FeatureFlags
import app.evleto.WebViewHost
import app.evleto.WebViewRouter
import com.uber.presidio.browser.webview.EmbeddedWebView
import com.uber.rib.core.ViewRouter
import navbar.model.PresidioWebConfig

class RichWebUiRouter internal constructor(
    view: RichWebUiView,
    interactor: RichWebUiInteractor,
    private val webviewParameters: FeatureFlags,
    private val webConfig: PresidioWebConfig,
    private val presidioWebView: WebViewHost
) : ViewRouter<RichWebUiView, RichWebUiInteractor>(
    view,
    interactor
), WebViewRouter {
    /**
     * Returns the same accessor result as embeddedWebView, typed here as a plain WebView.
     */
    override val webView: WebView
        get() = embeddedWebView

    override val contentView: View
        get() = view

    val embeddedWebView: EmbeddedWebView
        get() = view.webView()

    override fun aq_() {
        super.aq_()
        // When enabled, the view is set up here instead of when it is inflated.
        if (webviewParameters.initViewOnRouterAttach().cachedValue) {
            view.initialize(webConfig, webviewParameters)
            // This check is nested inside the deferred-init branch, so with initViewOnRouterAttach
            // off the router is never registered with the host, whatever this flag says.
            if (webviewParameters.coreDesignImprovement().cachedValue) {
                presidioWebView.attachRouter(this)
            }
        }
    }

    override fun cm_() {
        super.cm_()
        view.release()
    }
}
