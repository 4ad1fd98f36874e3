/*
 * Summarizes one queue as an analytics payload: its id, message count, summed identifier length
 * and optional top messages, flattened to a string map by addToMap. Instances come from the
 * constructor or from builder(), whose build() requires a queue id and defaults the counts to zero
 * and the message list to empty.
 */
package com.uber.platform.analytics.libraries.foundations.reporter

import app.analytics4.BaseEvent

/**
 * One queue of a capped dto: its id, how many messages it holds and the summed length of their
 * identifiers, and its largest messages where they were picked.
 */
open class QueueSummaryPayload(
  @get:JvmName("queueId") val queueId: String,
  @get:JvmName("batchSize") val batchSize: Int,
  @get:JvmName("totalIdLength") val totalIdLength: Int,
  @get:JvmName("topMessages") val topMessages: List<MessageSummary> = emptyList(),
) : BaseEvent() {
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    map["${prefix}queueId"] = queueId
    map["${prefix}batchSize"] = batchSize.toString()
    map["${prefix}totalIdLength"] = totalIdLength.toString()
    // Each message writes under its index, so with prefix "q." the first two messages get the
    // prefixes "q.topMessages.0." and "q.topMessages.1."; an empty list adds no keys.
    topMessages.forEachIndexed { i, it -> it.addToMap("${prefix}topMessages.$i.", map) }
  }

  override fun schemaName(): String = this.javaClass.simpleName

  override fun toString(): String =
    "QueueSummaryPayload(queueId=$queueId, batchSize=$batchSize, totalIdLength=$totalIdLength, " +
      "topMessages=$topMessages)"

  companion object {
    @JvmStatic
    fun builder() = QueueSummaryPayloadBuilder()
  }

  open class QueueSummaryPayloadBuilder(
    private var queueId: String? = null,
    private var batchSize: Int = 0,
    private var totalIdLength: Int = 0,
    private var topMessages: List<MessageSummary> = emptyList(),
  ) {
    open fun queueId(queueId: String) = apply { this.queueId = queueId }

    open fun batchSize(batchSize: Int) = apply { this.batchSize = batchSize }

    open fun totalIdLength(totalIdLength: Int) = apply { this.totalIdLength = totalIdLength }

    open fun topMessages(topMessages: List<MessageSummary>) = apply { this.topMessages = topMessages }

    /**
     * A missing queue id fails here with NullPointerException, not at the setter.
     */
    open fun build(): QueueSummaryPayload =
      QueueSummaryPayload(queueId ?: throw NullPointerException("queueId is null!"), batchSize, totalIdLength,
        topMessages)
  }
}
