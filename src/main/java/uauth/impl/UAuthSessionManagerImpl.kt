/*
 * Keeps one sign-in attempt's state in a private preferences file and in memory, and publishes the
 * outcome to subscribers. startLaunchSession reads any saved code verifier, challenge and session
 * id, wipes the file and records whether the attempt is new or reused. It then stores what the URL
 * builder returns. saveAuthContext or onAuthFailure closes the attempt by persisting the result
 * and emitting on the relays. The attempt count is cached in memory, with -1 meaning not yet
 * loaded, so it survives the wipe done by each launch.
 */
package uauth.impl

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.text.TextUtils
import api.result.ApiResult
import api.result.IdentityError
import api.result.SubmitFormException
import app.identity.UserIdentifierCallback
import auth.channel.AuthChannelFactory
import com.uber.identity.api.uauth.internal.adapter.OAuthTokensTypeAdapterFactory
import com.uber.identity.api.uauth.internal.helper.UslLaunchSession
import com.uber.identity.api.uauth.internal.helper.UslLaunchUrlBuilder
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.platform.analytics.libraries.common.identity.uauth.AuthSessionSavedEnum
import com.uber.platform.analytics.libraries.common.identity.uauth.AuthSessionSavedEvent
import com.uber.platform.analytics.libraries.common.identity.uauth.InProgressSessionFoundEnum
import com.uber.platform.analytics.libraries.common.identity.uauth.InProgressSessionFoundEvent
import com.uber.platform.analytics.libraries.common.identity.uauth.LoginSuccessAckEnum
import com.uber.platform.analytics.libraries.common.identity.uauth.LoginSuccessAckEvent
import com.uber.platform.analytics.libraries.common.identity.usl.GenericMessagePayload
import com.uber.platform.analytics.libraries.common.identity.usl.USLMonitoringGenericEnum
import com.uber.platform.analytics.libraries.common.identity.usl.USLMonitoringGenericEvent
import com.uber.platform.analytics.libraries.common.identity.usl.UserIdentifierPayload
import com.uber.platform.analytics.libraries.common.identity.usl.UserIdentifierSaveEnum
import com.uber.platform.analytics.libraries.common.identity.usl.UserIdentifierSaveEvent
import com.uber.platform.analytics.libraries.common.identity.usl.WebLaunchType
import com.zalrilix.analytics.core.AnalyticsTracker
import display.ClientInfo
import display.ContextValueProvider
import display.UAuthApiConfig
import io.reactivex.Observable
import java.util.concurrent.atomic.AtomicBoolean
import login.channel.AuthChannelSource
import nx.e_2
import nx.f_2
import com.jakewharton.rxrelay2.PublishRelay
import sms.retriever.SmsRetrieverManager
import usl.url.UslUrlResolver
import webauth2.AuthContext
import webauth2.WebAuthState

open class UAuthSessionManagerImpl(
    private val apiConfig: UAuthApiConfig,
    private val userIdentifierManager: UserIdentifierCallback)
    : WebAuthState {

    /**
     * saveAuthContext sets this and onAuthFailure clears it, and isVisible returns its inverse. It
     * lives in memory only, so a new instance starts unsaved even when the file holds a saved
     * context.
     */
    private var sessionSaved = false

    /**
     * Holds the last saved context. startLaunchSession nulls it so each new attempt starts without
     * one.
     */
    private var currentAuthContext: AuthContext? = null
    /**
     * Relays keep no value: a subscriber receives only the contexts or failures emitted after it
     * subscribes, which is why getResults prepends the persisted context.
     */
    private val authContextSubject = PublishRelay.create<AuthContext>()
    private val authResultSubject = PublishRelay.create<SubmitFormException>()
    private val authResultRelay = PublishRelay.create<ApiResult<AuthContext, SubmitFormException>>()

    /**
     * setLaunchPending sets this flag and isEnabled reads it. startLaunchSession forces it back to
     * false.
     */
    private val inFlight = AtomicBoolean(false)

    /**
     * -1 marks the count as not read from prefs yet. getLaunchAttempt loads USL_ATTEMPT_COUNT on
     * demand, and saveAuthContext and non-cancel failures return it to -1 to force a reload.
     */
    private var launchAttemptCount = -1
    override var launchType = WebLaunchType.CCT
    /**
     * The same instance turns the AuthContext into the stored string in saveAuthContext and reads
     * it back in getResults.
     */
    private val gson: e_2 = f_2()
        .a(GsonSerializable.FACTORY)
        .a(OAuthTokensTypeAdapterFactory())
        .d()

    /**
     * The file opens on first use only, as a private file named by PREF_NAME. Every key in the
     * companion object lives here, and clearSession wipes all of them.
     */
    private val prefsLazy = lazy { apiConfig.platformDependencies.context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE) }
    val prefs: SharedPreferences by prefsLazy

    /**
     * Resolved on first use from clientInfo; only startLaunchSession uses it, to work out the
     * deeplink path.
     */
    private val configLazy = lazy {
        apiConfig.clientInfo.identityDeeplinkPathProvider
    }
    private val config: ContextValueProvider by configLazy

    /**
     * Read from prefs on every access, so it is null before a verifier has been stored and again
     * after clearSession.
     */
    open val codeVerifier: String?
        get() = prefs.getString(CODE_VERIFIER, null)

    open val codeChallenge: String?
        get() = prefs.getString(CODE_CHALLENGE, null)

    /**
     * The flag is stored as given. Apart from this setter, only startLaunchSession changes it,
     * resetting it to false.
     */
    override fun setLaunchPending(blocked: Boolean) {
        inFlight.set(blocked)
    }

    override fun isEnabled() = inFlight.get()

    /**
     * True while an attempt is recorded. After startLaunchSession the status is "new" or "reuse",
     * and after saveAuthContext it is "saved"; each is non-empty and not "complete". A missing
     * status, as after clearSession or reset, falls back to the empty default and gives false.
     */
    override fun isFinished() = prefs.getString(AUTH_STATUS, "")?.isNotEmpty() == true && prefs.getString(AUTH_STATUS, "") != "complete"

    override fun isVisible() = !sessionSaved

    /**
     * Wipes the whole prefs file, so afterwards isFinished is false and getResults stops replaying
     * the stored context. It then logs the success acknowledgement.
     */
    override fun reset() {
        clearSession()
        apiConfig.platformDependencies.presidioAnalytics.track(USLMonitoringGenericEvent(
            eventUUID = USLMonitoringGenericEnum.ID_BE706D71_7506,
            payload = GenericMessagePayload(
                launchType = launchType,
                type = "loginSuccessAck"
            )
        ))
        apiConfig.platformDependencies.presidioAnalytics.track(LoginSuccessAckEvent(LoginSuccessAckEnum.ID_BDB9303D_BE6D))
    }

    override fun getResults(): Observable<AuthContext> {
        // Callers get the live relay, or that relay prefixed with the stored context when an
        // attempt is recorded and a serialized context exists. For example, after saveAuthContext
        // the status is "saved", so a later subscriber receives the stored context first and then
        // any new emissions.
        return authContextSubject.hide().let { results ->
            if (isFinished() && prefs.contains(AUTH_CONTEXT)) {
                gson.a(prefs.getString(AUTH_CONTEXT, null), AuthContext::class.java).let {
                    val host = it.config.host
                    val deeplinkScheme = it.config.scheme
                    // Both monitoring events are tracked whenever a stored context is decoded,
                    // even when the replay below is skipped.
                    apiConfig.platformDependencies.presidioAnalytics.track(USLMonitoringGenericEvent(
                        eventUUID = USLMonitoringGenericEnum.ID_BE706D71_7506,
                        payload = GenericMessagePayload(
                            launchType = launchType,
                            type = "inProgressSessionFound"
                        )
                    ))
                    apiConfig.platformDependencies.presidioAnalytics.track(InProgressSessionFoundEvent(InProgressSessionFoundEnum.ID_2A274A91_469C))
                    // replay the stored context only when its deeplink parts are present
                    if (!TextUtils.isEmpty(host) && !TextUtils.isEmpty(deeplinkScheme)) {
                        authContextSubject.startWith(it).hide()
                    } else {
                        results
                    }
                }
            } else {
                results
            }
        }
    }

    override fun getEvents(): Observable<SubmitFormException> {
        return authResultSubject.hide()
    }

    /**
     * Removes every key, including the attempt count, passkey flag and verifier, not only the auth
     * context.
     */
    open fun clearSession() {
        prefs.edit().clear().apply()
    }

    fun saveAuthContext(ctx: AuthContext) {
        // The context and the status "saved" are written first. Emission comes last, after the
        // identifier and tokens have been handed off.
        prefs.edit().putString(AUTH_CONTEXT, gson.b(ctx)).putString(AUTH_STATUS, "saved").apply()
        sessionSaved = true
        // Returns the count to the not-loaded marker, so the next getLaunchAttempt rereads the
        // stored count.
        launchAttemptCount = -1
        // The identifier is forwarded only when the context carries one, while tokens are saved
        // either way.
        ctx.userIdentifier?.let {
            apiConfig.platformDependencies.presidioAnalytics.track(
                UserIdentifierSaveEvent(
                    eventUUID = UserIdentifierSaveEnum.ID_C6ED0B5D_90EB,
                    payload = UserIdentifierPayload(
                        type = "saveInitiated"
                    )
                )
            )
            userIdentifierManager.onUserIdentifier(it)
        }
        apiConfig.platformDependencies.oAuthTokenManager.saveTokens(ctx.tokens)
        apiConfig.platformDependencies.presidioAnalytics.track(USLMonitoringGenericEvent(
            eventUUID = USLMonitoringGenericEnum.ID_BE706D71_7506,
            payload = GenericMessagePayload(
                launchType = launchType,
                type = "authSessionSaved"
            )
        ))
        apiConfig.platformDependencies.presidioAnalytics.track(AuthSessionSavedEvent(AuthSessionSavedEnum.ID_28873484_BD8E))
        currentAuthContext = ctx
        // Both relays emit, and the result relay wraps the context as a success with a null error.
        authContextSubject.accept(ctx)
        authResultRelay.accept(ApiResult(ctx, null))
    }

    /**
     * Stores what the builder returned, so codeVerifier, codeChallenge and getLaunchUri reflect
     * the latest launch.
     */
    fun saveLaunchSession(instance: UslLaunchSession) {
        prefs.edit()
            .putString(CODE_VERIFIER, instance.verifier)
            .putString(CODE_CHALLENGE, instance.challenge)
            .putString(LAUNCH_URI, instance.uri.toString())
            .apply()
    }

    /**
     * Drops only the session id, so the next startLaunchSession passes null for it.
     */
    fun clearAuthSessionId() {
        prefs.edit().remove(AUTH_SESSION_ID).apply()
    }

    /**
     * Each call starts a fresh attempt. UslLauncherImpl calls it at the start of every launch,
     * before building the intent.
     */
    open fun startLaunchSession(ctx: Context,
                           clientInfo: ClientInfo,
                           presidioAnalytics: AnalyticsTracker): UslLaunchSession {
        // clear prior auth context
        currentAuthContext = null
        inFlight.set(false)

        val uslParameters = (apiConfig.platformDependencies.uslParameters)
        val customScheme = uslParameters.customScheme.cachedValue
        val scheme = UslUrlResolver.getScheme(uslParameters, ctx)
        val host: String = UslUrlResolver.getHost(uslParameters, ctx)
        val deeplinkPath: String = UslUrlResolver.getDeeplinkPath(uslParameters, config, ctx)
        val baseUrl = buildLaunchUri(scheme, host, deeplinkPath)
        // The verifier, challenge and session id are read before clearSession below, which erases
        // them. The builder receives these earlier values.
        val verifier = prefs.getString(CODE_VERIFIER, null)
        val challenge = prefs.getString(CODE_CHALLENGE, null)
        val authSessionId = prefs.getString(AUTH_SESSION_ID, null)
        // The passkey flag and the attempt count are captured before the wipe for the same reason.
        // The count stays in memory afterwards: with 2 stored it remains 2, and the next
        // incrementLaunchAttempt writes 3.
        val passkeyAvailability = getPasskeyAvailability().also { launchAttemptCount = getLaunchAttempt() }

        clearSession()
        // The status is "new" when no verifier was saved and "reuse" otherwise. The passkey flag
        // is written back because the wipe removed it.
        prefs.edit()
            .putString(AUTH_STATUS, if (verifier.isNullOrEmpty()) "new" else "reuse")
            .putInt(IS_PASSKEY_AVAILABLE, passkeyAvailability).apply()
        val isSmsAvailable = SmsRetrieverManager.isSmsRetrieverAvailable(
            apiConfig.platformDependencies.context,
            apiConfig.platformDependencies.googlePlayUtils
        )

        val channels: List<AuthChannelSource> = AuthChannelFactory.createChannels(ctx, apiConfig)

        // customScheme must be set here, because the !! throws a NullPointerException when its
        // cached value is null.
        val launchSession = UslLaunchUrlBuilder.createLaunchSession(
            ctx,
            uslParameters,
            baseUrl,
            isSmsAvailable,
            clientInfo,
            apiConfig.platformDependencies.deviceDataProvider,
            presidioAnalytics,
            customScheme!!,
            verifier,
            challenge,
            authSessionId,
            channels
        )
        saveLaunchSession(launchSession)
        return launchSession
    }

    /**
     * A non-empty baseUrl from the feature provider wins; otherwise scheme, host and path are
     * assembled into one URI. featureProvider must be non-null, or the !! throws.
     */
    private fun buildLaunchUri(scheme: String, host: String, deeplinkPath: String) =
        apiConfig.clientInfo.featureProvider!!.baseUrl.let {
            if (it.isNotEmpty()) {
                it
            } else {
                Uri.Builder()
                    .scheme(scheme)
                    .authority(host)
                    .path(deeplinkPath)
                    .build().toString()
            }
        }

    /**
     * With the default limit of 3, counts 0, 1 and 2 allow a retry and 3 does not.
     */
    open fun shouldRetryLaunch() = getLaunchAttempt() < getLaunchAttemptLimit()

    fun onAuthFailure(ex: SubmitFormException) {
        clearAuthSessionId()
        sessionSaved = false
        // A user cancel keeps the in-memory count. Any other error resets it to -1, so the next
        // read comes from prefs.
        if (ex.response != IdentityError.USER_CANCEL) {
            launchAttemptCount = -1
        }
        // Both relays emit, and the result relay carries a null context with the error.
        authResultSubject.accept(ex)
        authResultRelay.accept(ApiResult(null, ex))
    }

    /**
     * Returns the empty default when no launch has stored a URI, or after a clear.
     */
    open fun getLaunchUri() = prefs.getString(LAUNCH_URI, "")

    /**
     * Pre-increments the cached count and persists it. Starting from the -1 marker, the first
     * increment writes 0.
     */
    fun incrementLaunchAttempt() {
        prefs.edit().putInt(USL_ATTEMPT_COUNT, ++launchAttemptCount).apply()
    }

    fun getLaunchAttempt(): Int {
        if (launchAttemptCount == -1) {
            launchAttemptCount = prefs.getInt(USL_ATTEMPT_COUNT, 0)
        }
        return launchAttemptCount
    }

    /**
     * Falls back to 3 when the parameter has no cached value.
     */
    open fun getLaunchAttemptLimit(): Long {
        return apiConfig.platformDependencies.uslParameters.launchAttemptLimit.cachedValue ?: 3
    }

    /**
     * Stores a new verifier with the challenge derived from it and returns the challenge. The next
     * startLaunchSession then finds a verifier and marks the status "reuse".
     */
    open fun createCodeVerifierAndChallenge(): String {
        val verifier = UslLaunchUrlBuilder.createCodeVerifier()
        val challenge = UslLaunchUrlBuilder.createCodeChallenge(verifier)
        prefs.edit().putString(CODE_VERIFIER, verifier)
            .putString(CODE_CHALLENGE, challenge)
            .apply()
        return challenge
    }

    /**
     * Returns 0 when the flag was never set, or after a clear.
     */
    open fun getPasskeyAvailability(): Int {
        return prefs.getInt(IS_PASSKEY_AVAILABLE, 0)
    }

    open fun setPasskeyAvailability(isAvailable: Int) {
        prefs.edit().putInt(IS_PASSKEY_AVAILABLE, isAvailable).apply()
    }

    /**
     * These are the keys of the single prefs file, and clearSession removes all of them at once.
     */
    companion object {
        private const val PREF_NAME = ".usl_pref"
        private const val CODE_VERIFIER = "CODE_VERIFIER"
        private const val CODE_CHALLENGE = "CODE_CHALLENGE"
        private const val AUTH_SESSION_ID = "IN_AUTH_SESSION_ID"
        private const val AUTH_CONTEXT = "AUTH_CONTEXT"
        private const val LAUNCH_URI = "LAUNCH_URI"
        private const val AUTH_STATUS = "AUTH_STATUS"
        private const val USL_ATTEMPT_COUNT = "usl.customtab.attempt.count"
        private const val IS_PASSKEY_AVAILABLE = "IS_PASSKEY_AVAILABLE"
    }
}
