/*
 * Keeps OAuth tokens in a private SharedPreferences file, with in-memory copies of the access
 * token and expiry in front of it. updateSession and updateSessionWithCallback validate the tokens
 * and turn the relative expiry into an absolute time. They then set the in-memory copies at once
 * and launch a coroutine on ioScope that retries a blocking commit. storeJob tracks one commit job
 * at a time, and a newer write or a clear cancels the older one. Null tokens, logout and
 * setSignedIn wipe storage, reset the in-memory copies and emit DELETED; setSignedIn and logout
 * first hand any stored refresh-key value to the revoker. Reads and writes synchronize on the
 * instance.
 */
package app.auth2

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import app.auth.config.OAuthConfiguration
import com.google.common.base.Optional
import com.jakewharton.rxrelay2.PublishRelay
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import time.Clock

class OAuthTokenManager(
    context: Context,
    private val clock: Clock,
    private val oAuthTokensRevokerProvider: javax.inject.Provider<OAuthTokenRevoker>,
    private val oAuthConfiguration: OAuthConfiguration,
    private val ioScope: CoroutineScope = CoroutineScope(Dispatchers.IO),
    private val oAuthDoctorHelperProviderOptional: Optional<javax.inject.Provider<AnalyticsLogger>> = Optional.absent(),
) : SessionManager {

    // SharedPreferences is the source of truth for OAuth tokens. Tokens are cached in memory to minimize IO.

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences("oauth_tokens", Context.MODE_PRIVATE)

    // In-Memory cache to avoid synchronous preference dispatch on every getToken() call.
    // Written to from updateSession() and read from getToken(); cachedAccessToken must be @Volatile.
    @Volatile private var cachedAccessToken: String? = null
    /**
     * Set once by the first getToken() call and never reset, so after clearStorage() getToken()
     * returns null without rereading disk until storeTokens() sets the cache again.
     */
    private var accessTokenLoaded: Boolean = false
    // Cached token expiry; -1 until it has been loaded from preferences
    @Volatile private var cachedExpiryTimeMs: Long = -1L

    /**
     * Emits UPDATED after each accepted write and DELETED after each clear; as a PublishRelay it
     * replays nothing to late subscribers.
     */
    private val stateSubject = PublishRelay.create<SessionManager.SessionChange>()

    // Linear scoping - store job is cancelled if storeTokens() is called again
    val storeJob = AtomicReference<Job?>(null)

    override fun updateSession(tokens: OAuthTokens?) {
        // Null tokens mean sign-out: storage is wiped rather than written.
        if (tokens == null) {
            clearStorage(this::class.java.simpleName)
            return
        }

        // Tokens with no refresh token, an empty access token or a non-positive lifetime are
        // dropped without touching the cache, storage or listeners.
        if (tokens.refreshToken.isNullOrEmpty()
            || tokens.accessToken.isEmpty()
            || tokens.expiryTimeInSeconds <= 0
        ) {
            Logger.tagged("InvalidOAuthTokens").error("Invalid OAuth tokens. Writing ignored")
            return
        }

        val expiryTimeMs = computeExpiryMillis(tokens)
        storeTokens(tokens = tokens, storedExpiryTimeMs = expiryTimeMs, onComplete = null)
    }

    /**
     * Same validation as updateSession, but onComplete receives the commit result; it is never
     * invoked when tokens are null or rejected.
     */
    override fun updateSessionWithCallback(tokens: OAuthTokens?, onComplete: ((Boolean) -> Unit)?) {
        if (tokens == null) {
            clearStorage(this::class.java.simpleName)
            return
        }

        if (tokens.refreshToken.isNullOrEmpty()
            || tokens.accessToken.isEmpty()
            || tokens.expiryTimeInSeconds <= 0
        ) {
            Logger.tagged("InvalidOAuthTokens").error("Invalid OAuth tokens. Writing ignored")
            return
        }

        val expiryTimeMs = computeExpiryMillis(tokens)
        storeTokens(tokens = tokens, storedExpiryTimeMs = expiryTimeMs, onComplete = onComplete)
    }

    override fun logout() {
        setSignedIn(false, this::class.java.simpleName)
    }

    override fun setSignedIn(revokeTokens: Boolean, deleteSource: String) {
        // Reads the value under the refresh-token key; revocation only runs when it is non-empty,
        // and its errors are logged but don't stop the clear below.
        val refreshToken = getUserId()?.takeIf { it.isNotEmpty() }
        refreshToken?.let {
            oAuthTokensRevokerProvider.get().refreshToken(it, revokeTokens)
                .subscribe({}, { Logger.error("OAuthApiTokenOnly", "Error while revoking oauth tokens") })
        }
        clearStorage(deleteSource)
    }

    override fun getSession(): OAuthTokens? {

        val hasAccessToken = sharedPreferences.getString(ACCESS_TOKEN_KEY, null) != null
        // Requires a positive stored expiry alongside an access token; the rebuilt
        // expiryTimeInSeconds is what remains, e.g. stored 1,000,000 ms at now 940,000 ms gives
        // 60, and it goes negative once past expiry.
        val hasRefreshToken = sharedPreferences.getLong(EXPIRE_TIME_MS_KEY, 0L) > 0
        return if (hasAccessToken && hasRefreshToken) {
            sharedPreferences.getString(ACCESS_TOKEN_KEY, null)?.let { accessToken ->
                OAuthTokens.create(
                    accessToken = accessToken,
                    refreshToken = sharedPreferences.getString(REFRESH_TOKEN_KEY, null),
                    expiryTimeInSeconds = TimeUnit.MILLISECONDS.toSeconds(sharedPreferences.getLong(EXPIRE_TIME_MS_KEY, 0L) - clock.currentTimeMillis()),
                    userUUID = sharedPreferences.getString(USER_UUID_KEY, null)
                )
            }
        } else null
    }

    override fun getToken(): String? {
        synchronized(this) {
            // Read once from disk then caching in memory to avoid synchronous IO on every call
            if (cachedAccessToken == null && !accessTokenLoaded) {
                accessTokenLoaded = true
                cachedAccessToken = sharedPreferences.getString(ACCESS_TOKEN_KEY, null)
            }
            return cachedAccessToken
        }
    }

    override fun getUserId(): String? = synchronized(this) { sharedPreferences.getString(REFRESH_TOKEN_KEY, null) }
    override fun getAccessToken(): String? = synchronized(this) { sharedPreferences.getString(USER_UUID_KEY, null) }
    override fun isSignedIn() = isExpired(0)
    /**
     * Returns true if no expiry is stored or the token expires within `marginMs` from now.
     */
    override fun isExpired(marginMs: Long): Boolean  = synchronized(this) {
        // -1 marks "not loaded"; if preferences also hold no expiry the token counts as expired
        // and the cache stays -1, so the next call reads disk again.
        val expiryTimeMs = cachedExpiryTimeMs.let { if (it == -1L) {
                cachedExpiryTimeMs = sharedPreferences.getLong(EXPIRE_TIME_MS_KEY, -1L)
                if (cachedExpiryTimeMs == -1L) return true
                cachedExpiryTimeMs
            } else {it}}
        // Example: expiry 10,000 ms, now 9,500 ms, margin 600 ms gives 10,000 <= 10,100, so true.
        return expiryTimeMs <= (clock.currentTimeMillis() + marginMs)
    }

    private fun clearStorage(source: String) {
        // Cancelling the pending commit makes its retry loop stop at the next delay, so it can't
        // write the old tokens back after a later attempt.
        storeJob.get()?.cancel()
        val t1 = SystemClock.elapsedRealtime()
        // apply() writes asynchronously, unlike the blocking commit used for storing tokens.
        sharedPreferences.edit().clear().apply()
        logStorageChanges("store_clear", t1, 0, "")
        Logger.tagged("OAuthTokenClear").info("OAuth tokens cleared. Source [$source]")
        cachedAccessToken = null
        cachedExpiryTimeMs = -1L
        stateSubject.accept(SessionManager.SessionChange.DELETED)
    }

    private fun storeTokens(tokens: OAuthTokens, storedExpiryTimeMs: Long, onComplete: ((Boolean) -> Unit)?) {
        synchronized(this) {
            // Cache the in-memory access token synchronously.
            cachedAccessToken = tokens.accessToken
            cachedExpiryTimeMs = storedExpiryTimeMs
            // Commit tokens to SharedPreferences asynchronously with synchronous writes
            commitTokensAsync(tokens, storedExpiryTimeMs, onComplete)
            stateSubject.accept(SessionManager.SessionChange.UPDATED)
        }
    }

    // Blocking commit to SharedPreferences
    @SuppressLint("UseApplySharedPref")
    private fun writeTokensToPreferences(tokens: OAuthTokens, storedExpiryTimeMs: Long): Boolean = synchronized(this) {
        val editor = sharedPreferences.edit()
        editor.putString(REFRESH_TOKEN_KEY, tokens.refreshToken)
        editor.putString(USER_UUID_KEY, tokens.userUUID)
        editor.putString(ACCESS_TOKEN_KEY, tokens.accessToken)
        editor.putLong(EXPIRE_TIME_MS_KEY, storedExpiryTimeMs)
        // commit() blocks and returns whether the write reached disk, which drives the retry loop.
        return editor.commit()
    }

    /**
     * Commit [tokens] + [storedExpiryTimeMs] to SharedPreferences on [ioScope].
     *
     * Committed synchronously and retried until success or the configured maximum number of attempts.
     */
    private fun commitTokensAsync(tokens: OAuthTokens, storedExpiryTimeMs: Long, onComplete: ((Boolean) -> Unit)?) {
        val t1 = SystemClock.elapsedRealtime()
        // Only the latest write survives: an earlier job still retrying is cancelled before the
        // new one starts.
        storeJob.get()?.cancel()
        ioScope.launch {
            var numFailedAttempts = 0
            var wasSaved = false
            // At least one attempt always runs. The loop ends on success or when attempts reach
            // oauthTokenPersistMaxRetries, with a delay after each failure when the configured
            // delay is positive.
            do {
                wasSaved = writeTokensToPreferences(tokens, storedExpiryTimeMs)
                numFailedAttempts++
                if (!wasSaved) {
                    val retryDelay = oAuthConfiguration.oauthTokenCommitRetryDelayInMillis
                    if (retryDelay > 0) delay(retryDelay)
                }
            } while (!wasSaved && numFailedAttempts < oAuthConfiguration.oauthTokenPersistMaxRetries)
            // The logged count is attempts minus one, so a first-try success logs 0.
            logStorageChanges(
                "store_commit",
                t1,
                numFailedAttempts - 1,
                "persisted: " + wasSaved
            )

            if (oAuthConfiguration.oauthTokenPersistenceCallbackEnabled) {
                onComplete?.invoke(wasSaved)
            }
            // Clears storeJob only if it still points at this job, so a newer job stored meanwhile
            // is kept.
            storeJob.compareAndSet(coroutineContext[Job], null)
        }.also {
            storeJob.set(it)
        }
    }

    private fun logStorageChanges(
        logName: String,
        startTimeMs: Long,
        numFailedAttempts: Int?,
        description: String
    ) {
        // timestamp is the elapsed time since startTimeMs; nothing is logged when no logger is
        // available.
        getOAuthDoctor()?.logOAuthDoctorCheckEvent(
            type = logName,
            source = "OAuthTokenManager",
            key = null,
            identifier = null,
            errors = numFailedAttempts?.toString(),
            timestamp = (SystemClock.elapsedRealtime() - startTimeMs).toDouble(),
            methodName = null,
            status = null,
            sourceHistory = description
        )
    }

    /**
     * Returns a logger only when the flag is enabled and a provider was injected; the provider is
     * asked anew on each call.
     */
    private fun getOAuthDoctor(): AnalyticsLogger? {
        return if (oAuthConfiguration.oauthTokenDoctorParameterEnabled) {
            oAuthDoctorHelperProviderOptional.orNull()?.get()
        } else {
            null
        }
    }

    /**
     * Example: 3,600 s at now 1,000,000 ms gives 4,600,000 ms.
     */
    private fun computeExpiryMillis(tokens: OAuthTokens): Long {
        val expiryTimeInMs = TimeUnit.SECONDS.toMillis(tokens.expiryTimeInSeconds)
        return clock.currentTimeMillis() + expiryTimeInMs
    }

    companion object {
        private const val ACCESS_TOKEN_KEY = "access_token"
        private const val USER_UUID_KEY = "user_uuid"
        private const val EXPIRE_TIME_MS_KEY = "expire_time_ms"
        private const val REFRESH_TOKEN_KEY = "refresh_token"
    }
}
