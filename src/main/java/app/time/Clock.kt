package app.time

/**
 * The wall clock, in epoch milliseconds.
 */
open class Clock {
    open fun currentTimeMillis(): Long = System.currentTimeMillis()

    open fun now(): Long = currentTimeMillis()
}
