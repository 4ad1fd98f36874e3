package persistence

import com.uber.reporter.model.internal.DeliveryDto
import com.uber.reporter.model.internal.DeliveryError
import com.uber.reporter.model.internal.PartitionedDto

/**
 * A callback that relays delivery results.
 */
interface DispatchListener {
    /**
     * Called with the result of a delivery.
     */
    fun onDelivered(dto: DeliveryDto)

    /**
     * Called on a delivery error.
     */
    fun onError(error: DeliveryError) {}

    /**
     * Called with a partitioned delivery.
     */
    fun onPartitioned(partitioned: PartitionedDto)

    /**
     * Called when [MessageModel](s) are dropped from delivering to server.
     */
    fun onMessagesDropped(messageUuids: List<String>)
}
