/*
 * Holds an optional minimum and maximum stop count for a filter. The data class can be built
 * directly or through the chainable Builder. stub and builderWithDefaults seed random values, and
 * toBuilder copies the current fields back into a new Builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(NumStopsFilter_GsonTypeAdapter::class)
data class NumStopsFilter(
    @get:JvmName("minNumStops") val minNumStops: Int? = null,
    @get:JvmName("maxNumStops") val maxNumStops: Int? = null
) {
    class Builder(
        private var minNumStops: Int? = null,
        private var maxNumStops: Int? = null
    ) {
        fun minNumStops(minNumStops: Int?): Builder {
            this.minNumStops = minNumStops
            return this
        }

        fun maxNumStops(maxNumStops: Int?): Builder {
            this.maxNumStops = maxNumStops
            return this
        }

        /**
         * Both fields pass through as they are, and either may be null.
         */
        fun build(): NumStopsFilter {
            return NumStopsFilter(
                minNumStops = minNumStops,
                maxNumStops = maxNumStops
            )
        }
    }

    companion object {
        @JvmStatic
        @JvmName("builder")
        fun builder(): Builder = Builder()

        /**
         * Starts from a fresh random stub, so each call can give different defaults, including
         * nulls.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): NumStopsFilter = NumStopsFilter(
            minNumStops = RandomUtil.nullableRandomInt(),
            maxNumStops = RandomUtil.nullableRandomInt()
        )
    }

    /**
     * Edits made on the returned Builder leave this instance unchanged, because its fields are
     * read-only vals.
     */
    fun toBuilder(): Builder = Builder(minNumStops = minNumStops, maxNumStops = maxNumStops)
}
