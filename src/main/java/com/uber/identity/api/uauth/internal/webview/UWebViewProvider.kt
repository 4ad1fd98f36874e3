package com.uber.identity.api.uauth.internal.webview

import android.content.Context
import com.zalrilix.analytics.core.AnalyticsTracker
import logging.Logger

/**
 * Holds the one web view the sign-in page is loaded into, so a page preloaded before the sign-in
 * screen opens is the one shown. release() destroys it.
 */
internal object UWebViewProvider {

    private var webView: UWebView? = null

    /**
     * The web view already made, if any.
     */
    fun create(): UWebView? = webView

    /**
     * Reuses the held web view until it is destroyed. Null when the device has no usable WebView.
     */
    fun create(context: Context, analytics: AnalyticsTracker): UWebView? {
        val current = webView
        if (current != null && !current.isDestroyed()) {
            return current
        }
        webView = try {
            UWebView(context)
        } catch (e: RuntimeException) {
            Logger.tag("UWebViewProvider").error(e, "No WebView available")
            null
        }
        return webView
    }

    fun release() {
        webView?.destroy()
        webView = null
    }
}
