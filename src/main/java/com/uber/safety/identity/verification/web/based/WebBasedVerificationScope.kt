/*
 * Motif scope for web-based verification. Its module builds two PresidioWebConfig objects: an
 * unnamed browser-type one that feeds the WebBridge, and one named "embedded" that feeds the
 * WebViewHost. The embedded one takes its URL from the BehaviorSubject that the router writes to.
 * provideNavBarConfig supplies the ViewConfig that the embedded config takes. It binds the
 * interactor as the nav bar listener and sends URLs through a deeplink handler built with the
 * shared parameters. The scope also builds the intro and generic permission child scopes that the
 * router attaches.
 */
package com.uber.safety.identity.verification.web.based

import app.callbacks.Listener
import app.callbacks.WebBasedVerificationAnalytics
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebChromeClient
import act.BrowserType
import act.EmbeddedBrowserConfig
import act.EmbeddedWebViewConfig
import app.flavor.AppInfo
import com.uber.presidio_webview.ribs.rich_web_ui.RichWebUiScopeImpl
import com.uber.rib.core.ActivityStarter
import com.uber.rib.core.RxActivityEvents
import com.uber.rib.core.ViewRouter
import com.uber.safety.identity.verification.generic.app.permission.GenericAppPermissionData
import com.uber.safety.identity.verification.generic.app.permission.GenericAppPermissionListener
import com.uber.safety.identity.verification.generic.app.permission.GenericAppPermissionScope
import com.uber.safety.identity.verification.web.based.screens.intro.IntroScreenScope
import com.zalrilix.analytics.core.AnalyticsTracker
import deeplink.DeeplinkUtils
import app.validation.IntentDeeplinkLauncher
import app.validation.MutableDeeplinkDataStream
import deeplink.MutableDeeplinkDataStreamHandler
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Named
import kotlin.time.Duration.Companion.minutes
import motif.Scope
import app.parameters2.ParameterProvider
import permissions.RxPermissions
import app.session.PhotoCaptureDependencyWrapper
import photocapture.PhotoPlugin
import photopermissions.FeatureFlagsProvider
import verification.MutableDeeplinkDataStreaming
import identity.verification2.VerificationSession
import webconfig.NavBarBackButtonBehavior
import navbar.model.NavBarConfig
import navbar.model.PresidioWebConfig
import webconfig.PresidioWebDependencies
import navbar.model.UrlConfig
import navbar.model.ViewConfig
import webconfig.ViewUiType
import webidentifier.WebviewAppType
import app.webviewid.WebviewIdentifier
import webview.WebBridge
import app.evleto.WebClientFactory
import app.evleto.WebViewHost

/**
 * Extends the web dependency and child-scope builder interfaces so the scope itself can be passed
 * as the owner in both web configs.
 */
@Scope
interface WebBasedVerificationScope :
  PresidioWebDependencies, RichWebUiScopeImpl.Parent2, IntroScreenScope.Builder {
  fun getRouter(): ViewRouter<*, *>

  fun createGenericAppPermissionScope(
    parentViewGroup: ViewGroup,
    listener: GenericAppPermissionListener,
    data: GenericAppPermissionData,
  ): GenericAppPermissionScope

  abstract class WebBasedVerificationModule {
    /**
     * Inflated with attachToRoot false; the router adds or attaches it later, and the cast fails
     * if the layout root is not a WebBasedVerificationView.
     */
    fun inflateView(parentViewGroup: ViewGroup): WebBasedVerificationView {
      return LayoutInflater.from(parentViewGroup.context)
        .inflate(R.layout.ub__view_web_based_verification, parentViewGroup, false)
        as WebBasedVerificationView
    }

    /**
     * Takes the unnamed config, so the bridge uses the browser view type from
     * providePresidioWebConfig, not the embedded one.
     */
    fun provideEmbeddedBrowser(presidioWebConfig: PresidioWebConfig): WebBridge {
      return WebClientFactory.createWebBridge(presidioWebConfig)
    }

    fun providePresidioWebConfig(
      scope: WebBasedVerificationScope,
      presidioBuildConfig: AppInfo,
    ): PresidioWebConfig {
      // This config builds its own ViewConfig inline rather than using the one from
      // provideNavBarConfig, so it gets no nav bar or URL handler.
      val browserConfig = EmbeddedBrowserConfig(BrowserType.EMBEDDED_BROWSER, false)
      val presidioWebClientIdentifier =
        WebviewIdentifier(
          presidioBuildConfig.type().name,
          WebviewAppType.IDENTITY_VERIFICATION_BROWSER_VIEW,
        )
      val viewConfig =
        ViewConfig(
          viewUiType = ViewUiType.BROWSER,
          browserConfig = browserConfig,
        )
      return PresidioWebConfig(
        presidioWebClientIdentifier,
        scope,
        viewConfig = viewConfig,
      )
    }

    fun presidioWebView(@Named("embedded") presidioWebConfig: PresidioWebConfig): WebViewHost {
      return WebClientFactory.createWebViewHost(presidioWebConfig)
    }

    /**
     * The router's loadUrl sends URLs into this subject. Being a BehaviorSubject, it replays the
     * latest URL to a subscriber that arrives after the emission.
     */
    fun provideUrlStream(): BehaviorSubject<String> = BehaviorSubject.create()

    @Named("embedded")
    fun provideEmbeddedWebConfig(
      scope: WebBasedVerificationScope,
      urlStream: BehaviorSubject<String>,
      viewConfig: ViewConfig,
      rxActivityEvents: RxActivityEvents,
      activityStarter: ActivityStarter,
      rxPermissions: RxPermissions,
      presidioBuildConfig: AppInfo,
    ): PresidioWebConfig {
      val presidioWebClientIdentifier =
        WebviewIdentifier(
          presidioBuildConfig.type().name,
          WebviewAppType.IDENTITY_VERIFICATION_EMBEDDED_VIEW,
        )
      // hide() exposes only the Observable side, so the web view config can read URLs but cannot
      // emit them.
      val urlConfig = UrlConfig(url = urlStream.hide())
      // The embedded config carries one photo-capture dependency, built from activity events, the
      // activity starter and a permissions-backed feature flag provider.
      val featureFlagsProvider: FeatureFlagsProvider = FeatureFlagsProvider.Impl(rxPermissions)
      val photoPluginDependencies =
        PhotoPlugin.Dependencies(rxActivityEvents, activityStarter, featureFlagsProvider)
      val dependencies = listOf(PhotoCaptureDependencyWrapper(photoPluginDependencies))
      return PresidioWebConfig(
        presidioWebClientIdentifier,
        scope,
        urlConfig = urlConfig,
        viewConfig = viewConfig,
        dependenciesList = dependencies,
      )
    }

    fun provideNavBarConfig(
      navBarEventsListener: WebBasedVerificationInteractor,
      mutableDeeplinkDataStreaming: MutableDeeplinkDataStreaming,
      parameters: WebBasedVerificationParameters,
      deeplinkUtils: DeeplinkUtils,
      verificationWebViewChromeClient: WebChromeClient,
    ): ViewConfig {

      // A close icon with BACK_CLOSE behaviour; nav bar events go to the interactor.
      val navBarConfig =
        NavBarConfig(
          showBackButton = true,
          backButtonIcon = R.drawable.ic_close,
          backButtonBehavior = NavBarBackButtonBehavior.BACK_CLOSE,
          eventListener = navBarEventsListener,
        )

      val webViewConfig =
        EmbeddedWebViewConfig(
          urlHandler =
            MutableDeeplinkDataStreamHandler(
              mutableDeeplinkDataStreaming,
              parameters,
              deeplinkUtils,
            ),
          chromeClient = verificationWebViewChromeClient,
          loadingDialogTimeoutMillis = 1.minutes.inWholeMilliseconds,
        )
      val viewConfig =
        ViewConfig(
          browserConfig = webViewConfig,
          navBarConfig = navBarConfig,
        )
      return viewConfig
    }

    fun provideDeeplinkUtils(activityContext: Context): DeeplinkUtils =
      IntentDeeplinkLauncher(activityContext)

    /**
     * Delegates to the interface factory, so the module never names the implementation.
     */
    fun provideParameters(cachedParameters: ParameterProvider): WebBasedVerificationParameters =
      WebBasedVerificationParameters.create(cachedParameters)

    fun provideVerificationAnalytics(
      presidioAnalytics: AnalyticsTracker,
      analyticsVerificationSession: VerificationSession,
    ): Listener = WebBasedVerificationAnalytics(presidioAnalytics, analyticsVerificationSession)

    /**
     * The interface is backed by a MutableDeeplinkDataStream; the nav bar's deeplink handler takes
     * it as mutableDeeplinkDataStreaming.
     */
    fun provideMutableDeeplinkData(): MutableDeeplinkDataStreaming {
      return MutableDeeplinkDataStream()
    }
  }
}
