/*
 * Wraps the optional target pickup time, in milliseconds, that is sent when reviewing a
 * reservation. The value is a TimestampInMs rather than a raw number. It follows the same
 * immutable data-class and Builder pattern as its neighbours: toBuilder copies the value out and
 * build copies it back in. stub fills the value at random for tests.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.rtapi.models.ts.TimestampInMs
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ReviewReservationRequest_GsonTypeAdapter::class)
data class ReviewReservationRequest(
    @get:JvmName("targetPickupTimeMS") val targetPickupTimeMS: TimestampInMs? = null
) {

    class Builder(
        private var targetPickupTimeMS: TimestampInMs? = null
    ) {

        fun targetPickupTimeMS(targetPickupTimeMS: TimestampInMs?): Builder {
            this.targetPickupTimeMS = targetPickupTimeMS
            return this
        }

        fun build(): ReviewReservationRequest {
            return ReviewReservationRequest(
                targetPickupTimeMS = targetPickupTimeMS
            )
        }
    }

    companion object {
        @JvmStatic
        @JvmName("builder")
        fun builder(): Builder = Builder()

        /** Returns a builder with all properties initialized with the default stub values. */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        @JvmName("stub")
        fun stub(): ReviewReservationRequest {
            // The random value comes from a double-typed helper and is wrapped through
            // TimestampInMs.Companion::wrap, so the stub holds a typed timestamp rather than a
            // bare number.
            return ReviewReservationRequest(
                targetPickupTimeMS = RandomUtil.nullableRandomDoubleTypedef(TimestampInMs.Companion::wrap)
            )
        }
    }

    /**
     * With a single field, the copy is just that one timestamp, which may be null.
     */
    fun toBuilder(): Builder = Builder(targetPickupTimeMS)
}
