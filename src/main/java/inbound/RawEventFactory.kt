/*
 * Turns an InboundingEvent and its recorded context into a RawEvent. It copies the priority flag,
 * tags, sealed data and type unchanged, and adds a UUID string taken from ReporterIdentifiers.
 */
package inbound

import com.uber.reporter.model.internal.InboundingEvent
import com.uber.reporter.model.internal.MessageTypePriority
import com.uber.reporter.model.internal.RawEvent
import com.uber.reporter.model.internal.RecordedContext
import app.reporter.ReporterIdentifiers
import java.util.UUID

internal class RawEventFactory(private val uuidSourceProvider: ReporterIdentifiers) {

    fun assemble(event: InboundingEvent, context: RecordedContext): RawEvent {
        return RawEvent(generateUuid(event.type).toString(),
                event.highPriority,
                event.tags,
                event.sealedData,
                event.type,
                context)
    }

    private fun generateUuid(priority: MessageTypePriority): UUID {
        // The id is requested per MessageTypePriority, so the provider decides the UUID from the
        // event's type.
        return uuidSourceProvider.getIdForPriority(priority).uuid
    }
}
