/*
 * Holds a complete truck post filter made of a source location filter, a destination location
 * filter and a start date filter, all three required. Values are made directly or through Builder,
 * whose build checks each field for null before calling the constructor. toBuilder lets a caller
 * copy an existing value and change it. builderWithDefaults and stub fill each field with the
 * nested types' own stubs.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement

@GsonSerializable(TruckPostFilter_GsonTypeAdapter::class)
@ThriftElement
data class TruckPostFilter(
        @Property @get:JvmName("truckPostSourceFilter") val truckPostSourceFilter: TruckPostSourceLocationFilter,
        @Property @get:JvmName("truckPostDestinationFilter") val truckPostDestinationFilter: TruckPostDestinationLocationFilter,
        @Property @get:JvmName("dateStart") val dateStart: JobDateFilter
) {

    /**
     * Builder fields are nullable so a partly filled builder can exist. The setters accept only
     * non-null arguments, and only build enforces that all three are present.
     */
    @ThriftElement.Builder
    class Builder internal constructor(private var truckPostSourceFilter: TruckPostSourceLocationFilter? = null, private var truckPostDestinationFilter: TruckPostDestinationLocationFilter? = null, private var dateStart: JobDateFilter? = null) {

        fun truckPostSourceFilter(truckPostSourceFilter: TruckPostSourceLocationFilter): Builder {
            this.truckPostSourceFilter = truckPostSourceFilter
            return this
        }

        fun truckPostDestinationFilter(truckPostDestinationFilter: TruckPostDestinationLocationFilter): Builder {
            this.truckPostDestinationFilter = truckPostDestinationFilter
            return this
        }

        fun dateStart(dateStart: JobDateFilter): Builder {
            this.dateStart = dateStart
            return this
        }

        @RequiredMethods("truckPostSourceFilter", "truckPostDestinationFilter", "dateStart")
        fun build(): TruckPostFilter {
            // Checks run in the order source, destination, dateStart, so with several fields
            // missing the exception names the first one. For example, with source and dateStart
            // both unset it reports truckPostSourceFilter is null!.
            val truckPostSourceFilter = this.truckPostSourceFilter
                    ?: throw NullPointerException("truckPostSourceFilter is null!")
            val truckPostDestinationFilter = this.truckPostDestinationFilter
                    ?: throw NullPointerException("truckPostDestinationFilter is null!")
            val dateStart = this.dateStart
                    ?: throw NullPointerException("dateStart is null!")
            return TruckPostFilter(
                    truckPostSourceFilter,
                    truckPostDestinationFilter,
                    dateStart
            )
        }
    }

    /**
     * Unlike the union type's toBuilder, this one is public. It hands over all three current
     * non-null values, so build on the result passes its null checks.
     */
    fun toBuilder(): Builder {
        return Builder(truckPostSourceFilter, truckPostDestinationFilter, dateStart)
    }

    companion object {

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Each field gets its nested type's stub, so none is null and build cannot throw here.
            // The destination stub carries a randomly picked union tag.
            return builder()
                    .truckPostSourceFilter(TruckPostSourceLocationFilter.stub())
                    .truckPostDestinationFilter(TruckPostDestinationLocationFilter.stub())
                    .dateStart(JobDateFilter.stub())
        }


        @JvmStatic
        fun stub(): TruckPostFilter {
            return builderWithDefaults().build()
        }

    }
}
