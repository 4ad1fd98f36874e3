package auth

import io.reactivex.Observable

/**
 * The sign-in state: the current value and the stream of changes.
 */
interface AuthenticationProvider {
  fun getState(): AuthState

  fun stateStream(): Observable<AuthState>
}
