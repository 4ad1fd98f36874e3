/*
 * Models a tagged union of four location filter kinds: each payload has its own nullable field,
 * and type records which kind is meant. Instances come from the constructor, from the Builder
 * (through builder(), builderWithDefaults() or toBuilder()), or from the create factories, which
 * set one payload together with its matching tag. The is checks read only type, but toString picks
 * a payload by which field is non-null. So the two can disagree when the set fields and the tag
 * don't match.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SourceLocationFilter_GsonTypeAdapter::class)
data class SourceLocationFilter(
    @get:JvmName("locationRadiusFilter") val locationRadiusFilter: LocationRadiusFilter? = null,
    @get:JvmName("locationStateFilter") val locationStateFilter: LocationStateFilter? = null,
    @get:JvmName("locationMapFilter") val locationMapFilter: LocationMapFilter? = null,
    @get:JvmName("locationAnywhereFilter") val locationAnywhereFilter: LocationAnywhereFilter? = null,
    @get:JvmName("type") val type: SourceLocationFilterUnionType = SourceLocationFilterUnionType.UNKNOWN) {

    /**
     * Computed once, on the first toString call. The printed payload is the first non-null one in
     * the order radius, state, map, anywhere, whatever type says. With all four null the else
     * branch runs, and createUnknown() prints SourceLocationFilter(type=UNKNOWN,
     * locationAnywhereFilter=null).
     */
    internal val _toString: String by lazy {
        val (inner, innerVarname) = if (locationRadiusFilter != null) {
            locationRadiusFilter.toString() to "locationRadiusFilter"
        } else if (locationStateFilter != null) {
            locationStateFilter.toString() to "locationStateFilter"
        } else if (locationMapFilter != null) {
            locationMapFilter.toString() to "locationMapFilter"
        } else {
            locationAnywhereFilter.toString() to "locationAnywhereFilter"
        }
        "SourceLocationFilter(" +
            "type=" + "$type, " +
            "$innerVarname=$inner)"
    }

    /**
     * Like the other is checks, this reads only the tag, so it is true even when
     * locationRadiusFilter is null, as after createLocationRadiusFilter(null).
     */
    val isLocationRadiusFilter: Boolean
        get() {
            return type == SourceLocationFilterUnionType.LOCATION_RADIUS_FILTER
        }

    val isLocationStateFilter: Boolean
        get() {
            return type == SourceLocationFilterUnionType.LOCATION_STATE_FILTER
        }

    val isLocationMapFilter: Boolean
        get() {
            return type == SourceLocationFilterUnionType.LOCATION_MAP_FILTER
        }

    val isLocationAnywhereFilter: Boolean
        get() {
            return type == SourceLocationFilterUnionType.LOCATION_ANYWHERE_FILTER
        }

    /**
     * Copies all five fields, so building the result unchanged gives an instance equal to this one
     * under data class equality.
     */
    internal fun toBuilder(): Builder {
        return Builder(
            locationRadiusFilter = locationRadiusFilter,
            locationStateFilter = locationStateFilter,
            locationMapFilter = locationMapFilter,
            locationAnywhereFilter = locationAnywhereFilter,
            type = type
        )
    }

    override fun toString(): String = _toString

    /**
     * True for createUnknown() and for the constructor's default type; fromValue also maps
     * unrecognized codes to UNKNOWN.
     */
    val isUnknown: Boolean
        get() {
            return type == SourceLocationFilterUnionType.UNKNOWN
        }

    /**
     * Mutable form for chained setup, where each setter returns this builder through apply.
     * Setting a payload does not change type, so callers must set both to keep them matched.
     */
    class Builder(
        private var locationRadiusFilter: LocationRadiusFilter? = null,
        private var locationStateFilter: LocationStateFilter? = null,
        private var locationMapFilter: LocationMapFilter? = null,
        private var locationAnywhereFilter: LocationAnywhereFilter? = null,
        private var type: SourceLocationFilterUnionType? = SourceLocationFilterUnionType.UNKNOWN) {

        fun locationRadiusFilter(locationRadiusFilter: LocationRadiusFilter?) = apply { this.locationRadiusFilter = locationRadiusFilter }

        fun locationStateFilter(locationStateFilter: LocationStateFilter?) = apply { this.locationStateFilter = locationStateFilter }

        fun locationMapFilter(locationMapFilter: LocationMapFilter?) = apply { this.locationMapFilter = locationMapFilter }

        fun locationAnywhereFilter(locationAnywhereFilter: LocationAnywhereFilter?) = apply { this.locationAnywhereFilter = locationAnywhereFilter }

        fun type(type: SourceLocationFilterUnionType) = apply { this.type = type }

        fun build(): SourceLocationFilter {
            // type can be null only if null was passed to the Builder constructor, since type()
            // takes a non-null value; in that case build() throws NullPointerException.
            val type = type ?: throw NullPointerException("type is null!")

            return SourceLocationFilter(
                locationRadiusFilter = locationRadiusFilter,
                locationStateFilter = locationStateFilter,
                locationMapFilter = locationMapFilter,
                locationAnywhereFilter = locationAnywhereFilter,
                type = type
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
            // Starts from stub(), so its fields hold whatever stub() produced rather than the
            // all-null, UNKNOWN defaults of builder().
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): SourceLocationFilter {
            // Each payload comes from RandomUtil.nullableOf wrapped around that type's own stub,
            // and type is drawn separately by randomMemberOf, so the tag is not tied to which
            // payloads are present.
            return SourceLocationFilter(
                locationRadiusFilter = RandomUtil.nullableOf { LocationRadiusFilter.stub() },
                locationStateFilter = RandomUtil.nullableOf { LocationStateFilter.stub() },
                locationMapFilter = RandomUtil.nullableOf { LocationMapFilter.stub() },
                locationAnywhereFilter = RandomUtil.nullableOf { LocationAnywhereFilter.stub() },
                type = RandomUtil.randomMemberOf(SourceLocationFilterUnionType::class.java)
            )
        }

        @JvmStatic
        fun createLocationRadiusFilter(locationRadiusFilter: LocationRadiusFilter?): SourceLocationFilter {
            // The other three payloads stay null; a null argument still yields the radius tag with
            // no payload.
            return SourceLocationFilter(
                locationRadiusFilter = locationRadiusFilter,
                type = SourceLocationFilterUnionType.LOCATION_RADIUS_FILTER
            )
        }

        @JvmStatic
        fun createLocationStateFilter(locationStateFilter: LocationStateFilter?): SourceLocationFilter {
            return SourceLocationFilter(
                locationStateFilter = locationStateFilter,
                type = SourceLocationFilterUnionType.LOCATION_STATE_FILTER
            )
        }

        @JvmStatic
        fun createLocationMapFilter(locationMapFilter: LocationMapFilter?): SourceLocationFilter {
            return SourceLocationFilter(
                locationMapFilter = locationMapFilter,
                type = SourceLocationFilterUnionType.LOCATION_MAP_FILTER
            )
        }

        @JvmStatic
        fun createLocationAnywhereFilter(locationAnywhereFilter: LocationAnywhereFilter?): SourceLocationFilter {
            return SourceLocationFilter(
                locationAnywhereFilter = locationAnywhereFilter,
                type = SourceLocationFilterUnionType.LOCATION_ANYWHERE_FILTER
            )
        }

        @JvmStatic
        fun createUnknown(): SourceLocationFilter {
            // All payloads are null here, so toString falls through to printing
            // locationAnywhereFilter=null.
            return SourceLocationFilter(
                type = SourceLocationFilterUnionType.UNKNOWN
            )
        }
    }
}
