/*
 * Data class with four optional fields whose JvmName getters let Java callers write timestamp()
 * instead of getTimestamp(). builder() starts empty, toBuilder copies all four fields out, and
 * build copies them back, so t.toBuilder().build() equals t under the data class equals.
 */
package com.uber.model.core.generated.rtapi.models.location

import com.uber.model.core.adapter.gson.GsonSerializable
import org.threeten.bp.Instant

@GsonSerializable(TimeStamp_GsonTypeAdapter::class)
data class TimeStamp(
  @get:JvmName("timestamp")
  val timestamp: Instant? = null,
  @get:JvmName("timeUnit")
  val timeUnit: TimeUnit? = null,
  @get:JvmName("timeSource")
  val timeSource: TimeSource? = null,
  @get:JvmName("ts")
  val ts: Double? = null
) {

    class Builder(
        private var timestamp: Instant? = null,
        private var timeUnit: TimeUnit? = null,
        private var timeSource: TimeSource? = null,
        private var ts: Double? = null
    ) {

        fun timestamp(timestamp: Instant?) = apply { this.timestamp = timestamp }
        fun timeUnit(timeUnit: TimeUnit?) = apply { this.timeUnit = timeUnit }
        fun timeSource(timeSource: TimeSource?) = apply { this.timeSource = timeSource }
        fun ts(ts: Double?) = apply { this.ts = ts }

        fun build(): TimeStamp {
            return TimeStamp(
                timestamp = this.timestamp,
                timeUnit = this.timeUnit,
                timeSource = this.timeSource,
                ts = this.ts
            )
        }
    }

    /**
     * Changing the returned Builder never alters this instance, since build always makes a new
     * TimeStamp; for example t.toBuilder().ts(2.0).build() differs from t only in ts.
     */
    fun toBuilder(): Builder {
        return Builder(
            timestamp = this.timestamp,
            timeUnit = this.timeUnit,
            timeSource = this.timeSource,
            ts = this.ts
        )
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub(): TimeStamp = TimeStamp()
    }
}
