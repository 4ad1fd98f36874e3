/*
 * Holds a delivery location as an immutable value: a required geolocation plus optional
 * interaction, destination, timestamp, personalization, pin-drop, analytics and address-field
 * data. Instances come from the Builder, which collects plain lists, sets and maps and turns them
 * into Guava immutable copies in build(), or from toBuilder(), which seeds a Builder from an
 * existing value. The location can be set directly or through a lazily created nested Geolocation
 * builder, and once the nested builder exists the direct route is refused. The companion offers an
 * empty builder, a random stub and a builder seeded from that stub.
 */
package com.uber.model.core.generated.rtapi.services.eats

import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_commonv2.AddressFieldKeyV2
import com.uber.model.core.generated.ms.search.generated.AnalyticsData
import com.uber.model.core.generated.ms.search.generated.Geolocation
import com.uber.model.core.generated.rtapi.models.eats_common.PinDropInfo
import com.uber.model.core.generated.rtapi.models.ts.TimestampInMs
import com.uber.model.core.generated.rtapi.services.rush.DestinationInfo
import com.uber.model.core.generated.rtapi.services.rush.InteractionType
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DeliveryLocation_GsonTypeAdapter::class)
data class DeliveryLocation(
    @get:JvmName("location") val location: Geolocation,
    @get:JvmName("instructions") val instructions: ImmutableList<Instruction>? = null,
    @get:JvmName("selectedInteractionType") val selectedInteractionType: InteractionType? = null,
    @get:JvmName("availableInteractionTypes") val availableInteractionTypes: ImmutableSet<InteractionType>? = null, // set[InteractionType]
    @get:JvmName("selectedDestinationInfo") val selectedDestinationInfo: DestinationInfo? = null,
    @get:JvmName("availableDestinationInfos") val availableDestinationInfos: ImmutableSet<DestinationInfo>? = null, // set[DestinationInfo]
    @get:JvmName("expirationTimestamp") val expirationTimestamp: TimestampInMs? = null,
    @get:JvmName("selectedTimestamp") val selectedTimestamp: TimestampInMs? = null,
    @get:JvmName("personalization") val personalization: LocationPersonalization? = null,
    @get:JvmName("pinDropInfo") val pinDropInfo: PinDropInfo? = null,
    @get:JvmName("analytics") val analytics: ImmutableList<AnalyticsData>? = null,
    @get:JvmName("searchAnalyticsData") val searchAnalyticsData: ImmutableList<SearchAnalyticsData>? = null,
    @get:JvmName("addressInfoMap") val addressInfoMap: ImmutableMap<AddressFieldKeyV2, String>? = null
) {
    /**
     * Builder fields are nullable and mutable, even location, so a builder can be filled in any
     * order and missing values are resolved only in build(). Collections are held as the caller
     * passed them until build() copies them.
     */
    class Builder(
        private var location: Geolocation? = null,
        private var instructions: List<Instruction>? = null,
        private var selectedInteractionType: InteractionType? = null,
        private var availableInteractionTypes: Set<InteractionType>? = null,
        private var selectedDestinationInfo: DestinationInfo? = null,
        private var availableDestinationInfos: Set<DestinationInfo>? = null,
        private var expirationTimestamp: TimestampInMs? = null,
        private var selectedTimestamp: TimestampInMs? = null,
        private var personalization: LocationPersonalization? = null,
        private var pinDropInfo: PinDropInfo? = null,
        private var analytics: List<AnalyticsData>? = null,
        private var searchAnalyticsData: List<SearchAnalyticsData>? = null,
        private var addressInfoMap: Map<AddressFieldKeyV2, String>? = null
    ) {
        /**
         * Set only by locationBuilder(). When it is non-null, build() uses it ahead of location.
         */
        private var _locationBuilder: Geolocation.Builder? = null
        /**
         * Returns the same nested builder on every call. On the first call, an existing location
         * is turned into a builder via toBuilder() and then cleared, so the edits made through the
         * returned builder are what build() uses. With no location set, an empty Geolocation
         * builder is started instead.
         */
        fun locationBuilder(): Geolocation.Builder {
                    var builder = _locationBuilder
                    if (builder == null) {
                        val value = location
                        builder = if (value != null) {
                            location = null
                            value.toBuilder() ?: Geolocation.builder()
                        } else {
                            Geolocation.builder()
                        }
                        _locationBuilder = builder
                    }

                    return builder
                }
        /**
         * Throws IllegalStateException once locationBuilder() has been called, because build()
         * would otherwise ignore this value in favour of the nested builder.
         */
        fun location(location: Geolocation) = apply {
            if (_locationBuilder != null) {
                throw IllegalStateException("Cannot set location after calling locationBuilder()")
            }

            this.location = location
        }
        /**
         * This and the following setters just store the reference, and passing null clears the
         * field. Nothing is validated here.
         */
        fun instructions(instructions: List<Instruction>?) = apply { this.instructions = instructions }
        fun selectedInteractionType(selectedInteractionType: InteractionType?) = apply { this.selectedInteractionType = selectedInteractionType }
        fun availableInteractionTypes(availableInteractionTypes: Set<InteractionType>?) = apply { this.availableInteractionTypes = availableInteractionTypes }
        fun selectedDestinationInfo(selectedDestinationInfo: DestinationInfo?) = apply { this.selectedDestinationInfo = selectedDestinationInfo }
        fun availableDestinationInfos(availableDestinationInfos: Set<DestinationInfo>?) = apply { this.availableDestinationInfos = availableDestinationInfos }
        fun expirationTimestamp(expirationTimestamp: TimestampInMs?) = apply { this.expirationTimestamp = expirationTimestamp }
        fun selectedTimestamp(selectedTimestamp: TimestampInMs?) = apply { this.selectedTimestamp = selectedTimestamp }
        fun personalization(personalization: LocationPersonalization?) = apply { this.personalization = personalization }
        fun pinDropInfo(pinDropInfo: PinDropInfo?) = apply { this.pinDropInfo = pinDropInfo }
        fun analytics(analytics: List<AnalyticsData>?) = apply { this.analytics = analytics }
        fun searchAnalyticsData(searchAnalyticsData: List<SearchAnalyticsData>?) = apply { this.searchAnalyticsData = searchAnalyticsData }
        fun addressInfoMap(addressInfoMap: Map<AddressFieldKeyV2, String>?) = apply { this.addressInfoMap = addressInfoMap }
        /**
         * The location is resolved in this order: the nested builder's result, then the directly
         * set value, then an empty Geolocation built with defaults, so build() never fails for a
         * missing location. Each non-null collection goes through Guava copyOf, which rejects null
         * elements with a NullPointerException, so later changes to the caller's list, set or map
         * do not reach the built value.
         */
        fun build(): DeliveryLocation = DeliveryLocation(
                location = _locationBuilder?.build() ?: location ?: Geolocation.builder().build(),
                instructions = instructions?.let { ImmutableList.copyOf(instructions) },
                selectedInteractionType = selectedInteractionType,
                availableInteractionTypes = availableInteractionTypes?.let { ImmutableSet.copyOf(availableInteractionTypes) },
                selectedDestinationInfo = selectedDestinationInfo,
                availableDestinationInfos = availableDestinationInfos?.let { ImmutableSet.copyOf(availableDestinationInfos) },
                expirationTimestamp = expirationTimestamp,
                selectedTimestamp = selectedTimestamp,
                personalization = personalization,
                pinDropInfo = pinDropInfo,
                analytics = analytics?.let { ImmutableList.copyOf(analytics) },
                searchAnalyticsData = searchAnalyticsData?.let { ImmutableList.copyOf(searchAnalyticsData) },
                addressInfoMap = addressInfoMap?.let { ImmutableMap.copyOf(addressInfoMap) }
        )
    }

    /**
     * Passes the current values, including the already immutable collections, into a new Builder.
     * The nested location builder starts unset, so calling locationBuilder() on the result derives
     * it from this location.
     */
    fun toBuilder(): Builder = Builder(location, instructions, selectedInteractionType, availableInteractionTypes, selectedDestinationInfo, availableDestinationInfos, expirationTimestamp, selectedTimestamp, personalization, pinDropInfo, analytics, searchAnalyticsData, addressInfoMap)

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        // Builds an instance filled with random values, leaving optional fields randomly null.
        @JvmStatic
        fun stub(): DeliveryLocation = DeliveryLocation(
                location = Geolocation.stub(),
                instructions = RandomUtil.nullableRandomListOf(Instruction.Companion::stub)?.let { ImmutableList.copyOf(it) },
                selectedInteractionType = RandomUtil.nullableRandomMemberOf(InteractionType::class.java),
                availableInteractionTypes = RandomUtil.nullableRandomSetOf { RandomUtil.randomMemberOf(InteractionType::class.java) }?.let { ImmutableSet.copyOf(it) },
                selectedDestinationInfo = RandomUtil.nullableOf(DestinationInfo.Companion::stub),
                availableDestinationInfos = RandomUtil.nullableRandomSetOf(DestinationInfo.Companion::stub)?.let { ImmutableSet.copyOf(it) },
                expirationTimestamp = RandomUtil.nullableRandomDoubleTypedef(TimestampInMs.Companion::wrap),
                selectedTimestamp = RandomUtil.nullableRandomDoubleTypedef(TimestampInMs.Companion::wrap),
                personalization = RandomUtil.nullableOf(LocationPersonalization.Companion::stub),
                pinDropInfo = RandomUtil.nullableOf(PinDropInfo.Companion::stub),
                analytics = RandomUtil.nullableRandomListOf(AnalyticsData.Companion::stub)?.let { ImmutableList.copyOf(it) },
                searchAnalyticsData = RandomUtil.nullableRandomListOf(SearchAnalyticsData.Companion::stub)?.let { ImmutableList.copyOf(it) },
                addressInfoMap = RandomUtil.nullableRandomMapOf({ RandomUtil.randomMemberOf(AddressFieldKeyV2::class.java) }, RandomUtil::randomString)?.let { ImmutableMap.copyOf(it) }
        )

        // Unlike builder(), fields left unset here keep the stub's random values instead of null,
        // and location is random rather than an empty Geolocation. Call the setters with null to
        // clear anything that must be absent.
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
    }
}
