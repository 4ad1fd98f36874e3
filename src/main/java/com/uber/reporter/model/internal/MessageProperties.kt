/*
 * Holds a message's uuid, its type and an optional group uuid, with Java-style accessors and a
 * static factory.
 */
package com.uber.reporter.model.internal

data class MessageProperties(
    val messageUuid: String,
    val messageType: MessageType,
    val groupUuid: String? = null
) {

  fun messageUuid(): String {
      return messageUuid
  }

  fun messageType(): MessageType {
      return messageType
  }

  /**
   * Returns null when no group uuid was given, since null is the constructor default.
   */
  fun groupUuid(): String? {
      return groupUuid
  }

  companion object {

    @JvmStatic
    fun create(messageUuid: String, messageType: MessageType, groupUuid: String?): MessageProperties {
        return MessageProperties(messageUuid, messageType, groupUuid)
    }
  }

}
