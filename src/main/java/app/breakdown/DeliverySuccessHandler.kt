/*
 * Handles a successful delivery. It releases the group and checks the delivered message UUIDs for
 * duplicates. It then records the delivery, marks the group dispatched with a true flag, and marks
 * its source ready and consumed, before logging the upload. Unlike DeliveryErrorHandler, no
 * dispatch count is incremented and no action is resolved.
 */
package app.breakdown

import com.uber.reporter.model.internal.DeliveryDto
import com.uber.reporter.model.internal.DeliverySuccess
import com.uber.reporter.model.internal.DispatchedGroup
import com.uber.reporter.model.internal.MessageGroupLogger
import com.uber.reporter.model.internal.MsgBatchStatus
import persistence.DispatchListener
import persistence.InternalStateManager
import reporter.convert.MessageUuidCollector

internal class DeliverySuccessHandler(
    private val messageDataPersisting: DispatchListener,
    private val deliveredMessageUuidTracker: DeliveredMessageUuidTracker,
    private val reporterInternalStateManaging: InternalStateManager
) {
    fun handle(success: DeliverySuccess) {
        val dto = success.deliveryDto()
        handleDelivery(dto)
    }

    private fun handleDelivery(dto: DeliveryDto) {
        reporterInternalStateManaging.releaseGroup(dto.genericDto().groupUuid())
        val uuidCollector = MessageUuidCollector
        // collectUuids always runs as the argument; the duplicate check itself is skipped when
        // tracking is disabled in config.
        deliveredMessageUuidTracker.trackUuids(uuidCollector.collectUuids(dto))
        finalizeDelivery(dto)
        logUploaded(dto)
    }

    private fun finalizeDelivery(dto: DeliveryDto) {
        persistMessage(dto)
        updateDispatchState(dto)
    }

    private fun logUploaded(dto: DeliveryDto) {
        MessageGroupLogger.log(
            MsgBatchStatus.UPLOADED,
            dto.genericDto().groupUuid(),
            dto.source()
        )
    }

    /**
     * All three updates target the same source. The group is marked dispatched first, then its
     * source is marked ready to dispatch and finally consumed.
     */
    private fun updateDispatchState(dto: DeliveryDto) {
        reporterInternalStateManaging.onGroupDispatched(createDispatchedGroup(dto))
        reporterInternalStateManaging.onReadyToDispatch(dto.source())
        reporterInternalStateManaging.onSourceConsumed(dto.source())
    }

    private fun persistMessage(dto: DeliveryDto) {
        messageDataPersisting.onDelivered(dto)
    }

    private fun createDispatchedGroup(dto: DeliveryDto): DispatchedGroup {
        return DispatchedGroup(true, dto.genericDto().groupUuid(), dto.source())
    }
}
