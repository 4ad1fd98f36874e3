package app.auth2

/**
 * How a token refresh is run; the auth interceptors pick one per request and treat OPTIMISTIC
 * apart from the other two.
 */
enum class RefreshStrategy {
    BLOCKING,
    REACTIVE,
    OPTIMISTIC
}
