/*
 * Models a session as either signed in, carrying the realtime token and uuid, or signed out.
 */
package auth

import com.uber.model.core.generated.rtapi.services.auth.RealtimeAuthToken
import com.uber.model.core.generated.rtapi.services.auth.RealtimeUuid

sealed interface AuthState {
  data class LoggedIn(val authToken: RealtimeAuthToken, val uuid: RealtimeUuid) : AuthState {
    override fun toString(): String = "AuthStateLoggedIn(authToken=$authToken, uuid=$uuid)"
  }
  class LoggedOut : AuthState

  companion object {
    /**
     * LoggedOut does not override equals, so this single shared instance lets callers compare by
     * identity.
     */
    @JvmField
    val loggedOut: LoggedOut = LoggedOut()
  }
}
