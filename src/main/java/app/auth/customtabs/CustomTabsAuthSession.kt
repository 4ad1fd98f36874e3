/*
 * Runs one browser-tab login flow: it binds to a browser's tab service, warms it up, creates a
 * session and opens the login page as a trusted web activity with selected headers. A launch
 * starts in startSessionWithExtras or startSessionWithAuthRequest. These set pendingLaunch and
 * then either launch at once or first ask for relationship validation. After a validation request,
 * launchSession is reached through the validation callback or a two-second timer, and both check
 * launchInProgress under the object's lock first. customHeaders is shared state: the start methods
 * write it, and buildAuthHeaders and the message-channel callback read it. reset unbinds, cancels
 * pending work and emits false to connection observers.
 */
package app.auth.customtabs

import android.content.ComponentName
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import com.uber.identity.api.uauth.internal.helper.AuthRequest
import com.uber.platform.analytics.libraries.common.identity.usl.FirstPageReadyPayload
import com.uber.platform.analytics.libraries.common.identity.usl.GenericMessagePayload
import com.uber.platform.analytics.libraries.common.identity.usl.USLFirstPageReadyEnum
import com.uber.platform.analytics.libraries.common.identity.usl.USLFirstPageReadyEvent
import com.uber.platform.analytics.libraries.common.identity.usl.USLMonitoringGenericEnum
import com.uber.platform.analytics.libraries.common.identity.usl.USLMonitoringGenericEvent
import com.uber.platform.analytics.libraries.common.identity.usl.USLWebStartEnum
import com.uber.platform.analytics.libraries.common.identity.usl.USLWebStartEvent
import com.uber.platform.analytics.libraries.common.identity.usl.WebLaunchPayload
import com.uber.platform.analytics.libraries.common.identity.usl.WebLaunchType
import display.ClientInfo
import display.PlatformDependencies
import display.SplashScreenConfig
import identity.usl.analytics.ElapsedClock
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import com.zalrilix.presidio.freight.R
import trusted.CustomTabsRequest
import trusted.CustomTabsRequestBuilder
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.random.Random

/**
 * Acts as its own service connection, so the same instance is what unbindService later passes to
 * unbindService. customHeaders is mutated in place by the start methods, so the caller's bundle
 * sees those writes.
 */
open class CustomTabsAuthSession(
    context: Context,
    private val platformDeps: PlatformDependencies,
    private val clientInfo: ClientInfo,
    private var uri: Uri,
    private val customHeaders: Bundle,
    private val cctPackage: String,
    private val screenOrientation: display.ScreenOrientation,
    var listener: SessionListener?
) : CustomTabsServiceConnection() {

    /**
     * Set true at the start of every launchSession and cleared only by createSession, so after one
     * launch the callback and timer paths launch nothing more until a new session exists.
     */
    var launchInProgress = false
        private set
    /**
     * True from a start method until launchSession runs. The validation callback reads it to
     * decide whether to launch and which analytics label to send.
     */
    var pendingLaunch = false
        private set
    var originValidated = false
    var connected = false
        private set
    private var bound = false
    /**
     * Holds the last relationship-validation result. While true, the start methods skip validation
     * and launch directly. createSession clears it for each new session.
     */
    private var skipPrefetch = false
    /**
     * Random per createSession, and reused by sendOtp when it has to recreate a missing session.
     */
    private var sessionId: Int = 0
    private var client: CustomTabsClient? = null
    var session: CustomTabsSession? = null
        private set
    private val loginConfig = DeviceDataLogger(DeviceDataLogger.DeviceDataConsumer.DEFAULT_LOGIN)
    /**
     * Weak, so the session does not keep a context alive. Each start method replaces it, and
     * launchSession opens nothing once it has been cleared.
     */
    private var contextRef: WeakReference<Context> = WeakReference(context)
    /**
     * Receives true after each successful warmup and false from reset, and is exposed through
     * observeConnected.
     */
    private val connectedSubject: pa.b_2<Boolean> = pa.b_2.a()
    /**
     * Atomic so that only one completion event per session reports first-page timing;
     * createSession resets it.
     */
    private val firstPageReported = AtomicBoolean(false)

    private val disposables: CompositeDisposable = CompositeDisposable()

    private val callback = object : CustomTabsCallback() {

        override fun onNavigationEvent(navigationEvent: Int, extras: Bundle?) {
            super.onNavigationEvent(navigationEvent, extras)
            platformDeps.getPresidioAnalytics().track(
                USLMonitoringGenericEvent(USLMonitoringGenericEnum.ID_BE706D71_7506,
                GenericMessagePayload(null, "cct_nav",
                    navigationEvent.toString(), null))
            )
            // Navigation event 2 is treated as page-load completion. compareAndSet succeeds only
            // for the first such event since the last reset, and wasFirstReport stays null for
            // other events, so the check below fails for them.
            val isPageLoadCompletedEvent = navigationEvent == 2
            val wasFirstReport = if (isPageLoadCompletedEvent) {
                firstPageReported.compareAndSet(false, true)
            } else null
            if (isPageLoadCompletedEvent && wasFirstReport == true) {
                // Milliseconds since ElapsedClock.launchStartTime(). For example, a start at 10000
                // and a completion at 11250 give 1250, which is sent as the string "1250".
                val firstPageReadyTime = (SystemClock.elapsedRealtime() - ElapsedClock.launchStartTime())
                    .toInt()
                platformDeps.getPresidioAnalytics().track(
                    USLFirstPageReadyEvent(USLFirstPageReadyEnum.ID_1C68A50D_B8F2,
                    FirstPageReadyPayload(WebLaunchType.CCT, firstPageReadyTime.toString()))
                )
                listener?.onFirstPageReady()
            }
            // Every navigation event, including the first completion, is forwarded to the listener
            // after the analytics calls.
            this@CustomTabsAuthSession
                .listener?.onNavigationEvent(navigationEvent)
        }

        override fun onMessageChannelReady(extras: Bundle?) {
            super.onMessageChannelReady(extras)
            // Reads values that the start methods stored in customHeaders. Device data is posted
            // only when the skip parameter is explicitly false and data exists, so a null cached
            // value counts as skipping. The phone number is posted whenever present, as
            // name=value.
            val phoneNumber = customHeaders.getString("x-uber-phone-number")
            val deviceData = customHeaders.getString("X-Uber-Device-Data")
            if (platformDeps.getUslParameters().skipDeviceDataPostMessage().getCachedValue() == false && deviceData != null) {
                session?.postMessage("X-Uber-Device-Data=$deviceData", extras)
            }
            if (null != phoneNumber) {
                platformDeps.getPresidioAnalytics().track(
                    USLMonitoringGenericEvent(USLMonitoringGenericEnum.ID_BE706D71_7506,
                    GenericMessagePayload(null, "cctPostMessAttempted",
                        null, WebLaunchType.CCT))
                )
                session?.postMessage("x-uber-phone-number=$phoneNumber", extras)
            }
        }

        override fun onRelationshipValidationResult(relation: Int, requestedOrigin: Uri, result: Boolean, extras: Bundle?) {
            super.onRelationshipValidationResult(relation, requestedOrigin, result, extras)
            // A successful validation makes later start calls skip validation and launch directly.
            skipPrefetch = result
            val analytics = platformDeps.getPresidioAnalytics()
            // Chooses one of four analytics labels from the result and whether a launch was
            // waiting.
            if(result && pendingLaunch)
                analytics.track(USLMonitoringGenericEvent(USLMonitoringGenericEnum.ID_BE706D71_7506,
                    GenericMessagePayload(null, "reqValSuccess", null,
                        WebLaunchType.CCT)))
            else if(result && !pendingLaunch)
                analytics.track(USLMonitoringGenericEvent(USLMonitoringGenericEnum.ID_BE706D71_7506,
                    GenericMessagePayload(null, "noReqValSuccess", null,
                        WebLaunchType.CCT)))
            else if(!result && pendingLaunch)
                analytics.track(USLMonitoringGenericEvent(USLMonitoringGenericEnum.ID_BE706D71_7506,
                    GenericMessagePayload(null, "reqValFail", null,
                        WebLaunchType.CCT)))
            else
                analytics.track(USLMonitoringGenericEvent(USLMonitoringGenericEnum.ID_BE706D71_7506,
                    GenericMessagePayload(null, "noReqValFail", null,
                        WebLaunchType.CCT)))
            // Uses the same lock as launchSession and the timer path. It launches only if a start
            // method requested a launch and none has begun; if the timer already launched,
            // launchInProgress is true and nothing happens.
            synchronized(this@CustomTabsAuthSession) {
                if (pendingLaunch && !launchInProgress) {
                    launchSession(uri, buildIntent(), buildAuthHeaders())
                }
            }
        }
    }
    override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
        platformDeps.getPresidioAnalytics().track(
            USLMonitoringGenericEvent(USLMonitoringGenericEnum.ID_BE706D71_7506,
            GenericMessagePayload(null, "cctConnected", null, WebLaunchType.CCT))
        )
        // The session counts as connected only after a successful warmup. On failure connected
        // stays false and observers get no true.
        bound = true
        val warmedUp = client.warmup(0L)
        if (warmedUp) {
            this.client = client
            connected = true
            createSession()
            // Asks the browser to prefetch the current uri. A refusal is only logged, and
            // observers still receive true below.
            if (session?.mayLaunchUrl(uri, Bundle(), null) != true) {
                platformDeps.getPresidioAnalytics().track(
                    USLMonitoringGenericEvent(USLMonitoringGenericEnum.ID_BE706D71_7506,
                    GenericMessagePayload(null, "cctPrefetchFailed", null,
                        WebLaunchType.CCT))
                )
            }
            connectedSubject.accept(true)
        } else {
            platformDeps.getPresidioAnalytics().track(
                USLMonitoringGenericEvent(USLMonitoringGenericEnum.ID_BE706D71_7506,
                GenericMessagePayload(null, "cctWarmupFailed", null,
                    WebLaunchType.CCT))
            )
        }
    }

    /**
     * Only connected is cleared; bound stays true, so a later unbindService still unbinds.
     */
    override fun onServiceDisconnected(name: ComponentName) {
        connected = false
    }

    /**
     * Same as a disconnect: bound is kept so unbinding still happens.
     */
    override fun onBindingDied(name: ComponentName?) {
        super.onBindingDied(name)
        connected = false
    }

    /**
     * The bound check makes unbinding happen at most once. It unbinds through the application
     * context.
     */
    open fun unbindService() {
        if (bound) {
            bound = false
            connected = false
            contextRef.get()?.applicationContext?.unbindService(this)
        }
    }

    /**
     * Needs the client from a successful warmup. Without it, session stays null and no per-session
     * state is reset. A new session clears the launch flags and starts validation of uri without
     * requesting a launch.
     */
    open fun createSession() {
        sessionId = Random.nextInt()
        session = client?.newSession(callback, sessionId)
        if (session != null) {
            platformDeps.getPresidioAnalytics().track(
                USLMonitoringGenericEvent(USLMonitoringGenericEnum.ID_BE706D71_7506,
                GenericMessagePayload(null, "newSessionCreated", null, WebLaunchType.CCT))
            )
            skipPrefetch = false
            launchInProgress = false
            firstPageReported.set(false)
            validateAppLink(uri)
        }
    }

    fun sendOtp(otp: String) {
        // The OTP becomes the URI fragment, so a path /login with OTP 123456 becomes
        // /login#123456. logWebStart then skips this URI because it contains '#'.
        val uriWithOtp = uri.buildUpon().fragment(otp).build()
        // Recreates a missing session with the previous sessionId. If there is no client, session
        // stays null, buildIntent returns null and launchSession only logs cctSessionNull.
        if (session == null) {
            session = client?.newSession(callback, sessionId)
        }
        platformDeps.getPresidioAnalytics().track(
            USLMonitoringGenericEvent(USLMonitoringGenericEnum.ID_BE706D71_7506,
            GenericMessagePayload(uri.toString(), "sendOtp", null, WebLaunchType.CCT))
        )
        // Unlike the start methods, this launches directly, with no validation and no
        // launchInProgress check.
        launchSession(uriWithOtp, buildIntent(), buildAuthHeaders())
    }

    open fun buildIntent() : CustomTabsIntent? {
        // Returns null without a session, which launchSession treats as the session-null case.
        return session?.let { CustomTabsIntent.Builder(it).a(true).build() }
    }

    open fun startSessionWithExtras(context: Context, uri: Uri, deviceData: String?, phoneNumber: String?,
                               email: String?) {
        // A null argument is stored as a null entry. buildAuthHeaders skips such entries unless it
        // forwards the whole bundle.
        customHeaders.putString("X-Uber-Device-Data", deviceData)
        customHeaders.putString("x-uber-phone-number", phoneNumber)
        customHeaders.putString("x-uber-email", email)
        contextRef = WeakReference(context)
        this.uri = uri
        pendingLaunch = true
        // Validates first only when no earlier validation succeeded and the parameter is
        // explicitly true; otherwise it launches immediately.
        if(!skipPrefetch &&
            platformDeps.getUslParameters().validateOriginBeforeLaunch().getCachedValue() == true) {
            validateAppLink(uri, launchRequested = true)
        } else {
            launchSession(uri, buildIntent(), buildAuthHeaders())
        }
    }

    open fun startSessionWithAuthRequest(context: Context, authRequest: AuthRequest) {
        contextRef = WeakReference(context)
        uri = authRequest.uri
        // Adds each request header to the shared bundle, overwriting equal keys and keeping
        // earlier ones.
        for (header in authRequest.headers.entries) {
            customHeaders.putString(header.key, header.value)
        }
        pendingLaunch = true
        if(!skipPrefetch &&
            platformDeps.getUslParameters().validateOriginBeforeLaunch().getCachedValue() == true) {
            validateAppLink(uri, launchRequested = true)
        } else {
            launchSession(uri, buildIntent(), buildAuthHeaders())
        }
    }

    @Synchronized
    open fun launchSession(uri: Uri, customTabsIntent: CustomTabsIntent?, customHeaders: Bundle? = null) {
        // Clearing pendingLaunch first stops the validation callback from launching again.
        // launchInProgress becomes true even if nothing ends up being opened.
        pendingLaunch = false
        launchInProgress = true
        if (null != customTabsIntent) {
            val context = contextRef.get()
            if(context != null) {
                // Headers go out only when non-empty, and the device-data value is logged before
                // being attached.
                if (null != customHeaders && !customHeaders.isEmpty) {
                    loginConfig.logDeviceData(customHeaders.get("X-Uber-Device-Data"))
                    customTabsIntent.intent.putExtra("com.android.browser.headers", customHeaders)
                }
                customTabsIntent.intent.setPackage(cctPackage)
                customTabsIntent.intent.putExtra("android.support.customtabs.extra.LAUNCH_AS_TRUSTED_WEB_ACTIVITY",
                    true)
                customTabsIntent.intent.putExtra("androidx.browser.trusted.extra.SCREEN_ORIENTATION",
                    toScreenOrientationFlag(screenOrientation))
                if (platformDeps.getUslParameters().sendToExternalHandler().getCachedValue() as Boolean) {
                    customTabsIntent.intent.putExtra("android.support.customtabs.extra.SEND_TO_EXTERNAL_HANDLER",
                        true)
                }
                // Local copy so that the lambdas below capture a non-null session.
                val session = session
                if (session != null) {
                    val splashConfig = getSplashConfig()
                    // The splash result decides the launch path: a success value leads to the
                    // trusted-request launch, and an error leads to a plain launchUrl. The
                    // disposable is kept so that reset can cancel it.
                    val splashDisposable = CustomTabHelper.getInstance().showSplashScreen(
                        context, splashConfig, context.packageName + ".fileprovider", session, cctPackage,
                        platformDeps.getPresidioAnalytics())
                        .c(2L, TimeUnit.SECONDS)
                        .b(Schedulers.b())
                        .a(AndroidSchedulers.mainThread())
                        .subscribe({ success ->
                            logWebStart(uri, success)
                            // The background color is added only when the config has one; the
                            // fade-out is fixed at 300 ms.
                            val splashScreenParams = Bundle()
                            splashConfig.backgroundColor?.let {
                                splashScreenParams.putInt(
                                    "androidx.browser.trusted.trusted.KEY_SPLASH_SCREEN_BACKGROUND_COLOR",
                                    it
                                )
                            }
                            splashScreenParams.putInt(
                                "androidx.browser.trusted.KEY_SPLASH_SCREEN_FADE_OUT_DURATION",
                                300
                            )
                            // Builds a new trusted request for the same uri, so the headers are
                            // attached again on that intent.
                            buildCustomTabsRequest(uri, session, splashScreenParams, customHeaders)
                                .launch(context)
                        }, {
                            logWebStart(uri, false)
                            // The fallback reuses customTabsIntent, which already carries the
                            // package, headers and flags set above.
                            customTabsIntent.launchUrl(context, uri)
                        })
                    disposables.a(splashDisposable)
                }
            }
        } else {
            platformDeps.getPresidioAnalytics().track(
                USLMonitoringGenericEvent(USLMonitoringGenericEnum.ID_BE706D71_7506,
                GenericMessagePayload(null, "cctSessionNull", null, WebLaunchType.CCT))
            )
        }
    }

    fun buildCustomTabsRequest(uri: Uri, session: CustomTabsSession, splashScreenParams: Bundle,
                                    customHeaders: Bundle?): CustomTabsRequestBuilder {
        // Headers are attached to the builder's intent only when non-null.
        return CustomTabsRequest(uri)
            .setSplashScreenParams(splashScreenParams)
            .build(session)
            .also { builder -> if (null != customHeaders) {
                builder.intent.putExtra("com.android.browser.headers", customHeaders)
            }
            }
    }

    fun getSplashConfig(): SplashScreenConfig {
        // Uses the feature provider's splash config when present; otherwise the spinner drawable
        // serves as both background and icon.
        return if (clientInfo.getFeatureProvider().getSplashScreenConfig().isPresent) {
            clientInfo.getFeatureProvider().getSplashScreenConfig().get()
        } else {
            SplashScreenConfig(
                backgroundDrawable = R.drawable.progress_spinner,
                iconDrawable = R.drawable.progress_spinner
            )
        }
    }

    private fun toScreenOrientationFlag(screenOrientation: display.ScreenOrientation): Int {
        // Exhaustive over the three enum values, each mapped to a companion constant.
        return when (screenOrientation) {
            display.ScreenOrientation.LANDSCAPE -> SCREEN_ORIENTATION_LANDSCAPE
            display.ScreenOrientation.PORTRAIT -> SCREEN_ORIENTATION_PORTRAIT
            display.ScreenOrientation.DEVICE_ORIENTATION -> SCREEN_ORIENTATION_DEVICE_ORIENTATION
        }
    }

    // Reports the web start only for the initial page, not for OTP or in-session reloads
    private fun logWebStart(uri: Uri, splashLoaded: Boolean) {
        // Also skips URIs that carry an inAuthSessionID query parameter. The browser version is
        // read from the package manager for the tab package.
        if (!uri.toString().contains("#") && uri.getQueryParameter("inAuthSessionID") == null) {
            val helper = CustomTabHelper.getInstance()
            val packageManager = platformDeps.getContext().packageManager
            val browserVersion = helper.getPackageVersion(packageManager, cctPackage)
            platformDeps.getPresidioAnalytics().track(
                USLWebStartEvent(USLWebStartEnum.ID_8BBF2309_7E39,
                WebLaunchPayload(WebLaunchType.CCT, cctPackage, browserVersion, "splash loaded $splashLoaded"))
            )
        }
    }

    open fun validateAppLink(uri: Uri, launchRequested: Boolean = false) {
        // True only when a session exists and the request was accepted; the actual result arrives
        // later in onRelationshipValidationResult.
        val validated = session?.validateRelationship(1, uri, Bundle()) == true
        if(validated) {
            platformDeps.getPresidioAnalytics().track(
                USLMonitoringGenericEvent(USLMonitoringGenericEnum.ID_BE706D71_7506,
                GenericMessagePayload(null, "cctOriginSuccess", null, WebLaunchType.CCT))
            )
            // When a launch is requested, a 2000 ms timer launches under the lock if neither the
            // callback nor another path has started one.
            if (launchRequested) {
                disposables.a(
                    Single.timer(2000L, TimeUnit.MILLISECONDS).subscribe({
                        synchronized(this@CustomTabsAuthSession) {
                            if (!launchInProgress) launchSession(uri, buildIntent(), buildAuthHeaders())
                        } },
                        IgnoreErrorHandler)
                )
            }
        } else {
            platformDeps.getPresidioAnalytics().track(
                USLMonitoringGenericEvent(USLMonitoringGenericEnum.ID_BE706D71_7506,
                GenericMessagePayload(null, "cctOriginValFailed", null,
                    WebLaunchType.CCT))
            )
            // The request was not accepted, so no callback result is expected, and it launches at
            // once if nothing is in progress.
            if (launchRequested && !launchInProgress) {
                launchSession(uri, buildIntent(), buildAuthHeaders())
            }
        }
    }

    /**
     * Swallows errors from the launch timer so that they are not raised.
     */
    private object IgnoreErrorHandler : Function1<Throwable, Unit> {
        override fun invoke(p1: Throwable) { // ignore
        }
    }

    private fun buildAuthHeaders() : Bundle {
        // In forward-all mode it returns the live shared bundle, so later writes to customHeaders
        // show up in what was returned. Otherwise it copies only the three known headers and drops
        // null ones; for example, phone plus an extra header yields only phone.
        if (platformDeps.getUslParameters().forwardAllCustomHeaders().getCachedValue() as Boolean) {
            return customHeaders
        }
        val authExtras = Bundle()
        val phoneNumber = customHeaders.getString(HEADER_PHONE_NUMBER)
        val email = customHeaders.getString(HEADER_EMAIL)
        val deviceData = customHeaders.getString(HEADER_DEVICE_DATA)
        deviceData?.let { authExtras.putString(HEADER_DEVICE_DATA, deviceData) }
        phoneNumber?.let { authExtras.putString(HEADER_PHONE_NUMBER, phoneNumber) }
        email?.let { authExtras.putString(HEADER_EMAIL, email) }
        return authExtras
    }

    /**
     * Observers get true after each successful warmup and false on reset.
     */
    fun observeConnected(): Observable<Boolean> {
        return connectedSubject.hide()
    }

    fun reset() {
        // Unbinding must come before contextRef.clear(), because unbindService reaches the
        // application context through contextRef.
        unbindService()
        contextRef.clear()
        // Cancels pending splash and timer work so that no launch runs after reset.
        disposables.a()
        session = null
        listener = null
        client = null
        connectedSubject.accept(false)
    }

    companion object {
        /**
         * Values sent as the screen-orientation extra by toScreenOrientationFlag.
         */
        private const val SCREEN_ORIENTATION_PORTRAIT = 7
        private const val SCREEN_ORIENTATION_LANDSCAPE = 6
        private const val SCREEN_ORIENTATION_DEVICE_ORIENTATION = 8
        /**
         * Header keys shared by the start methods and buildAuthHeaders; the message-channel
         * callback uses the same keys as literals.
         */
        const val HEADER_PHONE_NUMBER = "x-uber-phone-number"
        const val HEADER_EMAIL = "x-uber-email"
        const val HEADER_DEVICE_DATA = "X-Uber-Device-Data"
    }
}
