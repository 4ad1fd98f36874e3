package com.uber.reporter.model.internal

/**
 * Event Queue Model
 * A vehicle for the contents of a queue to be flushed.
 * [type] - [MessageTypePriority] enum value signifies the type of the model
 * this model wraps, and is de facto the name of the queue as well.
 * [list] - The contents of the queue, a list of [MessageBean]s
 */
data class RawFlushedQueueModel(
  val type: MessageTypePriority,
  val list: List<MessageBean>
)
