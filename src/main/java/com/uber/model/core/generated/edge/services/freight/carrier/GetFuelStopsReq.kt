/*
 * Holds the optional location filter for a fuel-stop request and offers data-class-style access:
 * an accessor, component1 and copy for destructuring and altered copies, and value equality. A
 * mutable Builder, seeded by toBuilder from the current value, turns edits back into a new request
 * through build. The companion's stub fills the filter through RandomUtil.nullableOf.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.ufc.presentation.FuelStopLocationFilter
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetFuelStopsReq_GsonTypeAdapter::class)
open class GetFuelStopsReq(
    private val locationFilter: FuelStopLocationFilter? = null
) {

    open fun locationFilter(): FuelStopLocationFilter? = locationFilter

    open fun toBuilder(): Builder = Builder(locationFilter())

    fun component1(): FuelStopLocationFilter? = locationFilter()

    fun copy(locationFilter: FuelStopLocationFilter? = this.locationFilter()): GetFuelStopsReq {
        return GetFuelStopsReq(locationFilter)
    }

    /**
     * Equality rests on the filter alone, so two requests that both lack a filter are equal, and
     * hashCode returns 0 for a missing filter to match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetFuelStopsReq) return false
        return locationFilter() == other.locationFilter()
    }

    override fun hashCode(): Int = locationFilter()?.hashCode() ?: 0

    override fun toString(): String = "GetFuelStopsReq(locationFilter=" + locationFilter() + ")"

    open class Builder(
        private var locationFilter: FuelStopLocationFilter? = null
    ) {

        /**
         * Mutates this builder and returns the same builder, so setter calls can chain before
         * build.
         */
        open fun locationFilter(locationFilter: FuelStopLocationFilter?): Builder = apply { this.locationFilter = locationFilter }

            open fun build(): GetFuelStopsReq {
                return GetFuelStopsReq(
                  locationFilter = locationFilter
                )
            }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub() = GetFuelStopsReq(
            locationFilter = RandomUtil.nullableOf { FuelStopLocationFilter.stub() }
        )
    }
}
