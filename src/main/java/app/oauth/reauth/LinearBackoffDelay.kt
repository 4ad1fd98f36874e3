/*
 * Gives retry delays that grow linearly: attempt 3 waits 3000 ms.
 */
package app.oauth.reauth

class LinearBackoffDelay : BackoffDelayPolicy {
    override fun delayForAttempt(attempt: Int): Long = 1000L * attempt
}
