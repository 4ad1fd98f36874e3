/*
 * Converts a BoardingEvent into a tag update model. It wraps the boarding result and queue event,
 * then takes the raw event. It adds boarding result tags to that event's existing tags and
 * rebuilds the event with the combined tags.
 */
package app.polling.mapping

import app.messagetags.BoardingTags
import com.uber.reporter.model.internal.BoardingEvent
import com.uber.reporter.model.internal.MessageBean
import com.uber.reporter.model.internal.MessageTagUpdateModel
import com.uber.reporter.model.internal.MessageTagUpdateParam
import com.uber.reporter.model.internal.shadow.OnboardingMessageData
import com.uber.reporter.model.internal.shadow.RevivedMessageData

object TagUpdateMapper {

    fun toTagUpdateModel(event: BoardingEvent) : MessageTagUpdateModel {
        val data = OnboardingMessageData(event.boardingResult, event.queueEvent)
        val param = MessageTagUpdateParam(RevivedMessageData(data).toMessageBean())
        return MessageTagUpdateModel(param)
    }

    private fun RevivedMessageData.toMessageBean() : MessageBean {
        // The raw event from the queue event is both the source of the base tags and the message
        // that gets rebuilt.
        val errorMsg = this.data.event.rawEvent
        val tags = BoardingTags.addBoardingResultTags(
            this.data.boardingResult, errorMsg.tags
        )
        // Builds a new bean from the raw event, and only the tags field is replaced with the
        // boarding-augmented set.
        return FetchedGroupUuidWrapperSource.fromRawEvent(errorMsg).toBuilder()
            .tags(tags)
            .build()
    }

}
