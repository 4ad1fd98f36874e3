/*
 * Describes one oversized message and writes it into a string map, where the length is always
 * written and the two optional ids only when present. The builder requires nothing, so an empty
 * build yields length 0 with no ids.
 */
package com.uber.platform.analytics.libraries.foundations.reporter

import app.analytics4.BaseEvent

/**
 * A single message too long to send: its serialized length, its message type's id and its
 * identifier.
 */
open class CappedMessageSummaryPayload(
  @get:JvmName("messageLength") val messageLength: Int,
  @get:JvmName("messageId") val messageId: String?,
  @get:JvmName("identifier") val identifier: String?,
) : BaseEvent() {
  /**
   * With prefix "m." and only a length of 900, the map gains the single entry "m.messageLength"
   * with value "900".
   */
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    map["${prefix}messageLength"] = messageLength.toString()
    messageId?.let { map["${prefix}messageId"] = it }
    identifier?.let { map["${prefix}identifier"] = it }
  }

  /**
   * The class is open, so a subclass reports its own simple name here.
   */
  override fun schemaName(): String = this.javaClass.simpleName

  override fun toString(): String =
    "CappedMessageSummaryPayload(messageLength=$messageLength, messageId=$messageId, identifier=$identifier)"

  companion object {
    @JvmStatic
    fun builder() = CappedMessageSummaryPayloadBuilder()
  }

  open class CappedMessageSummaryPayloadBuilder(
    private var messageLength: Int = 0,
    private var messageId: String? = null,
    private var identifier: String? = null,
  ) {
    open fun messageLength(messageLength: Int) = apply { this.messageLength = messageLength }

    open fun messageId(messageId: String?) = apply { this.messageId = messageId }

    open fun identifier(identifier: String?) = apply { this.identifier = identifier }

    open fun build(): CappedMessageSummaryPayload = CappedMessageSummaryPayload(messageLength, messageId, identifier)
  }
}
