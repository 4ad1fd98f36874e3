/*
 * Response value pairing an optional header with an optional list of driver groupings. The Builder
 * accepts any List, and build() snapshots it into a Guava ImmutableList, so later changes to the
 * caller's list do not reach the built response; stub() does the same with a list from RandomUtil.
 */
package com.uber.model.core.generated.freight.ufo

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(GetCarrierDriversOverviewRes_GsonTypeAdapter::class)
data class GetCarrierDriversOverviewRes(
    @get:JvmName("header") val header: CarrierDriversOverviewHeader? = null,
    @get:JvmName("driverGroups") val driverGroups: ImmutableList<CarrierDriversGrouping>? = null
) {

    fun toBuilder(): Builder {
        // Passes the ImmutableList straight in as the Builder's List, so a round trip through
        // build() keeps the same elements in the same order.
        return Builder(header, driverGroups)
    }

    /**
     * The builder holds a plain List, but the property is ImmutableList, so build converts the list through
     * ImmutableList.a.
     */
    class Builder(
        private var header: CarrierDriversOverviewHeader? = null,
        private var driverGroups: List<CarrierDriversGrouping>? = null
    ) {

        fun header(header: CarrierDriversOverviewHeader?): Builder = apply {
            this.header = header
        }

        fun driverGroups(driverGroups: List<CarrierDriversGrouping>?): Builder = apply {
            this.driverGroups = driverGroups
        }

        fun build(): GetCarrierDriversOverviewRes {
            return GetCarrierDriversOverviewRes(
                    header = header,
                    driverGroups = driverGroups?.let { ImmutableList.copyOf(it) }
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): GetCarrierDriversOverviewRes {
            return GetCarrierDriversOverviewRes(
                    header = RandomUtil.nullableOf(CarrierDriversOverviewHeader.Companion::stub),
                    driverGroups = RandomUtil.nullableRandomListOf(CarrierDriversGrouping.Companion::stub)?.let { ImmutableList.copyOf(it) }
            )
        }
    }
}
