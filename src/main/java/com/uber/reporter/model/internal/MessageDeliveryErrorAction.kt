/*
 * Closed set of outcomes for a delivery error; each variant carries the error model, and only the
 * partition variant adds a partitioned payload.
 */
package com.uber.reporter.model.internal

sealed class MessageDeliveryErrorAction(val errorModel: DeliveryErrorModel) {

    class NoOp(model: DeliveryErrorModel) : MessageDeliveryErrorAction(model)

    class ToBeDropped(model: DeliveryErrorModel) : MessageDeliveryErrorAction(model)

    class ToBePartitioned(val partitionedDto: PartitionedDto, model: DeliveryErrorModel) :
        MessageDeliveryErrorAction(model)
}
