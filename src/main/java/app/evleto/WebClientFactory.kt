/*
 * Builds the two web front ends from one PresidioWebConfig: an embedded presenter as the
 * WebViewHost and a custom-tab view as the GenericAppPermissionInteractor.
 */
package app.evleto

import app.webview.CustomTabWebView
import app.webview.EmbeddedWebViewPresenter
import navbar.model.PresidioWebConfig

object WebClientFactory {

  @JvmStatic
  fun createWebViewHost(presidioWebConfig: PresidioWebConfig): WebViewHost {
    return EmbeddedWebViewPresenter(presidioWebConfig)
  }

  @JvmStatic
  fun createWebBridge(presidioWebConfig: PresidioWebConfig): GenericAppPermissionInteractor {
    return CustomTabWebView(presidioWebConfig)
  }
}
