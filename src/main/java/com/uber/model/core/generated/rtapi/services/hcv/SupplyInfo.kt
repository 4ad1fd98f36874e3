/*
 * Models supply data for a trip: optional pickup and dropoff locations, schedule days, per-route
 * details keyed by RouteUUID, messages, metadata and a pickup time zone. The Builder keeps plain
 * List and Map references. Only build() turns them into Guava ImmutableList and ImmutableMap
 * copies, so later changes to the caller's originals do not reach the finished SupplyInfo.
 * toBuilder() hands the immutable collections back to a Builder, and stub() assembles a random
 * instance from nested stubs for builderWithDefaults().
 */
package com.uber.model.core.generated.rtapi.services.hcv

import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.rtapi.models.location.Location
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SupplyInfo_GsonTypeAdapter::class)
data class SupplyInfo(@get:JvmName("pickupLocation") val pickupLocation: Location? = null, @get:JvmName("dropoffLocation") val dropoffLocation: Location? = null, @get:JvmName("schedules") val schedules: ImmutableList<HCVScheduleDayV2>? = null, @get:JvmName("routeSupplyDetailsMap") val routeSupplyDetailsMap: ImmutableMap<RouteUUID, RouteSupplyDetails>? = null, @get:JvmName("availabilityMessage") val availabilityMessage: String? = null, @get:JvmName("fullScreenMessage") val fullScreenMessage: String? = null, @get:JvmName("metaData") val metaData: SupplyInfoMetaData? = null, @get:JvmName("pickupTimeZone") val pickupTimeZone: String? = null) {

    /**
     * Passes the ImmutableList and ImmutableMap fields straight in, since they satisfy the
     * Builder's List and Map parameter types.
     */
    fun toBuilder(): Builder = Builder(pickupLocation, dropoffLocation, schedules, routeSupplyDetailsMap, availabilityMessage, fullScreenMessage, metaData, pickupTimeZone)
    /**
     * Builder utility class to create [SupplyInfo]
     */
    class Builder internal constructor (
        private var pickupLocation: Location? = null,
        private var dropoffLocation: Location? = null,
        private var schedules: List<HCVScheduleDayV2>? = null,
        private var routeSupplyDetailsMap: Map<RouteUUID, RouteSupplyDetails>? = null,
        private var availabilityMessage: String? = null,
        private var fullScreenMessage: String? = null,
        private var metaData: SupplyInfoMetaData? = null,
        private var pickupTimeZone: String? = null
    ) {

        fun pickupLocation(pickupLocation: Location?) = apply { this.pickupLocation = pickupLocation }
        fun dropoffLocation(dropoffLocation: Location?) = apply { this.dropoffLocation = dropoffLocation }
        // Keeps the given list reference as it is, so any change made to that list before build()
        // shows up in the built copy.
        fun schedules(schedules: List<HCVScheduleDayV2>?) = apply { this.schedules = schedules }
        fun routeSupplyDetailsMap(routeSupplyDetailsMap: Map<RouteUUID, RouteSupplyDetails>?) = apply { this.routeSupplyDetailsMap = routeSupplyDetailsMap }
        fun availabilityMessage(availabilityMessage: String?) = apply { this.availabilityMessage = availabilityMessage }
        fun fullScreenMessage(fullScreenMessage: String?) = apply { this.fullScreenMessage = fullScreenMessage }
        fun metaData(metaData: SupplyInfoMetaData?) = apply { this.metaData = metaData }
        fun pickupTimeZone(pickupTimeZone: String?) = apply { this.pickupTimeZone = pickupTimeZone }
        // Copies schedules and routeSupplyDetailsMap with copyOf only when they are non-null, so a
        // null collection stays null rather than becoming empty. Guava's copyOf throws
        // NullPointerException on a null element, key or value.
        fun build() = SupplyInfo(pickupLocation, dropoffLocation, schedules?.let { ImmutableList.copyOf(it) }, routeSupplyDetailsMap?.let { ImmutableMap.copyOf(it) }, availabilityMessage, fullScreenMessage, metaData, pickupTimeZone)
    }

    companion object {
        @JvmStatic fun builder() = Builder()
        @JvmStatic fun builderWithDefaults() = stub().toBuilder()

        /**
         * Builds each nested field from its own stub() inside RandomUtil.nullableOf and makes
         * route keys with RandomUtil.randomUuidTypedef, wrapped by RouteUUID.Companion::wrap. It
         * then copies any generated list or map into the Guava immutable types that the
         * constructor requires.
         */
        @JvmStatic fun stub() = SupplyInfo(pickupLocation = RandomUtil.nullableOf { Location.stub() }, dropoffLocation = RandomUtil.nullableOf { Location.stub() }, schedules = RandomUtil.nullableRandomListOf { HCVScheduleDayV2.stub() }?.let { ImmutableList.copyOf(it) }, routeSupplyDetailsMap = RandomUtil.nullableRandomMapOf({ RandomUtil.randomUuidTypedef(RouteUUID.Companion::wrap) }, { RouteSupplyDetails.stub() })?.let { ImmutableMap.copyOf(it) }, availabilityMessage = RandomUtil.nullableRandomString(), fullScreenMessage = RandomUtil.nullableRandomString(), metaData = RandomUtil.nullableOf { SupplyInfoMetaData.stub() }, pickupTimeZone = RandomUtil.nullableRandomString())
    }
}
