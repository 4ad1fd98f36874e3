/*
 * Builds a RawEvent from a message model. The uuid, priority flag, tags and sealed data come from
 * its bean, and the priority type comes from the caller.
 */
package reporter.convert

import com.uber.reporter.model.internal.MessageBean
import com.uber.reporter.model.internal.MessageModel
import com.uber.reporter.model.internal.MessageTypePriority
import com.uber.reporter.model.internal.RawEvent
import com.uber.reporter.model.internal.RecordedContext

object RawEventFactory {

    @JvmStatic
    fun toRawEvent(type: MessageTypePriority, model: MessageModel): RawEvent {
        return RawEvent(
                model.messageUuid(),
                model.messageBean().highPriority(),
                model.messageBean().tags(),
                model.messageBean().sealedData(),
                type,
                recordedContextOf(model.messageBean())
        )
    }

    /**
     * Carries the bean's sealed time, its ntpSealedTimeMs value and its contextual metadata over
     * unchanged.
     */
    private fun recordedContextOf(bean: MessageBean): RecordedContext {
        return RecordedContext(
                bean.messageTime().sealedTimeMs(),
                bean.messageTime().ntpSealedTimeMs(),
                bean.contextualMetaData()
        )
    }
}
