/*
 * Assembles a PartitionedDto from grouped FlushedQueues plus the raw DeliveryDto, and keeps the
 * raw dto's group uuid and source. The health event is rebuilt from the uuids of each queue's
 * matched health bean and of the queue's own beans. It holds every bean from the raw dto's status
 * events whose uuid is in that set.
 */
package app.reporter.delivery

import com.uber.reporter.MessageTypes
import com.uber.reporter.model.internal.DeliveryDto
import com.uber.reporter.model.internal.FlushedQueue
import com.uber.reporter.model.internal.GenericEvent
import com.uber.reporter.model.internal.MessageBean
import com.uber.reporter.model.internal.MessageTypeStatus
import com.uber.reporter.model.internal.PartitionedDto

internal object PartitionedDtoBuilder {
    /**
     * Builds the partitioned [PartitionedDto] from the queued events.
     */
    fun buildPartitioned(
        queueList: List<FlushedQueue>,
        rawDto: DeliveryDto
    ): PartitionedDto =
        PartitionedDto(
            rawDto.genericDto().groupUuid(),
            queueList,
            queueList.healthEventFor(rawDto),
            rawDto.source()
        )

    private val List<FlushedQueue>.queueIds: List<String>
        get() = this
            .map { it.queueIds }
            .flatten()

    private val FlushedQueue.queueIds: List<String>
        get() = listOfNotNull(healthStatus?.uuid()) + genericEvent.uuids

    /**
     * Queues A (beans a1, a2, health h1) and B (bean b1, no health) give ids [h1, a1, a2, b1]. Raw
     * status beans h1 and h2 then give a HEALTH event holding only h1. When no bean matches, the
     * result is null rather than an empty event.
     */
    private fun List<FlushedQueue>.healthEventFor(dto: DeliveryDto): GenericEvent? =
        queueIds.let { ids ->
            dto.filterBeans(ids).takeIf(List<MessageBean>::isNotEmpty)
                ?.let { messages -> GenericEvent.create(MessageTypeStatus.HEALTH, messages) }
        }

    private val GenericEvent.uuids: List<String>
        get() = list().map(MessageBean::uuid)

    /**
     * Beans come only from status events and keep their raw order. A bean is included once per
     * occurrence in the raw dto, no matter how many queues reference its uuid.
     */
    private fun DeliveryDto.filterBeans(ids: List<String>): List<MessageBean> =
        genericDto().list()
            .asSequence()
            .filter { MessageTypes.isStatus(it.messageType()) }
            .map { it.list() }
            .flatten()
            .filter { ids.contains(it.uuid()) }
            .toList()
}
