/*
 * Pairs an optional group header text with an optional list of DriverAvailabilityInfo as an
 * immutable value. Values reach it through the constructor or through Builder, whose setters chain
 * and whose build freezes the list. toBuilder copies the current fields back into a Builder for
 * edits. stub builds random content, including each driver from DriverAvailabilityInfo.stub, and
 * builderWithDefaults starts a Builder from such a stub.
 */
package com.uber.model.core.generated.freight.ufo

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(CarrierDriversGrouping_GsonTypeAdapter::class)
data class CarrierDriversGrouping(
    @get:JvmName("groupHeaderText") val groupHeaderText: String? = null,
    @get:JvmName("drivers") val drivers: ImmutableList<DriverAvailabilityInfo>? = null
) {

    fun toBuilder(): Builder {
        return Builder(groupHeaderText, drivers)
    }

    /**
     * The builder takes any List, and build converts it with ImmutableList.a. A null list stays null rather
     * than becoming empty.
     */
    open class Builder(
        private var groupHeaderText: String? = null,
        private var drivers: List<DriverAvailabilityInfo>? = null
    ) {

        open fun groupHeaderText(groupHeaderText: String?): Builder {
            this.groupHeaderText = groupHeaderText
            return this
        }

        open fun drivers(drivers: List<DriverAvailabilityInfo>?): Builder {
            this.drivers = drivers
            return this
        }

        /**
         * Copying at build time means that later changes to the list handed to drivers() do not
         * reach the returned object.
         */
        open fun build(): CarrierDriversGrouping {
            return CarrierDriversGrouping(
                groupHeaderText,
                drivers?.let { ImmutableList.copyOf(it) }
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
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): CarrierDriversGrouping {
            return CarrierDriversGrouping(
                groupHeaderText = RandomUtil.nullableRandomString(),
                drivers = RandomUtil.nullableRandomListOf { DriverAvailabilityInfo.stub() }?.let { ImmutableList.copyOf(it) }
            )
        }

    }
}
