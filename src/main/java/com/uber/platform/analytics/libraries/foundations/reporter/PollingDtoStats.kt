/*
 * Holds two running totals as an EventSchema written under prefix plus field name and compared by
 * value on both fields. The builder keeps each total null until set, so build can tell a missing
 * total from a real 0 and throws for the missing one.
 */
package com.uber.platform.analytics.libraries.foundations.reporter

import app.analytics4.EventSchema

/**
 * Seats and weight taken by a poll up to the point where it was capped.
 */
open class PollingDtoStats(
  @get:JvmName("accumulatedSeat") val accumulatedSeat: Int,
  @get:JvmName("accumulatedWeight") val accumulatedWeight: Long,
) : EventSchema {
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    map["${prefix}accumulatedSeat"] = accumulatedSeat.toString()
    map["${prefix}accumulatedWeight"] = accumulatedWeight.toString()
  }

  /**
   * The is-check lets an instance of a subclass with equal totals count as equal.
   */
  override fun equals(other: Any?): Boolean =
    other is PollingDtoStats && accumulatedSeat == other.accumulatedSeat &&
      accumulatedWeight == other.accumulatedWeight

  /**
   * Long.hashCode folds the high and low 32 bits, so a weight of 4294967296 (2^32) hashes to 1;
   * the Int arithmetic wraps on overflow, which still gives equal objects equal hashes.
   */
  override fun hashCode(): Int = accumulatedSeat * 31 + accumulatedWeight.hashCode()

  override fun toString(): String =
    "PollingDtoStats(accumulatedSeat=$accumulatedSeat, accumulatedWeight=$accumulatedWeight)"

  companion object {
    @JvmStatic
    fun builder() = Builder()
  }

  open class Builder(private var accumulatedSeat: Int? = null, private var accumulatedWeight: Long? = null) {
    open fun accumulatedSeat(accumulatedSeat: Int): Builder = apply { this.accumulatedSeat = accumulatedSeat }

    open fun accumulatedWeight(accumulatedWeight: Long): Builder = apply { this.accumulatedWeight = accumulatedWeight }

    /**
     * accumulatedSeat is checked first, so when both are unset the message names accumulatedSeat.
     */
    open fun build(): PollingDtoStats = PollingDtoStats(
      accumulatedSeat = accumulatedSeat ?: throw NullPointerException("accumulatedSeat is null!"),
      accumulatedWeight = accumulatedWeight ?: throw NullPointerException("accumulatedWeight is null!"),
    )
  }
}
