package auth

/**
 * Ends the signed-in session for the given reason.
 */
fun interface SessionStore {
  fun logOut(reason: LogOutReason)
}
