/*
 * Runs a web view screen as a RIB interactor that wires configuration, web session events and
 * presenter input together while it is active. On activation it binds plugin workers and the web
 * message bridge, then subscribes a set of Rx streams, each disposed with the interactor's
 * lifecycle. Most streams are observed on the main thread. URLs from the config are filtered and
 * loaded into the web view, and lastUrl records the last one loaded. Session events drive the
 * progress bar, error display, content reveal and title. Back presses, nav button clicks and view
 * events flow back to config handlers, the nav bar event listener or the session manager. Feature
 * flags are read through cachedValue, some once at bind time and some on each event.
 */
package com.uber.presidio_webview.ribs.rich_web_ui

import act.EmbeddedWebViewConfig

import app.flavor.AppInfo

import app.interaction.ExperimentPluginFactory
import app.interaction.Token
import app.interaction.IxroTiaFactory

import navbaractions.NavBarAction

import app.dravaren.DravaRen
import splashscreen.ProductStreamEvent

import app.evleto.FeatureFlags
import app.evleto.WebEvent
import app.evleto.WebEventSource
import app.evleto.WebEventType
import app.evleto.WebGenericErrorEvent
import app.evleto.WebPageTitleWebEvent
import app.evleto.WebViewHost

import webmessages.WebMessagesBridge

import logging.Logger

import com.uber.autodispose.AutoDispose
import com.uber.platform.analytics.libraries.common.presidio.presidio_web.PresidioWebDidTapRetryEnum
import com.uber.platform.analytics.libraries.common.presidio.presidio_web.PresidioWebDidTapRetryEvent
import com.uber.platform.analytics.libraries.common.presidio.presidio_web.PresidioWebEventMetadataPayload
import com.uber.presidio_webview.nav_bar.models.NavBarVisibilityState
import com.uber.presidio_webview.nav_bar.models.NavButton
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.uber.rib.core.WorkerBinder
import com.uber.rib.core.bind
import com.uber.rib.core.coroutineScope

import android.webkit.WebView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import webconfig.BackAction
import navbar.model.LoadingType
import navbar.model.NavBarEvent
import navbar.model.NavBarEventType
import navbar.model.PresidioWebConfig

/**
 * The presenter is passed to the Interactor base and also kept as a field, so the bind methods
 * call it directly.
 */
class RichWebUiInteractor(
    private val coreWorkersContext: Token,
    private val coreWorkersPluginPoint: ExperimentPluginFactory,
    private val coreRibCoroutineWorkersPluginPoint: IxroTiaFactory,
    private val webMessagesBridge: WebMessagesBridge,
    private val presenter: RichWebUiInteractor.RichWebUiPresenter,
    private val presidioWebConfig: PresidioWebConfig,
    private val presidioWebView: WebViewHost,
    private val sessionManager: WebEventSource,
    private val presidioBuildConfig: AppInfo,
    private val presidioWebviewParameters: FeatureFlags,
    private val webMessageSplashScreenStream: DravaRen,
) : Interactor<RichWebUiInteractor.RichWebUiPresenter, RichWebUiRouter>(presenter) {
    /**
     * Set only when a config URL passes shouldLoadPage and is loaded. Retry and splash reloads
     * leave it unchanged. shouldLoadPage reads it to skip repeats, and sendCloseEvent sends it, or
     * an empty string if nothing has loaded yet.
     */
    private var lastUrl: String? = null

    /**
     * Workers and the bridge are attached, and all event binders subscribed, before the URL stream
     * that starts loading pages. That way the event subscribers already exist when loading begins.
     */
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        // Only an explicit true enables it; false, and null on a nullable flag, both skip it. The
        // call is a static WebView setting, so it applies to every web view in the process.
        if (presidioBuildConfig.isDebug == true) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        attachCoreWorkers()
        webMessagesBridge.attach(this, coroutineScope)
        bindPageLoadEvents()
        bindPageFinishedEvents()
        bindBackEvents()
        bindTitleEvents()
        bindUrlEvents()
        bindSplashScreenEvents()
        bindNavButtonListEvents()
        bindNavButtonUpdates()
        bindNavButtonEvents()
        bindNavBarVisibility()
        bindViewEvents()
        bindNavBarEvents()
        // Example with allowRepeatedLoads false and emissions "a", "a", "", "b": "a" loads, the
        // second "a" and the empty string are dropped, and "b" loads. An error is logged and ends
        // this subscription, so later URLs are not loaded.
        presidioWebConfig.urlConfig.urls
            .observeOn(AndroidSchedulers.mainThread())
            .filter(::shouldLoadPage)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(
                { url ->
                    lastUrl = url
                    presidioWebView.loadUrl(url)
                },
                { e -> Logger.log("presidio-webview error in reading url from config " + e.message) },
            )
        // Read once at activation. The splash-dismissal binding below is created only when this is
        // true.
        val shouldEnableSplashScreen =
            presidioWebConfig.viewConfig.isSplashScreenShown
        presenter.setSplashScreenShown(shouldEnableSplashScreen)
        // withLatestFrom drops any tap that arrives before the URL stream has emitted. The reload
        // uses the latest config URL, not lastUrl, and skips the shouldLoadPage filter. The
        // analytics event is tracked before the page reloads and the presenter state is reset.
        presenter.observeRetryTaps()
            .withLatestFrom(presidioWebConfig.urlConfig.urls, { _, url -> url })
            .`as`(
                AutoDispose.autoDisposable(this),
            )
            .subscribe { url ->
                presidioWebConfig.dependencies.analytics.track(
                    PresidioWebDidTapRetryEvent(
                        eventUUID = PresidioWebDidTapRetryEnum.ID_1C799A60_FE9D,
                        eventMetadataPayload = PresidioWebEventMetadataPayload(
                            presidioWebviewId = presidioWebConfig.presidioWebviewIdentifier.toString(),
                            webPageUrl = url,
                        ),
                    ),
                )
                presidioWebView.loadUrl(url)
                presenter.resetState()
            }
        // Same pairing as retry, but with no analytics event. After the reload, the progress bar
        // restarts with web messages off, and isProgressBarEnabled decides whether it shows
        // progress at the half point.
        if (shouldEnableSplashScreen) {
            presenter.observeSplashDismissals().withLatestFrom(presidioWebConfig.urlConfig.urls, {
                    _, url ->
                url
            }).`as`(AutoDispose.autoDisposable(this)).subscribe { url ->
                presidioWebView.loadUrl(url)
                presenter.resetState()
                presenter.startProgressBar(
                    isWebMessageEnabled = false,
                    showProgressAtHalfPoint = presidioWebConfig.viewConfig.isProgressBarEnabled,
                )
            }
        }
    }

    /**
     * Core workers are always bound. Coroutine workers are bound only when the migration flag is
     * on and the plugin list is non-empty. Both lists come from the same coreWorkersContext.
     */
    private fun attachCoreWorkers() {
        WorkerBinder.bind(this, coreWorkersPluginPoint.getPlugins(coreWorkersContext))
        if (presidioWebviewParameters.coreRibCoroutineWorkersMigration.cachedValue) {
            coreRibCoroutineWorkersPluginPoint.getPlugins(coreWorkersContext)
                .takeIf { it.isNotEmpty() }
                ?.let { coroutineScope.bind(it) }
        }
    }

    /**
     * An empty URL is never loaded. A URL equal to lastUrl is loaded again only when
     * allowRepeatedLoads is set.
     */
    private fun shouldLoadPage(url: String): Boolean {
        return url.isNotEmpty() &&
            (presidioWebConfig.urlConfig.allowRepeatedLoads || lastUrl != url)
    }

    override fun willResignActive() {
        super.willResignActive()
    }

    /**
     * PAGE_LOADED is ignored while the splash screen is visible, because the splash HIDDEN branch
     * makes the same three presenter calls. The loading progress bar starts here only when
     * showProgressBarIntoInitView is off; that flag is read on each event. Other event types fall
     * through with no action.
     */
    private fun bindPageLoadEvents() {
        sessionManager.evleTo
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { event ->
                when (event.eventType) {
                    WebEventType.PAGE_LOADED -> {
                        if (!isSplashScreenVisible()) {
                            presenter.getSelectedStopStream()
                            presenter.shouldShowTimedOutError()
                            presenter.showContent()
                        }
                    }

                    WebEventType.PAGE_LOADING -> {
                        if (!presidioWebviewParameters.showProgressBarIntoInitView.cachedValue) {
                            presenter.startProgressBar(false, false)
                        }
                    }

                    WebEventType.PAGE_REDIRECTED_TO_BROWSER -> {
                        Logger.log("presidio-webview: redirect to browser")
                        presenter.getSelectedStopStream()
                        presenter.shouldShowTimedOutError(event as? WebGenericErrorEvent)
                    }

                    WebEventType.TIMED_OUT -> {
                        Logger.log("presidio-webview: timeout error")
                        presenter.getSelectedStopStream()
                        // A timeout shows an error only for an embedded web view config that has a
                        // custom error config under key -8. That config is wrapped in a synthetic
                        // PAGE_FAILED event with an empty URL. In every other case, only
                        // getSelectedStopStream runs.
                        if (presidioWebConfig.viewConfig.webViewConfig is EmbeddedWebViewConfig) {
                            val customErrorConfig =
                                (presidioWebConfig.viewConfig.webViewConfig as EmbeddedWebViewConfig)
                                    .webEventCustomErrorConfigs?.get(-8)
                            if (customErrorConfig != null) {
                                presenter.shouldShowTimedOutError(
                                    WebGenericErrorEvent(
                                        eventType = WebEventType.PAGE_FAILED,
                                        url = "",
                                        customErrorConfig = customErrorConfig,
                                    ),
                                )
                            }
                        }
                    }

                    else -> Unit
                }
            }
    }

    /**
     * This is a separate subscription to the same session stream. Unlike bindPageLoadEvents, it
     * calls onPageFinished on every PAGE_LOADED, even while the splash screen is visible.
     */
    private fun bindPageFinishedEvents() {
        sessionManager.evleTo
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { event ->
                when (event.eventType) {
                    WebEventType.PAGE_LOADED -> presenter.onPageFinished()
                    else -> Unit
                }
            }
    }

    /**
     * The flag picks which event counts as "title ready". With the flag on, it is
     * ON_RECEIVED_TITLE, so PAGE_LOADED title events are ignored; with it off, the reverse.
     */
    private fun isPageReadyEvent(eventType: WebEventType): Boolean {
        return if (presidioWebviewParameters.chromeClientReceivedTitleCallback.cachedValue) {
            eventType == WebEventType.ON_RECEIVED_TITLE
        } else {
            eventType == WebEventType.PAGE_LOADED
        }
    }

    /**
     * backAction is read on each press. BACK_CLOSE always sends the close event,
     * BACK_BROWSER_HISTORY goes through closeIfAllowed, and any other value ignores the press.
     */
    private fun bindBackEvents() {
        presenter.observeBackPresses()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                when (presidioWebConfig.viewConfig.navBarConfig.backAction) {
                    BackAction.BACK_CLOSE -> sendCloseEvent()
                    BackAction.BACK_BROWSER_HISTORY -> closeIfAllowed()
                    else -> Unit
                }
            }
    }

    private fun bindTitleEvents() {
        // Title updates are bound only if titles were enabled at activation. The type check comes
        // before the cast, so the cast cannot fail.
        if (presidioWebConfig.viewConfig.navBarConfig.isTitleEnabled) {
            sessionManager.evleTo
                .filter { it is WebPageTitleWebEvent && isPageReadyEvent(it.eventType) }
                .map { it as WebPageTitleWebEvent }
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe { event ->
                    presenter.setTitle(event.title)
                }
        }
        // This subscription runs whether or not titles are enabled. It sends every PAGE_FAILED
        // event that carries a WebGenericErrorEvent to error display.
        sessionManager.evleTo
            .filter { it.eventType == WebEventType.PAGE_FAILED && it is WebGenericErrorEvent }
            .map { it as WebGenericErrorEvent }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { event ->
                presenter.getSelectedStopStream()
                presenter.shouldShowTimedOutError(event)
            }
    }

    /**
     * A non-empty URL becomes the title. A null or empty value clears the title to "" only when
     * cleanNavbarFix is on; otherwise the previous title stays.
     */
    private fun bindUrlEvents() {
        presidioWebConfig.viewConfig.navBarConfig.urlStream
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { url ->
                if (!url.isNullOrEmpty()) {
                    presenter.setTitle(url)
                } else if (presidioWebviewParameters.cleanNavbarFix.cachedValue) {
                    presenter.setTitle(url.orEmpty())
                }
            }
    }

    /**
     * Same pattern as bindUrlEvents. A null or empty list replaces the buttons with an empty list
     * only under cleanNavbarFix; otherwise the current buttons are kept.
     */
    private fun bindNavButtonListEvents() {
        presidioWebConfig.viewConfig.navBarConfig.navButtons
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { navButtons ->
                if (!navButtons.isNullOrEmpty()) {
                    presenter.setNavButtons(navButtons)
                } else if (presidioWebviewParameters.cleanNavbarFix.cachedValue) {
                    presenter.setNavButtons(navButtons ?: emptyList())
                }
            }
    }

    // Binds the nav-bar actions and titles of the configured action source
    private fun bindNavBarEvents() {
        // Both subscriptions exist only if navbarButtons was on at activation and navBarActions is
        // non-null. Values from buttonIds are passed to setTitle.
        if (presidioWebviewParameters.navbarButtons.cachedValue) {
            presidioWebConfig.viewConfig.navBarConfig.navBarActions
                ?.events
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.`as`(AutoDispose.autoDisposable(this))
                ?.subscribe { navBarAction -> presenter.showNavBarAction(navBarAction) }
            presidioWebConfig.viewConfig.navBarConfig.navBarActions
                ?.buttonIds
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.`as`(AutoDispose.autoDisposable(this))
                ?.subscribe { url -> presenter.setTitle(url) }
        }
    }

    private fun bindNavButtonUpdates() {
        // The flag is read once at activation. When it is off, taps from navButtonTaps never reach
        // the presenter.
        if (presidioWebviewParameters.enableNavbarLeadingButtonUpdate.cachedValue) {
            presidioWebConfig.viewConfig.navBarConfig.navButtonTaps
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe { navButton -> presenter.showNavButton(navButton) }
        }
    }

    private fun bindNavButtonEvents() {
        // The navbarButtons flag is checked on each click. With it on, buttons that have a
        // navBarButtonAction go to navBarActions.performAction, and the rest go to
        // navButtonHandler. With it off, every button goes to the handler. A null target drops the
        // click.
        presenter.observeNavButtonClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { navButton ->
                if (presidioWebviewParameters.navbarButtons.cachedValue) {
                    val navAction = navButton.navBarButtonAction
                    if (navAction != null) {
                        presidioWebConfig.viewConfig.navBarConfig.navBarActions
                            ?.performAction(navAction)
                    } else {
                        presidioWebConfig.viewConfig.navBarConfig.navButtonHandler?.handle(
                            navButton,
                        )
                    }
                } else {
                    presidioWebConfig.viewConfig.navBarConfig.navButtonHandler?.handle(
                        navButton,
                    )
                }
            }
    }

    /**
     * With the fix flag on, the back press is always reported as handled (true) and closing is
     * left to closeIfAllowed. With the flag off, the presenter's Boolean is returned as is, and
     * nothing is closed here.
     */
    override fun handleBackPress(): Boolean {
        return if (presidioWebviewParameters.navigationHandleBackActionFix.cachedValue) {
            closeIfAllowed()
            true
        } else {
            presenter.getMapClickStream()
        }
    }

    /**
     * Does nothing when no eventListener is configured.
     */
    private fun sendCloseEvent() {
        presidioWebConfig.viewConfig.navBarConfig.eventListener?.onEvent(
            NavBarEvent(
                type = NavBarEventType.CLOSE,
                url = lastUrl.orEmpty(),
            ),
        )
    }

    /**
     * Closes when the flag is on and backAction is BACK_CLOSE, or when the presenter returns
     * false. When the first clause is true, short-circuiting skips the presenter call. Example
     * with the flag off: the presenter returns true, so nothing happens; it returns false, so the
     * CLOSE event is sent.
     */
    private fun closeIfAllowed() {
        if ((
                presidioWebviewParameters.enableBackCloseOnBackPress.cachedValue &&
                    presidioWebConfig.viewConfig.navBarConfig.backAction == BackAction.BACK_CLOSE
                ) ||
            !presenter.getMapClickStream()
        ) {
            sendCloseEvent()
        }
    }

    /**
     * map is used only for its side effect: each view event is logged and forwarded to the session
     * manager. There is no observeOn, so this runs on whatever thread the presenter emits on.
     */
    private fun bindViewEvents() {
        if (presidioWebviewParameters.enableSendViewEventsToSessionManager.cachedValue) {
            presenter.observeWebViewEvents()
                .map {
                    Logger.log("presidio-webview: received view event $it")
                    sessionManager.onWebEvent(it)
                }
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe()
        }
    }

    /**
     * Both conditions must hold: the loading type is SPLASH_SCREEN and the splash config is marked
     * visible.
     */
    private fun isSplashScreenVisible(): Boolean {
        return with(presidioWebConfig.viewConfig.loadingConfig) {
            loadingType == LoadingType.SPLASH_SCREEN && webSplashScreenConfig.isVisible
        }
    }

    /**
     * Bound only if the splash screen is visible at activation. VISIBLE starts the progress bar
     * with web messages enabled. HIDDEN performs the reveal that bindPageLoadEvents skips while
     * the splash is up.
     */
    private fun bindSplashScreenEvents() {
        if (isSplashScreenVisible()) {
            webMessageSplashScreenStream.products
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe { productEvent ->
                    when (productEvent.visibility) {
                        ProductStreamEvent.Visibility.VISIBLE -> {
                            presenter.startProgressBar(isWebMessageEnabled = true, false)
                        }

                        ProductStreamEvent.Visibility.HIDDEN -> {
                            presenter.getSelectedStopStream()
                            presenter.shouldShowTimedOutError()
                            presenter.showContent()
                        }

                        else -> {}
                    }
                }
        }
    }

    /**
     * When navBarVisibility is null, nothing is bound and the presenter keeps its default
     * visibility.
     */
    private fun bindNavBarVisibility() {
        presidioWebConfig.viewConfig.navBarConfig
            .navBarVisibility
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.`as`(AutoDispose.autoDisposable(this))
            ?.subscribe { state ->
                presenter.setNavBarVisibility(state)
            }
    }

    /**
     * View-side contract used by the interactor. The observe methods supply input streams, and the
     * remaining methods receive UI commands from the bind methods.
     */
    interface RichWebUiPresenter {
        fun observeBackPresses(): Observable<Unit>

        /**
         * Called with no arguments after a page loads or the splash hides, and with an error event
         * on failures, redirects and custom timeouts.
         */
        fun shouldShowTimedOutError(errorEvent: WebGenericErrorEvent? = null, errorCode: Int? = null)

        fun showNavBarAction(navBarAction: NavBarAction)

        fun setNavBarVisibility(state: NavBarVisibilityState)

        fun showNavButton(navButton: NavButton)

        fun setTitle(title: String)

        fun setNavButtons(navButtons: List<NavButton>)

        fun setSplashScreenShown(shown: Boolean)

        fun startProgressBar(isWebMessageEnabled: Boolean = false, showProgressAtHalfPoint: Boolean = false)

        fun observeNavButtonClicks(): Observable<NavButton>

        fun getSelectedStopStream()

        /**
         * Its result decides back handling. In closeIfAllowed, false triggers a close. When the
         * back fix flag is off, it is returned as handleBackPress's handled value.
         */
        fun getMapClickStream(): Boolean

        fun showContent()

        fun onPageFinished()

        fun observeSplashDismissals(): Observable<Unit>

        fun observeRetryTaps(): Observable<Unit>

        /**
         * Called right after each retry or splash-dismissal reload.
         */
        fun resetState()

        fun observeWebViewEvents(): Observable<WebEvent>
    }
}
