/*
 * Splits a GenericDto into FlushedQueues and keeps the dto's groupUuid. Only the first status-type
 * event supplies health beans. Each other event is matched by message id against that event's
 * beans, and the result is null when there is no status event or no bean matches.
 */
package app.reporter.delivery

import com.google.gson.JsonElement
import com.uber.reporter.MessageTypes
import com.uber.reporter.model.internal.FlushedQueue
import com.uber.reporter.model.internal.GenericDto
import com.uber.reporter.model.internal.GenericEvent
import com.uber.reporter.model.internal.GroupedQueueDto
import com.uber.reporter.model.internal.MessageBean
import com.uber.reporter.model.internal.MessageType

internal object GroupedQueueBuilder {
    /**
     * Pairs every non-status event of [dto] with the bean of the first status event whose
     * sealed name matches the event's message id.
     */
    @JvmStatic
    fun groupQueues(dto: GenericDto): GroupedQueueDto =
        GroupedQueueDto(
            collectFlushed(dto),
            dto.groupUuid()
        )

    private fun collectFlushed(dto: GenericDto): List<FlushedQueue> =
        flushedQueuesFor(dto, firstTypedEvent(dto))

    /**
     * Events keep their order from dto.list(). For example, [A, status S1, B, status S2] yields
     * queues for A and B, and both are matched only against the beans of S1.
     */
    private fun flushedQueuesFor(dto: GenericDto, source: GenericEvent?): List<FlushedQueue> =
        dto.list()
            .filter(::isUnsupportedType)
            .map { queue -> queue flushedAgainst source }

    private infix fun GenericEvent.flushedAgainst(source: GenericEvent?) =
        FlushedQueue(genericEvent = this, healthStatus = matchingBean(this, source))

    /**
     * With no status event, source is null and healthStatus is null for every queue.
     */
    private fun matchingBean(queue: GenericEvent, source: GenericEvent?): MessageBean? =
        source?.let { queue.messageType() inIn it.list() }

    private infix fun MessageType.inIn(beans: List<MessageBean>) =
        beans.firstOrNull { matchesType(it) }

    /**
     * This is plain string equality. It expects each status bean's sealed data to be a JSON object
     * with a string "name" field.
     */
    private infix fun MessageType.matchesType(bean: MessageBean) =
        messageId == bean.sealedData().name

    private val JsonElement.name: String
        get() = asJsonObject["name"].asString

    /**
     * Beans in any later status event are never matched.
     */
    private fun firstTypedEvent(dto: GenericDto): GenericEvent? =
        dto.list().firstOrNull(::isSupportedType)

    private fun isSupportedType(event: GenericEvent): Boolean =
        MessageTypes.isStatus(event.messageType())

    /**
     * Status events only supply the health beans and get no [FlushedQueue] of their own.
     */
    private fun isUnsupportedType(event: GenericEvent): Boolean =
        isSupportedType(event).not()
}
