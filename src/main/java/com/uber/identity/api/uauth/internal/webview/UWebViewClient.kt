package com.uber.identity.api.uauth.internal.webview

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Web view client of the sign-in page: hands the page's redirects to the app's deep-link scheme or
 * to the redirect URL to the listener instead of loading them, and reports page loads and errors.
 */
internal class UWebViewClient(
    private val context: Context,
    private val listener: WebViewListener,
    private val deeplinkScheme: String,
    private val redirectUrl: String
) : WebViewClient() {

    interface WebViewListener {
        fun onPathReceived(uri: Uri)

        fun onPageLoaded()

        fun onAuthError(e: Throwable)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val uri = request.url
        if (uri.scheme == deeplinkScheme || uri.toString().startsWith(redirectUrl)) {
            listener.onPathReceived(uri)
            return true
        }
        return false
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        listener.onPageLoaded()
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        // Only the page itself failing ends the sign-in; a failed image or script does not.
        if (request.isForMainFrame) {
            listener.onAuthError(IllegalStateException("${error.errorCode}: ${error.description}"))
        }
    }
}
