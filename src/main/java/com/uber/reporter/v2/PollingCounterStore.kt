/*
 * Keeps the polling iteration counter in a timestamp store under one fixed key. Reads run on the
 * disk-read scheduler and turn any error into a zero counter, so the returned Single always
 * succeeds. Writes run on the disk-write scheduler and always complete, because errors are logged
 * and then swallowed. reset calls clear on the store instead of removing only this key.
 */
package com.uber.reporter.v2

import app.cache.TimestampStore
import app.reporter.SchedulerConfig
import logging.Logger
import com.uber.reporter.LogCategory
import com.uber.reporter.ReporterDebugLog
import com.uber.reporter.model.internal.AccumulatedStats
import io.reactivex.Completable
import io.reactivex.Single
import java.io.IOException

/**
 * Stores polling counter on disk.
 */
class PollingCounterStore(
    private val schedulerProvider: SchedulerConfig,
    private val storing: TimestampStore
) : AccumulatedStatsHandler {

    /**
     * The storage read starts when this is called; subscribing only waits for that result.
     */
    override fun getStats(): Single<AccumulatedStats> = readStatsFromStorage()

    /**
     * handleWriteError logs the failure, then onErrorComplete turns it into completion. For an
     * iteration of 5, the log shows persisting:5 and then persisted:5 on success.
     */
    override fun handleStats(newCounted: AccumulatedStats) =
        writeToStorage(newCounted)
            .subscribeOn(schedulerProvider.diskWriteScheduler)
            .doOnSubscribe { logPersisting(newCounted.pollingIteration) }
            .doOnComplete { logPersisted(newCounted.pollingIteration) }
            .doOnError(this::handleWriteError)
            .onErrorComplete()


    override fun reset() {
        storing.clear()
    }

    /**
     * fetchTimestampByKey runs when this method is called; fromFuture then waits on the disk-read
     * scheduler, and the Long is wrapped into AccumulatedStats.
     */
    private fun readStatsFromStorage(): Single<AccumulatedStats> = Single
        .fromFuture(storing.fetchTimestampByKey(POLLED_ITERATION_KEY))
        .subscribeOn(schedulerProvider.diskReadScheduler)
        .map(::AccumulatedStats)
        .doOnSuccess(this::logReadStats)
        .doOnError(this::handleReadError)
        .onErrorReturnItem(AccumulatedStats(0L))

    private fun logReadStats(stats: AccumulatedStats) {
        ReporterDebugLog.debug("ur_polling_iteration_disk read:${stats.pollingIteration}")
    }

    /**
     * Any failure, logged either way, still yields AccumulatedStats(0L).
     */
    private fun handleReadError(e: Throwable) {
        if (e is IOException) {
            Logger.withErrorCode(PollingCounterError.UR_POLLING_COUNTER_READ_ERROR)
                .log(e, "Could not read polling counter from disk")
        }
        else
            ReporterDebugLog.error(LogCategory.INVALID_STATE, "Failed reading polling counter from disk")
    }

    private fun logPersisting(pollingCounter: Long) {
        ReporterDebugLog.debug("ur_polling_iteration_disk persisting:%s", pollingCounter)
    }

    private fun logPersisted(pollingCounter: Long) {
        ReporterDebugLog.debug("ur_polling_iteration_disk persisted:%s", pollingCounter)
    }

    /**
     * The future is created as soon as this method runs, not on subscription.
     */
    private fun writeToStorage(stats: AccumulatedStats): Completable {
        return Completable.fromFuture(
            storing.fetchTimestamp(stats.pollingIteration, POLLED_ITERATION_KEY)
        )
    }

    /**
     * Other error types are not logged and are still completed away.
     */
    private fun handleWriteError(e: Throwable) {
        if (e is IOException) {
            Logger.withErrorCode(PollingCounterError.UR_POLLING_COUNTER_IO_ERROR)
                .log(e, "Could not write polling iteration to disk")
        }
    }

}

private const val POLLED_ITERATION_KEY = "polledIteration"
