/*
 * Hosts an embedded web page together with its nav bar, loading indicators, splash screen and
 * timed-out error panel, and acts as the presenter the rich web UI interactor drives. bind stores
 * the config and feature flags, and later calls read them to decide which loading UI to show.
 * startProgressBar shows a loading style and getSelectedStopStream takes it down again. Nav-button
 * clicks and web lifecycle events reach the interactor through two PublishSubjects exposed as
 * plain Observables. Several experiment flags gate behaviour: two are read when the view is
 * constructed and the others on first use.
 */
package com.uber.presidio_webview.ribs.rich_web_ui

import act.EmbeddedWebViewConfig
import navbar.NavBarButtonsPayload
import app.navbar.factory.ButtonFactory
import app.evleto.FeatureFlags
import com.uber.presidio_webview.core.api.PresidioWebDismissibleSplashView
import app.evleto.WebEvent
import app.evleto.WebEventType
import app.evleto.WebGenericErrorEvent
import com.uber.presidio_webview.core.api.WebUrlEvent
import monitoring.ErrorCode
import logging.Logger
import icons.IconSet
import icons.IconStyle
import statusbar.StatusBarStyle
import statusbar.StatusBarUtils
import experiments.ExperimentClient
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.autoDispose
import com.uber.platform.analytics.libraries.common.presidio.presidio_web.PresidioWebEventMetadataPayload
import com.uber.platform.analytics.libraries.common.presidio.presidio_web.PresidioWebSplashScreenDismissedEnum
import com.uber.platform.analytics.libraries.common.presidio.presidio_web.PresidioWebSplashScreenDismissedEvent
import com.uber.platform.analytics.libraries.common.presidio.presidio_web.PresidioWebSplashScreenPresentedEnum
import com.uber.platform.analytics.libraries.common.presidio.presidio_web.PresidioWebSplashScreenPresentedEvent
import com.uber.presidio.browser.webview.EmbeddedWebView
import com.uber.presidio_webview.nav_bar.models.NavBarVisibilityState
import com.uber.presidio_webview.nav_bar.models.NavButton
import com.zalrilix.ui.core.UFrameLayout
import com.zalrilix.ui.core.USwipeRefreshLayout
import com.zalrilix.ui.core.button.BaseMaterialButton
import com.zalrilix.ui.core.getDimen
import com.zalrilix.ui.core.header.BaseHeader
import com.zalrilix.ui.core.image.BaseImageView
import com.zalrilix.ui.core.invalidateView
import com.zalrilix.ui.core.isDarkTheme
import com.zalrilix.ui.core.progress.BaseProgressBar
import com.zalrilix.ui.core.progress.BaseProgressIndicator
import com.zalrilix.ui.core.resolveAttr
import com.zalrilix.ui.core.text.BaseTextView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import navbar.model.LoadingType
import navbar.model.PresidioWebConfig
import com.zalrilix.presidio.freight.R
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

open class RichWebUiView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : UFrameLayout(context, attrs, defStyleAttr), RichWebUiInteractor.RichWebUiPresenter {

  /**
   * Each child view is looked up once on first access, so it must not be touched before the layout
   * holding these ids has been inflated into this view.
   */
  val webView: EmbeddedWebView by lazy {
    findViewById(R.id.ub__web_view)
  }
  val circleProgress: BaseProgressBar by lazy {
    findViewById(R.id.ub_circle_progress_indeterminate)
  }
  val indeterminateProgress: BaseProgressIndicator by lazy {
    findViewById(R.id.ub__indeterminate_horizontal_progress)
  }
  val splashScreenContainer: ViewGroup by lazy {
    findViewById(R.id.ub__splash_screen_container)
  }
  val timedOutContainer: ViewGroup by lazy {
    findViewById(R.id.ub__timed_out_container)
  }
  val swipeRefresh: USwipeRefreshLayout by lazy {
    findViewById(R.id.ub__webview_swipe_refresh)
  }
  val timeOutRetryButton: BaseMaterialButton by lazy {
    findViewById(R.id.ub__time_out_retry_button)
  }
  val navBar: BaseHeader by lazy {
    findViewById(R.id.ub__rich_web_nav_bar)
  }
  val timedOutImage: BaseImageView by lazy {
    findViewById(R.id.ub__timed_out_image_header)
  }
  val timeOutErrorTitle: BaseTextView by lazy {
    findViewById(R.id.ub__time_out_error_title)
  }
  val timeOutErrorSubtitle: BaseTextView by lazy {
    findViewById(R.id.ub__time_out_error_subtitle)
  }

  /**
   * Clicks from every nav-bar action button are funnelled here. A PublishSubject does not replay,
   * so clicks made before the interactor subscribes are lost.
   */
  private val navButtonSubject = PublishSubject.create<NavButton>()
  /**
   * Carries splash-visibility and attach/detach events for the interactor. Like navButtonSubject,
   * it does not replay past events.
   */
  private val webEventSubject = PublishSubject.create<WebEvent>()
  /**
   * Starts true so the first startProgressBar call may present the splash. Every branch that runs
   * clears it, so a later splash needs force or loadingOverlay.
   */
  private var splashPending: Boolean = true
  /**
   * Both values are held only between bind and unbind. While they are null, the config-driven
   * branches of startProgressBar and getSelectedStopStream do nothing.
   */
  private var presidioWebConfig: PresidioWebConfig? = null
  private var presidioWebviewParameters: FeatureFlags? = null
  /**
   * Read eagerly during construction, unlike the lazy flags below, so the experiment client is
   * queried even if the status-bar code never runs.
   */
  private val fixStatusBarColor: Boolean =
    ExperimentClient.Factory.from(this.context).experiments()
      .isEnabled("web_mobile", "fix_system_status_bar_color")

  private val presidioCustomNavbarButton: Boolean =
    ExperimentClient.Factory.from(this.context).experiments()
      .isEnabled("web_mobile", "presidio_webview_custom_navbar_button")

  /**
   * Chooses between the two IconSet.resolveIcon overloads in createNavButton.
   */
  private val outlinedBaseIconsEnabled: Boolean by lazy {
    ExperimentClient.Factory.from(context).experiments()
      .isEnabled("eats_platform_mobile", "outlined_base_icons")
  }

  // enables the NONE loading type
  private val noneLoadingEnabled: Boolean by lazy {
    ExperimentClient.Factory.from(context).experiments()
      .isEnabled("web_mobile", "presidio_web_view_loading_type_none_enabled")
  }
  /**
   * Gates the window-inset handling at the end of bind.
   */
  private val xlbPaddingFixEnabled: Boolean by lazy {
    ExperimentClient.Factory.from(context).experiments()
      .isEnabled("eats_messaging_mobile", "xlb_presidio_webview_top_bottom_padding_fix")
  }

  /**
   * Must run before startProgressBar or getSelectedStopStream, because both read the stored
   * config. Sets up the web view, nav bar, pull-to-refresh, debug overlay and insets from the
   * config.
   */
  open fun bind(presidioWebConfig: PresidioWebConfig, presidioWebviewParameters: FeatureFlags) {
    this.presidioWebConfig = presidioWebConfig
    this.presidioWebviewParameters = presidioWebviewParameters
    (presidioWebConfig.viewConfig.browserConfig as? EmbeddedWebViewConfig)?.let {
      // The web view is initialised here only for an embedded browser config and only while
      // coreDesignImprovement is off.
      if (!presidioWebviewParameters.coreDesignImprovement().cachedValue) {
        webView.initWebView(presidioWebConfig, presidioWebviewParameters)
      }
    }

    presidioWebConfig.viewConfig.navBarConfig.let {
      if (it.isEnabled) {
        navBar.title = it.title
        // A backNavIcon of 0 means none was given. For example, backNavIcon = 0 selects
        // ub_ic_arrow_left, while any non-zero resource id is used as is.
        val navIcon =
          if (it.backNavIcon != 0) it.backNavIcon else R.drawable.ub_ic_arrow_left
        navBar.setNavigationIcon(navIcon)
        showNavBar(true)
      } else {
        hideNavBar()
      }
    }
    swipeRefresh.isEnabled = presidioWebConfig.viewConfig.enablePullToRefresh

    if (presidioWebviewParameters.shouldMarkRichWebView().cachedValue) {
      // Adds a full-size, high-z outline on top of all content when shouldMarkRichWebView is set.
      addView(createSplashOverlay(context))
    }
    if (presidioWebviewParameters.showProgressBarIntoInitView().cachedValue) {
      startProgressBar()
    }
    if (xlbPaddingFixEnabled) {
      (presidioWebConfig.viewConfig.browserConfig as? EmbeddedWebViewConfig)?.let {
        if (it.isConsumeWindowInsets) {
          // Insets are consumed first, then fitsSystemWindows is taken from the same config. Both
          // steps are skipped for non-embedded configs.
          invalidateView(this)
        }
        fitsSystemWindows = it.isFitsSystemWindow
      }
    }
  }

  override fun loadUrl(url: String?) {
    // Only the nav-bar title changes: the URL string is shown, or an empty title when it is null.
    navBar.title = if (url != null) {
      url
    } else {
      ""
    }
  }

  override fun observeNavButtons(): Observable<NavButton> = navButtonSubject.hide()

  override fun observeBackPresses(): Observable<Unit> = navBar.navigationClicks()

  override fun showNavBarAction(navBarButtonsPayload: NavBarButtonsPayload) {
    navBarButtonsPayload.buttons?.let { navButtons ->
      setNavButtons(navButtons)
    }
  }

  /**
   * Rebuilds the action menu from scratch, keeping list order. Buttons whose builder returns null
   * are skipped, and a null text gives a menu item with an empty title.
   */
  override fun setNavButtons(buttons: List<NavButton>) {
    navBar.menu.clear()
    buttons.forEach { b ->
      val button: BaseMaterialButton? = buildNavButton(b)
      button?.let {
        navBar.menu.add(b.text ?: "").apply {
          setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
          // The menu item displays the built button as its action view, so taps are handled by the
          // button's own click subscription, not by a menu callback.
          actionView = it
        }
      }
    }
  }

  override fun showNavButton(button: NavButton) {
    // Only the navigation icon is replaced, with the left arrow as the fallback. The nav bar is
    // shown enabled.
    navBar.setNavigationIcon(
      drawableRes = button.icon ?: R.drawable.ub_ic_arrow_left
    )
    showNavBar(true)
  }

  private fun buildNavButton(b: NavButton): BaseMaterialButton? {
    return if (presidioCustomNavbarButton) {
      createCustomNavButton(b)
    } else {
      createNavButton(b)
    }
  }

  /**
   * An iconIdentifier takes precedence over the raw icon resource. With neither, the button has no
   * icon and shows text only.
   */
  private fun createNavButton(b: NavButton): BaseMaterialButton {
    val iconIdentifier = b.iconIdentifier
    val drawable: Drawable? = if (iconIdentifier != null) {
      if (outlinedBaseIconsEnabled) {
        IconSet.resolveIcon(
          context, iconIdentifier, IconStyle.DEFAULT,
          IconResolverType.WEB_VIEW_CUSTOM_BUTTON_ICON_RESOLVER
        )
      } else {
        IconSet.resolveIcon(
          context, iconIdentifier,
          IconResolverType.WEB_VIEW_CUSTOM_BUTTON_ICON_RESOLVER
        )
      }
    } else {
      b.icon?.let { icon ->
        context.getDrawable(icon)
      }
    }
    return BaseMaterialButton.createButton(context).apply {
      if (drawable != null) {
        setIconDrawable(drawable)
      }
      b.text?.let { text = it }
      b.accessibilityText?.let { contentDescription = it }
      setStyle(BaseMaterialButton.ButtonStyle.Tertiary)
      setSize(BaseMaterialButton.ButtonSize.Small)
      // The button itself is the ScopeProvider here, so its click subscription ends with the
      // button's own lifecycle.
      val scopeProvider: ScopeProvider = this
      clicks().autoDispose(scopeProvider).subscribe {
        navButtonSubject.onNext(b)
      }
    }
  }

  private fun createCustomNavButton(b: NavButton): BaseMaterialButton? {
    // The factory may return nothing, and then no menu item is added. These clicks are tied to
    // this whole view's scope instead of the button's.
    return ButtonFactory.create(
      b,
      context,
      iconResolverType = IconResolverType.WEB_VIEW_CUSTOM_BUTTON_ICON_RESOLVER
    )?.button?.apply {
      clicks().autoDispose(this@RichWebUiView).subscribe {
        navButtonSubject.onNext(b)
      }
    }
  }

  /**
   * Clears content, error and splash views first, then picks one loading style from loadingType.
   * With no loading config, only that reset happens. Example: a second call with SPLASH_SCREEN,
   * force = false and loadingOverlay = false fails the splash condition and falls through to the
   * horizontal indicator. NONE without its experiment also ends there.
   */
  override fun startProgressBar(force: Boolean, loadingOverlay: Boolean) {
    resetState()
    presidioWebConfig?.viewConfig?.webviewLoadingConfig?.let {
      if (it.loadingType == LoadingType.LOADING_CIRCLE) {
        splashPending = false
        // immediately show the webview
        showContent()
        circleProgress.visibility = View.VISIBLE
        indeterminateProgress.visibility = View.GONE
        splashScreenContainer.visibility = View.GONE
      } else if (it.loadingType == LoadingType.SPLASH_SCREEN &&
        (splashPending || force || loadingOverlay)
      ) {
        splashPending = false
        // log that the splash screen was presented
        presidioWebConfig?.dependencies?.analyticsTracker?.let { analytics ->
          val metadataPayload: PresidioWebEventMetadataPayload =
            PresidioWebEventMetadataPayload(
              presidioWebviewIdentifier =
              "${presidioWebConfig?.presidioWebviewIdentifier}",
              webviewUrl = webView.url
            )
          // The presented event is tracked whenever the splash branch runs, even if no custom
          // splash view exists to show.
          val analyticsEvent = PresidioWebSplashScreenPresentedEvent(
            eventUUID = PresidioWebSplashScreenPresentedEnum.ID_9AD38F8B_E256,
            metadata = metadataPayload
          )
          analytics.track(analyticsEvent)
        }
        // Without a custom splash view, nothing else in this branch runs: the content stays hidden
        // and no SPLASH_VISIBLE event is emitted.
        it.webSplashScreenConfig.customSplashScreenView?.let { splashView ->
          // show the custom splash view
          splashScreenContainer.addView(splashView)
          splashScreenContainer.visibility = View.VISIBLE
          indeterminateProgress.visibility = View.GONE
          circleProgress.visibility = View.GONE
          val startedUrl = webView.url ?: ""
          webEventSubject.onNext(WebUrlEvent(WebEventType.SPLASH_VISIBLE, startedUrl))
        }
      } else if (it.loadingType == LoadingType.NONE && noneLoadingEnabled) {
        splashPending = false
        // immediately show the webview
        showContent()
        circleProgress.visibility = View.GONE
        indeterminateProgress.visibility = View.GONE
        splashScreenContainer.visibility = View.GONE
      } else {
        // default loading: horizontal progress indicator
        splashPending = false
        // immediately show the webview
        showContent()
        indeterminateProgress.setAnimating(true)
        indeterminateProgress.visibility = View.VISIBLE
        circleProgress.visibility = View.GONE
        splashScreenContainer.visibility = View.GONE
      }
    }
  }

  /**
   * DISABLED keeps the bar visible but disabled. Any other state leaves the bar untouched.
   */
  override fun setNavBarVisibility(visibility: NavBarVisibilityState) {
    when (visibility) {
      NavBarVisibilityState.VISIBLE -> showNavBar(true)
      NavBarVisibilityState.HIDDEN -> hideNavBar()
      NavBarVisibilityState.DISABLED -> showNavBar(false)
      else -> Unit
    }
  }

  private fun showNavBar(enabled: Boolean) {
    navBar.visibility = View.VISIBLE
    navBar.isEnabled = enabled
  }

  private fun hideNavBar() {
    navBar.visibility = View.GONE
  }

  /**
   * Ends whatever loading UI startProgressBar showed. For the splash type, it also tracks a
   * dismissed event and emits SPLASH_HIDDEN, whether or not a splash view was shown.
   */
  override fun getSelectedStopStream() {
    val loadingType: LoadingType? =
      presidioWebConfig?.viewConfig?.webviewLoadingConfig?.loadingType
    // log if the loading type is splash
    if (loadingType == LoadingType.SPLASH_SCREEN) {
      presidioWebConfig?.dependencies?.analyticsTracker?.let { analytics ->
        val metadataPayload: PresidioWebEventMetadataPayload =
          PresidioWebEventMetadataPayload(
            presidioWebviewIdentifier = "${presidioWebConfig?.presidioWebviewIdentifier}",
            webviewUrl = webView.url
          )
        val analyticsEvent = PresidioWebSplashScreenDismissedEvent(
          eventUUID = PresidioWebSplashScreenDismissedEnum.ID_08285B5B_3768,
          metadata = metadataPayload
        )
        analytics.track(analyticsEvent)
      }
      val finishedUrl = webView.url ?: ""
      webEventSubject.onNext(WebUrlEvent(WebEventType.SPLASH_HIDDEN, finishedUrl))
    }
    circleProgress.visibility = View.GONE
    indeterminateProgress.visibility = View.GONE
    indeterminateProgress.setAnimating(false)

    // a dismissible splash view hides itself, otherwise hide the whole container
    if (loadingType == LoadingType.SPLASH_SCREEN) {
      val customSplashScreenView =
        presidioWebConfig?.viewConfig?.webviewLoadingConfig?.webSplashScreenConfig?.customSplashScreenView
      if (customSplashScreenView is PresidioWebDismissibleSplashView) {
        customSplashScreenView.dismiss()
      } else {
        splashScreenContainer.visibility = View.GONE
      }
    } else {
      splashScreenContainer.visibility = View.GONE
    }
  }

  /**
   * Returns true when the back step was handled inside the web history. False leaves the back
   * press for the caller to handle.
   */
  override fun getMapClickStream(): Boolean {
    if (webView.canGoBack()) {
      // if we can go back, simply do that in the webview directly
      Logger.d("presidio-webview: can go back")
      webView.goBack()
      return true
    }
    return false
  }

  /**
   * A null event hides the error panel. A non-null event shows it in place of the web content. The
   * retry button appears only when retryText is set, and the header image only when a resource id
   * is set.
   */
  override fun showTimedOutError(errorEvent: WebGenericErrorEvent?, integer: Int?) {
    if (errorEvent != null) {
      timedOutContainer.visibility = View.VISIBLE
      swipeRefresh.visibility = View.GONE
      timeOutErrorTitle.text = errorEvent.customErrorConfig.title
      timeOutErrorSubtitle.text = errorEvent.customErrorConfig.subtitle
      if (errorEvent.customErrorConfig.retryText != null) {
        timeOutRetryButton.visibility = View.VISIBLE
      } else {
        timeOutRetryButton.visibility = View.GONE
      }
      if (errorEvent.customErrorConfig.headerImageResId != null) {
        errorEvent.customErrorConfig.headerImageResId?.let {
          timedOutImage.setImageResource(it)
        }
        timedOutImage.visibility = View.VISIBLE
      } else {
        timedOutImage.visibility = View.GONE
      }
    } else {
      timedOutContainer.visibility = View.GONE
    }
  }

  override fun hideProgressBar() {
    // Only the pull-to-refresh spinner is stopped. The loading indicators are hidden by
    // getSelectedStopStream instead.
    swipeRefresh.setRefreshingState(false)
  }

  /**
   * Emits each pull-to-refresh gesture on swipeRefresh.
   */
  override fun observeSplashDismissals(): Observable<Unit> {
    return swipeRefresh.swipeRefreshes()
  }

  override fun observeRetryTaps(): Observable<Unit> {
    return timeOutRetryButton.clicks()
  }

  override fun showContent() {
    swipeRefresh.visibility = View.VISIBLE
  }

  /**
   * Removing all splash children lets startProgressBar add the custom splash view again without it
   * already having a parent.
   */
  override fun resetState() {
    swipeRefresh.visibility = View.GONE
    timedOutContainer.visibility = View.GONE
    splashScreenContainer.removeAllViews()
  }

  override fun setSplashScreenShown(shown: Boolean) {
    // Enables or disables pull-to-refresh, overriding the value bind set from enablePullToRefresh.
    swipeRefresh.isEnabled = shown
  }

  /**
   * After this, the config-dependent calls become no-ops until bind is called again.
   */
  open fun unbind() {
    presidioWebConfig = null
    presidioWebviewParameters = null
    webView.cleanUp()
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // The URL falls back to an empty string so the event is emitted even before any page has
    // loaded.
    val startedUrl = webView.url ?: ""
    webEventSubject.onNext(WebUrlEvent(WebEventType.ON_DETACH_TO_WINDOW, startedUrl))
    if (fixStatusBarColor) {
      // On detach, the themeless status-bar colour replaces the themed one that was applied on
      // attach.
      applyThemelessStatusBar()
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    val startedUrl = webView.url ?: ""
    webEventSubject.onNext(WebUrlEvent(WebEventType.ON_ATTACH_TO_WINDOW, startedUrl))
    if (fixStatusBarColor) {
      applyStatusBarColor()
    }
  }

  override fun observeWebViewEvents(): Observable<WebEvent> = webEventSubject.hide()

  private fun applyStatusBarColor() {
    // The colour comes from the current theme's backgroundPrimary attribute, so it follows light
    // or dark mode.
    val statusBarColor = resolveAttr(context, R.attr.backgroundPrimary).color
    StatusBarUtils.setStatusBarColor(view = this, color = statusBarColor)
    applyStatusBarStyle()
  }

  private fun applyThemelessStatusBar() {
    val statusBarColor = StatusBarUtils.resolveStatusBarColor(
      view = this,
      colorResId = R.color.ub__themeless_status_bar_color_rideview
    )
    StatusBarUtils.setStatusBarColor(view = this, color = statusBarColor)
    applyStatusBarStyle()
  }

  private fun applyStatusBarStyle() {
    // Dark themes get white status bar icons, all others black.
    val statusBarStyle = if (context.isDarkTheme()) {
      StatusBarStyle.WHITE
    } else {
      StatusBarStyle.BLACK
    }
    StatusBarUtils.setStatusBarStyle(this, statusBarStyle)
  }

  /**
   * Builds a view that fills its parent. Its raised z draws it above siblings such as the web
   * view, and its background is only a dashed outline stroke, so the content underneath stays
   * visible.
   */
  private fun createSplashOverlay(context: Context): View {
    val view = View(context)
    view.layoutParams = FrameLayout.LayoutParams(
      FrameLayout.LayoutParams.MATCH_PARENT,
      FrameLayout.LayoutParams.MATCH_PARENT
    )
    view.z = 100f
    val colorInt: Int = Color.argb(127, 16, 160, 0) // translucent green
    val drawable = GradientDrawable()
    val resources: Resources = context.resources
    drawable.setStroke(
      getDimen(resources, 2),
      colorInt,
      getDimen(resources, 30),
      getDimen(resources, 0)
    )
    view.background = drawable
    return view
  }

  // reports this view as a text editor so input methods can attach to it
  override fun onCheckIsTextEditor(): Boolean = true

  /**
   * Passed to IconSet.resolveIcon and ButtonFactory.create as the resolver type for custom
   * nav-button icons.
   */
  internal enum class IconResolverType : ErrorCode {
    WEB_VIEW_CUSTOM_BUTTON_ICON_RESOLVER,
  }

  companion object
}
