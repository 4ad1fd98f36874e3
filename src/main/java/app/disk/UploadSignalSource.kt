/*
 * Builds the stream of signals that tell the disk layer to read and upload persisted messages.
 * Network changes to connected and consumer-source events are merged and throttled to one signal
 * per window. They are then moved to the worker scheduler and dropped while the disk is already
 * active. Signals from the polling relays are merged in afterwards, with no throttling or
 * filtering. The read counter is shared by all subscriptions to signals.
 */
package app.disk

import app.reporter.SchedulerConfig
import com.uber.reporter.ReporterConfigProvider
import com.uber.reporter.ReporterDebugLog
import com.uber.reporter.LogCategory
import com.uber.reporter.model.internal.ConsumerSource
import com.uber.reporter.model.internal.Signal
import io.reactivex.Observable
import io.reactivex.Scheduler
import network.event.NetworkStatus
import network.monitor.NetworkMonitorSource
import persistence.InternalStateManager
import reporter.polling.PollingSignalRelays
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

internal class UploadSignalSource(
    private val unifiedReporterXpHelper: ReporterConfigProvider,
    private val reporterInternalStateManaging: InternalStateManager,
    private val networkEventStreaming: NetworkMonitorSource,
    private val externalSignalStream: PollingSignalRelays,
    private val schedulerProvider: SchedulerConfig
) {

    /**
     * Numbers each signal that passes the disk-active filter, starting at 1, and is used only in
     * the debug log.
     */
    private val readCounter = AtomicInteger()

    fun signals(): Observable<Signal> {
        return Observable.merge(
            throttledSignals(),
            externalStream()
        )
    }

    private fun throttledSignals(): Observable<Signal> {
        // throttleLast emits only the latest signal of each window on the throttle scheduler, so a
        // burst of network and consumer events inside one window yields one signal. The
        // disk-active check runs afterwards on the worker scheduler, at the moment of emission.
        return Observable.merge(
            networkConnectedSignals(),
            consumerSourceSignals()
        )
            .throttleLast(
                throttleWindow(),
                TimeUnit.MILLISECONDS,
                scheduler()
            )
            .observeOn(schedulerProvider.workerScheduler)
            .filter { shouldSkipUpload() }
            .doOnNext { logReadyToRead() }
    }

    /**
     * Window in milliseconds, found by integer division: a divisor of 1 gives 5000 ms, and 3 gives
     * 1666 ms.
     */
    private fun throttleWindow(): Long =
        5000L / unifiedReporterXpHelper.getThrottleDivisor()

    private fun externalStream(): Observable<Signal> =
        externalSignalStream.observeSignals()

    private fun consumerSourceSignals(): Observable<Signal> =
        reporterInternalStateManaging.getConsumerStream()
            .doOnNext { logConsumerSource(it) }
            .map { Signal.INSTANCE }

    // Returns true when the signal may pass, i.e. the disk is not already active.
    private fun shouldSkipUpload(): Boolean =
        reporterInternalStateManaging.isDiskActive()
            .also { logFilterDecision(it) }
            .not()

    companion object {

        fun logFilterDecision(diskActive: Boolean) {
            if (diskActive) {
                ReporterDebugLog.log(
                    LogCategory.DISK,
                    "Current signal %s to upload persisted data is to be  filtered"
                )
            }
        }
    }

    private fun logConsumerSource(type: ConsumerSource) {
        ReporterDebugLog.log(
            LogCategory.DISK,
            "Transform consumer source %s to uploading disk data signal.",
            type
        )
    }

    private fun logReadyToRead() {
        ReporterDebugLog.log(
            LogCategory.DISK,
            "[%s]:ready to read disk message.",
            readCounter.incrementAndGet()
        )
    }

    private fun networkConnectedSignals(): Observable<Signal> =
        connectionStateSignals()
            .doOnNext { logNetworkConnected() }

    private fun scheduler(): Scheduler = schedulerProvider.throttleScheduler

    /**
     * distinctUntilChanged runs before the filter, so repeated CONNECTED reports give one signal:
     * the sequence CONNECTED, CONNECTED, DISCONNECTED, CONNECTED yields two.
     */
    private fun connectionStateSignals(): Observable<Signal> =
        networkEventStreaming.statusStream()
            .distinctUntilChanged()
            .filter { it == NetworkStatus.CONNECTED }
            .map { Signal.create() }

    private fun logNetworkConnected() {
        ReporterDebugLog.log(
            LogCategory.SIGNAL,
            "Network connected"
        )
    }
}
