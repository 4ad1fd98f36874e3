/*
 * Runs the hard-drop path for a ToBeDropped delivery. It clears the group's count, logs the drop
 * as HARD_DROPPED, tells the persistence listener and the state manager that the delivery is over,
 * and sends an internal event built by DispensedSummaryEventBuilder.
 */
package app.reporter.delivery

import app.reporter.events.ReporterNotifier
import com.uber.reporter.model.internal.DeliveryDto
import com.uber.reporter.model.internal.MessageDeliveryErrorAction
import com.uber.reporter.model.internal.MessageGroupLogger
import com.uber.reporter.model.internal.MsgBatchStatus
import persistence.DispatchListener
import persistence.InternalStateManager

internal class DroppedMessageHandler(
        private val messageDataPersisting: DispatchListener,
        private val reporterInternalStateManaging: InternalStateManager,
        private val unifiedReporterInternalNotifying: ReporterNotifier) {

    fun handleDropped(action: MessageDeliveryErrorAction.ToBeDropped) {
        dropDelivery(action.errorModel.deliveryDto)
    }

    /**
     * A dropped batch goes through the same onDelivered callback as a delivered one, and
     * onFailureConcluded is keyed by the delivery's source, not its group uuid.
     */
    private fun dropDelivery(deliveryDto: DeliveryDto) {
        val messageGroupUuid = deliveryDto.genericDto().groupUuid()
        reporterInternalStateManaging.clearGroupCount(messageGroupUuid)
        MessageGroupLogger.log(MsgBatchStatus.HARD_DROPPED, messageGroupUuid, deliveryDto.source())
        messageDataPersisting.onDelivered(deliveryDto)
        reporterInternalStateManaging.onFailureConcluded(deliveryDto.source())
        unifiedReporterInternalNotifying.notifyEvent(DispensedSummaryEventBuilder.toInternalEvent(deliveryDto))
    }
}
