/*
 * Holds one flight's details as an immutable value whose only required fields are the flight
 * number and the flight UUID, while every other field is nullable and defaults to null. Instances
 * come from the primary constructor, from a Builder, or from stub. toBuilder copies every field
 * into a Builder so a caller can change a few and call build, which throws NullPointerException
 * when a required field is missing. The Builder accepts any List of alias ids and turns it into a
 * Guava ImmutableList only at build time, so later changes to the caller's list don't reach a
 * built instance.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.rtapi.models.ts.TimestampInMs
import com.uber.model.core.internal.RandomUtil

/**
 * The annotation ties the class to FlightsInfo_GsonTypeAdapter for Gson. Each JvmName getter gives
 * Java callers an accessor named like the field, such as flightNumber() instead of
 * getFlightNumber().
 */
@GsonSerializable(FlightsInfo_GsonTypeAdapter::class)
data class FlightsInfo(
    @get:JvmName("flightNumber") val flightNumber: String,
    @get:JvmName("flightUUID") val flightUUID: FlightUUID,
    @get:JvmName("departureAirportName") val departureAirportName: String? = null,
    @get:JvmName("arrivalAirportName") val arrivalAirportName: String? = null,
    @get:JvmName("departureAirportIATACode") val departureAirportIATACode: AirportCode? = null,
    @get:JvmName("arrivalAirportIATACode") val arrivalAirportIATACode: AirportCode? = null,
    @get:JvmName("departureAirportTerminal") val departureAirportTerminal: String? = null,
    @get:JvmName("arrivalAirportTerminal") val arrivalAirportTerminal: String? = null,
    @get:JvmName("departureAirportCityNameLocalized") val departureAirportCityNameLocalized: String? = null,
    @get:JvmName("arrivalAirportCityNameLocalized") val arrivalAirportCityNameLocalized: String? = null,
    @get:JvmName("departureAirportCityNameDefaultTranslation") val departureAirportCityNameDefaultTranslation: String? = null,
    @get:JvmName("arrivalAirportCityNameDefaultTranslation") val arrivalAirportCityNameDefaultTranslation: String? = null,
    @get:JvmName("departureTimeStampInMSGMT") val departureTimeStampInMSGMT: TimestampInMs? = null,
    @get:JvmName("arrivalTimeStampInMSGMT") val arrivalTimeStampInMSGMT: TimestampInMs? = null,
    @get:JvmName("departureTimeTimezoneOffset") val departureTimeTimezoneOffset: TimestampInMs? = null,
    @get:JvmName("arrivalTimeTimezoneOffset") val arrivalTimeTimezoneOffset: TimestampInMs? = null,
    @get:JvmName("arrivalBufferMS") val arrivalBufferMS: TimestampInMs? = null,
    @get:JvmName("venueAliasIds") val venueAliasIds: ImmutableList<String>? = null
) {
    // Arguments are passed by position, so their order must match the Builder constructor exactly.
    // Many neighbours share a type, String? or TimestampInMs?, so swapping two, for example the
    // departure and arrival terminals, would still compile but would silently exchange their
    // values.
    fun toBuilder(): Builder = Builder(
        flightNumber,
        flightUUID,
        departureAirportName,
        arrivalAirportName,
        departureAirportIATACode,
        arrivalAirportIATACode,
        departureAirportTerminal,
        arrivalAirportTerminal,
        departureAirportCityNameLocalized,
        arrivalAirportCityNameLocalized,
        departureAirportCityNameDefaultTranslation,
        arrivalAirportCityNameDefaultTranslation,
        departureTimeStampInMSGMT,
        arrivalTimeStampInMSGMT,
        departureTimeTimezoneOffset,
        arrivalTimeTimezoneOffset,
        arrivalBufferMS,
        venueAliasIds
    )

    // JvmStatic on each factory lets Java call them directly on the class, as in
    // FlightsInfo.builder(), without going through Companion.
    companion object {
        // The returned builder starts with every field null, so build throws until both
        // flightNumber and flightUUID have been set.
        @JvmStatic
        fun builder() = Builder()

        // The builder starts from a random stub, so both required fields are already filled and
        // build succeeds at once. Each optional field may be random text, a random number or null,
        // so a test should set explicitly any field whose value it checks.
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        // Builds an instance filled with random values.
        @JvmStatic
        fun stub(): FlightsInfo = FlightsInfo(
                flightNumber = RandomUtil.randomString(),
                flightUUID = RandomUtil.randomUuidTypedef(FlightUUID.Companion::wrap),
                departureAirportName = RandomUtil.nullableRandomString(),
                arrivalAirportName = RandomUtil.nullableRandomString(),
                departureAirportIATACode = RandomUtil.nullableRandomStringTypedef(AirportCode.Companion::wrap),
                arrivalAirportIATACode = RandomUtil.nullableRandomStringTypedef(AirportCode.Companion::wrap),
                departureAirportTerminal = RandomUtil.nullableRandomString(),
                arrivalAirportTerminal = RandomUtil.nullableRandomString(),
                departureAirportCityNameLocalized = RandomUtil.nullableRandomString(),
                arrivalAirportCityNameLocalized = RandomUtil.nullableRandomString(),
                departureAirportCityNameDefaultTranslation = RandomUtil.nullableRandomString(),
                arrivalAirportCityNameDefaultTranslation = RandomUtil.nullableRandomString(),
                departureTimeStampInMSGMT = RandomUtil.nullableRandomDoubleTypedef(TimestampInMs.Companion::wrap),
                arrivalTimeStampInMSGMT = RandomUtil.nullableRandomDoubleTypedef(TimestampInMs.Companion::wrap),
                departureTimeTimezoneOffset = RandomUtil.nullableRandomDoubleTypedef(TimestampInMs.Companion::wrap),
                arrivalTimeTimezoneOffset = RandomUtil.nullableRandomDoubleTypedef(TimestampInMs.Companion::wrap),
                arrivalBufferMS = RandomUtil.nullableRandomDoubleTypedef(TimestampInMs.Companion::wrap),
                venueAliasIds = RandomUtil.nullableRandomListOf(RandomUtil::randomString)?.let { ImmutableList.copyOf(it) }
        )
    }

    // Even the required fields are nullable here, so a builder can exist before they are given;
    // the check that they are present is deferred to build.
    class Builder(
        private var flightNumber: String? = null,
        private var flightUUID: FlightUUID? = null,
        private var departureAirportName: String? = null,
        private var arrivalAirportName: String? = null,
        private var departureAirportIATACode: AirportCode? = null,
        private var arrivalAirportIATACode: AirportCode? = null,
        private var departureAirportTerminal: String? = null,
        private var arrivalAirportTerminal: String? = null,
        private var departureAirportCityNameLocalized: String? = null,
        private var arrivalAirportCityNameLocalized: String? = null,
        private var departureAirportCityNameDefaultTranslation: String? = null,
        private var arrivalAirportCityNameDefaultTranslation: String? = null,
        private var departureTimeStampInMSGMT: TimestampInMs? = null,
        private var arrivalTimeStampInMSGMT: TimestampInMs? = null,
        private var departureTimeTimezoneOffset: TimestampInMs? = null,
        private var arrivalTimeTimezoneOffset: TimestampInMs? = null,
        private var arrivalBufferMS: TimestampInMs? = null,
        private var venueAliasIds: List<String>? = null
    ) {

        /**
         * Each setter stores its argument and returns this same builder through apply, which
         * allows chaining such as builder().flightNumber(n).flightUUID(u).build(). The two
         * required setters take non-null types, so Kotlin callers cannot clear them.
         */
        fun flightNumber(flightNumber: String) = apply { this.flightNumber = flightNumber }
        fun flightUUID(flightUUID: FlightUUID) = apply { this.flightUUID = flightUUID }
        /**
         * Optional setters accept null, which clears a value, including one copied in by toBuilder
         * or builderWithDefaults.
         */
        fun departureAirportName(departureAirportName: String?) = apply { this.departureAirportName = departureAirportName }
        fun arrivalAirportName(arrivalAirportName: String?) = apply { this.arrivalAirportName = arrivalAirportName }
        fun departureAirportIATACode(departureAirportIATACode: AirportCode?) = apply { this.departureAirportIATACode = departureAirportIATACode }
        fun arrivalAirportIATACode(arrivalAirportIATACode: AirportCode?) = apply { this.arrivalAirportIATACode = arrivalAirportIATACode }
        fun departureAirportTerminal(departureAirportTerminal: String?) = apply { this.departureAirportTerminal = departureAirportTerminal }
        fun arrivalAirportTerminal(arrivalAirportTerminal: String?) = apply { this.arrivalAirportTerminal = arrivalAirportTerminal }
        fun departureAirportCityNameLocalized(departureAirportCityNameLocalized: String?) = apply { this.departureAirportCityNameLocalized = departureAirportCityNameLocalized }
        fun arrivalAirportCityNameLocalized(arrivalAirportCityNameLocalized: String?) = apply { this.arrivalAirportCityNameLocalized = arrivalAirportCityNameLocalized }
        fun departureAirportCityNameDefaultTranslation(departureAirportCityNameDefaultTranslation: String?) = apply { this.departureAirportCityNameDefaultTranslation = departureAirportCityNameDefaultTranslation }
        fun arrivalAirportCityNameDefaultTranslation(arrivalAirportCityNameDefaultTranslation: String?) = apply { this.arrivalAirportCityNameDefaultTranslation = arrivalAirportCityNameDefaultTranslation }
        /**
         * The time fields are stored as given; the builder does no conversion or range check
         * between departure and arrival values.
         */
        fun departureTimeStampInMSGMT(departureTimeStampInMSGMT: TimestampInMs?) = apply { this.departureTimeStampInMSGMT = departureTimeStampInMSGMT }
        fun arrivalTimeStampInMSGMT(arrivalTimeStampInMSGMT: TimestampInMs?) = apply { this.arrivalTimeStampInMSGMT = arrivalTimeStampInMSGMT }
        fun departureTimeTimezoneOffset(departureTimeTimezoneOffset: TimestampInMs?) = apply { this.departureTimeTimezoneOffset = departureTimeTimezoneOffset }
        fun arrivalTimeTimezoneOffset(arrivalTimeTimezoneOffset: TimestampInMs?) = apply { this.arrivalTimeTimezoneOffset = arrivalTimeTimezoneOffset }
        fun arrivalBufferMS(arrivalBufferMS: TimestampInMs?) = apply { this.arrivalBufferMS = arrivalBufferMS }
        /**
         * The list reference is kept as is and is not copied until build. Changes made to that
         * list between this call and build therefore appear in the built value, but later changes
         * do not.
         */
        fun venueAliasIds(venueAliasIds: List<String>?) = apply { this.venueAliasIds = venueAliasIds }

        /**
         * build leaves the builder's state untouched, so calling it twice gives two equal,
         * independent values. A builder can also be changed and built again.
         */
        fun build(): FlightsInfo {
            // The required fields are checked in argument order, flightNumber before flightUUID,
            // so when both are missing the exception message names only flightNumber. A null alias
            // list stays null. A list holding a null element makes ImmutableList.copyOf throw
            // NullPointerException, because Guava immutable collections reject null elements.
            return FlightsInfo(
                flightNumber = flightNumber ?: throw NullPointerException("flightNumber is null!"),
                flightUUID = flightUUID ?: throw NullPointerException("flightUUID is null!"),
                departureAirportName = departureAirportName,
                arrivalAirportName = arrivalAirportName,
                departureAirportIATACode = departureAirportIATACode,
                arrivalAirportIATACode = arrivalAirportIATACode,
                departureAirportTerminal = departureAirportTerminal,
                arrivalAirportTerminal = arrivalAirportTerminal,
                departureAirportCityNameLocalized = departureAirportCityNameLocalized,
                arrivalAirportCityNameLocalized = arrivalAirportCityNameLocalized,
                departureAirportCityNameDefaultTranslation = departureAirportCityNameDefaultTranslation,
                arrivalAirportCityNameDefaultTranslation = arrivalAirportCityNameDefaultTranslation,
                departureTimeStampInMSGMT = departureTimeStampInMSGMT,
                arrivalTimeStampInMSGMT = arrivalTimeStampInMSGMT,
                departureTimeTimezoneOffset = departureTimeTimezoneOffset,
                arrivalTimeTimezoneOffset = arrivalTimeTimezoneOffset,
                arrivalBufferMS = arrivalBufferMS,
                venueAliasIds = venueAliasIds?.let { ImmutableList.copyOf(it) }
            )
        }
    }
}
