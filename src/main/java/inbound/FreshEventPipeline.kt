/*
 * Builds the stream of fresh events that feeds the queue. Raw events from the source become
 * InboundingEvent values with a JSON payload tree and filtered tags, optionally pass through
 * FreshEventFilter, then get a recorded context and UUID from RawEventFactory. Each is logged and
 * wrapped as a QueueInput marked FRESH. The result is a Flowable that buffers items downstream has
 * not yet requested.
 */
package inbound

import app.stats.QueueInput
import com.uber.reporter.ReporterConfigProvider
import com.uber.reporter.ReporterDebugLog
import com.uber.reporter.ReporterGsonHolder
import com.uber.reporter.LogCategory
import com.uber.reporter.model.internal.BoardingSource
import com.uber.reporter.model.internal.InboundingEvent
import com.uber.reporter.model.internal.RawEvent
import com.uber.reporter.model.internal.RawInboundingEvent
import reporter.convert.SealedDataSerializer
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import app.polling.mapping.TagFilter

internal class FreshEventPipeline(private val shadowTagSanitizer: TagFilter,
        private val freshEventFiltering: FreshEventFilter,
        private val freshEventStreaming: InboundEventSource,
        private val freshEventAssembler: RawEventFactory,
        private val unifiedReporterXpHelper: ReporterConfigProvider,
        private val recordedContextBuilder: RecordedContextFactory, private val messageIdentifierExtracting: SealedDataSerializer,) {

    // optional filtering -> map to QueueInput
    fun getEvents(): Flowable<QueueInput> {

        // Filtering runs after sanitize and before toRawEvent, so dropped events never get a UUID
        // or context, and compose evaluates the filter switch once for each getEvents call.
        return freshEventStreaming
                .events()
                .map(::sanitize)
                .compose { applyFilterIfTreated(it) }
                .map(::toRawEvent).doOnNext(::logRawEvent).map(::queueInput).toFlowable(BackpressureStrategy.BUFFER)
    }

    private fun sanitize(event: RawInboundingEvent): InboundingEvent {
        // The payload is serialized to a JSON tree with the shared Gson, and tags pass through
        // filterTags before any filtering sees them.
        return InboundingEvent(
                event.type,
                ReporterGsonHolder.getGson().toJsonTree(event.event.createPayload()),
                shadowTagSanitizer.filterTags(event.event.tags),
                event.event.isHighPriority,
                event.occurredTime
        )
    }

    private fun queueInput(event: RawEvent): QueueInput{
        return QueueInput(event, BoardingSource.FRESH)
    }

    private fun applyFilterIfTreated(observable: Observable<InboundingEvent>): Observable<InboundingEvent> {

        val filter = freshEventFiltering
        // When the flag is off the stream is returned unchanged and the filter's rules are never
        // loaded.
        return if (isFilterEnabled()) {
            observable.compose(filter)
        } else {
            observable
        }
    }


    private fun isFilterEnabled(): Boolean {
        return unifiedReporterXpHelper.isFreshEventFilteringEnabled()
    }


    private fun toRawEvent(event: InboundingEvent): RawEvent {
        // The context is built from the event's own time, not from the time it reaches this step.
        val recordedContext = recordedContextBuilder.createContext(event.eventTime)
        return freshEventAssembler.assemble(event, recordedContext)
    }

    private fun logRawEvent(event: RawEvent) {
        val dataType = messageIdentifierExtracting.serializeSealedData(event.sealedData)
        ReporterDebugLog.debug(LogCategory.MESSAGE, "[event][inbound]:Receiving fresh event[type:%s,identifier:%s,uuid:%s]", event.messageType, dataType, event.uuid)
        // Only in verbose mode is the full sealed data written to the log.
        if (ReporterDebugLog.isVerbose()) {
            ReporterDebugLog.debug(LogCategory.MESSAGE, "message_type:%s,message_data:%s", event.messageType, event.sealedData.toString())
        }
    }
}
