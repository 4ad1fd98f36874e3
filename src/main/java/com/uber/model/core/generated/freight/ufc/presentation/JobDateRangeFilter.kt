/*
 * Holds a pair of instants as an immutable value that Gson converts through the adapter named in
 * its annotation. toBuilder copies a value into a Builder whose setters chain, and build makes a
 * new value from it; the companion gives an empty builder or one seeded from a random stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import org.threeten.bp.Instant

@GsonSerializable(JobDateRangeFilter_GsonTypeAdapter::class)
data class JobDateRangeFilter(
    @get:JvmName("dateStart") val dateStart: Instant,
    @get:JvmName("dateEnd") val dateEnd: Instant
) {
    fun toBuilder() = Builder(
        dateStart = dateStart,
        dateEnd = dateEnd
    )
    class Builder(
        private var dateStart: Instant? = null,
        private var dateEnd: Instant? = null
    ) {
        fun dateStart(dateStart: Instant) = apply { this.dateStart = dateStart }
        fun dateEnd(dateEnd: Instant) = apply { this.dateEnd = dateEnd }
        // If either instant is still null, as on a fresh builder(), build throws
        // NullPointerException naming that field.
        fun build() = JobDateRangeFilter(
            dateStart = dateStart ?: throw NullPointerException("dateStart is null!"),
            dateEnd = dateEnd ?: throw NullPointerException("dateEnd is null!")
        )
    }
    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        /**
         * Each instant comes from its own random call, so dateEnd may fall before dateStart.
         */
        @JvmStatic
        fun stub() = JobDateRangeFilter(
            dateStart = Instant.ofEpochMilli(RandomUtil.randomLongWithBounds(0L)),
            dateEnd = Instant.ofEpochMilli(RandomUtil.randomLongWithBounds(0L))
        )
    }
}
