/*
 * Forwards capped-payload events from two sources to the internal notifier, logging each one on
 * the way. The dto stream and the single-message stream are each logged, then wrapped in their
 * matching internal event type. They are merged, moved to the background scheduler and turned into
 * a Flowable that drops events when the subscriber falls behind. start logs once and then
 * subscribes, tying the subscription to the given scope so that it is disposed when that scope
 * ends.
 */
package com.uber.reporter

import app.reporter.capped.CappedMessageSplitter
import app.reporter.capped.CappedReporterStream
import app.reporter.events.ReporterNotifier
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.platform.analytics.libraries.foundations.reporter.ReporterDtoCappedEvent
import com.uber.platform.analytics.libraries.foundations.reporter.ReporterSingleMessageCappedEvent
import com.uber.reporter.model.internal.ReporterDtoCappedInternalEvent
import com.uber.reporter.model.internal.ReporterInternalEvent
import com.uber.reporter.model.internal.ReporterSingleMessageCappedInternalEvent
import app.reporter.SchedulerConfig
import logging.Logger
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable

class ReporterMonitoringWorker(
        private val schedulerProvider: SchedulerConfig,
        private val unifiedReporterInternalNotifying: ReporterNotifier,
        private val cappedReporterDtoStreaming: CappedReporterStream,
        private val cappedReporterMessageStreaming: CappedMessageSplitter,
) {

    /**
     * Call this with a scope that is still active, because AutoDispose ties the whole chain's
     * lifetime to it.
     */
    fun start(scopeProvider: ScopeProvider) {
        Logger.tag(LOGGER_TAG).log("ReporterPayloadSourceMonitoringWorker started")
        subscribeToEvents(scopeProvider)
    }

    private fun subscribeToEvents(scopeProvider: ScopeProvider) {
        mergeEvents()
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe {
                // This runs on the background scheduler chosen in mergeEvents, not on the thread
                // that produced the event.
                unifiedReporterInternalNotifying.notifyEvent(it)
            }
    }

    /**
     * The doOnNext logging runs upstream of observeOn, so it happens on each source's own thread.
     * With BackpressureStrategy.DROP, events that arrive while downstream has no outstanding
     * request are discarded instead of buffered.
     */
    private fun mergeEvents(): Flowable<ReporterInternalEvent> {
        return Observable
                .merge(
                        createDtoCappedEventStream(),
                        createSingleMessageEventStream())
                .observeOn(schedulerProvider.backgroundScheduler())
                .toFlowable(BackpressureStrategy.DROP)
    }

    /**
     * The explicit type argument on map widens the stream to the shared ReporterInternalEvent
     * supertype, which lets Observable.merge combine it with the other stream.
     */
    private fun createDtoCappedEventStream(): Observable<ReporterInternalEvent> {
        return cappedReporterDtoStreaming.cappedEvents()
            .doOnNext(::logLargeDto)
            .map<ReporterInternalEvent> { ReporterDtoCappedInternalEvent(it) }
    }

    private fun createSingleMessageEventStream(): Observable<ReporterInternalEvent> {
        return cappedReporterMessageStreaming.singleMessageEvents()
            .doOnNext(::logLargeMessage)
            .map<ReporterInternalEvent> { ReporterSingleMessageCappedInternalEvent(it) }
    }

    /**
     * The payload's messageId is printed under "type" and its identifier under "identifier", the
     * reverse of what the local names suggest.
     */
    private fun logLargeMessage(payload: ReporterSingleMessageCappedEvent) {
        val messageName = payload.payload.identifier
        val messageType = payload.payload.messageId
        Logger.tag(LOGGER_TAG).log("Large message detected.[type:%s,identifier:%s]", messageType, messageName)
    }

    private fun logLargeDto(payload: ReporterDtoCappedEvent) {
        val breakdownType = payload.payload.breakdownType
        Logger.tag(LOGGER_TAG).log("Large dto detected.[type:%s]", breakdownType)
    }

    companion object {
        private const val LOGGER_TAG = "ur_monitoring"
    }
}
