/*
 * Pairs the poll's context with the message type priority naming the queue to poll. Both may be
 * null, and create and the accessors pass them through unchanged.
 */
package com.uber.reporter.model.internal

/**
 * Which queue to poll and in what poll context.
 */
data class QueuePollingConfig(
    private val status: PollingDtoContext?,
    private val messageTypePriority: MessageTypePriority?
) {
  fun status(): PollingDtoContext? = status

  fun messageTypePriority(): MessageTypePriority? = messageTypePriority

  companion object {
    @JvmStatic
    fun create(status: PollingDtoContext?, messageTypePriority: MessageTypePriority?): QueuePollingConfig =
        QueuePollingConfig(status, messageTypePriority)
  }
}
