package app.auth2

/**
 * Why a refresh-token request ended the session.
 */
enum class RefreshTokenError {
  REFRESH_TOKEN_BAD_REQUEST,
  REFRESH_TOKEN_UNAUTHORIZED
}
