package app.oauth.reauth

class ExponentialBackoffPolicy : BackoffDelayPolicy {

    /**
     * Returns 1000 × 2^attempt ms, so attempt 3 gives 8000. A zero or negative attempt gives 1000.
     */
    override fun delayForAttempt(attempt: Int): Long {
        // Doubles a one second base delay once per attempt.
        var delay = 1000L
        repeat(attempt) {
            delay *= 2
        }
        return delay
    }
}
