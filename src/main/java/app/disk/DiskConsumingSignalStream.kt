/*
 * Builds the one stream of disk-consuming signals that tells the reporter when to read stored
 * messages and upload them. Three internal triggers are merged, throttled by a configured window
 * and moved to the disk-read scheduler, but only once a configured startup delay has passed: the
 * network becoming connected, consumer-stream events from the state manager, and backoff retries
 * from ExponentialBackoffSignalStreaming. Manual flush requests are merged beside that delayed
 * branch. The only shared mutable state is the counter that numbers each throttled emission in the
 * debug log.
 */
package app.disk

import com.uber.reporter.ReporterConfigProvider
import com.uber.reporter.ReporterDebugLog
import com.uber.reporter.LogCategory
import com.uber.reporter.model.internal.ConsumerSource
import com.uber.reporter.model.internal.DiskConsumingSignal
import com.uber.reporter.model.internal.ExponentialRetry
import com.uber.reporter.model.internal.LastBatchedSuccess
import com.uber.reporter.model.internal.ManualFlushRequested
import com.uber.reporter.model.internal.NetworkConnected
import network.monitor.NetworkMonitorSource
import io.reactivex.Completable
import io.reactivex.Observable
import network.event.NetworkStatus
import persistence.InternalStateManager
import reporter.polling.PollingSignalRelays
import app.reporter.SchedulerConfig
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * DiskConsumingSignalStream represents the trigger for reporter to consume from disk and
 * upload to the server.
 */
internal class DiskConsumingSignalStream(private val exponentialBackoffSignalStreaming: ExponentialBackoffSignalStreaming,
                                          private val unifiedReporterXpHelper: ReporterConfigProvider,
                                          private val reporterInternalStateManaging: InternalStateManager,
                                          private val networkEventStreaming: NetworkMonitorSource,
                                          private val externalSignalStream: PollingSignalRelays,
                                         private val schedulerProvider: SchedulerConfig) {

    /**
     * incrementing index on which iteration of triggered flushes currently being processed.
     */
    private val flushCounter = AtomicInteger()

    /**
     * Signal that for reporter datasource to fetch data and start an upload.
     */
    fun diskConsumingSignals(): Observable<DiskConsumingSignal> {
        // Manual flush requests join outside the delayed branch, so they skip the startup delay,
        // the throttle and the switch to the disk-read scheduler, and they never advance the flush
        // counter.
        return Observable
                .merge(startupSignal(), manualFlushRequests())
    }

    private fun startupSignal(): Observable<DiskConsumingSignal> {
        // The delay is read when the stream is built, not when it is subscribed, so a later config
        // change does not affect a stream that already exists.
        val startupInitiationDelayMs = unifiedReporterXpHelper.startupDelayMs()

        return delayedSignal(startupInitiationDelayMs)
    }

    /**
     * Signals stream coming at a configurable delayed time; Any upstream signals coming during the
     * delay countdown window will get dropped as the next emission time is relative to subscription
     * time, not signal entry time.
     */
    private fun delayedSignal(delayMs: Long): Observable<DiskConsumingSignal> {
        return countdown(delayMs)
            .andThen(diskSignals())
    }

    private fun countdown(delayMs: Long): Completable {
        // Each subscription starts its own timer on the timer scheduler. A zero delay still
        // completes through that scheduler rather than inline.
        return Completable.timer(delayMs, TimeUnit.MILLISECONDS, computationScheduler())
            .doOnSubscribe { logCountdownStarted(delayMs) }
            .doOnComplete { logObservingStarted(delayMs) }
    }

    private fun computationScheduler() = schedulerProvider.timerScheduler

    private fun logObservingStarted(delayMs: Long){
        ReporterDebugLog.log(
            LogCategory.DISK,
            "Starting observing disk consumer signal after %s ms",
            delayMs
        )
    }

    private fun logCountdownStarted(delayMs: Long){
        ReporterDebugLog.log(
            LogCategory.DISK,
            "Counting down to observing disk consumer signal %s ms",
            delayMs
        )
    }

    private fun diskSignals(): Observable<DiskConsumingSignal> {
        // Throttling comes before observeOn, so the window is timed on the throttle scheduler.
        // Logging, and with it the counter increment, runs on the disk-read scheduler once per
        // signal that survives the throttle.
        return mergedDiskTriggers()
            .compose(::throttleSignals)
            .observeOn(schedulerProvider.diskReadScheduler)
            .doOnNext { logReadyToRead() }
    }

    private fun throttleSignals(
        signalObservable: Observable<DiskConsumingSignal>
    ): Observable<DiskConsumingSignal> {
        // The first signal passes at once, and after that at most the latest one per window. With
        // a 1000 ms window and triggers at 0, 200 and 500 ms, signals go out at 0 ms and at 1000
        // ms, and the 200 ms trigger is dropped.
        return signalObservable.throttleLatest(
            throttleWindow(),
            TimeUnit.MILLISECONDS,
            throttleScheduler()
        )
    }

    private fun mergedDiskTriggers(): Observable<DiskConsumingSignal> {
        // An error from any of the three sources ends the merged stream, and with it every trigger
        // except manual flushes.
        return Observable
            .merge(
                networkConnectedSignals(),
                lastBatchedSuccesses(),
                exponentialRetries()
            )
    }

    private fun throttleScheduler() = schedulerProvider.throttleScheduler

    /**
     * Like the startup delay, the window is read once, when the stream is assembled.
     */
    private fun throttleWindow() = unifiedReporterXpHelper.throttleWindowMs()

    private fun manualFlushRequests(): Observable<ManualFlushRequested> {
        // Every item from the relays becomes the same signal, whatever its value.
        return externalSignalStream.observeSignals()
            .map { ManualFlushRequested }
    }

    private fun lastBatchedSuccesses(): Observable<LastBatchedSuccess> {
        // Every consumer-source item is logged first and then becomes an upload trigger, with no
        // filtering.
        return reporterInternalStateManaging.getConsumerStream()
            .doOnNext { logConsumerSource(it) }
            .map { LastBatchedSuccess }
    }

    private fun exponentialRetries(): Observable<ExponentialRetry> {
        return exponentialBackoffSignalStreaming.retrySignals()
    }


    private fun logConsumerSource(it: ConsumerSource){
        ReporterDebugLog.log(
            LogCategory.MSG_GROUP,
            "Transform consumer source %s to uploading disk data signal.",
            it
        )
    }

    private fun logReadyToRead(){
            // The counter belongs to the instance, so numbering keeps rising across all
            // subscriptions. Being atomic, it stays consistent when emissions arrive on different
            // threads.
            ReporterDebugLog.log(
                LogCategory.MSG_GROUP,
                "[%s]:ready to read disk message.",
                flushCounter.incrementAndGet()
            )
    }

    private fun networkConnectedSignals(): Observable<NetworkConnected> {
        // Deduplication runs before the filter, so only a change into CONNECTED triggers. The
        // sequence CONNECTED, CONNECTED, DISCONNECTED, CONNECTED yields two signals.
        return networkEventStreaming.statusStream().distinctUntilChanged()
            .filter { networkStatus -> networkStatus == NetworkStatus.CONNECTED }
            .map { NetworkConnected }
            .doOnNext {
                logNetworkConnected()
            }
    }

    private fun logNetworkConnected(){
        ReporterDebugLog.log(LogCategory.MSG_GROUP, "Network connected")
    }
}
