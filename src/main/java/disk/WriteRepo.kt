package disk

import com.uber.reporter.model.internal.MessageModel

/**
 * Write operations on stored messages.
 */
internal interface WriteRepo {
    /**
     * The defaults report zero deleted messages and do nothing.
     */
    fun deleteMessagesByUuid(messageUuidList: List<String>): Int = 0
    fun removeModel(model: MessageModel) {
    }
}
