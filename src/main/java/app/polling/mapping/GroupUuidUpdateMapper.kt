/*
 * Builds a group uuid update from a PrimaryDto. The update carries one entry that pairs the DTO's
 * group uuid with the uuids of its messages. The polled message uuids come first, then the uuids
 * of the generic health events.
 */
package app.polling.mapping

import com.uber.reporter.model.internal.MessageGroupUuidUpdateData
import com.uber.reporter.model.internal.MessageGroupUuidUpdateModel
import com.uber.reporter.model.internal.MessageGroupUuidUpdateParam
import com.uber.reporter.model.internal.PrimaryDto

internal object GroupUuidUpdateMapper {

    fun toUpdateModel(dto: PrimaryDto): MessageGroupUuidUpdateModel {
        return MessageGroupUuidUpdateModel(
            MessageGroupUuidUpdateParam(
                listOf(
                    MessageGroupUuidUpdateData(
                        dto.dto.groupUuid,
                        collectUuids(dto)
                    )
                )
            )
        )
    }


    /**
     * Order is kept: every polled message uuid precedes every health event uuid. Duplicates are
     * not removed.
     */
    private fun collectUuids(dto: PrimaryDto): List<String> =
        (flattenMessages(dto) + messageUuids(dto)).toList()

    private fun messageUuids(dto: PrimaryDto) = dto.genericHealthEvent.list.map { it.uuid() }

    /**
     * Lazily flattens the list of grouped lists, so two groups of 2 and 3 messages give 5 uuids.
     */
    private fun flattenMessages(dto: PrimaryDto) =
        dto.dto.list.asSequence().map { it.list }.flatten().map { it.uuid() }

}
