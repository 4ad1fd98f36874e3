/*
 * Moves a regrouped batch under its new group uuid. toMessageModels rebuilds a GenericDto from the
 * batch's event plus, when one is present, a health-status bean wrapped in its own HEALTH event.
 * toGroupUuidUpdateData lists the uuids that must change group.
 */
package reporter.convert

import com.google.common.collect.ImmutableList
import com.uber.reporter.model.internal.GenericDto
import com.uber.reporter.model.internal.GenericEvent
import com.uber.reporter.model.internal.MessageBean
import com.uber.reporter.model.internal.MessageGroupUuidUpdateData
import com.uber.reporter.model.internal.MessageModel
import com.uber.reporter.model.internal.MessageTypeStatus
import com.uber.reporter.model.internal.RegroupedDto

internal object RegroupedDtoMapper {

    fun toMessageModels(dto: RegroupedDto): List<MessageModel> {
        val regroupedDto = GenericDto.create(buildGenericEvents(dto), dto.newGroupUuid)
        return MessageModelFactory.toMessageModels(regroupedDto)
    }

    fun toGroupUuidUpdateData(dto: RegroupedDto): MessageGroupUuidUpdateData {
        return MessageGroupUuidUpdateData(dto.newGroupUuid, collectRegroupedUuids(dto))
    }

    /**
     * The health uuid comes first here but last in toMessageModels: event beans a and b with
     * health bean h give uuids h, a, b and models a, b, h. With no health bean, both give only a,
     * b.
     */
    private fun collectRegroupedUuids(dto: RegroupedDto): List<String> {
        return listOfNotNull(dto.healthStatus?.uuid()) + uuidsOf(dto.genericEvent)
    }

    private fun uuidsOf(event: GenericEvent): List<String> {
        return event.list().map { it.uuid() }
    }

    /**
     * With no health bean, the dto holds just the one original event.
     */
    private fun buildGenericEvents(dto: RegroupedDto): List<GenericEvent> {
        val healthStatus = dto.healthStatus
        return if (healthStatus == null) {
            ImmutableList.of(dto.genericEvent)
        } else {
            appendHealthEvent(dto.genericEvent, healthStatus)
        }
    }

    private fun appendHealthEvent(event: GenericEvent, healthStatus: MessageBean): List<GenericEvent> {
        return listOf(event) + createHealthEvent(healthStatus)
    }

    private fun createHealthEvent(healthStatus: MessageBean): GenericEvent {
        return GenericEvent.create(MessageTypeStatus.HEALTH, listOf(healthStatus))
    }
}
