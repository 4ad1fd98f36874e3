package app.auth2

/**
 * The refresh frequency limit as OAuthSessionManager is handed it (it keeps it, reads nothing of it yet).
 */
interface RateLimit
