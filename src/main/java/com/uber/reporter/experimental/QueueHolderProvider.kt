package com.uber.reporter.experimental

/**
 * The producer for queue holder.
 */
interface QueueHolderProvider {

  /**
   * Delegates to the factory, which builds a new holder with fresh queues on each call.
   */
  fun createQueueHolder(
      factory: QueueHolderFactory
  ): MessageQueues = factory.createQueueHolder()
}
