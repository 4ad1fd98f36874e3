/*
 * Rebuilds a dispatchable Message from a stored MessageModel and a caller-supplied priority. The
 * data part wraps the bean's sealed payload, its high-priority flag and the weight for the
 * priority. The meta part is parsed from the stored metadata JSON, and then its message id and
 * time are overwritten from the model. Tags gain deferred boarding tags.
 */
package com.uber.reporter

import app.messagetags.BoardingTags
import com.uber.reporter.model.Meta
import com.uber.reporter.model.MetaContract
import com.uber.reporter.model.internal.ContextualMetaData
import com.uber.reporter.model.internal.Message
import com.uber.reporter.model.internal.MessageBean
import com.uber.reporter.model.internal.MessageImpl
import com.uber.reporter.model.internal.MessageModel
import com.uber.reporter.model.internal.MessageTypePriority

object MessageModelConverter {
    /**
     * Convert MessageModel to Message
     *
     * @param model The message model to convert
     */
    fun toMessage(
        model: MessageModel,
        type: MessageTypePriority,
    ): Message {
        // The !! throws if the model has no bean, so a model without a bean cannot be converted.
        val bean = model.messageBean()!!
        return MessageImpl.create(
            buildData(
                type,
                bean,
            ),
            buildMetaContract(model),
            BoardingTags.addDeferredTags(bean.tags()),
        )
    }

    /**
     * Calls messageBean() again without a null check; toMessage has already asserted that it is
     * non-null.
     */
    private fun buildMetaContract(messageModel: MessageModel): MetaContract =
        messageModel.messageBean().contextualMetaData()
            .let { buildMeta(it, messageModel) }

    private fun buildMeta(contextualMetaData: ContextualMetaData, messageModel: MessageModel): MetaContract {
        // Gson fills Meta from the stored JSON. The apply block then overwrites messageId and
        // timeMs, so any values in the JSON for those fields are ignored.
        return ReporterGsonHolder.getGson().fromJson(
            contextualMetaData.metaData(),
            Meta::class.java
        ).apply {
            messageId = messageModel.messageUuid()
            timeMs = messageModel.messageBean().messageTime().sealedTimeMs()
        }
    }

    /**
     * The weight depends only on the priority passed in, not on the bean, so the same stored model
     * gets different weights under different priorities.
     */
    private fun buildData(
        messageType: MessageTypePriority,
        messageBean: MessageBean,
    ) = messageType
        .let(MessagePriorityWeights::weightFor)
        .let { weight ->
            MessageImpl.Data(
                messageBean.sealedData(),
                messageType,
                messageBean.highPriority(),
                weight,
            )
        }
}
