/*
 * Adds counting, inserting and update operations on message models to the base write operations.
 * Every member except deleteMessage has a default that does nothing or returns 0, so an
 * implementer has to supply only deleteMessage.
 */
package disk

import com.uber.reporter.model.internal.GroupUpdateAction
import com.uber.reporter.model.internal.MessageGroupUuidUpdateParam
import com.uber.reporter.model.internal.MessageModel
import com.uber.reporter.model.internal.MessageTagUpdateParam

internal interface AuditableWriteRepo : WriteRepo {

    fun pendingCount(): Int = 0

    fun insertModel(model: MessageModel) {
    }

    fun updateTags(param: MessageTagUpdateParam) {
    }

    fun updateGroupUuid(param: MessageGroupUuidUpdateParam) {
    }

    fun updateGroupAction(action: GroupUpdateAction): Int = 0

    fun insertModels(models: List<MessageModel>) {
    }

    fun deleteMessage(messageUuid: String): Int

}
