package app.auth2

/**
 * The token refresher as OAuthSessionManager is handed it (it keeps it, reads nothing of it yet).
 */
interface AuthEvents
