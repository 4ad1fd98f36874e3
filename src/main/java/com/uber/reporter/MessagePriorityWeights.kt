package com.uber.reporter

import com.uber.reporter.model.internal.MessageType
import com.uber.reporter.model.internal.MessageTypePriority

/**
 * What the upload writes for a message type. No message type of the app has a schema of its own,
 * so every type is sent under schema id 0, the id MessageRemote.builder starts a message at.
 */
object MessagePriorityWeights {

  @JvmStatic
  fun schemaIdOf(type: MessageType): Int = 0

  /** The weight a message of the type is queued with: its priority level, as tracked messages get. */
  @JvmStatic
  fun weightFor(type: MessageTypePriority): Int = type.priorityLevel
}
