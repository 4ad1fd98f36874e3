/*
 * Hosts web content in a nested-scrolling WebView. One of the initView overloads builds a
 * PresidioWebViewClient and a WebChromeClientImpl from an EmbeddedWebViewConfig, wires them in,
 * then copies the config's flags into the WebView settings. After that, loadUrl adds merged
 * headers only for URLs the stored UriPolicy allows, and onTouchEvent can publish one
 * PAGE_SCROLLED event per drag. The second initView overload reads the publisher and task stream
 * from fields, so setWebEventPublisher and setTaskEventStream must be called before it; tearDown
 * releases the clients and the config's deeplink handler.
 */
package com.uber.presidio.browser.webview

import schemes.AllowedScheme
import app.evleto.FeatureFlags
import app.evleto.HeaderProvider
import app.evleto.TaskEventStream
import app.evleto.WebEvent2
import app.evleto.WebEventListener
import app.evleto.WebEventType
import app.webview.deeplink.DeeplinkHandler
import app.webview.deeplink.DomainUrlValidator
import app.webview.deeplink.UriPolicy
import config.EmbeddedWebViewConfig
import act.UrlHandler
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.webkit.DownloadListener
import android.widget.FrameLayout
import experiment.ExperimentClient
import navbar.model.PresidioWebConfig

open class EmbeddedWebView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : NestedScrollingWebView(context, attrs, defStyleAttr) {

  private var webViewClient: PresidioWebViewClient? = null
  private var webChromeClient: WebChromeClientImpl? = null
  /**
   * Gates headers in loadUrl; while null, every URL loads without headers.
   */
  private var urlValidator: UriPolicy? = null
  /**
   * True once the current drag has published PAGE_SCROLLED; reset by any non-move event.
   */
  private var scrollStarted = false

  private var webEventPublisher: WebEventListener? = null
  private var taskEventStream: TaskEventStream? = null
  private var headerProvider: HeaderProvider? = null

  /**
   * Stored by applyConfig; loadUrl reads its headers and tearDown clears its deeplink handler.
   */
  private var embeddedWebViewConfig: EmbeddedWebViewConfig? = null

  // Experiment result is read once at construction time and kept for the lifetime of this WebView instance.
  private val scrollCommunicationEnabled: Boolean = ExperimentClient.AnalyticsFeatureProvider
    .get(context).client().isEnabled("web_mobile", "webfeed_scroll_communication")

  init {
    setLayoutParams(
      FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT,
      ),
    )
  }

  /**
   * Forwards to clients that already exist and keeps the value so a later second-overload initView
   * can pass it to new clients.
   */
  fun setWebEventPublisher(webEventPublisher: WebEventListener?) {
    webViewClient?.setListener(webEventPublisher)
    webChromeClient?.setEventListener(webEventPublisher)
    this.webEventPublisher = webEventPublisher
  }

  fun setTaskEventStream(taskEventStream: TaskEventStream?) {
    webChromeClient?.setRequestBus(taskEventStream)
    this.taskEventStream = taskEventStream
  }

  fun setHeaderProvider(headerProvider: HeaderProvider?) {
    this.headerProvider = headerProvider
  }

  /**
   * A null config leaves every setting and the stored config unchanged.
   */
  private fun applyConfig(config: EmbeddedWebViewConfig?) {
    config?.let {
      embeddedWebViewConfig = it
      this@EmbeddedWebView.fitsSystemWindows = it.isFitsSystemWindow
      settings.javaScriptEnabled = it.isJavascriptEnabled
      settings.domStorageEnabled = it.isLocalStorageEnabled
      isNestedScrollingEnabled = it.isNestedScrollingEnabled
      settings.supportMultipleWindows = it.isSupportMultipleWindows
      settings.useWideViewPort = it.isUseWideModePort
      settings.loadWithOverviewMode = it.isLoadWithOverrideMode
      settings.javaScriptCanOpenWindowsAutomatically = it.isJavascriptCanOpenWindowsAutomatically
      settings.mediaPlaybackRequiresUserGesture = it.isMediaRequireUserGesture
    }
  }

  fun initView(
    presidioWebConfig: PresidioWebConfig,
    presidioWebviewParameters: FeatureFlags,
    urlValidator: UriPolicy,
    webviewDeeplinkHandler: UrlHandler,
    downloadListener: DownloadListener,
    webEventPublisher: WebEventListener,
    taskEventStream: TaskEventStream,
  ) {
    // If the browser config is some other type, this returns at once, leaving no clients,
    // validator or settings applied.
    val config = (presidioWebConfig.viewConfig.browserConfig as? EmbeddedWebViewConfig) ?: return

    // Combine the config's deeplink handler with the given deeplink handler
    val combinedDeeplinkHandlers = mutableListOf<UrlHandler>().apply {
      config.deeplinkHandler?.let { add(it) }
      add(webviewDeeplinkHandler)
    }

    // Goes through the open factory methods so a subclass can return its own client types.
    this.createWebViewClient(
      presidioWebConfig,
      presidioWebviewParameters,
      urlValidator,
      combinedDeeplinkHandlers,
      webEventPublisher,
    ).also {
      setWebViewClient(it)
      webViewClient = it
    }
    this.createWebChromeClient(
      config,
      presidioWebviewParameters,
      webEventPublisher,
      taskEventStream,
      urlValidator,
    ).also {
      setWebChromeClient(it)
      webChromeClient = it
    }
    setDownloadListener(downloadListener)
    this.urlValidator = urlValidator

    // Runs last so the config is stored, and its headers are used by loadUrl, only after clients
    // and validator are in place.
    applyConfig(config)
  }

  /**
   * Initialize the WebView from the presidioWebConfig.
   * If urlValidator or webviewDeeplinkHandler are not given, defaults are built from the config.
   */
  fun initView(
    presidioWebConfig: PresidioWebConfig,
    presidioWebviewParameters: FeatureFlags,
    urlValidator: UriPolicy = DomainUrlValidator(
      flags = presidioWebviewParameters,
      supportedDomains = (presidioWebConfig.viewConfig.browserConfig as EmbeddedWebViewConfig).supported3PDomains,
      allowedSchemes = AllowedScheme.entries
        .takeIf { presidioWebviewParameters.defaultDeeplinksEnabled.cachedValue == true }
        ?.map { it.scheme }
        ?.toSet()
        .orEmpty(),
    ),
    webviewDeeplinkHandler: UrlHandler = DeeplinkHandler(context, urlValidator, presidioWebviewParameters),
  ) {
    var webConfig = presidioWebConfig
    // loadUrl attaches headers only when this validator is set and allows the URL.
    this.urlValidator = urlValidator
    // This cast throws ClassCastException when the browser config is another type, unlike the
    // other overload, which returns quietly.
    var config = presidioWebConfig.viewConfig.browserConfig as EmbeddedWebViewConfig

    // Add webview default deeplink handler if no deeplink handler configured in the config object
    val shouldAddDefaultDeeplinkHandler =
      presidioWebviewParameters.supportMultipleDeeplinkHandlers.cachedValue

    val deeplinkHandlers = mutableListOf<UrlHandler>()
    // With the flag on, handlers travel as a list. With it off, the list stays empty and the
    // default handler is put into the config only when it has none, so a configured handler wins.
    when {
      shouldAddDefaultDeeplinkHandler -> {
        config.deeplinkHandler?.let { deeplinkHandlers.add(it) }
        deeplinkHandlers.add(webviewDeeplinkHandler)
      }
      else -> {
        if (config.deeplinkHandler == null) {
          // copy builds a new config, so the caller's object keeps its null handler.
          config = config.copy(deeplinkHandler = webviewDeeplinkHandler)
        }
        webConfig = presidioWebConfig.copy(viewConfig = presidioWebConfig.viewConfig.copy(browserConfig = config))
      }
    }

    // Uses the stored publisher and task stream fields, which stay null unless their setters ran
    // earlier.
    PresidioWebViewClient(webEventPublisher, webConfig, presidioWebviewParameters, urlValidator, deeplinkHandlers).also {
      setWebViewClient(it)
      webViewClient = it
    }

    WebChromeClientImpl(
      config.webChromeClient,
      presidioWebviewParameters,
      taskEventStream,
      webEventPublisher,
      urlValidator,
    ).also {
      setWebChromeClient(it)
      webChromeClient = it
    }

    // With the flag off, this overload sets no download listener at all.
    if (presidioWebviewParameters.enableDownloadListener.cachedValue) {
      config.supportedMimeTypes.let {
        setDownloadListener(EmbeddedDownloadListener(presidioWebviewParameters, it, context))
      }
    }
    // Applies the possibly copied config, so the stored config holds the defaulted handler that
    // tearDown later clears.
    applyConfig(config)
  }

  open fun createWebViewClient(
    presidioWebConfig: PresidioWebConfig,
    presidioWebviewParameters: FeatureFlags,
    urlValidator: UriPolicy,
    deeplinkHandlers: List<UrlHandler>,
    webEventPublisher: WebEventListener,
  ): PresidioWebViewClient {
    return PresidioWebViewClient(webEventPublisher, presidioWebConfig, presidioWebviewParameters, urlValidator, deeplinkHandlers)
  }

  open fun createWebChromeClient(
    embeddedWebViewConfig: EmbeddedWebViewConfig,
    presidioWebviewParameters: FeatureFlags,
    webEventPublisher: WebEventListener,
    taskEventStream: TaskEventStream,
    urlValidator: UriPolicy,
  ): WebChromeClientImpl {
    return WebChromeClientImpl(
      embeddedWebViewConfig.webChromeClient,
      presidioWebviewParameters,
      taskEventStream,
      webEventPublisher,
      urlValidator,
    )
  }

  /**
   * Provider headers are added first and config headers override them. For example, provider {A=1,
   * B=2} and config {B=3} give {A=1, B=3}.
   */
  override fun loadUrl(url: String) {
    // Merge headers from multiple providers
    val mergedHeaders = mutableMapOf<String, String>().apply {
      // 1. Dynamic headers from the header provider
      headerProvider?.provideHeaders()?.let { putAll(it) }

      // 2. Static config headers, which replace dynamic headers with the same name
      embeddedWebViewConfig?.headers?.let { putAll(it) }
    }

    // Only load with headers for allowed URLs, otherwise load normally
    val shouldLoadWithHeaders = urlValidator?.isAllowed(Uri.parse(url)) ?: false
    // A missing validator or a disallowed URL sends the load without any headers, including static
    // config headers.
    if (shouldLoadWithHeaders) {
      loadUrl(url, mergedHeaders)
    } else {
      super.loadUrl(url)
    }
  }

  /**
   * The touch flag is set on every event, before the scroll logic, so the client sees it whichever
   * branch runs.
   */
  override fun onTouchEvent(event: MotionEvent): Boolean {
    webViewClient?.setTouchDispatched(true) // used to pass touch events to webviewClient

    // Only fire PAGE_SCROLLED when the scroll communication experiment is enabled.
    if (scrollCommunicationEnabled) {
      // publish PAGE_SCROLLED once per move gesture
      when {
        // Example: DOWN resets the flag, the first MOVE publishes and sets it, later MOVEs publish
        // nothing, and UP resets it for the next drag.
        event.action == MotionEvent.ACTION_MOVE && !scrollStarted -> {
          scrollStarted = true
          // Publishes through the client's listener rather than the field, so nothing is sent
          // before initView creates a client.
          webViewClient?.listener?.let { publisher ->
            publisher.publish(
              WebEvent2(
                WebEventType.PAGE_SCROLLED,
                url ?: "",
              ),
            )
          }
        }

        event.action != MotionEvent.ACTION_MOVE -> scrollStarted = false
      }
    }

    return super.onTouchEvent(event)
  }

  /**
   * Drops the client references and detaches their config; setters called after this only store
   * values until initView runs again.
   */
  fun tearDown() {
    webViewClient?.detachConfig()
    webViewClient = null
    webChromeClient = null
    // Nulling the handler on the stored config frees the deeplink handler the config was holding.
    embeddedWebViewConfig?.deeplinkHandler = null
    applyConfig(null)
  }
}
