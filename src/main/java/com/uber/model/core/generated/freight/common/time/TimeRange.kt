/*
 * Pairs a start and an end TimeInstant. Both are required and non-null, and Gson serializes them
 * through the named adapter. Builder starts with both unset, and build throws NullPointerException
 * naming the missing one; startTime is checked before endTime.
 */
package com.uber.model.core.generated.freight.common.time

import com.uber.model.core.adapter.gson.GsonSerializable

// Specification for a period of time with instant objects
@GsonSerializable(TimeRange_GsonTypeAdapter::class)
data class TimeRange(
  @get:JvmName("startTime")
  val startTime: TimeInstant,
  @get:JvmName("endTime")
  val endTime: TimeInstant
) {
  class Builder(
    private var startTime: TimeInstant? = null,
    private var endTime: TimeInstant? = null
  ) {
    
    fun startTime(startTime: TimeInstant) = apply { this.startTime = startTime }
    fun endTime(endTime: TimeInstant) = apply { this.endTime = endTime }
    fun build(): TimeRange {
      return TimeRange(
        startTime = startTime ?: throw NullPointerException("startTime is null!"),
        endTime = endTime ?: throw NullPointerException("endTime is null!")
      )
    }
  }
  
  fun toBuilder(): Builder = Builder()
    .startTime(startTime)
    .endTime(endTime)
  
  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()
    @JvmStatic
    fun builderWithDefaults(): Builder = TimeRange.stub().toBuilder()
    @JvmStatic
    fun stub(): TimeRange = TimeRange(
      startTime = TimeInstant.stub(),
      endTime = TimeInstant.stub()
    )
  }
}
