/*
 * Runs a sign-in flow inside an embedded web view instead of a custom tab, and reports what
 * happens to analytics. startAuthFlow builds the launch request, stores its headers and launch
 * URI, starts the controller and loads the page. The web view then calls back through the
 * WebViewListener methods: page ready, path received, session result, errors and custom tab
 * events. These callbacks reuse the same webView, webViewUri, headers and startTimeMs, so
 * startAuthFlow has to run before OTP reloads or load timing give useful results. onDestroy either
 * destroys and releases the view or keeps it for reuse, and drops the reference in both cases.
 */
package com.uber.identity.api.uauth.internal.webview

import android.app.Activity
import android.net.Uri
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import com.uber.identity.api.uauth.internal.helper.UslAuthHelper
import com.uber.platform.analytics.libraries.common.identity.uauth.AppLinkPostErrorEnum
import com.uber.platform.analytics.libraries.common.identity.uauth.AppLinkPostErrorEvent
import com.uber.platform.analytics.libraries.common.identity.uauth.CustomTabPayload
import com.uber.platform.analytics.libraries.common.identity.uauth.IgnoreAppLinkEnum
import com.uber.platform.analytics.libraries.common.identity.uauth.IgnoreAppLinkEvent
import com.uber.platform.analytics.libraries.common.identity.uauth.SendOtpEnum
import com.uber.platform.analytics.libraries.common.identity.uauth.SendOtpEvent
import com.uber.platform.analytics.libraries.common.identity.uauth.UslErrorPayload
import com.uber.platform.analytics.libraries.common.identity.usl.FirstPageReadyPayload
import com.uber.platform.analytics.libraries.common.identity.usl.GenericMessagePayload
import com.uber.platform.analytics.libraries.common.identity.usl.USLCanceledPayload
import com.uber.platform.analytics.libraries.common.identity.usl.USLCanceledV2Enum
import com.uber.platform.analytics.libraries.common.identity.usl.USLCanceledV2Event
import com.uber.platform.analytics.libraries.common.identity.usl.USLFirstPageReadyEnum
import com.uber.platform.analytics.libraries.common.identity.usl.USLFirstPageReadyEvent
import com.uber.platform.analytics.libraries.common.identity.usl.USLMonitoringGenericEnum
import com.uber.platform.analytics.libraries.common.identity.usl.USLMonitoringGenericEvent
import com.uber.platform.analytics.libraries.common.identity.usl.USLWebStartEnum
import com.uber.platform.analytics.libraries.common.identity.usl.USLWebStartEvent
import com.uber.platform.analytics.libraries.common.identity.usl.WebLaunchPayload
import com.uber.platform.analytics.libraries.common.identity.usl.WebLaunchType
import api.result.IdentityError
import api.result.SubmitFormException
import deeplink.identity.DeeplinkType
import display.UslEvent
import display.UslCustomParametersConfig
import identity.usl.analytics.IdentityDeeplinkLogger
import uslanalytics.UslLaunchTimer
import app.auth.customtabs.DeviceDataLogger
import uslparams.UslParameters
import uauthclient.UAuthAPIClient
import login.otp.DeeplinkUtil
import login.otp.OtpRetriever
import smsretriever.SmsRetrieverManager
import logging.Logger

/**
 * Inherits the auth state, controller, config and analytics accessors from UslAuthHelper, and
 * registers itself with the web view as its listener so page and redirect events come back here.
 */
class UslWebViewPresenter(
    activity: Activity,
    uAuthAPIClient: UAuthAPIClient,
    listener: UslAuthHelper.Listener,
    scheme: String?,
    uslCustomParametersConfig: UslCustomParametersConfig,
    availableProviders: Function0<List<String>>,
    uslParameters: UslParameters
) : UslAuthHelper(activity, uAuthAPIClient, listener, scheme, uslCustomParametersConfig, availableProviders, uslParameters),
    UWebViewClient.WebViewListener {

    /**
     * The no-argument create() may return an instance that is already held; init replaces it with
     * a fresh one when it is null or already destroyed.
     */
    private var webView: UWebView? = GenericAppPermissionInteractor.create()
    private var webViewUri: Uri? = null
    /**
     * Filled once per startAuthFlow call with putAll, so keys from an earlier call stay unless the
     * new request overwrites them; the same map is sent again when an OTP reload happens.
     */
    private val headers: MutableMap<String, String> = HashMap()
    /**
     * Set to elapsedRealtime at launch, and onPageLoaded subtracts it; for example, a start at
     * 10000 and a load at 10850 gives 850 ms.
     */
    private var startTimeMs: Long = 0
    private var webAuthWorker: DeviceDataLogger

    init {
        if (webView == null || webView?.isDestroyed == true) {
            webView = GenericAppPermissionInteractor.create(activity, analytics())
        }
        webAuthWorker =
            DeviceDataLogger(DeviceDataLogger.Source.WEB_AUTH_WORKER)
    }

    fun getWebView(): UWebView? {
        return webView
    }

    override fun startAuthFlow(launchUri: Uri) {
        super.startAuthFlow(launchUri)
        val authRequest = getAuthRequest(launchUri)
        val uri = authRequest.uri()
        // Request headers go in first, so the client id header added below wins if the request
        // also carries that key.
        headers.putAll(authRequest.headers())

        // Add xuberclientid header if FF is enabled
        if (config().xUberClientIdHeaderEnabled().getCachedValue()) {
            headers["x-uber-client-id"] = authContext().appConfig().deviceInfo().clientId()
        }
        // The launch URI keeps every existing query parameter and gains
        // isChromeCustomTabSession=false; for example, ?a=1 becomes
        // ?a=1&isChromeCustomTabSession=false. onOtpReceived later builds on this stored value.
        webViewUri = uri.buildUpon()
            .appendQueryParameter(
                "isChromeCustomTabSession", false
                    .toString()
            )
            .build()
        controller().start()
        // The OTP retriever is set before the page loads so that SMS codes can reach onOtpReceived
        // during the flow.
        setOtpRetriever(OtpRetriever(SmsRetrieverManager(activity())))

        // The launch timer and startTimeMs both read elapsedRealtime, which keeps counting through
        // sleep and is not affected by wall-clock changes.
        UslLaunchTimer.setWebLaunchStartTime(SystemClock.elapsedRealtime())
        startTimeMs = SystemClock.elapsedRealtime()
        // The map lookup is case-sensitive; if the request had no header under exactly this key,
        // null is passed to the logger.
        webAuthWorker.logDeviceData(headers["X-Uber-Device-Data"])

        // Once the webview gets the page ready, the listener will be notified
        val chromeWebView: UWebView? = webView
        // With no web view, nothing is loaded and no start event is logged, but the controller has
        // already been started.
        if (chromeWebView != null) {
            analytics().log(
                USLWebStartEvent(
                    USLWebStartEnum.ID_8BBF2309_7E39,
                    WebLaunchPayload(
                        WebLaunchType.WEBVIEW,
                        "webview"
                    )
                )
            )
            chromeWebView.loadUrl(webViewUri.toString(), headers)
            // The listener is registered with the redirect prefix so that redirect and session
            // URLs are reported back to this presenter.
            chromeWebView.setAuthListener(this, redirectPrefix())
        }
    }

    override fun onStart() {}
    override fun isWebViewFlow(): Boolean {
        return true
    }


    /**
     * The redirect page loads without the stored headers, and the listener is registered again
     * with the current prefix.
     */
    override fun loadRedirectUrl(uri: Uri) {
        webView?.loadUrl(uri.toString())
        webView?.setAuthListener(this, redirectPrefix())
    }

    override fun onOtpReceived(otp: String) {
        // The code becomes the fragment of the stored launch URI; for example, code 123456 gives
        // ...&isChromeCustomTabSession=false#123456. If startAuthFlow never ran, webViewUri is
        // null and nothing is logged or loaded.
        val otpUri = webViewUri?.buildUpon()?.fragment(otp)?.build()?.toString()
        otpUri?.let {
            analytics().log(
                SendOtpEvent(
                    SendOtpEnum.ID_0F9CA285_4D6C,
                    CustomTabPayload(
                        it, "", "webview"
                    )
                )
            )
            webView?.loadUrl(it, headers)
        }
    }

    /**
     * Only logs, with no change to flow state: a path that contains the redirect prefix
     * (case-sensitive) is reported as an invalid deeplink.
     */
    override fun onPathReceived(uri: Uri) {
        val path = uri.path
        if (!path.isNullOrEmpty()) {
            if (uri.path?.contains(redirectPrefix(), ignoreCase = false) == true) {
                val appLinkName: String = getAppLinkName(uri)
                IdentityDeeplinkLogger.logDeeplinkInvalid(analytics(), appLinkName)
            }
        }
    }


    /**
     * Three outcomes. An active state with any id other than "cancelled" finishes auth with the
     * stored session id ("" if it has none). "cancelled" fails with USER_CANCEL even when the
     * state is inactive. Anything else is logged as ignored and passed to controller().ignore().
     */
    override fun onAuthSessionResult(inAuthSessionId: String, token: String?, uri: Uri) {
        if (authState().isActive && "cancelled" != inAuthSessionId) {
            finishAuth(authState().sessionId() ?: "", inAuthSessionId, token, true)
            val appLinkName = getAppLinkName(uri)
            IdentityDeeplinkLogger.logDeeplinkHandled(analytics(), appLinkName)
        } else {
            if ("cancelled" == inAuthSessionId) {
                authState().fail(SubmitFormException("Webview closed", errorType = IdentityError.USER_CANCEL))
                controller().finish()
            } else {
                analytics().log(
                    USLMonitoringGenericEvent(
                        USLMonitoringGenericEnum.ID_BE706D71_7506,
                        GenericMessagePayload(
                            inAuthSessionId,
                            "ignoreApp",
                            incomingLinkType = WebLaunchType.WEBVIEW
                        )
                    )
                )
                analytics().log(
                    IgnoreAppLinkEvent(
                        IgnoreAppLinkEnum.ID_6DE24A58_AD85,
                        uslErrorPayload = UslErrorPayload(inAuthSessionId)
                    )
                )

                controller().ignore()
            }
        }
    }


    /**
     * Returning true means the back press was used for in-page navigation. Returning false follows
     * a failed auth state, so the caller can close the screen. History is cleared in onPageLoaded,
     * so back never goes past the first loaded page.
     */
    override fun onBackPressed(): Boolean {
        Logger.debug("uauthwebview url " + webView?.url)
        return if (webView?.canGoBack() == true) {
            analytics().log(
                USLMonitoringGenericEvent(
                    USLMonitoringGenericEnum.ID_BE706D71_7506,
                    GenericMessagePayload(
                        messageType = "USLBackPressedWebView",
                        incomingLinkType = WebLaunchType.WEBVIEW
                    )
                )
            )
            webView?.goBack()
            true
        } else {
            analytics().log(
                USLCanceledV2Event(
                    USLCanceledV2Enum.ID_12777743_7326,
                    USLCanceledPayload(
                        eventName = UslEvent.BackButtonPressed.eventName,
                        incomingLinkType = WebLaunchType.WEBVIEW
                    )
                )
            )
            authState().fail(SubmitFormException("Webview closed", errorType = IdentityError.USER_CANCEL))
            false
        }
    }


    /**
     * A SubmitFormException is only logged, and the flow keeps running. Any other throwable is
     * logged as an app-link post error and ends the controller.
     */
    override fun onAuthError(e: Throwable) {
        if (e is SubmitFormException) {
            analytics().log(
                USLMonitoringGenericEvent(
                    USLMonitoringGenericEnum.ID_BE706D71_7506,
                    GenericMessagePayload(e.message, "ignoreApp", incomingLinkType = WebLaunchType.WEBVIEW)
                )
            )
            analytics().log(
                IgnoreAppLinkEvent(
                    IgnoreAppLinkEnum.ID_6DE24A58_AD85,
                    uslErrorPayload = UslErrorPayload(e.message)
                )
            )
        } else {
            analytics().log(
                USLMonitoringGenericEvent(
                    USLMonitoringGenericEnum.ID_BE706D71_7506,
                    GenericMessagePayload(
                        messageType = "appLinkPostError",
                        incomingLinkType = WebLaunchType.WEBVIEW
                    )
                )
            )
            analytics().log(
                AppLinkPostErrorEvent(
                    AppLinkPostErrorEnum.ID_E9CB59D5_4D3A
                )
            )
            controller().finish()
        }
    }

    /**
     * Called when the page is ready. The elapsed time is truncated to Int for the payload; it is
     * logged as a string.
     */
    override fun onPageLoaded() {
        // Notify webview loaded
        Logger.debug(
            String.format(
                "USL launch uauthwebview load time: %s",
                SystemClock.elapsedRealtime() - startTimeMs
            )
        )
        val chromeWebView: UWebView? = webView
        if (chromeWebView != null) {
            analytics().log(
                USLFirstPageReadyEvent(
                    USLFirstPageReadyEnum.ID_1C68A50D_B8F2,
                    FirstPageReadyPayload(
                        WebLaunchType.WEBVIEW,
                        (SystemClock.elapsedRealtime() - startTimeMs).toInt().toString()
                    )
                )
            )
            // Remove  history so back button does not go back to intermediate url
            chromeWebView.clearHistory()
            // A View that still has a parent cannot be set as content elsewhere; Android throws
            // IllegalStateException. So a reused web view is detached from its old parent first.
            val viewParent = chromeWebView.parent
            if (viewParent != null && viewParent is ViewGroup) {
                (viewParent as ViewGroup).removeView(webView as View?)
            }
            activity().setContentView(webView as View?)
            // The listener is told the page is ready only after the web view has become the
            // activity content.
            presenterListener().onPageReady(true)
        }
    }

    /**
     * Both custom tab callbacks hand the URI to the controller, which decides whether to redirect
     * or resume.
     */
    override fun onCustomTabRequested(uri: Uri) {
        controller().handleRedirect(uri)
    }

    override fun onCustomTabOpened(uri: Uri) {
        controller().resume(uri)
    }

    /**
     * The base cleanup runs first. The view is kept alive for reuse only when the reuseWebView
     * flag is on, but this presenter always drops its reference, so later webView?. calls here do
     * nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!config().reuseWebView().getCachedValue()) {
            webView?.destroy()
            GenericAppPermissionInteractor.release()
        }
        webView = null
    }

    /**
     * Logs through the analytics in the app dependencies, with no link type in the payload.
     */
    override fun onCustomTabLaunched() {
        authContext().appConfig().dependencies().analytics().log(
            USLMonitoringGenericEvent(
                USLMonitoringGenericEnum.ID_BE706D71_7506,
                GenericMessagePayload(errMsg = "launch legal page link in custom tab")
            )
        )
    }

    override fun onCustomTabNotFound() {
        authContext().appConfig().dependencies().analytics().log(
            USLMonitoringGenericEvent(
                USLMonitoringGenericEnum.ID_BE706D71_7506,
                GenericMessagePayload(errMsg = "custom tab not found")
            )
        )
    }

    /**
     * Worked out again on each call from the config, the USL links and the activity, and not
     * cached.
     */
    private fun redirectPrefix(): String {
        return DeeplinkUtil.getDeeplinkPath(
            config(), authContext().appConfig().deviceInfo().uslLinks(), activity()
        )
    }

    /**
     * If the configured host string contains the URI path (case-sensitive), the session id is
     * parsed from the full URI. A null or non-matching path falls back to the fixed name
     * "uslAppLink".
     */
    private fun getAppLinkName(uri: Uri): String {
        val host = authContext().appConfig().deviceInfo().uslLinks().host(activity())
        val path = uri.path
        return if (path != null && host.contains(path, ignoreCase = false)) {
            val type = DeeplinkType.UslSessionVerification(uri.toString())
            type.getSessionId()
        } else {
            "uslAppLink"
        }
    }

}
