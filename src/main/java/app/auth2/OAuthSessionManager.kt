/*
 * Exposes the token state held by SessionManager and tracks forced logouts. forceLogout sets a
 * flag that makes isSessionInvalid return true and emits the reason on a BehaviorSubject, which
 * observeSession exposes read-only; both steps run under the instance lock.
 */
package app.auth2

import app.oauth.analytics.OAuthAnalyticsHelper
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

open class OAuthSessionManager(
    private val oAuthTokenRefresher: AuthEvents,
    private val oAuthTokenManager: SessionManager,
    private val oAuthAnalyticsHelper: OAuthAnalyticsHelper,
    private val frequencyCalculator: RateLimit
) : SessionStream {

    private val loggedOutState: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    /**
     * Replaced by refresh once it holds a value, so observers obtained from observeSession before
     * the swap keep the old subject and receive no later reasons.
     */
    private var forceLogoutSubject: BehaviorSubject<RefreshTokenError> = BehaviorSubject.create()

    private var logoutForced = false

    /**
     * A missing token maps to an empty string, which ChromeClient treats as no token.
     */
    open fun getAccessToken(): String = oAuthTokenManager.token ?: ""

    open fun getRefreshToken(): String? = oAuthTokenManager.userId

    open fun isTokenExpiring(expiryWindow: Long) = oAuthTokenManager.isExpired(expiryWindow)

    open fun isSessionInvalid(): Boolean {
        return synchronized(this) {
            logoutForced || oAuthTokenManager.isSignedIn
        }
    }

    override fun observeSession(): Observable<RefreshTokenError> = forceLogoutSubject.hide()

    override fun refresh() {
        synchronized(this) {
            if (forceLogoutSubject.value != null) {
                forceLogoutSubject = BehaviorSubject.create()
            }
        }
    }

    open fun forceLogout(oAuthForceLogoutReason: RefreshTokenError) {
        synchronized(this) {
            logoutForced = true
            forceLogoutSubject.onNext(oAuthForceLogoutReason)
        }
    }

    open fun isLoggedOutState() = loggedOutState.value ?: false
}
