package app.reporter

import clock.Clock
import time.TimeSource

/**
 * Every stage clock returns the same systemClock, so all stages share one time base.
 */
class MessageClock(private val systemClock: Clock, timeSource: TimeSource?
) : ConfigProvider {

    /**
     * A null timeSource is replaced by NullLongProvider, so readTimeMillis always has a receiver.
     */
    private val timeSource: TimeSource = timeSource ?: NullLongProvider()

    companion object


    override fun sourceTimeMillis(): Long? = timeSource.readTimeMillis()

    override fun eventClock(): Clock = systemClock

    override fun enqueueClock(): Clock = systemClock

    override fun persistClock(): Clock = systemClock

    override fun flushClock(): Clock = systemClock

    override fun retryClock(): Clock = systemClock

    override fun pollingClock(): Clock = systemClock

    override fun uploadClock(): Clock = systemClock

    override fun inboundClock(): Clock = systemClock

    override fun dispatchClock(): Clock = systemClock

    override fun storageClock(): Clock = systemClock

    override fun metricsClock(): Clock = systemClock

    override fun healthClock(): Clock = systemClock

    override fun cleanupClock(): Clock = systemClock

    override fun schedulerClock(): Clock = systemClock

    override fun throttleClock(): Clock = systemClock

    override fun sessionClock(): Clock = systemClock

}
