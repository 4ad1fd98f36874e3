/*
 * Handles one failed delivery. It bumps the group's dispatch count, records the error, and
 * resolves and routes the follow-up action. It then marks the group as dispatched with a false
 * flag, concludes the failure for its source and logs it. The retry limit and partition sizes come
 * from the config provider.
 */
package app.breakdown

import app.reporter.delivery.DroppedMessageHandler
import com.uber.reporter.ReporterConfigProvider
import com.uber.reporter.model.internal.DeliveryDto
import com.uber.reporter.model.internal.DeliveryError
import com.uber.reporter.model.internal.DeliveryErrorConfig
import com.uber.reporter.model.internal.DeliveryErrorModel
import com.uber.reporter.model.internal.DispatchedGroup
import com.uber.reporter.model.internal.MessageDeliveryErrorAction
import com.uber.reporter.model.internal.MessageGroupLogger
import com.uber.reporter.model.internal.MsgBatchStatus
import com.uber.reporter.model.internal.QueuePartitionConfig
import persistence.DispatchListener
import persistence.InternalStateManager

internal class DeliveryErrorHandler(
    private val helper: ReporterConfigProvider,
    private val messageDataPersisting: DispatchListener,
    private val reporterInternalStateManaging: InternalStateManager,
    private val toBeDroppedMessageActionHandler: DroppedMessageHandler,
    private val toBePartitionMessageActionHandler: PartitionedMessageHandler
) {

    /**
     * Lazy, so the provider's values are read once on the first error and then reused for every
     * later error handled by this instance.
     */
    private val deliveryErrorConfig by lazy {
        DeliveryErrorConfig(
            helper.maxDispatchCount(),
            createQueuePartitionConfig(helper)
        )
    }

    fun handle(error: DeliveryError) {
        val dto = error.deliveryDto()
        // Runs before routeAction so that the count later read by countDispatches already reflects
        // this failed attempt when the retry limit is checked.
        reporterInternalStateManaging.incrementGroupCount(dto.genericDto().groupUuid())
        messageDataPersisting.onError(error)
        routeAction(error)
        reporterInternalStateManaging.onGroupDispatched(createDispatchedGroup(dto))
        reporterInternalStateManaging.onFailureConcluded(dto.source())
        MessageGroupLogger.log(
            MsgBatchStatus.UPLOADED_FAILURE,
            dto.genericDto().groupUuid(),
            dto.source()
        )
    }

    private fun routeAction(deliveryError: DeliveryError) {
        val action = DeliveryErrorActionResolver.resolve(createModel(deliveryError))
        // NoOp needs no handler; handle still marks the group dispatched and concludes the failure
        // afterwards, just as for the other two actions.
        when (action) {
            is MessageDeliveryErrorAction.ToBeDropped -> toBeDroppedMessageActionHandler.handleDropped(action)
            is MessageDeliveryErrorAction.ToBePartitioned -> toBePartitionMessageActionHandler.handlePartitioned(action)
            is MessageDeliveryErrorAction.NoOp -> {
            }
        }
    }

    private fun createModel(deliveryError: DeliveryError): DeliveryErrorModel {
        val dispatchedCount = countDispatches(deliveryError)
        // The dispatch count is read from the state manager at this moment, after handle has
        // already incremented it for the current failure.
        return DeliveryErrorModelFactory.create(deliveryError, dispatchedCount, deliveryErrorConfig)
    }

    private fun countDispatches(deliveryError: DeliveryError): Int {
        return reporterInternalStateManaging.getGroupCount(deliveryError.deliveryDto().genericDto().groupUuid())
    }

    private fun createQueuePartitionConfig(helper: ReporterConfigProvider): QueuePartitionConfig {
        return QueuePartitionConfig(
            helper.queuePartitionMaxSize(),
            helper.queuePartitionMaxCount()
        )
    }

    private fun createDispatchedGroup(dto: DeliveryDto): DispatchedGroup {
        // The first argument is false here and true in DeliverySuccessHandler, which is what
        // separates failed dispatches from successful ones.
        return DispatchedGroup(false, dto.genericDto().groupUuid(), dto.source())
    }
}
