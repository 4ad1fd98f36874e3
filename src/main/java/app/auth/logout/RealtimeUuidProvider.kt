/*
 * Maps LogOutManager's auth state stream to optional realtime uuids: present while the state is
 * LoggedIn, and absent for any other state.
 */
package app.auth.logout

import auth.AuthState
import auth.UuidProvider
import com.google.common.base.Optional
import com.uber.model.core.generated.rtapi.services.auth.RealtimeUuid
import io.reactivex.Observable

class RealtimeUuidProvider(private val authManager: LogOutManager) : UuidProvider {
    override fun observeUuid(): Observable<Optional<RealtimeUuid>> {
        return authManager.stateStream().map {
            val loggedIn = it as? AuthState.LoggedIn
            Optional.fromNullable(loggedIn?.uuid)
        }
    }
}
