/*
 * Summarizes one capped dto and flattens it into a string map, nesting each queue summary under an
 * indexed key. The nested builder collects the same fields with defaults of an empty queue list
 * and a total length of 0. Only breakdownType is required, and build throws a NullPointerException
 * when it was never set.
 */
package com.uber.platform.analytics.libraries.foundations.reporter

import app.analytics4.BaseEvent

/**
 * A dto the back end would not take whole: why it was broken down, its queues and its total
 * serialized length; with the app id and the launch uuid it was sent under, where known.
 */
open class CappedDtoSummaryPayload(
  @get:JvmName("breakdownType") val breakdownType: BreakdownType,
  @get:JvmName("queueSummaries") val queueSummaries: List<QueueSummaryPayload>,
  @get:JvmName("totalLength") val totalLength: Int,
  @get:JvmName("uuidIdentifier") val uuidIdentifier: String? = null,
  @get:JvmName("coldLaunchUuid") val coldLaunchUuid: String? = null,
) : BaseEvent() {
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    map["${prefix}breakdownType"] = breakdownType.toString()
    // Each queue summary is handed its own prefix with its list index, so under prefix "p." the
    // second entry gets "p.queueSummaries.1."; an empty list adds no queue keys.
    queueSummaries.forEachIndexed { i, it -> it.addToMap("${prefix}queueSummaries.$i.", map) }
    map["${prefix}totalLength"] = totalLength.toString()
    // The two ids are written only when non-null, so an unknown launch leaves its key out.
    uuidIdentifier?.let { map["${prefix}uuidIdentifier"] = it }
    coldLaunchUuid?.let { map["${prefix}coldLaunchUuid"] = it }
  }

  /**
   * The class is open, so a subclass reports its own simple name here.
   */
  override fun schemaName(): String = this.javaClass.simpleName

  override fun toString(): String =
    "CappedDtoSummaryPayload(breakdownType=$breakdownType, queueSummaries=$queueSummaries, totalLength=$totalLength, " +
      "uuidIdentifier=$uuidIdentifier, coldLaunchUuid=$coldLaunchUuid)"

  companion object {
    @JvmStatic
    fun builder() = CappedDtoSummaryPayloadBuilder()
  }

  open class CappedDtoSummaryPayloadBuilder(
    private var breakdownType: BreakdownType? = null,
    private var queueSummaries: List<QueueSummaryPayload> = emptyList(),
    private var totalLength: Int = 0,
    private var uuidIdentifier: String? = null,
    private var coldLaunchUuid: String? = null,
  ) {
    open fun breakdownType(breakdownType: BreakdownType) = apply { this.breakdownType = breakdownType }

    open fun queueSummaries(queueSummaries: List<QueueSummaryPayload>) = apply { this.queueSummaries = queueSummaries }

    open fun totalLength(totalLength: Int) = apply { this.totalLength = totalLength }

    open fun uuidIdentifier(uuidIdentifier: String?) = apply { this.uuidIdentifier = uuidIdentifier }

    open fun coldLaunchUuid(coldLaunchUuid: String?) = apply { this.coldLaunchUuid = coldLaunchUuid }

    /**
     * Only breakdownType is checked; queueSummaries and totalLength fall back to their defaults,
     * so build without them gives an empty list and a length of 0.
     */
    open fun build(): CappedDtoSummaryPayload = CappedDtoSummaryPayload(
      breakdownType ?: throw NullPointerException("breakdownType is null!"), queueSummaries, totalLength, uuidIdentifier,
      coldLaunchUuid)
  }
}
