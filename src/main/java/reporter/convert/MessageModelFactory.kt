/*
 * Flattens a GenericDto into one MessageModel per MessageBean. Each bean keeps its own uuid, takes
 * the message type of the event that holds it, and takes the group uuid of the whole dto.
 */
package reporter.convert

import com.uber.reporter.model.internal.GenericDto
import com.uber.reporter.model.internal.GenericEvent
import com.uber.reporter.model.internal.MessageBean
import com.uber.reporter.model.internal.MessageModel
import com.uber.reporter.model.internal.MessageType

object MessageModelFactory {

    fun toMessageModels(dto: GenericDto): List<MessageModel> {
        return toMessageModelsFromEvents(
                dto.list(),
                dto.groupUuid()
        )
    }

    /**
     * Order is kept: a dto with events of 2 and 3 beans gives 5 models, with the first event's
     * beans first.
     */
    private fun toMessageModelsFromEvents(events: List<GenericEvent>, groupUuid: String): List<MessageModel> {
        return events.map {
            toMessageModelsFromEvent(it, groupUuid)
        }.flatten()
    }

    private fun toMessageModelsFromEvent(message: GenericEvent, groupUuid: String): List<MessageModel> {
        return message.list().map {
            toMessageModel(it, message.messageType(), groupUuid)
        }
    }

    fun toMessageModel(bean: MessageBean, type: MessageType, groupUuid: String): MessageModel {
        return MessageModel.create(bean.uuid(), type, bean, groupUuid)
    }
}
