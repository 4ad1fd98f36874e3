/*
 * Decides what follows a failed delivery: nothing, splitting it into partitions, or dropping it.
 * Action is taken only when the error reports the payload size limit or the group has hit the
 * maximum dispatch count. In either case the request's messages are grouped into queues, and a
 * lone queue is split further. The resulting queue count then picks partitioning (more than one)
 * or dropping (one or none).
 */
package app.breakdown

import app.reporter.delivery.GroupedQueueBuilder
import app.reporter.delivery.PartitionedDtoBuilder
import app.reporter.delivery.PartitionedQueueSplitter
import com.uber.reporter.model.internal.DeliveryErrorModel
import com.uber.reporter.model.internal.DeliveryErrorStatus
import com.uber.reporter.model.internal.FlushedQueue
import com.uber.reporter.model.internal.MessageDeliveryErrorAction
import com.uber.reporter.model.internal.ToBePartitionedQueue
import reporter.error.RequestErrorType

object DeliveryErrorActionResolver {
    fun resolve(model: DeliveryErrorModel): MessageDeliveryErrorAction {
        return if (!isRequestSizeReached(model.status) && !isMaxDispatchReached(model)) {
            MessageDeliveryErrorAction.NoOp(model)
        } else {
            resolveFlushedQueues(model)
        }
    }

    private fun isMaxDispatchReached(model: DeliveryErrorModel): Boolean {
        // Example: with maxDispatchCount 3, a dispatchedCount of 3 or more counts as reached and 2
        // does not.
        return model.status.dispatchedCount >= model.config.maxDispatchCount
    }

    private fun isRequestSizeReached(status: DeliveryErrorStatus): Boolean {
        return status.currentDispatchError === RequestErrorType.REQUEST_SIZE_REACHED_PAYLOAD
    }

    private fun resolveFlushedQueues(model: DeliveryErrorModel): MessageDeliveryErrorAction {
        val flushedQueues: List<FlushedQueue> = getFlushedQueues(model)
        // more than one queue is partitioned, a single queue is dropped
        return if (flushedQueues.size > 1) {
            val partitioned = PartitionedDtoBuilder.buildPartitioned(flushedQueues, model.deliveryDto)
            MessageDeliveryErrorAction.ToBePartitioned(partitioned, model)
        } else {
            MessageDeliveryErrorAction.ToBeDropped(model)
        }
    }

    private fun getFlushedQueues(model: DeliveryErrorModel): List<FlushedQueue> {
        val dto = model.deliveryDto.genericDto()
        val groups: List<FlushedQueue> = GroupedQueueBuilder.groupQueues(dto).list
        // Grouping alone cannot partition a single group, so it is split using the partition
        // config. If the split still yields one queue, resolveFlushedQueues drops it.
        return if (groups.size == 1) {
            // split the only queue into partitions
            PartitionedQueueSplitter.splitQueues(ToBePartitionedQueue(groups[0], model.config.queuePartitionConfig))
        } else {
            groups
        }
    }
}
