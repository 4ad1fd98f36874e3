/*
 * Serves as both consumer and source of raw events. accept pushes each event into a relay created
 * by RelayStreamFactory, and events exposes that relay to subscribers. Outside debug mode,
 * delivery is moved to the event scheduler. In debug mode it stays on the thread that called
 * accept. Every delivered event is logged.
 */
package inbound

import com.uber.reporter.ReporterDebugLog
import com.uber.reporter.LogCategory
import com.uber.reporter.model.internal.AppScopeConfig
import com.uber.reporter.model.internal.RawInboundingEvent
import io.reactivex.Observable
import app.reporter.SchedulerConfig
import app.reporter.events.RelayStreamFactory

internal class FreshEventStreaming(reporterRxSerializerUtil: RelayStreamFactory,
        private val config: AppScopeConfig,
        private val schedulerProvider: SchedulerConfig) : InboundEventConsumer,
        InboundEventSource {

    private val eventRelay = reporterRxSerializerUtil.createRelay<RawInboundingEvent>()

    override fun accept(event: RawInboundingEvent) {
        eventRelay.accept(event)
    }

    override fun events(): Observable<RawInboundingEvent> {
        // hide stops subscribers from casting back to the relay and pushing their own events.
        return eventRelay.hide()
                .compose { applyDebugScheduling(it) }
                .doOnNext { logAccepted(it) }
    }

    private fun applyDebugScheduling(observable: Observable<RawInboundingEvent>): Observable<RawInboundingEvent> {
        // Debug mode skips observeOn, so delivery happens on the caller's thread.
        return if (!isDebug()) observeOnScheduler(observable) else observable
    }

    private fun isDebug(): Boolean {
        return config.executionConfig().debug()
    }

    private fun observeOnScheduler(observable: Observable<RawInboundingEvent>): Observable<RawInboundingEvent> {
        return observable.observeOn(schedulerProvider.eventScheduler())
    }

    private fun logAccepted(event: RawInboundingEvent) {

        ReporterDebugLog.debug(LogCategory.MESSAGE, "[event][inbound]:Accepting raw source event[type:%s]", event.type)
    }
}
