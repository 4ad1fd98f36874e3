/*
 * Pairs a message's properties with an optional length and flattens both into a string map,
 * nesting the properties under "property." below the prefix. A builder assembles instances and
 * requires the properties.
 */
package com.uber.platform.analytics.libraries.foundations.reporter

import app.analytics4.EventSchema

open class MessageSummary(
  @get:JvmName("property") val property: MessageProperty,
  @get:JvmName("messageLength") val messageLength: Int? = null
) : EventSchema {
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    property.addToMap("$prefix" + "property.", map)
    // A null length writes no key, so readers of the map must treat "messageLength" as optional.
    messageLength?.let {
      map.put("$prefix" + "messageLength", it.toString())
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MessageSummary) return false
    if (property != other.property) return false
    if (messageLength != other.messageLength) return false
    return true
  }

  override fun hashCode(): Int = property.hashCode() * 31 + (messageLength?.hashCode() ?: 0)

  override fun toString(): String = "MessageSummary(property=$property, messageLength=$messageLength)"

  companion object {
    @JvmStatic
    fun builder() = MessageSummaryBuilder()
  }

  open class MessageSummaryBuilder(
    private var property: MessageProperty? = null,
    private var messageLength: Int? = null
  ) {
    open fun setProperty(property: MessageProperty): MessageSummaryBuilder = apply {
      this.property = property
    }

    open fun setMessageLength(messageLength: Int?): MessageSummaryBuilder = apply {
      this.messageLength = messageLength
    }

    /**
     * Throws NullPointerException if setProperty was never called and no properties came through
     * the constructor. A null length is allowed.
     */
    open fun build(): MessageSummary = MessageSummary(
      property = property ?: throw NullPointerException("property is null!"),
      messageLength = messageLength
    )
  }
}
