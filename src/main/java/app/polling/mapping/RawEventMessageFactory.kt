/*
 * Builds a Message from a RawEvent out of three parts. The first is message data with the sealed
 * payload, the type and two priorities. The second is a Meta parsed from the recorded production
 * metadata. The third is the event tags, passed through MessageBean.nullIfEmpty.
 */
package app.polling.mapping

import com.uber.reporter.MessagePriorityWeights
import com.uber.reporter.ReporterGsonHolder
import com.uber.reporter.model.Meta
import com.uber.reporter.model.MetaContract
import com.uber.reporter.model.internal.ContextualMetaData
import com.uber.reporter.model.internal.Message
import com.uber.reporter.model.internal.MessageBean
import com.uber.reporter.model.internal.MessageImpl
import com.uber.reporter.model.internal.RawEvent

/**
 * Builds a [Message] from a [RawEvent].
 */
object RawEventMessageFactory {

    @JvmStatic
    fun toMessage(rawEvent: RawEvent): Message {
        return MessageImpl.create(
            rawEvent.buildMessageData(),
            rawEvent.buildMeta(),
            MessageBean.nullIfEmpty(rawEvent.tags)
        )
    }

    private fun RawEvent.buildMeta(): MetaContract = with(recordedContext) {
        buildMetaContract(contextualMetaData, this@buildMeta)
    }

    private fun buildMetaContract(
        data: ContextualMetaData,
        rawEvent: RawEvent
    ): MetaContract {
        // The messageId and timeMs parsed from prodMeta are overwritten, so the event's own uuid
        // and occurredTime win over any values in the JSON.
        return ReporterGsonHolder
            .gson
            .fromJson(data.prodMeta(), Meta::class.java)
            .also {
                it.messageId = rawEvent.uuid
                it.timeMs = rawEvent.recordedContext.occurredTime
            }
    }

    private fun RawEvent.buildMessageData(): MessageImpl.Data {
        // The local priority shadows the property, so the event's own priority is read as
        // this.priority. The data receives both that value and the weight looked up for the
        // message type.
        val priority = MessagePriorityWeights.priority(messageType)
        return MessageImpl.Data(sealedData, messageType, this.priority, priority)
    }
}
