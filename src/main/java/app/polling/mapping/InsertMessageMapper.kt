/*
 * Turns a BoardingEvent into an InsertMessageModel. It wraps the event's boarding result and queue
 * event in OnboardingMessageData and FreshMessageData, then hands the model build to
 * MessageBeanMapper.toMessageModel, which applies the declined-message policy.
 */
package app.polling.mapping

import com.uber.reporter.model.internal.BoardingEvent
import com.uber.reporter.model.internal.InsertMessageModel
import com.uber.reporter.model.internal.MessageModel
import com.uber.reporter.model.internal.shadow.FreshMessageData
import com.uber.reporter.model.internal.shadow.OnboardingMessageData

/**
 * Converter for [BoardingEvent] -> [InsertMessageModel]
 */
object InsertMessageMapper {
    fun toInsertMessageModel(event: BoardingEvent): InsertMessageModel {
        return InsertMessageModel(
            FreshMessageData(
                OnboardingMessageData(
                    event.boardingResult,
                    event.queueEvent
                )
            ).toFreshMessageModel()
        )
    }

    private fun FreshMessageData.toFreshMessageModel(): MessageModel {
        // Only the wrapped onboarding data is passed on; the FreshMessageData wrapper itself is
        // not kept.
        return MessageBeanMapper.toMessageModel(data)
    }
}
