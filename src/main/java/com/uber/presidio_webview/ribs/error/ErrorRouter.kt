/*
 * Routes the error screen and acts as a WebViewRouter that has no WebView, exposing the error view
 * itself as the container.
 */
package com.uber.presidio_webview.ribs.error

import android.view.View
import android.webkit.WebView
import app.evleto.WebViewRouter
import logging.Logger
import com.uber.rib.core.ViewRouter

open class ErrorRouter(view: ErrorView, interactor: ErrorInteractor) :
    ViewRouter<ErrorView, ErrorInteractor>(view, interactor),
    WebViewRouter {

  /** @see WebViewRouter.webView */
  override val webView: WebView?
    get() {
      // Every read logs the missing WebView and returns null, so callers must handle null.
      Logger.log("WEBVIEW_UNAVAILABLE")
      return null
    }

  /** @see WebViewRouter.webViewContainer */
  override val webViewContainer: View
    get() = view

  companion object
}
