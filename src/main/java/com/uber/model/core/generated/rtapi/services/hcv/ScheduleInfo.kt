/*
 * Holds three optional schedule fields as an immutable value that Gson reads and writes through
 * the adapter named in its annotation. Builder carries the same three fields as mutable state:
 * toBuilder copies a value into one, each setter changes one field and returns the same builder
 * for chaining, and build makes a new value. The companion's builder starts with every field null,
 * while builderWithDefaults and stub fill each field with a random value that may itself be null.
 */
package com.uber.model.core.generated.rtapi.services.hcv

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.rt.shared.base.TimestampInSec
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ScheduleInfo_GsonTypeAdapter::class)
data class ScheduleInfo(
    @get:JvmName("isOutOfSchedule")
    val isOutOfSchedule: Boolean? = null,
    @get:JvmName("nextAvailableSchedule")
    val nextAvailableSchedule: String? = null,
    @get:JvmName("nextBusStartsAtTimestamp")
    val nextBusStartsAtTimestamp: TimestampInSec? = null
)  {

    /**
     * Copies every current field, so changes made on the returned builder never alter this
     * instance.
     */
    fun toBuilder(): ScheduleInfo.Builder {
        return Builder(isOutOfSchedule, nextAvailableSchedule, nextBusStartsAtTimestamp)
    }

    /**
     * The constructor is internal, so code outside the module gets a builder only through
     * toBuilder or the companion methods.
     */
    open class Builder internal constructor(
        private var isOutOfSchedule: Boolean? = null,
        private var nextAvailableSchedule: String? = null,
        private var nextBusStartsAtTimestamp: TimestampInSec? = null
    ) {

        open fun isOutOfSchedule(isOutOfSchedule: Boolean?): Builder {
            this.isOutOfSchedule = isOutOfSchedule
            return this
        }

        open fun nextAvailableSchedule(nextAvailableSchedule: String?): Builder {
            this.nextAvailableSchedule = nextAvailableSchedule
            return this
        }

        open fun nextBusStartsAtTimestamp(nextBusStartsAtTimestamp: TimestampInSec?): Builder {
            this.nextBusStartsAtTimestamp = nextBusStartsAtTimestamp
            return this
        }

        open fun build(): ScheduleInfo {
            return ScheduleInfo(
                isOutOfSchedule = isOutOfSchedule,
                nextAvailableSchedule = nextAvailableSchedule,
                nextBusStartsAtTimestamp = nextBusStartsAtTimestamp
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return builder()
                .isOutOfSchedule(RandomUtil.nullableRandomBoolean())
                .nextAvailableSchedule(RandomUtil.nullableRandomString())
                .nextBusStartsAtTimestamp(
                    RandomUtil.nullableRandomDoubleTypedef(TimestampInSec.Companion::wrap))
        }

        @JvmStatic
        fun stub(): ScheduleInfo {
            // Each call draws fresh random values.
            return builderWithDefaults().build()
        }
    }
}
