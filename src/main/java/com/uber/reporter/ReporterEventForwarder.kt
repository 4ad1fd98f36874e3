/*
 * Listens to the reporter's internal event stream and dispatches each event by its concrete type.
 * Nothing is forwarded until subscribe is called with a scope; from then until that scope ends,
 * each event is handed to a worker scheduler and routed there. Twelve event types carry an
 * analytics event that is tracked; three are only written to the debug log with their uuid. Any
 * other ReporterInternalEvent subtype matches no branch and is dropped without notice.
 */
package com.uber.reporter

import app.analytics4.Event2
import app.reporter.SchedulerConfig
import app.reporter.events.ReporterNotifier
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.reporter.model.internal.FlipFloppedAnalyticsInternalEvent
import com.uber.reporter.model.internal.ReboundedMessageMonitorInternalEvent
import com.uber.reporter.model.internal.ReporterClientErrorInternalEvent
import com.uber.reporter.model.internal.ReporterDispensedMessageSummaryInternalEvent
import com.uber.reporter.model.internal.ReporterDtoCappedInternalEvent
import com.uber.reporter.model.internal.ReporterEarlyMessageInternalEvent
import com.uber.reporter.model.internal.ReporterExcessiveMsgInternalEvent
import com.uber.reporter.model.internal.ReporterFirebaseHttpErrorInternalEvent
import com.uber.reporter.model.internal.ReporterGrpcErrorEventWrapper
import com.uber.reporter.model.internal.ReporterGrpcInvalidEvent
import com.uber.reporter.model.internal.ReporterGrpcPerfEventWrapper
import com.uber.reporter.model.internal.ReporterInternalEvent
import com.uber.reporter.model.internal.ReporterObsoletedMessageGroupInternalEvent
import com.uber.reporter.model.internal.ReporterPressureFlushEvent
import com.uber.reporter.model.internal.ReporterPrimaryQueuePollingCappedInternalEvent
import com.uber.reporter.model.internal.ReporterSingleMessageCappedInternalEvent
import com.zalrilix.analytics.core.AnalyticsTracker
import io.reactivex.BackpressureStrategy

/**
 * A class for forwarding reporter event.
 */
class ReporterEventForwarder(
    private val schedulerProvider: SchedulerConfig,
    private val presidioAnalytics: AnalyticsTracker,
    private val unifiedReporterInternalNotifying: ReporterNotifier,
) {
    /**
     * Each call sets up its own subscription; events are routed only while at least one scope is
     * active.
     */
    fun subscribe(scopeProvider: ScopeProvider) {
        subscribeEvents(scopeProvider)
    }

    private fun subscribeEvents(scopeProvider: ScopeProvider) {
        // Events are handled on the message-load pool. The DROP strategy discards events beyond outstanding
        // downstream demand instead of buffering them. AutoDispose ends the subscription when the
        // scope ends, after which nothing is routed.
        unifiedReporterInternalNotifying
            .events()
            .observeOn(schedulerProvider.messageLoadScheduler)
            .toFlowable(BackpressureStrategy.DROP)
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe {
                routeEvent(it)
            }
    }

    /**
     * The when is used as a statement, so it need not be exhaustive; a new ReporterInternalEvent
     * subtype compiles but is ignored until a branch is added.
     */
    private fun routeEvent(event: ReporterInternalEvent) {
        when (event) {
            is FlipFloppedAnalyticsInternalEvent -> sendToAnalytics(event.event)
            is ReboundedMessageMonitorInternalEvent -> sendToAnalytics(event.event)
            is ReporterClientErrorInternalEvent -> sendToAnalytics(event.event)
            is ReporterDispensedMessageSummaryInternalEvent -> sendToAnalytics(event.event)
            is ReporterDtoCappedInternalEvent -> sendToAnalytics(event.event)
            is ReporterEarlyMessageInternalEvent -> sendToAnalytics(event.event)
            is ReporterFirebaseHttpErrorInternalEvent -> sendToAnalytics(event.event)
            is ReporterGrpcInvalidEvent -> sendToAnalytics(event.event)
            is ReporterObsoletedMessageGroupInternalEvent -> sendToAnalytics(event.event)
            is ReporterPressureFlushEvent -> sendToAnalytics(event.event)
            is ReporterPrimaryQueuePollingCappedInternalEvent -> sendToAnalytics(event.event)
            is ReporterSingleMessageCappedInternalEvent -> sendToAnalytics(event.event)
            is ReporterGrpcPerfEventWrapper -> logGrpcEvent(event.event)
            is ReporterGrpcErrorEventWrapper -> logGrpcEvent(event.event)
            is ReporterExcessiveMsgInternalEvent -> logGrpcEvent(event.event)
        }
    }

    /**
     * The wrapped event is not tracked; only its uuid goes to the GRPC log category, under the
     * same message text for all three event types routed here.
     */
    private fun logGrpcEvent(event: Event2) {
        ReporterDebugLog.log(LogCategory.GRPC, "ignored inbounding grpc perf event:%s", event.uuid)
    }

    /**
     * All twelve analytics-bound event types end here, passing the unwrapped Event2 to the
     * tracker.
     */
    private fun sendToAnalytics(event: Event2) {
        presidioAnalytics.track(event)
    }
}
