/*
 * Carries a bound flag, a coordinate pair, a projection size, a facility id and a state string as
 * an analytics event, and flattens all six into a string map under a key prefix. Every field is
 * non-null, so the Builder keeps nullable slots and build() throws NullPointerException naming the
 * first unset field. stub() fills each field from RandomUtil. builderWithDefaults() seeds a
 * Builder from that stub through toBuilder(), so build() succeeds without the caller setting any
 * field.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil

data class FacilityInOutExperimental(
    val isInBound: Boolean,
    @get:JvmName("latitude") val latitude: Double,
    @get:JvmName("longitude") val longitude: Double,
    @get:JvmName("projectionSize") val projectionSize: Double,
    @get:JvmName("businessFacilityUuid") val businessFacilityUuid: String,
    @get:JvmName("state") val state: String
) : BaseEvent() {

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): FacilityInOutExperimental {
            return FacilityInOutExperimental(
                RandomUtil.randomBoolean(),
                RandomUtil.randomDouble(),
                RandomUtil.randomDouble(),
                RandomUtil.randomDouble(),
                RandomUtil.randomString(),
                RandomUtil.randomString()
            )
        }
    }

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // Every key is written on each call, overwriting any value already in the map under the
        // same prefixed name. Numbers go through Kotlin's toString, so a latitude of 12.5 becomes
        // "12.5".
        map["${prefix}isInBound"] = isInBound.toString()
        map["${prefix}latitude"] = latitude.toString()
        map["${prefix}longitude"] = longitude.toString()
        map["${prefix}projectionSize"] = projectionSize.toString()
        map["${prefix}businessFacilityUuid"] = businessFacilityUuid
        map["${prefix}state"] = state
    }

    override fun schemaName(): String = this::class.java.simpleName

    class Builder(
        private var isInBound: Boolean? = null,
        private var latitude: Double? = null,
        private var longitude: Double? = null,
        private var projectionSize: Double? = null,
        private var businessFacilityUuid: String? = null,
        private var state: String? = null
    ) {
        /**
         * Setters take only non-null values, so a slot that has been set cannot be cleared back to
         * null through them.
         */
        fun isInBound(isInBound: Boolean) = apply { this.isInBound = isInBound }
        fun latitude(latitude: Double) = apply { this.latitude = latitude }
        fun longitude(longitude: Double) = apply { this.longitude = longitude }
        fun projectionSize(projectionSize: Double) = apply { this.projectionSize = projectionSize }
        fun businessFacilityUuid(businessFacilityUuid: String) = apply { this.businessFacilityUuid = businessFacilityUuid }
        fun state(state: String) = apply { this.state = state }
        fun build(): FacilityInOutExperimental {
            // Named arguments are evaluated top to bottom. A Builder missing both latitude and
            // state therefore fails with "latitude is null!" before state is checked.
            return FacilityInOutExperimental(
                isInBound = isInBound ?: throw NullPointerException("isInBound is null!"),
                latitude = latitude ?: throw NullPointerException("latitude is null!"),
                longitude = longitude ?: throw NullPointerException("longitude is null!"),
                projectionSize = projectionSize ?: throw NullPointerException("projectionSize is null!"),
                businessFacilityUuid = businessFacilityUuid ?: throw NullPointerException("businessFacilityUuid is null!"),
                state = state ?: throw NullPointerException("state is null!")
            )
        }
    }

    fun toBuilder(): Builder {
        return Builder(
            isInBound = isInBound,
            latitude = latitude,
            longitude = longitude,
            projectionSize = projectionSize,
            businessFacilityUuid = businessFacilityUuid,
            state = state
        )
    }
}
