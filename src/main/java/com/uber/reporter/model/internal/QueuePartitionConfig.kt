package com.uber.reporter.model.internal

/**
 * This spec defines the re-partitioning of a flush into smaller chunks for queues that support flushing.
 */
data class QueuePartitionConfig(
  /**
   * Dividing the actual size of queue by this [divisor] gives the targeted size of flush chunk, unless it is less than minimum chunk size.
   */
  val divisor: Int,
  /**
   * Minimum size of the partitioned chunk.
   */
  val minimumSize: Int
)
