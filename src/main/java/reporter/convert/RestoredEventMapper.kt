/*
 * Turns message models back into queue inputs marked as RESTORED, one per model in the same order,
 * all using the single priority type passed in.
 */
package reporter.convert

import app.stats.QueueInput
import com.uber.reporter.model.internal.BoardingSource
import com.uber.reporter.model.internal.MessageModel
import com.uber.reporter.model.internal.MessageTypePriority

internal object RestoredEventMapper {

    fun toRawEvents(list: List<MessageModel>, type: MessageTypePriority): List<QueueInput> {
        return list.map {
            toRestoredEvent(it, type)
        }
    }

    private fun toRestoredEvent(it: MessageModel, type: MessageTypePriority) =
            QueueInput(RawEventFactory.toRawEvent(type, it), BoardingSource.RESTORED)
}
