package com.uber.reporter.model.internal

import com.google.gson.JsonElement

/**
 * The event data as recorded. [QueueEvent] wraps it with a scheduled queue time.
 */
data class RawEvent(
  val uuid: String,
  val priority: Boolean,
  /**
   * tags characterize the categories that an event or a batch of events belongs to.
   */
  val tags: Set<String>?,
  val sealedData: JsonElement,
  val messageType: MessageTypePriority,
  val recordedContext: RecordedContext
)
