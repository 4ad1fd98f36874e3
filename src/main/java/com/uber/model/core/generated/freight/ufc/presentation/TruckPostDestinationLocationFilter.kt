/*
 * Models a tagged union for a truck post's destination filter, where a type tag says which of two
 * optional members the value holds: a location radius filter or a job trip distance filter. The
 * create factories set one member together with its matching tag. The builder sets fields one at a
 * time, and builderWithDefaults fills them with stub values for tests. toString prints the tag and
 * just one member.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.annotation.UnionType
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TruckPostDestinationLocationFilter_GsonTypeAdapter::class)
@ThriftElement
@UnionType
data class TruckPostDestinationLocationFilter(
        @Property @get:JvmName("locationRadiusFilter") val locationRadiusFilter: LocationRadiusFilter? = null,
        @Property @get:JvmName("jobTripDistanceFilter") val jobTripDistanceFilter: JobTripDistanceFilter? = null,

        @Property @get:JvmName("type") val type: TruckPostDestinationLocationFilterUnionType = TruckPostDestinationLocationFilterUnionType.UNKNOWN
) {
    /**
     * These is-checks read only the type tag and never the member fields. A value built with a tag
     * but a null member still reports that tag.
     */
    val isLocationRadiusFilter: Boolean
        get() = type == TruckPostDestinationLocationFilterUnionType.LOCATION_RADIUS_FILTER

    val isJobTripDistanceFilter: Boolean
        get() = type == TruckPostDestinationLocationFilterUnionType.JOB_TRIP_DISTANCE_FILTER

    val isUnknown: Boolean
        get() = type == TruckPostDestinationLocationFilterUnionType.UNKNOWN

    /**
     * The builder keeps every field mutable and nullable, and each setter returns the same
     * instance for chaining. Outside code reaches the internal constructor through builder() or
     * toBuilder().
     */
    @ThriftElement.Builder
    class Builder internal constructor(private var locationRadiusFilter: LocationRadiusFilter? = null, private var jobTripDistanceFilter: JobTripDistanceFilter? = null, private var type: TruckPostDestinationLocationFilterUnionType? = TruckPostDestinationLocationFilterUnionType.UNKNOWN) {

        fun locationRadiusFilter(locationRadiusFilter: LocationRadiusFilter?): Builder {
            this.locationRadiusFilter = locationRadiusFilter
            return this
        }

        fun jobTripDistanceFilter(jobTripDistanceFilter: JobTripDistanceFilter?): Builder {
            this.jobTripDistanceFilter = jobTripDistanceFilter
            return this
        }

        fun type(type: TruckPostDestinationLocationFilterUnionType): Builder {
            this.type = type
            return this
        }

        @RequiredMethods("type")
        fun build(): TruckPostDestinationLocationFilter {
            // type starts as UNKNOWN and its setter takes only non-null values. So this
            // NullPointerException fires only when the builder was constructed with a null type.
            val type = this.type ?: throw NullPointerException("type is null!")
            return TruckPostDestinationLocationFilter(
                    locationRadiusFilter,
                    jobTripDistanceFilter,
                    type
            )
        }
    }

    // Shows only the set union member: locationRadiusFilter when present, else jobTripDistanceFilter.
    internal val _toString: String by lazy {
        // Computed once on the first toString and reused afterwards. The tag is not consulted to
        // pick the member. For example, createLocationRadiusFilter(null) has both members null, so
        // it falls to the else branch and prints type=LOCATION_RADIUS_FILTER,
        // jobTripDistanceFilter=null.
        val valueString: String
        val valueType: String
        if (locationRadiusFilter != null) {
            valueString = locationRadiusFilter.toString()
            valueType = "locationRadiusFilter"
        } else {
            valueString = jobTripDistanceFilter.toString()
            valueType = "jobTripDistanceFilter"
        }
        "TruckPostDestinationLocationFilter(type=" + type + ", " + valueType + "=" + valueString + ")"
    }

    /**
     * Copies all three fields, tag included, into a fresh Builder, so a changed copy can be built
     * without touching this value.
     */
    internal fun toBuilder(): Builder {
        return Builder(locationRadiusFilter, jobTripDistanceFilter, type)
    }

    override fun toString(): String {
        return _toString
    }

    companion object {

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Members come from RandomUtil.nullableOf around their stubs. type comes from
            // RandomUtil.randomMemberOf over the union enum and is chosen apart from which members
            // were set. stub() builds straight from this.
            return builder()
                    .locationRadiusFilter(LocationRadiusFilter.stub())
                    .locationRadiusFilter(RandomUtil.nullableOf { LocationRadiusFilter.stub() })
                    .jobTripDistanceFilter(RandomUtil.nullableOf { JobTripDistanceFilter.stub() })
                    .type(RandomUtil.randomMemberOf(TruckPostDestinationLocationFilterUnionType::class.java))
        }


        @JvmStatic
        fun stub(): TruckPostDestinationLocationFilter {
            return builderWithDefaults().build()
        }

        @JvmStatic
        fun createLocationRadiusFilter(locationRadiusFilter: LocationRadiusFilter?): TruckPostDestinationLocationFilter {
            // The factories pair each member with its own tag and leave the other member null.
            // createUnknown sets neither member.
            return TruckPostDestinationLocationFilter(locationRadiusFilter = locationRadiusFilter, type = TruckPostDestinationLocationFilterUnionType.LOCATION_RADIUS_FILTER)
        }

        @JvmStatic
        fun createJobTripDistanceFilter(jobTripDistanceFilter: JobTripDistanceFilter?): TruckPostDestinationLocationFilter {
            return TruckPostDestinationLocationFilter(jobTripDistanceFilter = jobTripDistanceFilter, type = TruckPostDestinationLocationFilterUnionType.JOB_TRIP_DISTANCE_FILTER)
        }

        @JvmStatic
        fun createUnknown(): TruckPostDestinationLocationFilter {
            return TruckPostDestinationLocationFilter(type = TruckPostDestinationLocationFilterUnionType.UNKNOWN)
        }
    }
}
