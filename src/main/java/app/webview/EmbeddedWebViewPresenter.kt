/*
 * Builds the router for an embedded web page and gives it the URL policy, deeplink handler,
 * download listener and event relay it needs. The lazy flags object is shared input: the policy,
 * deeplink handler and download listener all read it, and each is created once, on first use.
 * getRouter picks either an error router or the rich web UI router, and only the latter is kept in
 * currentRouter. loadUrl goes through currentRouter, so it reaches a web view only after getRouter
 * has returned the rich web UI router.
 */
package app.webview

import act.EmbeddedWebViewConfig
import act.UrlHandler
import app.webscheme.AllowedScheme
import app.evleto.FeatureFlags
import app.evleto.TaskEventStream
import app.evleto.WebEventListener
import app.evleto.WebViewHost
import app.evleto.WebViewRouter
import app.webview.deeplink.DeeplinkHandler
import app.webview.deeplink.DomainUrlValidator
import app.webview.deeplink.UriPolicy
import app.calvirix.WebviewAvailabilityChecker
import android.net.Uri
import android.webkit.DownloadListener
import com.uber.presidio.browser.webview.EmbeddedDownloadListener
import com.uber.presidio.browser.webview.EmbeddedWebView
import com.uber.presidio_webview.ribs.error.ErrorScopeImpl
import com.uber.presidio_webview.ribs.rich_web_ui.RichWebUiScopeImpl
import navbar.model.PresidioWebConfig

open class EmbeddedWebViewPresenter(
  presidioWebConfig: PresidioWebConfig
) : PresidioWebBase(presidioWebConfig), WebViewHost {

  private val flags: FeatureFlags by lazy {
    presidioWebConfig.dependencies.run {
      FeatureFlags.FACTORY.create(analytics)
    }
  }
  private var currentRouter: WebViewRouter? = null

  val webScope: UriPolicy by lazy {
    // A config that is not an EmbeddedWebViewConfig, or has no domain set, gives an empty set.
    val domains =
      (presidioWebConfig.viewConfig.config as? EmbeddedWebViewConfig)?.supported3PDomains ?: setOf()
    val defaultSchemes =
      if (flags.defaultDeeplinksEnabled.cachedValue == true) {
        AllowedScheme.entries.map { it.scheme }.toSet()
      } else {
        emptySet()
      }
    DomainUrlValidator(
      flags,
      domains,
      defaultSchemes
    )
  }

  private val navigation: UrlHandler by lazy { DeeplinkHandler(presidioWebConfig.dependencies.context, webScope, flags) }
  private val downloadListener: DownloadListener by lazy {
    val supportedMimeTypes =
      (presidioWebConfig.viewConfig.config as? EmbeddedWebViewConfig)?.supportedMimeTypes
        ?: setOf()
    EmbeddedDownloadListener(flags, supportedMimeTypes, presidioWebConfig.dependencies.context)
  }

  override fun getRouter(): WebViewRouter {
    return when {
      isRichWebUiEnabled() -> {
        // With the design flag on and rich-UI dependencies, the error scope is built from their
        // view. Otherwise the dependencies must be ErrorScopeImpl.Dependencies, or the cast below
        // throws ClassCastException.
        if (flags.coreDesignImprovement.cachedValue) {
          (presidioWebConfig.dependencies as? RichWebUiScopeImpl.Dependencies)?.let { deps ->
            return ErrorScopeImpl(ErrorScopeImpl.Dependencies { deps.view }).router()
          }
        }
        ErrorScopeImpl(presidioWebConfig.dependencies as ErrorScopeImpl.Dependencies).router()
      }

      else -> RichWebUiScopeImpl((presidioWebConfig.dependencies as RichWebUiScopeImpl.Dependencies)).router().apply {
        // Only this router is remembered, so the error path leaves currentRouter unset.
        currentRouter = this
        // With the design flag off, the web view is wired to the relay and the header provider
        // here.
        if (!flags.coreDesignImprovement.cachedValue) {
          embeddedWebView.apply {
            webEventPublisher = webEventRelay as WebEventListener
            taskEventStream = webEventRelay as TaskEventStream
            headerProvider = presidioWebConfig.urlConfig.headerProvider
          }
        }
      }
    }
  }

  /**
   * Routers whose web view is not an EmbeddedWebView are left uninitialised.
   */
  override fun attachRouter(embeddedWebViewRouter: WebViewRouter) {
    (embeddedWebViewRouter.webView as? EmbeddedWebView)?.initView(
      presidioWebConfig,
      flags,
      webScope,
      navigation,
      downloadListener,
      webEventRelay as WebEventListener,
      webEventRelay as TaskEventStream
    )
  }

  // true when the error router should be used instead of the rich web UI
  open fun isRichWebUiEnabled(): Boolean {
    val isInvalidWebview =
      flags.webviewCrashFallback.cachedValue && !WebviewAvailabilityChecker.canUseWebview(
        presidioWebConfig.dependencies.webviewConfig,
        presidioWebConfig.presidioWebviewIdentifier.toString(),
        presidioWebConfig.dependencies.context
      )

    // For example, with the fallback flag on and the checker rejecting the web view, the result is
    // true if the design flag is on or the config enables the error view. A null isEnableErrorView
    // counts as false.
    return isInvalidWebview && (flags.coreDesignImprovement.cachedValue || (presidioWebConfig.viewConfig.config as? EmbeddedWebViewConfig)?.isEnableErrorView == true)
  }

  override fun onUrlChanged(url: String?) {
    super.onUrlChanged(url)
    url?.let {
      preloadUrl(it)
    }
  }

  override fun loadUrl(url: String?) {
    super.loadUrl(url)
    // Headers are only attached to URLs that the policy allows.
    if (flags.coreDesignImprovement.cachedValue) {
      url?.let {
        // Config headers are added after provider headers, so where both set the same key, the
        // config value wins.
        val headerMap = mutableMapOf<String, String>().apply {
           presidioWebConfig.urlConfig.headerProvider?.getHeaders()?.let {
            putAll(it)
          }
            (presidioWebConfig.viewConfig.config as? EmbeddedWebViewConfig)?.headers?.let { putAll(it) }
        }
        if (webScope.isAllowed(Uri.parse(it))) {
          currentRouter?.webView?.loadUrl(
            it,
            headerMap
          )
        } else {
          currentRouter?.webView?.loadUrl(it)
        }
      }
    } else {
      url?.let {
        currentRouter?.webView?.loadUrl(it)
      }
    }
  }
}
