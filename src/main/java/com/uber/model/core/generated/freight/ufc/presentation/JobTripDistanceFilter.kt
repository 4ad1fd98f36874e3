package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import lm.x_2

@GsonSerializable(JobTripDistanceFilter_GsonTypeAdapter::class)
data class JobTripDistanceFilter(
    @get:JvmName("tripDistanceTypes") val tripDistanceTypes: x_2<TripDistancePreferenceType>
) {

    open class Builder(
        private var tripDistanceTypes: List<TripDistancePreferenceType>? = null
    ) {

        open fun tripDistanceTypes(tripDistanceTypes: List<TripDistancePreferenceType>) = apply { this.tripDistanceTypes = tripDistanceTypes }

        /**
         * Only an unset list throws. An empty list is accepted and yields a filter with no
         * distance types.
         */
        open fun build(): JobTripDistanceFilter {
            // copies the builder's list into an immutable one
            val tripDistanceTypes = this.tripDistanceTypes?.let { x_2.a(it) }
                ?: throw NullPointerException("tripDistanceTypes is null!")

            return JobTripDistanceFilter(
                tripDistanceTypes = tripDistanceTypes
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = JobTripDistanceFilter(
            tripDistanceTypes = x_2.a(RandomUtil.randomListOf { RandomUtil.randomMemberOf(TripDistancePreferenceType::class.java) })
        )
    }
     /**
      * The stored list goes back into the builder as its List, and build() passes it through x_2.a
      * again.
      */
     fun toBuilder() = Builder(tripDistanceTypes)
}
