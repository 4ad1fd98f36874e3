/*
 * Pairs a flushed queue with a queue partition config in a single immutable value.
 */
package com.uber.reporter.model.internal

data class ToBePartitionedQueue(val flushedQueue: FlushedQueue, val config: QueuePartitionConfig)
