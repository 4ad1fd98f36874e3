/*
 * Sends identity sign-in telemetry to an AnalyticsTracker: activity launch, resume and destroy,
 * free-form monitoring messages, a missing session verifier, error displays being shown or
 * dismissed, and a diagnosis of why a webview fallback happened. Every public method takes a
 * nullable tracker and uses a safe call, so nothing is sent when it is null. logWebviewFallback is
 * the only method that does real work: it first asks resolveFallbackReason for a reason, then
 * reads the intent, the session's controller and state, the custom tab helper and the host cache
 * to fill one payload. The object holds no state of its own.
 */
package identity.usl.analytics

import android.content.Intent
import app.auth.customtabs.CctConnectionManager
import app.auth.customtabs.CustomTabHelper
import app.identity.error.UslErrorDisplayConfig
import errorpresenter.ErrorPresenter
import com.uber.platform.analytics.libraries.common.identity.uauth.ActivityDestroyedEnum
import com.uber.platform.analytics.libraries.common.identity.uauth.ActivityDestroyedEvent
import com.uber.platform.analytics.libraries.common.identity.uauth.ActivityLaunchedEnum
import com.uber.platform.analytics.libraries.common.identity.uauth.ActivityLaunchedEvent
import com.uber.platform.analytics.libraries.common.identity.uauth.ActivityResumedEnum
import com.uber.platform.analytics.libraries.common.identity.uauth.ActivityResumedEvent
import com.uber.platform.analytics.libraries.common.identity.uauth.SessionVerifierMissingEnum
import com.uber.platform.analytics.libraries.common.identity.uauth.SessionVerifierMissingEvent
import com.uber.platform.analytics.libraries.common.identity.uauth.UslLaunchPayload
import com.uber.platform.analytics.libraries.common.identity.usl.GenericMessagePayload
import com.uber.platform.analytics.libraries.common.identity.usl.USLMonitoringGenericEnum
import com.uber.platform.analytics.libraries.common.identity.usl.USLMonitoringGenericEvent
import com.uber.platform.analytics.libraries.common.identity.usl.USLWebviewFallbackEnum
import com.uber.platform.analytics.libraries.common.identity.usl.USLWebviewFallbackEvent
import com.uber.platform.analytics.libraries.common.identity.usl.UslErrorDisplayDismissedEnum
import com.uber.platform.analytics.libraries.common.identity.usl.UslErrorDisplayDismissedEvent
import com.uber.platform.analytics.libraries.common.identity.usl.UslErrorDisplayPayload
import com.uber.platform.analytics.libraries.common.identity.usl.UslErrorDisplayShownEnum
import com.uber.platform.analytics.libraries.common.identity.usl.UslErrorDisplayShownEvent
import com.uber.platform.analytics.libraries.common.identity.usl.UslErrorDisplayType
import com.uber.platform.analytics.libraries.common.identity.usl.UslErrorFlowType
import com.uber.platform.analytics.libraries.common.identity.usl.WebviewFallbackPayload
import com.uber.platform.analytics.libraries.common.identity.usl.WebviewFallbackReason
import com.zalrilix.analytics.core.AnalyticsTracker
import uauth.impl.UAuthSessionManagerImpl
import webauth2.WebAuthSession

object UslAnalyticsLogger {

    /**
     * The whole intent is captured only as its toString text in the payload; the resume and
     * destroy methods below use the same payload shape.
     */
    fun logActivityLaunched(analytics: AnalyticsTracker?, intent: Intent) {
        analytics?.track(
            ActivityLaunchedEvent(
                eventUUID = ActivityLaunchedEnum.ID_E77AB64C_9335,
                payload = UslLaunchPayload(
                    uslLaunchIntentString = intent.toString(),
                ),
            )
        )
    }

    fun logActivityResumed(analytics: AnalyticsTracker?, intent: Intent) {
        analytics?.track(
            ActivityResumedEvent(
                eventUUID = ActivityResumedEnum.ID_FF3E2490_F7F4,
                payload = UslLaunchPayload(
                    uslLaunchIntentString = intent.toString(),
                ),
            )
        )
    }

    fun logActivityDestroyed(analytics: AnalyticsTracker?, intent: Intent) {
        analytics?.track(
            ActivityDestroyedEvent(
                eventUUID = ActivityDestroyedEnum.ID_7ED018DC_78C4,
                payload = UslLaunchPayload(
                    uslLaunchIntentString = intent.toString(),
                ),
            )
        )
    }

    /**
     * The type argument is sent unchanged as the payload message, so any string the caller chooses
     * becomes the logged text.
     */
    fun logGenericMonitoring(analytics: AnalyticsTracker?, type: String) {
        analytics?.track(
            USLMonitoringGenericEvent(
                eventUUID = USLMonitoringGenericEnum.ID_BE706D71_7506,
                payload = GenericMessagePayload(
                    message = type,
                ),
            )
        )
    }

    /**
     * This event carries no payload, only its identifier.
     */
    fun logSessionVerifierMissing(analytics: AnalyticsTracker?) {
        analytics?.track(
            SessionVerifierMissingEvent(
                eventUUID = SessionVerifierMissingEnum.ID_74E1A859_C066,
            )
        )
    }

    /**
     * The flow type is always PASSKEY whatever the presenter is; the display type comes from
     * toDisplayType, so a null presenter is still logged.
     */
    fun logErrorDisplayDismissed(analytics: AnalyticsTracker?, errorPresenter: ErrorPresenter?) {
        analytics?.track(
            UslErrorDisplayDismissedEvent(
                eventUUID = UslErrorDisplayDismissedEnum.ID_C9731189_5123,
                payload = UslErrorDisplayPayload(
                    errorDisplayType = errorPresenter.toDisplayType(),
                    errorFlowType = UslErrorFlowType.PASSKEY,
                ),
            )
        )
    }

    /**
     * Uses the same payload as the dismissed event, so a shown and dismissed pair for one
     * presenter report the same display type.
     */
    fun logErrorDisplayShown(analytics: AnalyticsTracker?, errorPresenter: ErrorPresenter?) {
        analytics?.track(
            UslErrorDisplayShownEvent(
                eventUUID = UslErrorDisplayShownEnum.ID_8B645D5E_95E5,
                payload = UslErrorDisplayPayload(
                    errorDisplayType = errorPresenter.toDisplayType(),
                    errorFlowType = UslErrorFlowType.PASSKEY,
                ),
            )
        )
    }

    /**
     * Expects apiClient.state to be a UAuthSessionManagerImpl, because the unchecked cast below
     * throws ClassCastException for any other type. All lookups run before the safe call, so they
     * still happen when analytics is null.
     */
    fun logWebviewFallback(
        analytics: AnalyticsTracker?,
        intent: Intent,
        apiClient: WebAuthSession,
    ) {
        val fallbackReason = resolveFallbackReason(intent, apiClient)
        // A missing CCT_SUPPORT extra reads as false, which resolveFallbackReason treats the same
        // as the config saying custom tabs are unsupported.
        val cctSupport = intent.getBooleanExtra("CCT_SUPPORT", false)
        val launchController = apiClient.controller
        val isCctConnected = launchController.isShowing
        val stateManager = (apiClient.state as UAuthSessionManagerImpl)
        val retryCount = stateManager.getLaunchAttempt()
        val maxRetries = stateManager.getLaunchAttemptLimit()
        val customTabHelper = CustomTabHelper.getInstance()
        val packageManager = apiClient.launchConfig.host.getActivity().packageManager
        val installedVersion = customTabHelper.getInstalledVersion(packageManager)
        // True whenever the installed version string is non-empty; it is reported as
        // localCctSupport, separately from the config flag above.
        val customTabsVersion = installedVersion.isNotEmpty()
        // Joined with commas for the payload, so packages ["a", "b"] are sent as "a,b".
        val customTabsSupportedBrowsers = customTabHelper.getCustomTabPackages()
        val defaultSupportedPackage = customTabHelper.getDefaultPackage()
        val selectedCustomTabsPackage = customTabHelper.getSelectedPackage()
        val cachedTokenSize = apiClient.launchConfig.host.getCache().getToken().getCachedValue()
        // The Boolean values are sent as the text "true" or "false", and the attempt count and
        // limit are narrowed with toShort to fit the payload fields.
        analytics?.track(
            USLWebviewFallbackEvent(
                eventUUID = USLWebviewFallbackEnum.ID_39003299_7B35,
                payload = WebviewFallbackPayload(
                    fallbackReason = fallbackReason,
                    localCctSupport = customTabsVersion.toString(),
                    localCctVersion = installedVersion,
                    maxRetries = maxRetries.toShort(),
                    actualRetries = retryCount.toShort(),
                    isShowing = isCctConnected.toString(),
                    cctSupportedInConfig = cctSupport.toString(),
                    cctSupportedBrowserPackages = customTabsSupportedBrowsers.joinToString(","),
                    cctDefaultBrowser = defaultSupportedPackage,
                    cctSelectedPackageOnline = selectedCustomTabsPackage,
                    cachedTokenSize = cachedTokenSize,
                ),
            )
        )
    }

    /**
     * Checks run in order and the first match wins. For example, if CCT_SUPPORT is true,
     * shouldRetryLaunch is true, the controller is not a CctConnectionManager and isShowing is
     * false, the result is CUSTOM_TABS_NOT_CONNECTED.
     */
    private fun resolveFallbackReason(
        intent: Intent,
        apiClient: WebAuthSession,
    ): WebviewFallbackReason {
        val launchController = apiClient.controller
        // The config check comes first, so CUSTOM_TABS_NOT_PRESENT is reported even when retries
        // are also exhausted or the controller is not showing.
        return if (!intent.getBooleanExtra("CCT_SUPPORT", false)) {
            WebviewFallbackReason.CUSTOM_TABS_NOT_PRESENT
        } else if (!(apiClient.state as UAuthSessionManagerImpl).shouldRetryLaunch()) {
            WebviewFallbackReason.CUSTOM_TABS_RETRY_EXHAUSTED
        } else if (launchController is CctConnectionManager && (launchController as CctConnectionManager).isLaunchFailed()) {
            // Reached only when the controller is a CctConnectionManager whose isLaunchFailed is
            // true; any other controller type falls through to the isShowing check.
            WebviewFallbackReason.CUSTOM_TABS_SERVICE_BINDING_FAILED
        } else if (!launchController.isShowing) {
            WebviewFallbackReason.CUSTOM_TABS_NOT_CONNECTED
        } else {
            // NONE means every check passed: the config allows custom tabs, retries remain, no
            // launch failure was reported and the controller is showing.
            WebviewFallbackReason.NONE
        }
    }

    // A missing presenter or display mode is reported as a modal.
    private fun ErrorPresenter?.toDisplayType() = when (this?.displayMode) {
        // Each listed display mode maps to the analytics value of the same name, and the else
        // branch below sends any other value to MODAL as well.
        UslErrorDisplayConfig.ErrorDisplayMode.MODAL -> UslErrorDisplayType.MODAL
        UslErrorDisplayConfig.ErrorDisplayMode.SNACKBAR -> UslErrorDisplayType.SNACKBAR
        UslErrorDisplayConfig.ErrorDisplayMode.TOAST -> UslErrorDisplayType.TOAST
        else -> UslErrorDisplayType.MODAL
    }
}
