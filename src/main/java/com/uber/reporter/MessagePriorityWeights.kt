package com.uber.reporter

import com.uber.reporter.model.internal.MessageType

/**
 * What the upload writes for a message type. No message type of the app has a schema of its own,
 * so every type is sent under schema id 0, the id MessageRemote.builder starts a message at.
 */
object MessagePriorityWeights {

  @JvmStatic
  fun schemaIdOf(type: MessageType): Int = 0
}
