package webauth

/**
 * How the web sign-in flow starts: continuing a known user's sign-in, the legacy form, or closing
 * the sign-in the user dismissed.
 */
sealed class AuthMode {
    object Continue : AuthMode()
    object Legacy : AuthMode()
    object Dismiss : AuthMode()
}
