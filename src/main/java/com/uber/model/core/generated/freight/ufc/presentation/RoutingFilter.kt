/*
 * Holds three required flags: roundTripBundlesIncluded, multiStopIncluded and
 * oneWayBundlesIncluded. Values pass from builder() or toBuilder() through the chained setters
 * into build(), which checks each flag in declaration order. builderWithDefaults() seeds all three
 * from stub(), and because the setters accept only non-null Booleans, a seeded flag can never
 * become unset again.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(RoutingFilter_GsonTypeAdapter::class)
data class RoutingFilter(

    @get:JvmName("roundTripBundlesIncluded")
    val roundTripBundlesIncluded: Boolean,

    @get:JvmName("multiStopIncluded")
    val multiStopIncluded: Boolean,

    @get:JvmName("oneWayBundlesIncluded")
    val oneWayBundlesIncluded: Boolean

) {

    fun toBuilder() = Builder(
        roundTripBundlesIncluded = roundTripBundlesIncluded,
        multiStopIncluded = multiStopIncluded,
        oneWayBundlesIncluded = oneWayBundlesIncluded
    )

    /**
     * Nullable vars record whether each flag was set: false is a real value, while null means the
     * setter was never called.
     */
    class Builder(
        private var roundTripBundlesIncluded: Boolean? = null,
        private var multiStopIncluded: Boolean? = null,
        private var oneWayBundlesIncluded: Boolean? = null

    ) {

        fun roundTripBundlesIncluded(roundTripBundlesIncluded: Boolean) = apply {
            this.roundTripBundlesIncluded = roundTripBundlesIncluded

        }

        fun multiStopIncluded(multiStopIncluded: Boolean) = apply {
            this.multiStopIncluded = multiStopIncluded

        }

        fun oneWayBundlesIncluded(oneWayBundlesIncluded: Boolean) = apply {
            this.oneWayBundlesIncluded = oneWayBundlesIncluded

        }

        // The first unset flag in declaration order raises a NullPointerException naming it. For
        // example, a Builder given only multiStopIncluded(true) fails with
        // "roundTripBundlesIncluded is null!" before the later checks run.
        fun build(): RoutingFilter {
            return RoutingFilter(
                roundTripBundlesIncluded = roundTripBundlesIncluded ?: throw NullPointerException("roundTripBundlesIncluded is null!"),
                multiStopIncluded = multiStopIncluded ?: throw NullPointerException("multiStopIncluded is null!"),
                oneWayBundlesIncluded = oneWayBundlesIncluded ?: throw NullPointerException("oneWayBundlesIncluded is null!")

            )
        }
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each flag comes from its own RandomUtil.randomBoolean() call, so the three are drawn
         * separately.
         */
        @JvmStatic
        fun stub() = RoutingFilter(
            roundTripBundlesIncluded = com.uber.model.core.internal.RandomUtil.randomBoolean(),
            multiStopIncluded = com.uber.model.core.internal.RandomUtil.randomBoolean(),
            oneWayBundlesIncluded = com.uber.model.core.internal.RandomUtil.randomBoolean()

        )

    }
}
