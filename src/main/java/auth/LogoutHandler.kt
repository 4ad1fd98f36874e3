package auth

/**
 * Receives a logout that a screen of the signed-in session asks for, with its reason.
 */
interface LogoutHandler {
  fun handleLogout(logoutEvent: LogOutReason)
}
