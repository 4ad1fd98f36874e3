package auth

/**
 * Keeps why the last session ended, so the next start can tell.
 */
interface LogoutInfoStorage {
  fun saveLogoutReason(logoutReason: LogOutReason)

  fun getLogoutReason(): LogOutReason?
}
