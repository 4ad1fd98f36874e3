/*
 * Runs the auth flow in a custom tab, reusing the session preloaded by CctConnectionManager when
 * one exists and otherwise binding a new one lazily. startSession waits up to one second for the
 * preloaded session to connect, then starts the flow either from an auth request or from extras,
 * depending on a parameter. If there is no session or the wait fails, launchLateInit binds a fresh
 * session and waits up to five seconds, and on timeout it hands a URI to fallbackCallback.
 * Redirects, OTPs, cancellation and back presses go to the current session and to analytics.
 * releaseResources disposes the pending waits and resets the session, except for a validated
 * session the user cancelled.
 */
package app.auth.customtabs

import android.app.Activity
import android.net.Uri
import android.os.SystemClock
import androidx.browser.customtabs.CustomTabsClient
import identity.usl.analytics.ElapsedClock
import com.uber.identity.api.uauth.internal.helper.UslAuthHelper
import com.uber.platform.analytics.libraries.common.identity.usl.GenericMessagePayload
import com.uber.platform.analytics.libraries.common.identity.usl.USLCanceledPayload
import com.uber.platform.analytics.libraries.common.identity.usl.USLCanceledV2Enum
import com.uber.platform.analytics.libraries.common.identity.usl.USLCanceledV2Event
import com.uber.platform.analytics.libraries.common.identity.usl.USLMonitoringGenericEnum
import com.uber.platform.analytics.libraries.common.identity.usl.USLMonitoringGenericEvent
import com.uber.platform.analytics.libraries.common.identity.usl.WebLaunchType
import display.UslCustomParametersConfig
import display.UslEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.SingleSubject
import java.util.concurrent.TimeUnit
import login.otp.OtpRetriever
import parameters2.Parameters
import api.result.IdentityError
import api.result.SubmitFormException
import sms.SmsRetrieverManager
import webauth2.WebAuthSession

open class CustomTabAuthHelper internal constructor(
    activity: Activity,
    uAuthAPIClient: WebAuthSession,
    listener: UslAuthHelper.Listener,
    sdkVersion: String?,
    uslCustomParametersConfig: UslCustomParametersConfig,
    private val fallbackCallback: LaunchUriCallback?,
    availableProviders: () -> List<String>,
    uslParameters: Parameters,
) : UslAuthHelper(
    activity = activity,
    uAuthAPIClient = uAuthAPIClient,
    listener = listener,
    sdkVersion = sdkVersion,
    uslCustomParametersConfig = uslCustomParametersConfig,
    availableProviders = availableProviders,
    uslParameters = uslParameters,
) {

    /** flag to know whether flow was cancelled by user */
    private var cancelledByUser = false

    /**
     * Holds the connection-wait subscriptions; clearing them in releaseResources disposes pending
     * timeouts, so no late launch or fallback runs after release.
     */
    private val disposables = CompositeDisposable()
    private val uAuthConfig = uAuthAPIClient.launchConfig.platformDependencies
    /**
     * Starts as the manager's preloaded session, is replaced by launchLateInit and is set to null
     * on release.
     */
    private var session: CustomTabsAuthSession? = null
    private var firstPageListener: FirstPageListener? = null

    /**
     * Chosen once at construction with the same selection and the same fixed fallback as the
     * manager; it is the bind target for late init and the analytics message.
     */
    val packageName = CustomTabHelper.getInstance().selectPackage(
        uAuthAPIClient.launchConfig.platformDependencies.context.packageManager,
        uAuthAPIClient.launchConfig.platformDependencies.uslParameters.preferredPackageParam.cachedValue!!,
        uAuthAPIClient.launchConfig.platformDependencies.uslParameters.fallbackPackageParam.cachedValue!!,
        analytics,
    ) ?: "com.android.chrome"

    init {
        analytics.track(
            USLMonitoringGenericEvent(
                name = USLMonitoringGenericEnum.ID_BE706D71_7506,
                payload = GenericMessagePayload(
                    message = packageName,
                    customTabsConnection = "cctPackage",
                    webLaunchType = WebLaunchType.CCT,
                ),
            ),
        )

        // Null here when the manager's bind failed or it was dismissed, which sends startSession
        // straight to launchLateInit.
        session = (uAuthAPIClient.controller as CctConnectionManager).session
    }

    override fun startSession(launchUri: Uri) {
        super.startSession(launchUri)

        val authRequest = launchUri.toAuthRequest()
        val rawUri = authRequest.uri()
        webViewController().dismiss()
        // This flagged URI is used by the extras path and by the late-init fallback.
        val customTabLaunchUri = rawUri.buildUpon()
            .appendQueryParameter("isChromeCustomTabSession", "true")
            .build()

        sessionManager().incrementLaunchAttempt()

        // ensure the timer start before launching the Custom Tabs
        ElapsedClock.setStartTime(SystemClock.elapsedRealtime())

        otpRetriever = OtpRetriever(smsRetrieverManager = SmsRetrieverManager(activity))

        // Kept in a field so releaseResources can drop it; it completes firstPageReadySubject when
        // the session reports onReady.
        firstPageListener = FirstPageListener(firstPageReadySubject)
        session?.let { session ->
            session.setListener(firstPageListener!!)
            // Only the first true connected value starts the flow, because take(1) stops the wait
            // after one launch. If none arrives within one second, or the stream errors, the error
            // branch falls back to launchLateInit. With no session at all, the elvis after this
            // block goes there directly.
            disposables.add(
                session.observeConnected()
                    .filter { it }
                    .take(1)
                    .timeout(1, TimeUnit.SECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Check if CCT session usage is enabled
                        if (parameters.customTabsEnabled().cachedValue) {
                            // The auth-request path carries the flag as a request parameter, while
                            // the extras path passes the flagged URI together with the client,
                            // device and session ids.
                            session.startSessionWithAuthRequest(
                                context = activity,
                                authRequest = authRequest
                                    .withParam("isChromeCustomTabSession", "true"),
                            )
                        } else {
                            session.startSessionWithExtras(
                                context = activity,
                                redirectUri = customTabLaunchUri,
                                clientId = clientId,
                                deviceId = deviceId,
                                sessionId = sessionId,
                            )
                        }
                    }, {
                        launchLateInit(customTabLaunchUri)
                    }),
            )
        } ?: launchLateInit(customTabLaunchUri)
    }

    /**
     * Reuses the existing connection with a freshly built intent; without a session, the redirect
     * URI itself is used to bind a new one.
     */
    override fun handleRedirect(uri: Uri) {
        session?.run {
            launchSession(
                uri = uri,
                intent = buildIntent(),
            )
        } ?: launchLateInit(uri)
    }

    /**
     * Creates a session whose extras come from the URI's own auth request, so no preloaded state
     * is needed.
     */
    open fun launchLateInit(uri: Uri) {
        analytics.track(
            USLMonitoringGenericEvent(
                name = USLMonitoringGenericEnum.ID_BE706D71_7506,
                GenericMessagePayload(packageName, "late_init_cct_conn"),
            ),
        )
        session = CustomTabsAuthSession(
            serviceContext = activity,
            platformDependencies = uAuthApiClient().launchConfig.platformDependencies,
            clientInfo = uAuthApiClient().launchConfig.clientInfo,
            launchUri = uri,
            extras = uri.toAuthRequest().extras(),
            preferredPackage = packageName,
            screenOrientation = uAuthApiClient().launchConfig.clientInfo.screenOrientation,
        )
        CustomTabsClient.bindCustomTabsService(
            activity.applicationContext,
            packageName,
            session!!,
        ).let { isBound ->
            if (isBound.not()) {
                // A failed bind is only logged here; execution still continues to the connection
                // wait below.
                analytics.track(
                    USLMonitoringGenericEvent(
                        name = USLMonitoringGenericEnum.ID_BE706D71_7506,
                        payload = GenericMessagePayload(
                            packageName,
                            "late_init_cct_conn_failed",
                            reason = "bind_failed",
                        ),
                    ),
                )
            }
        }

        session?.let { cct ->
            disposables.add(
                cct.observeConnected()
                    .filter { it }
                    .take(1)
                    .timeout(5, TimeUnit.SECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // This path always uses extras, whatever the parameter that startSession
                        // checks.
                        cct.startSessionWithExtras(
                            activity,
                            uri,
                            clientId,
                            deviceId,
                            sessionId,
                        )
                    }, {
                        analytics.track(
                            USLMonitoringGenericEvent(
                                name = USLMonitoringGenericEnum.ID_BE706D71_7506,
                                payload = GenericMessagePayload(
                                    message = packageName,
                                    customTabsConnection = "late_init_cct_conn_failed",
                                    reason = "timeout",
                                ),
                            ),
                        )
                        // The fallback URI prefers the session manager's launchUri when it is
                        // non-empty; if it is null or empty, the URI passed to launchLateInit is
                        // used instead.
                        fallbackCallback?.onUri(
                            sessionManager().launchUri.takeIf { it.isNullOrEmpty().not() }
                                ?.run { Uri.parse(sessionManager().launchUri) }
                                ?: uri,
                        )
                    }),
            )
        }
    }

    override fun submitOtp(otp: String) {
        // Silently ignored when no session exists.
        session?.sendOtp(otp)
    }

    override fun onUserCancel() {
        // Set before anything else so that a later releaseResources sees the cancel and can keep a
        // validated session.
        cancelledByUser = true
        analytics.track(
            USLCanceledV2Event(
                name = USLCanceledV2Enum.ID_12777743_7326,
                payload = USLCanceledPayload(
                    UslEvent.BackButtonPressed.eventName,
                    webLaunchType = WebLaunchType.CCT,
                ),
            ),
        )
        // Reports the cancel as an auth failure with USER_CANCEL before closing the controller.
        sessionManager().onAuthFailure(
            SubmitFormException(
                "Custom tab was closed",
                errorCode = IdentityError.USER_CANCEL,
            ),
        )
        webViewController().close()
    }

    override fun onBackPressed(): Boolean {
        cancelledByUser = true
        analytics.track(
            USLMonitoringGenericEvent(
                name = USLMonitoringGenericEnum.ID_BE706D71_7506,
                payload = GenericMessagePayload(
                    customTabsConnection = "USLBackPressedCustomTab",
                    webLaunchType = WebLaunchType.CCT,
                ),
            ),
        )
        // Returning false leaves back handling to the caller; this only records the cancel flag
        // and analytics.
        return false
    }

    override fun releaseResources() {
        super.releaseResources()
        session?.let { session ->
            firstPageListener = null
            disposables.clear()
            // The session is kept only when it is origin-validated and the user cancelled. For
            // example, a manager-preloaded session, which is validated, survives a user cancel but
            // is reset on any other release.
            if (session.isOriginValidated().not() || !cancelledByUser) {
                session.reset()
            }
            this.session = null
        }
    }

    companion object

    /**
     * Bridges session callbacks to the subject; a SingleSubject accepts only its first onSuccess,
     * so repeated onReady calls have no further effect, and progress is ignored.
     */
    class FirstPageListener(
        private val firstPageReadySubject: SingleSubject<Boolean>,
    ) : SessionListener {
        override fun onReady() {
            firstPageReadySubject.onSuccess(true)
        }

        override fun onProgress(progress: Int) = Unit
    }

    /**
     * Called only when the late-init connection wait fails, with the URI to launch by other means.
     */
    interface LaunchUriCallback {
        fun onUri(uri: Uri)
    }
}
