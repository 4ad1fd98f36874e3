/*
 * Describes a point in time, either as an epoch Instant or as a TimeWindow, together with an
 * optional time-zone string. Gson serializes it through the named adapter. option is the only
 * required field, and nothing in the code ties its value to which of epoch and timeWindow is set.
 */
package com.uber.model.core.generated.freight.common.time

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.ufo.TimeInstantOption
import com.uber.model.core.generated.freight.ufo.TimeWindow
import com.uber.model.core.internal.RandomUtil
import org.threeten.bp.Instant

@GsonSerializable(TimeInstant_GsonTypeAdapter::class)
data class TimeInstant(
  // Specifies whether this TimeInstant is meant to represent an epoch or a window
  @get:JvmName("option")
  val option: TimeInstantOption = TimeInstantOption.UNKNOWN,
  // An instant in time corresponding to one well defined point of time (aka epoch)
  @get:JvmName("epoch")
  val epoch: Instant? = null,
  @get:JvmName("timeWindow")
  val timeWindow: TimeWindow? = null,
  // Time zone of this instant
  @get:JvmName("timeZone")
  val timeZone: String? = null
) {
  class Builder(
    private var option: TimeInstantOption? = TimeInstantOption.UNKNOWN,
    private var epoch: Instant? = null,
    private var timeWindow: TimeWindow? = null,
    private var timeZone: String? = null
  ) {
    
    fun option(option: TimeInstantOption) = apply { this.option = option }
    fun epoch(epoch: Instant?) = apply { this.epoch = epoch }
    fun timeWindow(timeWindow: TimeWindow?) = apply { this.timeWindow = timeWindow }
    fun timeZone(timeZone: String?) = apply { this.timeZone = timeZone }
    fun build(): TimeInstant {
      // Throws NullPointerException when option is null. epoch, timeWindow and timeZone pass
      // through unchecked, so any of them may be null.
      return TimeInstant(
        option = option ?: throw NullPointerException("option is null!"),
        epoch = epoch,
        timeWindow = timeWindow,
        timeZone = timeZone
      )
    }
  }
  
  fun toBuilder(): Builder = Builder()
    .option(option)
    .epoch(epoch)
    .timeWindow(timeWindow)
    .timeZone(timeZone)
  
  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()
    @JvmStatic
    fun builderWithDefaults(): Builder = TimeInstant.stub().toBuilder()
    // Each field is drawn independently: option is always a member of the enum, while epoch is an
    // Instant.ofEpochMilli of a value from randomLongWithBounds(0L). As a result, the stub's
    // option need not match which of epoch or timeWindow it holds.
    @JvmStatic
    fun stub(): TimeInstant = TimeInstant(
      option = RandomUtil.randomMemberOf(TimeInstantOption::class.java),
      epoch = RandomUtil.nullableOf { Instant.ofEpochMilli(RandomUtil.randomLongWithBounds(0L)) },
      timeWindow = RandomUtil.nullableRandomMemberOf(TimeWindow::class.java),
      timeZone = RandomUtil.nullableRandomString()
    )
  }
}
