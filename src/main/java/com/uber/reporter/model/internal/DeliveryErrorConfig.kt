/*
 * Pairs a maximum dispatch count with a queue partition configuration.
 */
package com.uber.reporter.model.internal

data class DeliveryErrorConfig(
        val maxDispatchCount: Int,
        val queuePartitionConfig: QueuePartitionConfig
)
