package navbar.model

import io.reactivex.Observable
import app.evleto.HeaderProvider

/**
 * The configuration class that can be plugged into [PresidioWebConfig]
 * that will set up all the url related configurations for the webview
 *
 * @property url observable that will emit urls which the web client will update when emitting
 * @property headerProvider provide a list of HTTP headers for initial HTTP request sent in [WebView.loadUrl]
 * @property shouldReloadOnReattach decide if [WebView.loadUrl] should be called when the interactor is reattached
 */
data class UrlConfig(
  val url: Observable<String>,
  val headerProvider: HeaderProvider? = null,
  val shouldReloadOnReattach: Boolean = true
)
