/*
 * Worker that, while started, listens to the session stream on the main thread. For each
 * RefreshTokenError it tells the listener the logout reason, then asks the stream to refresh. The
 * subscription is disposed with the worker's scope.
 */
package app.forcelogout2

import app.auth2.RefreshTokenError
import app.auth2.SessionStream
import auth.LogOutReason
import com.uber.autodispose.AutoDispose
import com.uber.rib.core.Worker
import com.uber.rib.core.WorkerScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers

open class ForceLogoutInteractor(private val listener: Listener, private val forceLogoutStream: SessionStream) : Worker {

    interface Listener {
        fun onAuthError(reason: LogOutReason)
    }

    override fun onStart(
        lifecycle: WorkerScopeProvider) {

        forceLogoutStream.observeSession()
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(lifecycle))
                .subscribe { refreshTokenError ->
                    listener.onAuthError(toAuthError(refreshTokenError))
                    forceLogoutStream.refresh()
                }
    }

    private fun toAuthError(refreshTokenError: RefreshTokenError): LogOutReason {
        // Only REFRESH_TOKEN_BAD_REQUEST maps to BAD_REFRESH_TOKEN; every other error value
        // becomes OAUTH_AUTHENTICATION_ERROR.
        return when(refreshTokenError) {
            RefreshTokenError.REFRESH_TOKEN_BAD_REQUEST -> LogOutReason.BAD_REFRESH_TOKEN
            else -> LogOutReason.OAUTH_AUTHENTICATION_ERROR
        }
    }
}
