package com.uber.reporter

import com.uber.reporter.model.AbstractEvent
import com.uber.reporter.model.internal.MessageImpl

/**
 * Turns a reported event into message data: its payload as JSON, the queue of its type and its
 * priority. An event of no known type gives null.
 */
object EventDataExtractor {

    @JvmStatic
    fun extractData(event: AbstractEvent): MessageImpl.Data? {
        val type = MessageIdentifierMapper.toMessageIdentifier(event)?.type ?: return null
        val payload = ReporterGsonHolder.getGson().toJsonTree(event.createPayload())
        return MessageImpl.Data(payload, type, event.isHighPriority, type.priorityLevel)
    }
}
