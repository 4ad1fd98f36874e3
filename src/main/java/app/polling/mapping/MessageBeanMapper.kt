/*
 * Builds MessageBeans and MessageModels from raw events. toMessageBean is the shared core:
 * polledEventToMessageBean passes it a polling context, while toMessageModel passes none.
 * toMessageModel then marks declined messages deferred and gives them a priority. Both the
 * metadata and the message time depend on whether a polling context is supplied.
 */
package app.polling.mapping

import app.messagetags.MessageTagger
import com.uber.reporter.model.internal.BoardingResult
import com.uber.reporter.model.internal.MessageBean
import com.uber.reporter.model.internal.MessageModel
import com.uber.reporter.model.internal.MessagePolledContext
import com.uber.reporter.model.internal.MessageTime
import com.uber.reporter.model.internal.PolledEvent
import com.uber.reporter.model.internal.RawEvent
import com.uber.reporter.model.internal.RecordedContext
import com.uber.reporter.model.internal.TimePair
import com.uber.reporter.model.internal.shadow.OnboardingMessageData

/**
 * Converts between raw event, message bean and message model.
 */
object MessageBeanMapper {

    /**
     * Builds a [MessageBean] from the [PolledEvent]'s raw event, adding the polled context
     * metadata and message time.
     */
    fun polledEventToMessageBean(
        event: PolledEvent,
        context: MessagePolledContext
    ): MessageBean {
        return toMessageBean(event.rawEvent, context)
    }

    /**
     * Get the message bean from the [RawEvent].
     */
    fun toMessageBean(event: RawEvent, context: MessagePolledContext? = null): MessageBean {
        val recordedContext = event.recordedContext
        // With a context, MetaDataEnricher merges the polling metadata into the recorded metadata;
        // without one, the recorded metadata is used as is.
        val combinedMetaData = context?.let { pollingContext ->
            MetaDataEnricher.enrich(pollingContext, recordedContext.contextualMetaData)
        } ?: recordedContext.contextualMetaData
        return MessageBean.builder()
            .uuid(event.uuid)
            .highPriority(event.priority)
            .sealedData(event.sealedData)
            .tags(event.tags)
            .messageTime(
                buildMessageTime(recordedContext, context?.meta?.polledTime)
            )
            .contextualMetaData(combinedMetaData)
            .build()
    }

    private fun buildMessageTime(
        context: RecordedContext,
        polledTime: TimePair?
    ): MessageTime {
        return MessageTime.messageTime(
            context.occurredTime,
            context.ntpOccurredTime,
            polledTime?.epochMilli(),
            polledTime?.ntpEpochMilli()
        )
    }

    /**
     * Get the message model from the [OnboardingMessageData].
     */
    fun toMessageModel(data: OnboardingMessageData): MessageModel {
        val rawEvent = data.event.rawEvent
        // Onboarding data is built without a polling context, so the bean carries only recorded
        // metadata and no polled times.
        val bean = toMessageBean(rawEvent).applyDeclinedPolicy(data.boardingResult)
        return MessageModel.create(
            rawEvent.uuid,
            rawEvent.messageType,
            bean,
            null,
            data.boardingResult.declinedPriority()
        )
    }

    private fun MessageBean.applyDeclinedPolicy(boardingResult: BoardingResult): MessageBean {
        // For DECLINED, the bean is replaced by the result of MessageTagger.markDeferred; for any
        // other result, the original bean is returned.
        return this.takeIf { boardingResult == BoardingResult.DECLINED }
            ?.let { MessageTagger.markDeferred(it) }
            ?: this
    }

    private fun BoardingResult.declinedPriority(): Int? {
        // Yields 2 for DECLINED and null for every other result.
        return 2.takeIf { this == BoardingResult.DECLINED }
    }
}
