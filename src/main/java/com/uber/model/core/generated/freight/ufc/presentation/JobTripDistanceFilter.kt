/*
 * Immutable filter holding a required list of TripDistancePreferenceType values, serialized
 * through its registered Gson adapter. Builder accepts any List, and build() turns it into an
 * ImmutableList before constructing the filter; stub() draws a random list of random members, and
 * toBuilder() hands the stored list back for editing.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(JobTripDistanceFilter_GsonTypeAdapter::class)
data class JobTripDistanceFilter(
    @get:JvmName("tripDistanceTypes") val tripDistanceTypes: ImmutableList<TripDistancePreferenceType>
) {

    open class Builder(
        private var tripDistanceTypes: List<TripDistancePreferenceType>? = null
    ) {

        /**
         * The list is kept as given until build(), so changes the caller makes to it before
         * build() show up in the built filter.
         */
        open fun tripDistanceTypes(tripDistanceTypes: List<TripDistancePreferenceType>) = apply { this.tripDistanceTypes = tripDistanceTypes }

        /**
         * A null list throws NullPointerException; an empty list builds an empty filter, since
         * only null is checked.
         */
        open fun build(): JobTripDistanceFilter {
            // copies the builder's list into an immutable one
            val tripDistanceTypes = this.tripDistanceTypes?.let { ImmutableList.copyOf(it) }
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
            tripDistanceTypes = ImmutableList.copyOf(RandomUtil.randomListOf { RandomUtil.randomMemberOf(TripDistancePreferenceType::class.java) })
        )
    }
     /**
      * The stored list goes back into the builder as its List, and build() passes it through ImmutableList.a
      * again.
      */
     fun toBuilder() = Builder(tripDistanceTypes)
}
