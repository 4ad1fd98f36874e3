/*
 * Describes one queue for reporting and writes it into a string map, with the remaining size
 * written only when known. Equality and hash cover all four fields, and two null remaining sizes
 * count as equal. The builder requires queue id, enqueued size and polled seat, and lets remaining
 * size stay null.
 */
package com.uber.platform.analytics.libraries.foundations.reporter

import app.analytics4.EventSchema

/**
 * The queue whose poll was capped: its id, its size, what was taken and what is left.
 */
open class PollingQueueStats(
  @get:JvmName("queueId") val queueId: String,
  @get:JvmName("enqueuedSize") val enqueuedSize: Int,
  @get:JvmName("polledSeat") val polledSeat: Int,
  @get:JvmName("remainingSize") val remainingSize: Int? = null,
) : EventSchema {
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    map["${prefix}queueId"] = queueId
    map["${prefix}enqueuedSize"] = enqueuedSize.toString()
    map["${prefix}polledSeat"] = polledSeat.toString()
    // A remainingSize of 0 is still written as "0"; only null leaves the key out.
    remainingSize?.let { map["${prefix}remainingSize"] = it.toString() }
  }

  override fun equals(other: Any?): Boolean =
    other is PollingQueueStats && queueId == other.queueId && enqueuedSize == other.enqueuedSize &&
      polledSeat == other.polledSeat && remainingSize == other.remainingSize

  /**
   * A null remainingSize hashes like 0, so a null and a 0 instance with the same other fields
   * share a hash while equals keeps them apart; with queueId hash h, sizes 5 and 3 and remaining 2
   * the result is ((h*31+5)*31+3)*31+2.
   */
  override fun hashCode(): Int =
    ((queueId.hashCode() * 31 + enqueuedSize) * 31 + polledSeat) * 31 + (remainingSize ?: 0)

  override fun toString(): String =
    "PollingQueueStats(queueId=$queueId, enqueuedSize=$enqueuedSize, polledSeat=$polledSeat, remainingSize=$remainingSize)"

  companion object {
    @JvmStatic
    fun builder() = Builder()
  }

  open class Builder(
    private var queueId: String? = null,
    private var enqueuedSize: Int? = null,
    private var polledSeat: Int? = null,
    private var remainingSize: Int? = null,
  ) {
    open fun queueId(queueId: String): Builder = apply { this.queueId = queueId }

    open fun enqueuedSize(enqueuedSize: Int): Builder = apply { this.enqueuedSize = enqueuedSize }

    open fun polledSeat(polledSeat: Int): Builder = apply { this.polledSeat = polledSeat }

    /**
     * Takes Int?, so passing null clears a remaining size set earlier.
     */
    open fun remainingSize(remainingSize: Int?): Builder = apply { this.remainingSize = remainingSize }

    /**
     * Checks run in queueId, enqueuedSize, polledSeat order, so the first unset one names the
     * exception; remainingSize passes through even when null.
     */
    open fun build(): PollingQueueStats = PollingQueueStats(
      queueId = queueId ?: throw NullPointerException("queueId is null!"),
      enqueuedSize = enqueuedSize ?: throw NullPointerException("enqueuedSize is null!"),
      polledSeat = polledSeat ?: throw NullPointerException("polledSeat is null!"),
      remainingSize = remainingSize,
    )
  }
}
