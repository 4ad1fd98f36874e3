/*
 * Builds the primary DeliveryDto from a PrimaryDto. Each grouped message set becomes a
 * GenericEvent of its own type, and all health beans become one extra HEALTH GenericEvent appended
 * after them. The combined list and the grouped DTO's group uuid form the GenericDto, which is
 * tagged with ConsumerSource.PRIMARY.
 */
package app.polling.mapping

import com.uber.reporter.model.internal.ConsumerSource
import com.uber.reporter.model.internal.DeliveryDto
import com.uber.reporter.model.internal.GenericDto
import com.uber.reporter.model.internal.GenericEvent
import com.uber.reporter.model.internal.GroupedMessageModel
import com.uber.reporter.model.internal.MessageTypeStatus
import com.uber.reporter.model.internal.PrimaryDto

/** Converts a [PrimaryDto] into a primary [DeliveryDto]. */
internal object DeliveryDtoMapper {
    fun toDeliveryDto(primaryDto: PrimaryDto): DeliveryDto {
        val genericHealthEvent = GenericEvent.create(
            MessageTypeStatus.HEALTH, primaryDto.genericHealthEvent.list
        )

        return DeliveryDto.create(
            GenericDto.create(
                primaryDto.dto.list.toGenericEvents() + genericHealthEvent,
                primaryDto.dto.groupUuid
            ),
            ConsumerSource.PRIMARY
        )
    }

    private fun List<GroupedMessageModel>.toGenericEvents(): List<GenericEvent> {
        return this.map { it.toGenericEvent() }
    }

    private fun GroupedMessageModel.toGenericEvent(): GenericEvent {
        return GenericEvent.create(
            messageType,
            list
        )
    }
}
