package app.oauth.reauth

/** How long to wait before a retry, given its attempt number. */
interface BackoffDelayPolicy {
    fun delayForAttempt(attempt: Int): Long
}
