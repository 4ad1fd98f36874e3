/*
 * Describes one message by a required type and three optional identifiers, flattening the set
 * fields into a string map under a prefix. Equality and hashing cover all four fields. Other
 * schemas nest it under their own prefixes, and the builder gives Java callers a way to assemble
 * one, checking the required type at build time.
 */
package com.uber.platform.analytics.libraries.foundations.reporter

import app.analytics4.EventSchema

open class MessageProperty(
  @get:JvmName("messageId") val messageId: String? = null,
  @get:JvmName("messageType") val messageType: String,
  @get:JvmName("messageGroupUuid") val messageGroupUuid: String? = null,
  @get:JvmName("messageIdentifier") val messageIdentifier: String? = null
) : EventSchema {
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    messageId?.let {
      map.put("$prefix" + "messageId", it.toString())
    }
    // messageType is non-null, so it is the one key that is always written.
    map.put("$prefix" + "messageType", messageType)
    messageGroupUuid?.let {
      map.put("$prefix" + "messageGroupUuid", it.toString())
    }
    messageIdentifier?.let {
      map.put("$prefix" + "messageIdentifier", it.toString())
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MessageProperty) return false
    if (messageId != other.messageId) return false
    if (messageType != other.messageType) return false
    if (messageGroupUuid != other.messageGroupUuid) return false
    if (messageIdentifier != other.messageIdentifier) return false
    return true
  }

  /**
   * Folds the four hashes with 31, counting nulls as 0. For example, messageType "a" with every
   * other field null gives 97*31*31 = 93217.
   */
  override fun hashCode(): Int =
    (((messageId?.hashCode() ?: 0) * 31 + messageType.hashCode()) * 31 +
      (messageGroupUuid?.hashCode() ?: 0)) * 31 + (messageIdentifier?.hashCode() ?: 0)

  override fun toString(): String =
    "MessageProperty(messageId=$messageId, messageType=$messageType, messageGroupUuid=$messageGroupUuid, " +
      "messageIdentifier=$messageIdentifier)"

  companion object {
    @JvmStatic
    fun builder() = MessagePropertyBuilder()
  }

  /**
   * Only messageType and messageIdentifier have setters, so messageId and messageGroupUuid can be
   * set only through this constructor.
   */
  open class MessagePropertyBuilder(
    private var messageId: String? = null,
    private var messageType: String? = null,
    private var messageGroupUuid: String? = null,
    private var messageIdentifier: String? = null
  ) {
    open fun setMessageType(messageType: String): MessagePropertyBuilder = apply {
      this.messageType = messageType
    }

    open fun setMessageIdentifier(messageIdentifier: String?): MessagePropertyBuilder = apply {
      this.messageIdentifier = messageIdentifier
    }

    /**
     * Throws NullPointerException when setMessageType was never called and no type came through
     * the constructor. The optional fields pass through as they are.
     */
    open fun build(): MessageProperty = MessageProperty(
      messageId = messageId,
      messageType = messageType ?: throw NullPointerException("messageType is null!"),
      messageGroupUuid = messageGroupUuid,
      messageIdentifier = messageIdentifier
    )
  }
}
