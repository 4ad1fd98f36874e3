/*
 * Watches the auth state and dispatches the id token sync action whenever the state turns from not
 * logged in to logged in, keeping the subscription alive until the given scope ends.
 */
package app.idtoken.sync

import app.action.ActionDispatcher
import app.wiring.CacheCleanupTask
import auth.AuthState
import auth.AuthenticationProvider
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers

class IdTokenSyncer(
    private val syncIdToken: ActionDispatcher,
    private val authenticationProvider: AuthenticationProvider
) : CacheCleanupTask {

    override fun start(scopeProvider: ScopeProvider) {
        // distinctUntilChanged before the filter means a run of LoggedIn states starts one sync;
        // only a logout followed by a new login starts another.
        authenticationProvider.stateStream()
            .map { it is AuthState.LoggedIn }
            .distinctUntilChanged()
            .filter { loggedIn -> loggedIn }

            // Sync the id token each time the user becomes logged in.
            .switchMapCompletable {
                // Sync errors are swallowed so that one failure does not end the stream and stop
                // later syncs.
                syncIdToken.dispatch(Unit).onErrorComplete()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<Any>(scopeProvider))
            .subscribe()
    }
}
