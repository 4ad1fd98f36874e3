package navbar.model

import app.webviewclient.ClientIdentifier
import io.reactivex.Observable
import pluginconfig.WebPluginConfig
import app.webauth.config.WebAuthConfig

/**
 * Defines the configuration for how the webview should load
 *
 * @property urlConfig one spot to pass in all the configurations for the url for the webview
 * @property viewConfig one spot to pass in all the configurations for the view for the webview
 */
data class PresidioWebConfig(
  val presidioWebviewIdentifier: ClientIdentifier,
  val dependencies: PresidioDependencies,
  val urlConfig: UrlConfig = UrlConfig(Observable.never()),
  val viewConfig: ViewConfig = ViewConfig(),
  val authConfig: WebAuthConfig? = null,
  val presidioWebPluginConfig: List<WebPluginConfig> = emptyList()
) {
  /**
   * This empty companion lets other code declare extension functions and properties on
   * PresidioWebConfig.Companion.
   */
  companion object
}
