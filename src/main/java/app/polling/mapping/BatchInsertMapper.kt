/*
 * Turns a PrimaryDto's health beans into a BatchInsertMessageModel for insertion. Each bean in
 * genericHealthEvent.list becomes a HEALTH MessageModel stamped with the group uuid of the DTO's
 * grouped messages, then is wrapped in an InsertHealthMessageModel. Input order is kept, and an
 * empty list gives an empty batch.
 */
package app.polling.mapping

import com.uber.reporter.model.internal.BatchInsertMessageModel
import com.uber.reporter.model.internal.InsertHealthMessageModel
import com.uber.reporter.model.internal.MessageBean
import com.uber.reporter.model.internal.MessageModel
import com.uber.reporter.model.internal.MessageTypeStatus
import com.uber.reporter.model.internal.PrimaryDto

/**
 * Extension converter from [PrimaryDto] to [BatchInsertMessageModel].
 */
internal object BatchInsertMapper {
    fun toBatchInsertModel(dto: PrimaryDto): BatchInsertMessageModel {
        return BatchInsertMessageModel(
            dto.toInsertHealthModels()
        )
    }

    private fun PrimaryDto.toInsertHealthModels(): List<InsertHealthMessageModel> {
        return genericHealthEvent.list
            .map { it.toMessageModel(dto.groupUuid) }
            .map { InsertHealthMessageModel(it) }
    }

    private fun MessageBean.toMessageModel(groupUuid: String): MessageModel {
        // The bean's own uuid is reused as the model id.
        return MessageModel.create(
            uuid(),
            MessageTypeStatus.HEALTH,
            this,
            groupUuid
        )
    }
}
