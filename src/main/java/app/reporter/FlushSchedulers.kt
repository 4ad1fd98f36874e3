/*
 * Picks the SchedulerConfig scheduler for a flush by its reason.
 */
package app.reporter

import io.reactivex.Scheduler

/**
 * A null or unlisted reason gets defaultFlushScheduler.
 */
object FlushSchedulers {
    @JvmStatic
    fun selectScheduler(reason: FlushReason?, provider: SchedulerConfig): Scheduler = when (reason) {
        FlushReason.QUEUE_FLUSH -> provider.queueFlushScheduler
        FlushReason.PRESSURE_FLUSH -> provider.pressureFlushScheduler
        FlushReason.REQUEST_RETRY -> provider.requestRetryScheduler
        else -> provider.defaultFlushScheduler
    }
}
