package com.uber.platform.analytics.libraries.foundations.reporter

import app.analytics4.BaseEvent

/**
 * One queue of a capped dto: its id, how many messages it holds and the summed length of their
 * identifiers.
 */
open class QueueSummaryPayload(
  @get:JvmName("queueId") val queueId: String,
  @get:JvmName("batchSize") val batchSize: Int,
  @get:JvmName("totalIdLength") val totalIdLength: Int,
) : BaseEvent() {
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    map["${prefix}queueId"] = queueId
    map["${prefix}batchSize"] = batchSize.toString()
    map["${prefix}totalIdLength"] = totalIdLength.toString()
  }

  override fun schemaName(): String = this.javaClass.simpleName

  override fun toString(): String =
    "QueueSummaryPayload(queueId=$queueId, batchSize=$batchSize, totalIdLength=$totalIdLength)"

  companion object {
    @JvmStatic
    fun builder() = QueueSummaryPayloadBuilder()
  }

  open class QueueSummaryPayloadBuilder(
    private var queueId: String? = null,
    private var batchSize: Int = 0,
    private var totalIdLength: Int = 0,
  ) {
    open fun queueId(queueId: String) = apply { this.queueId = queueId }

    open fun batchSize(batchSize: Int) = apply { this.batchSize = batchSize }

    open fun totalIdLength(totalIdLength: Int) = apply { this.totalIdLength = totalIdLength }

    open fun build(): QueueSummaryPayload =
      QueueSummaryPayload(queueId ?: throw NullPointerException("queueId is null!"), batchSize, totalIdLength)
  }
}
