/*
 * Handles a delivery error that asks for a batch to be partitioned. It first clears the internal
 * count for the source group and logs the group as PARTITIONED. If there is an obsoleted event,
 * its message uuids are reported as dropped. It then forwards the partitioned DTO to the dispatch
 * listener and finally publishes the whole action through the capped publisher.
 */
package app.breakdown

import com.uber.reporter.model.internal.GenericEvent
import com.uber.reporter.model.internal.MessageDeliveryErrorAction
import com.uber.reporter.model.internal.MessageGroupLogger
import com.uber.reporter.model.internal.MsgBatchStatus
import persistence.DispatchListener
import persistence.InternalStateManager
import app.reporter.delivery.CappedEventPublisher

internal class PartitionedMessageHandler(
        private val dtoBreakdownAnalyticsTracker: CappedEventPublisher,
        private val reporterInternalStateManaging: InternalStateManager,
        private val messageDataPersisting: DispatchListener) {

    fun handlePartitioned(model: MessageDeliveryErrorAction.ToBePartitioned) {
        val sourceGroupUuid = model.partitionedDto.sourceGroupUuid
        reporterInternalStateManaging.clearGroupCount(sourceGroupUuid)
        MessageGroupLogger.log(MsgBatchStatus.PARTITIONED, sourceGroupUuid, model.partitionedDto.source)
        val obsoletedHeathGenericEvent = model.partitionedDto.obsoletedHeathGenericEvent
        // The obsoleted event is optional; when present, its messages are reported dropped before
        // onPartitioned sees the DTO.
        if (obsoletedHeathGenericEvent != null) {
            messageDataPersisting.onMessagesDropped(extractUuids(obsoletedHeathGenericEvent))
        }
        messageDataPersisting.onPartitioned(model.partitionedDto)
        dtoBreakdownAnalyticsTracker.publish(model)
    }

    private fun extractUuids(event: GenericEvent): List<String> {
        return event.list().map({ it.uuid() })
    }
}
