/*
 * Holds two limits as an EventSchema that writes both under prefix plus field name, with value
 * equality over both. The nested builder keeps each limit null until set, and build throws if
 * either is still missing.
 */
package com.uber.platform.analytics.libraries.foundations.reporter

import app.analytics4.EventSchema

/**
 * The seat and weight limits a capped poll ran against.
 */
open class PollingConstraint(
  @get:JvmName("maxSeat") val maxSeat: Int,
  @get:JvmName("maxWeight") val maxWeight: Long,
) : EventSchema {
  override fun addToMap(prefix: String, map: MutableMap<String, String>) {
    map["${prefix}maxSeat"] = maxSeat.toString()
    map["${prefix}maxWeight"] = maxWeight.toString()
  }

  override fun equals(other: Any?): Boolean =
    other is PollingConstraint && maxSeat == other.maxSeat && maxWeight == other.maxWeight

  /**
   * Mixes maxSeat times 31 with the Long's hash; maxSeat 2 and maxWeight 100 give 2*31+100 = 162.
   */
  override fun hashCode(): Int = maxSeat * 31 + maxWeight.hashCode()

  override fun toString(): String = "PollingConstraint(maxSeat=$maxSeat, maxWeight=$maxWeight)"

  companion object {
    @JvmStatic
    fun builder() = Builder()
  }

  open class Builder(private var maxSeat: Int? = null, private var maxWeight: Long? = null) {
    open fun maxSeat(maxSeat: Int): Builder = apply { this.maxSeat = maxSeat }

    open fun maxWeight(maxWeight: Long): Builder = apply { this.maxWeight = maxWeight }

    /**
     * maxSeat is checked first, so when both are unset the message names maxSeat.
     */
    open fun build(): PollingConstraint = PollingConstraint(
      maxSeat = maxSeat ?: throw NullPointerException("maxSeat is null!"),
      maxWeight = maxWeight ?: throw NullPointerException("maxWeight is null!"),
    )
  }
}
