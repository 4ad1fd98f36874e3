/*
 * Holds navigation request settings as an immutable data class whose seven fields are all nullable
 * and default to null. Instances come from the constructor, from Builder.build(), or from stub(),
 * which fills each field through RandomUtil. toBuilder() and builderWithDefaults() copy an
 * existing instance's values into a fresh Builder, so single fields can be changed without
 * touching the original.
 */
package com.uber.model.core.generated.guidance.model.generated

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(NavigationParams_GsonTypeAdapter::class)
data class NavigationParams(@get:JvmName("locale") val locale: String? = null, @get:JvmName("version") val version: Int? = null, @get:JvmName("serviceProvider") val serviceProvider: String? = null, @get:JvmName("units") val units: Unit? = null, @get:JvmName("tripDetails") val tripDetails: TripDetails? = null, @get:JvmName("maxAlternatives") val maxAlternatives: Int? = null, @get:JvmName("traceUuid") val traceUuid: String? = null) {

    /**
     * Mutable staging copy of the fields. Each setter overwrites one value and returns the same
     * Builder so calls chain. Nothing is checked, so a field left unset is null in the built
     * instance.
     */
    open class Builder {
        private var locale: String? = null
        private var version: Int? = null
        private var serviceProvider: String? = null
        private var units: Unit? = null
        private var tripDetails: TripDetails? = null
        private var maxAlternatives: Int? = null
        private var traceUuid: String? = null

        constructor() {
        }

        /**
         * Takes arguments in the data class's constructor order, which toBuilder() relies on.
         */
        constructor(locale: String?, version: Int?, serviceProvider: String?, units: Unit?, tripDetails: TripDetails?, maxAlternatives: Int?, traceUuid: String?) {
            this.locale = locale
            this.version = version
            this.serviceProvider = serviceProvider
            this.units = units
            this.tripDetails = tripDetails
            this.maxAlternatives = maxAlternatives
            this.traceUuid = traceUuid
        }

        open fun locale(locale: String?): Builder {
            this.locale = locale
            return this
        }

        open fun version(version: Int?): Builder {
            this.version = version
            return this
        }

        open fun serviceProvider(serviceProvider: String?): Builder {
            this.serviceProvider = serviceProvider
            return this
        }

        open fun units(units: Unit?): Builder {
            this.units = units
            return this
        }

        open fun tripDetails(tripDetails: TripDetails?): Builder {
            this.tripDetails = tripDetails
            return this
        }

        open fun maxAlternatives(maxAlternatives: Int?): Builder {
            this.maxAlternatives = maxAlternatives
            return this
        }

        open fun traceUuid(traceUuid: String?): Builder {
            this.traceUuid = traceUuid
            return this
        }

        /**
         * Copies the current values into a new instance, so this Builder can keep being changed or
         * reused without altering instances already built.
         */
        open fun build(): NavigationParams {
            return NavigationParams(this.locale, this.version, this.serviceProvider, this.units, this.tripDetails, this.maxAlternatives, this.traceUuid)
        }
    }


    companion object {

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        /**
         * Unlike builder(), where every field starts null, this Builder starts from random stub
         * values.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): NavigationParams {
            // tripDetails comes from TripDetails' own stub, and the cast gives the result of
            // nullableOf its nullable type.
            return NavigationParams(RandomUtil.nullableRandomString(), RandomUtil.nullableRandomInt(), RandomUtil.nullableRandomString(), RandomUtil.nullableRandomMemberOf(Unit::class.java), RandomUtil.nullableOf(TripDetails.Companion::stub) as TripDetails?, RandomUtil.nullableRandomInt(), RandomUtil.nullableRandomString())
        }
    }

    open fun toBuilder(): Builder {
        return Builder(this.locale, this.version, this.serviceProvider, this.units, this.tripDetails, this.maxAlternatives, this.traceUuid)
    }
}
