/*
 * Moves one FlushedQueue into a new group. The group uuid comes from ReporterIdentifiers for the
 * queue's message type. The event is rebuilt with the same type, with each bean passed through
 * MessageTagger.markRegrouped. The queue's health status bean is carried over as the same
 * reference.
 */
package app.reporter.delivery

import app.reporter.ReporterIdentifiers
import app.messagetags.MessageTagger
import com.uber.reporter.ReporterDebugLog
import com.uber.reporter.LogCategory
import com.uber.reporter.model.internal.FlushedQueue
import com.uber.reporter.model.internal.GenericEvent
import com.uber.reporter.model.internal.MessageBean
import com.uber.reporter.model.internal.MessageType
import com.uber.reporter.model.internal.RegroupedDto

internal class QueueRegrouper(
    private val uuidSourceProvider: ReporterIdentifiers
) {
    fun regroup(item: FlushedQueue): RegroupedDto {
        val newUuid = newGroupUuid(item.genericEvent.messageType())
        // Logs the new uuid, the type and the bean count under MSG_GROUP.
        ReporterDebugLog.debug(
            LogCategory.MSG_GROUP,
            "new group uuid :%s for type:%s with size:%s",
            newUuid,
            item.genericEvent.messageType(),
            item.genericEvent.list().size
        )
        return RegroupedDto(newUuid, eventFor(item), item.healthStatus)
    }

    private fun newGroupUuid(type: MessageType): String =
        uuidSourceProvider.getIdForType(type).uuid.toString()

    companion object {

        // These helpers use no instance state, so they live in the companion.
        private fun eventFor(queue: FlushedQueue): GenericEvent =
            GenericEvent.create(
                queue.genericEvent.messageType(),
                copyBeans(queue)
            )

        private fun copyBeans(queue: FlushedQueue): List<MessageBean> =
            queue.genericEvent.list().map(::copyBean)

        private fun copyBean(bean: MessageBean): MessageBean =
            MessageTagger.markRegrouped(bean)
    }
}
