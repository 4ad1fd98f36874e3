package com.uber.platform.analytics.libraries.foundations.reporter

import app.analytics4.BaseEvent

/**
 * A dto the back end would not take whole: why it was broken down, its queues and its total
 * serialized length.
 */
open class CappedDtoSummaryPayload(
  @get:JvmName("breakdownType") val breakdownType: BreakdownType,
  @get:JvmName("queueSummaries") val queueSummaries: List<QueueSummaryPayload>,
  @get:JvmName("totalLength") val totalLength: Int,
) : BaseEvent() {
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    map["${prefix}breakdownType"] = breakdownType.toString()
    queueSummaries.forEachIndexed { i, it -> it.addToMap("${prefix}queueSummaries.$i.", map) }
    map["${prefix}totalLength"] = totalLength.toString()
  }

  override fun schemaName(): String = this.javaClass.simpleName

  override fun toString(): String =
    "CappedDtoSummaryPayload(breakdownType=$breakdownType, queueSummaries=$queueSummaries, totalLength=$totalLength)"

  companion object {
    @JvmStatic
    fun builder() = CappedDtoSummaryPayloadBuilder()
  }

  open class CappedDtoSummaryPayloadBuilder(
    private var breakdownType: BreakdownType? = null,
    private var queueSummaries: List<QueueSummaryPayload> = emptyList(),
    private var totalLength: Int = 0,
  ) {
    open fun breakdownType(breakdownType: BreakdownType) = apply { this.breakdownType = breakdownType }

    open fun queueSummaries(queueSummaries: List<QueueSummaryPayload>) = apply { this.queueSummaries = queueSummaries }

    open fun totalLength(totalLength: Int) = apply { this.totalLength = totalLength }

    open fun build(): CappedDtoSummaryPayload = CappedDtoSummaryPayload(
      breakdownType ?: throw NullPointerException("breakdownType is null!"), queueSummaries, totalLength)
  }
}
