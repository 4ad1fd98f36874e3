/*
 * An immutable job-search filter that always holds a source-location filter and an equipment
 * filter, plus ten optional filters that default to null. Values are made either directly through
 * the constructor or through the mutable Builder, whose build() checks the two required fields at
 * run time. toBuilder() copies every field into a new Builder, so a copy can be edited and rebuilt
 * without changing the original. The companion object supplies an empty builder, a stub whose
 * optional fields each come from RandomUtil.nullableOf around that type's own stub, and a builder
 * seeded from such a stub.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Each getter's JvmName keeps the Java accessor named like the property, such as sourceFilter()
 * rather than getSourceFilter(). Putting JvmName on open members is what the file-level
 * INAPPLICABLE_JVM_NAME suppression silences.
 */
@GsonSerializable(SearchJobFilter_GsonTypeAdapter::class)
data class SearchJobFilter(
    @get:JvmName("sourceFilter") open val sourceFilter: SourceLocationFilter,
    @get:JvmName("equipmentFilter") open val equipmentFilter: JobEquipmentFilter,
    @get:JvmName("dateRangeFilter") open val dateRangeFilter: JobDateRangeFilter? = null,
    @get:JvmName("destinationFilter") open val destinationFilter: DestinationLocationFilter? = null,
    @get:JvmName("numStopsFilter") open val numStopsFilter: NumStopsFilter? = null,
    @get:JvmName("roundtripOnlyFilter") open val roundtripOnlyFilter: RoundTripOnlyFilter? = null,
    @get:JvmName("multiDateRangeFilter") open val multiDateRangeFilter: MultiDateRangeFilter? = null,
    @get:JvmName("routingFilter") open val routingFilter: RoutingFilter? = null,
    @get:JvmName("jobTypeFilter") open val jobTypeFilter: JobTypeFilter? = null,
    @get:JvmName("facilityFilter") open val facilityFilter: FacilityFilter? = null,
    @get:JvmName("commodityFilter") open val commodityFilter: CommodityFilter? = null,
    @get:JvmName("dropFilter") open val dropFilter: DropFilter? = null
) {

    /**
     * Passes all twelve values by position in the Builder's constructor order. The types are all
     * distinct, so a misordered argument fails to compile. A new field has to be added here, to
     * the Builder and to build().
     */
    open fun toBuilder(): Builder {
        return Builder(sourceFilter, equipmentFilter, dateRangeFilter, destinationFilter, numStopsFilter, roundtripOnlyFilter, multiDateRangeFilter, routingFilter, jobTypeFilter, facilityFilter, commodityFilter, dropFilter)
    }


    /* Builder */

    open class Builder  constructor (
        private var sourceFilter: SourceLocationFilter? = null,
        private var equipmentFilter: JobEquipmentFilter? = null,
        private var dateRangeFilter: JobDateRangeFilter? = null,
        private var destinationFilter: DestinationLocationFilter? = null,
        private var numStopsFilter: NumStopsFilter? = null,
        private var roundtripOnlyFilter: RoundTripOnlyFilter? = null,
        private var multiDateRangeFilter: MultiDateRangeFilter? = null,
        private var routingFilter: RoutingFilter? = null,
        private var jobTypeFilter: JobTypeFilter? = null,
        private var facilityFilter: FacilityFilter? = null,
        private var commodityFilter: CommodityFilter? = null,
        private var dropFilter: DropFilter? = null
    ) {

        /**
         * Setters for the two required fields take non-null arguments, while the optional setters
         * accept null so a value copied in by toBuilder() can be cleared. Every setter returns the
         * same Builder so calls can be chained.
         */
        open fun sourceFilter(sourceFilter: SourceLocationFilter): Builder {
            this.sourceFilter = sourceFilter
            return this
        }

        open fun equipmentFilter(equipmentFilter: JobEquipmentFilter): Builder {
            this.equipmentFilter = equipmentFilter
            return this
        }

        /**
         * Passing null removes the value. For example,
         * filter.toBuilder().dateRangeFilter(null).build() yields a copy with no date range and
         * every other field unchanged.
         */
        open fun dateRangeFilter(dateRangeFilter: JobDateRangeFilter?): Builder {
            this.dateRangeFilter = dateRangeFilter
            return this
        }

        open fun destinationFilter(destinationFilter: DestinationLocationFilter?): Builder {
            this.destinationFilter = destinationFilter
            return this
        }

        open fun numStopsFilter(numStopsFilter: NumStopsFilter?): Builder {
            this.numStopsFilter = numStopsFilter
            return this
        }

        open fun roundtripOnlyFilter(roundtripOnlyFilter: RoundTripOnlyFilter?): Builder {
            this.roundtripOnlyFilter = roundtripOnlyFilter
            return this
        }

        open fun multiDateRangeFilter(multiDateRangeFilter: MultiDateRangeFilter?): Builder {
            this.multiDateRangeFilter = multiDateRangeFilter
            return this
        }

        open fun routingFilter(routingFilter: RoutingFilter?): Builder {
            this.routingFilter = routingFilter
            return this
        }

        open fun jobTypeFilter(jobTypeFilter: JobTypeFilter?): Builder {
            this.jobTypeFilter = jobTypeFilter
            return this
        }

        open fun facilityFilter(facilityFilter: FacilityFilter?): Builder {
            this.facilityFilter = facilityFilter
            return this
        }

        open fun commodityFilter(commodityFilter: CommodityFilter?): Builder {
            this.commodityFilter = commodityFilter
            return this
        }

        open fun dropFilter(dropFilter: DropFilter?): Builder {
            this.dropFilter = dropFilter
            return this
        }

        /**
         * Fails with a NullPointerException if either required field was never set. For example,
         * builder().equipmentFilter(e).build() throws "sourceFilter is null!". The optional fields
         * are passed through as they are, null included.
         */
        open fun build(): SearchJobFilter {
            // The local vals shadow the mutable properties, because Kotlin cannot smart-cast a var
            // to non-null. This gives the constructor non-null values.
            val sourceFilter = sourceFilter ?: throw NullPointerException("sourceFilter is null!")
            val equipmentFilter = equipmentFilter ?: throw NullPointerException("equipmentFilter is null!")
            return SearchJobFilter(
                sourceFilter = sourceFilter,
                equipmentFilter = equipmentFilter,
                dateRangeFilter = dateRangeFilter,
                destinationFilter = destinationFilter,
                numStopsFilter = numStopsFilter,
                roundtripOnlyFilter = roundtripOnlyFilter,
                multiDateRangeFilter = multiDateRangeFilter,
                routingFilter = routingFilter,
                jobTypeFilter = jobTypeFilter,
                facilityFilter = facilityFilter,
                commodityFilter = commodityFilter,
                dropFilter = dropFilter
            )
        }
    }

    companion object {
        /**
         * Starts with every field null, so sourceFilter and equipmentFilter must both be set
         * before build() can succeed.
         */
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        /**
         * Unlike builder(), this builder can call build() straight away because the stub already
         * fills both required fields. The optional fields stay as the stub left them.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        /**
         * JvmStatic lets Java code call SearchJobFilter.stub() directly instead of going through
         * Companion.
         */
        @JvmStatic
        fun stub(): SearchJobFilter {
            // The required fields always get their nested stubs. Each optional field is whatever
            // RandomUtil.nullableOf returns for its type's stub.
            return SearchJobFilter(
                sourceFilter = SourceLocationFilter.stub(),
                equipmentFilter = JobEquipmentFilter.stub(),
                dateRangeFilter = RandomUtil.nullableOf { JobDateRangeFilter.stub() },
                destinationFilter = RandomUtil.nullableOf { DestinationLocationFilter.stub() },
                numStopsFilter = RandomUtil.nullableOf { NumStopsFilter.stub() },
                roundtripOnlyFilter = RandomUtil.nullableOf { RoundTripOnlyFilter.stub() },
                multiDateRangeFilter = RandomUtil.nullableOf { MultiDateRangeFilter.stub() },
                routingFilter = RandomUtil.nullableOf { RoutingFilter.stub() },
                jobTypeFilter = RandomUtil.nullableOf { JobTypeFilter.stub() },
                facilityFilter = RandomUtil.nullableOf { FacilityFilter.stub() },
                commodityFilter = RandomUtil.nullableOf { CommodityFilter.stub() },
                dropFilter = RandomUtil.nullableOf { DropFilter.stub() }
            )
        }
    }
}
