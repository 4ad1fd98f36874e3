package auth

/**
 * Why a session ended; stored by name (see LogoutInfoPrefsStorage).
 */
enum class LogOutReason {
  USER_INVOKED,
  AUTHENTICATION_ERROR,
  BAD_REFRESH_TOKEN,
  OAUTH_AUTHENTICATION_ERROR,
}
