package app.auth2

import io.reactivex.Observable

/**
 * Stream of forced logouts of the OAuth session; refresh() starts a new stream once a reason was
 * handled.
 */
interface SessionStream {
  fun observeSession(): Observable<RefreshTokenError>

  fun refresh()
}
