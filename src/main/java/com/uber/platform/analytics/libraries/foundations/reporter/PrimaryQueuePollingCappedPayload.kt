/*
 * Carries the reasons a primary-queue poll was capped as an analytics payload with four optional
 * parts, and flattens them into a string map for reporting. addToMap writes the capped type as a
 * single entry and hands each nested part a prefix of its own, skipping any part that is null.
 * Instances come from the constructor or from builder(), whose setters each return the same
 * builder so calls can chain before build().
 */
package com.uber.platform.analytics.libraries.foundations.reporter

import app.analytics4.BaseEvent

/**
 * Why and where a primary-queue poll was capped. Each part is written under its own prefix when
 * set.
 */
open class PrimaryQueuePollingCappedPayload(
  @get:JvmName("cappedType") val cappedType: PollingCappedType? = null,
  @get:JvmName("queueStats") val queueStats: PollingQueueStats? = null,
  @get:JvmName("dtoStats") val dtoStats: PollingDtoStats? = null,
  @get:JvmName("constraint") val constraint: PollingConstraint? = null,
) : BaseEvent() {
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    cappedType?.let { map["${prefix}cappedType"] = it.toString() }
    // With prefix "p." the nested stats receive the prefix "p.queueStats."; the trailing dot keeps
    // their keys apart from this payload's own keys.
    queueStats?.addToMap("${prefix}queueStats.", map)
    dtoStats?.addToMap("${prefix}dtoStats.", map)
    constraint?.addToMap("${prefix}constraint.", map)
  }

  override fun schemaName(): String = this.javaClass.simpleName

  /**
   * Equality and hash cover all four parts, and a null part hashes as zero, so two payloads with
   * the same parts are equal and hash the same.
   */
  override fun equals(other: Any?): Boolean =
    other is PrimaryQueuePollingCappedPayload && cappedType == other.cappedType &&
      queueStats == other.queueStats && dtoStats == other.dtoStats && constraint == other.constraint

  override fun hashCode(): Int =
    (((cappedType?.hashCode() ?: 0) * 31 + (queueStats?.hashCode() ?: 0)) * 31 +
      (dtoStats?.hashCode() ?: 0)) * 31 + (constraint?.hashCode() ?: 0)

  override fun toString(): String =
    "PrimaryQueuePollingCappedPayload(cappedType=$cappedType, queueStats=$queueStats, dtoStats=$dtoStats, constraint=$constraint)"

  companion object {
    @JvmStatic
    fun builder() = PrimaryQueuePollingCappedPayloadBuilder()
  }

  open class PrimaryQueuePollingCappedPayloadBuilder(
    private var cappedType: PollingCappedType? = null,
    private var queueStats: PollingQueueStats? = null,
    private var dtoStats: PollingDtoStats? = null,
    private var constraint: PollingConstraint? = null,
  ) {
    open fun cappedType(cappedType: PollingCappedType?) = apply { this.cappedType = cappedType }

    open fun queueStats(queueStats: PollingQueueStats?) = apply { this.queueStats = queueStats }

    open fun dtoStats(dtoStats: PollingDtoStats?) = apply { this.dtoStats = dtoStats }

    open fun constraint(constraint: PollingConstraint?) = apply { this.constraint = constraint }

    open fun build(): PrimaryQueuePollingCappedPayload =
      PrimaryQueuePollingCappedPayload(cappedType, queueStats, dtoStats, constraint)
  }
}
