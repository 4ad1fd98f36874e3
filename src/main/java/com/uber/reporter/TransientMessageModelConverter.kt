/*
 * Flattens a GenericDto into transient models with POLLED status. The items of each event become
 * message models that carry the event's message type and the dto's group UUID. These are
 * concatenated in event order and then wrapped.
 */
package com.uber.reporter

import com.uber.reporter.model.internal.GenericDto
import com.uber.reporter.model.internal.GenericEvent
import com.uber.reporter.model.internal.MessageModel
import com.uber.reporter.model.internal.MessageModelLog
import com.uber.reporter.model.internal.TransientMessageModel

internal object TransientMessageModelConverter {

    fun toTransientModels(dto: GenericDto): List<TransientMessageModel> {
        return dto.list()
                .fold(mutableListOf<MessageModel>()) { accumulator, event ->
                    val models = toMessageModels(event, dto.groupUuid())
                    accumulator.addAll(models)
                    accumulator
                }
                .map { toTransientModel(it) }
    }

    private fun toMessageModels(event: GenericEvent, groupUuid: String): List<MessageModel> {
        return event.list().map {
            // Each model is keyed by its item's own uuid, not by the group uuid.
            MessageModel.create(it.uuid(), event.messageType(), it, groupUuid)
        }
    }

    private fun toTransientModel(it: MessageModel): TransientMessageModel {
        return TransientMessageModel.create(it, MessageModelLog.MessageStatus.POLLED)
    }
}
