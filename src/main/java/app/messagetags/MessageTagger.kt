/*
 * Returns copies of messages with one status tag added. Each copy is rebuilt through the bean's
 * builder, and the new tag set comes from BoardingTags. The model variant retags the nested bean
 * and rebuilds the model around it. The nullable variant returns null unchanged.
 */
package app.messagetags

import com.uber.reporter.model.internal.MessageBean
import com.uber.reporter.model.internal.MessageModel

object MessageTagger {

    fun markDeferred(messageBean: MessageBean): MessageBean =
        messageBean.toBuilder()
            .tags(BoardingTags.addDeferredTags(messageBean.tags()))
            .build()

    fun markRestoredFromDiskIfPresent(messageBean: MessageBean?): MessageBean? =
        messageBean?.let { markRestoredFromDisk(it) }

    /**
     * Only the nested bean changes; the other fields of the model carry over from its builder.
     */
    fun markRestoredFromDiskModel(messageModel: MessageModel): MessageModel =
        messageModel.toBuilder()
            .messageBean(markRestoredFromDisk(messageModel.messageBean()))
            .build()

    fun markRestoredFromDisk(messageBean: MessageBean): MessageBean =
        messageBean.toBuilder()
            .tags(BoardingTags.addRestoredFromDiskTags(messageBean.tags()))
            .build()

    fun markRegrouped(messageBean: MessageBean): MessageBean =
        messageBean.toBuilder()
            .tags(BoardingTags.addRegroupedTags(messageBean.tags()))
            .build()
}
