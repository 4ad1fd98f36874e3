/*
 * Supplies the reporter's clocks and source time. Every named clock accessor returns the same
 * system Clock given at construction. Source time comes from an optional LongProvider.
 */
package app.reporter

import app.common.LongProvider
import app.time.Clock

class MessageClock(private val systemClock: Clock, timeSource: LongProvider?
) : ConfigProvider {

    /**
     * A null timeSource is replaced by NullLongProvider, so sourceTimeMillis needs no null check
     * on the provider itself.
     */
    private val timeSource: LongProvider = timeSource ?: NullLongProvider()

    companion object {}


    override fun sourceTimeMillis(): Long? = timeSource.value

    /** No flush is recorded on the clock: the previous poll's flush time is unknown here. */
    override fun lastFlushTime(): Long? = null

    /**
     * All clock accessors return systemClock, so the Clock passed in sets the time for every stage
     * at once.
     */
    fun eventClock(): Clock = systemClock

    fun enqueueClock(): Clock = systemClock

    fun persistClock(): Clock = systemClock

    fun flushClock(): Clock = systemClock

    fun retryClock(): Clock = systemClock

    fun pollingClock(): Clock = systemClock

    fun uploadClock(): Clock = systemClock

    fun inboundClock(): Clock = systemClock

    fun dispatchClock(): Clock = systemClock

    fun storageClock(): Clock = systemClock

    fun metricsClock(): Clock = systemClock

    fun healthClock(): Clock = systemClock

    fun cleanupClock(): Clock = systemClock

    fun schedulerClock(): Clock = systemClock

    fun throttleClock(): Clock = systemClock

    fun sessionClock(): Clock = systemClock

}
