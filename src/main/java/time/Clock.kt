package time

/**
 * The wall clock the session code reads, so that tests and the app can set it.
 */
fun interface Clock {
    fun currentTimeMillis(): Long

    fun now(): Long = currentTimeMillis()
}
