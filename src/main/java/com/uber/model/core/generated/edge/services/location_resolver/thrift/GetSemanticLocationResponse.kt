/*
 * Carries the answer to a semantic location lookup in four optional parts, a PositionEvent, a
 * Region, a Country and a Geolocation, any of which may be null. Instances are immutable, and
 * copy() and toBuilder() are the two ways to derive a changed one. Builder collects values through
 * chained setters before build() creates the object. Equality, hashing and toString all cover the
 * four fields in the same order as the constructor. The companion supplies an empty Builder, a
 * stub built through RandomUtil, and a Builder seeded from such a stub.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.edge.services.location_resolver.thrift

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.data.schemas.geo.PositionEvent
import com.uber.model.core.generated.ms.search.generated.Geolocation
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetSemanticLocationResponse_GsonTypeAdapter::class)
open class GetSemanticLocationResponse(
        @get:JvmName("position") open val position: PositionEvent? = null,
        @get:JvmName("region") open val region: Region? = null,
        @get:JvmName("country") open val country: Country? = null,
        @get:JvmName("geolocation") open val geolocation: Geolocation? = null
) {
    open fun toBuilder(): Builder {
        return Builder(
                position = position,
                region = region,
                country = country,
                geolocation = geolocation
        )
    }

    /**
     * The componentN functions follow constructor order, so val (position, region, country,
     * geolocation) = response destructures all four.
     */
    operator fun component1(): PositionEvent? = position

    operator fun component2(): Region? = region

    operator fun component3(): Country? = country

    operator fun component4(): Geolocation? = geolocation

    fun copy(
            position: PositionEvent? = this.position,
            region: Region? = this.region,
            country: Country? = this.country,
            geolocation: Geolocation? = this.geolocation
    ): GetSemanticLocationResponse {
        return GetSemanticLocationResponse(position, region, country, geolocation)
    }

    /**
     * Fields are compared in constructor order and the first mismatch returns false; nested values
     * are compared with their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetSemanticLocationResponse) {
            return false
        }
        if (position != other.position) {
            return false
        }
        if (region != other.region) {
            return false
        }
        if (country != other.country) {
            return false
        }
        if (geolocation != other.geolocation) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 before adding the next field's hash, with
        // null counting as 0. Hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810.
        return (((position?.hashCode() ?: 0) * 31 + (region?.hashCode() ?: 0)) * 31 +
                (country?.hashCode() ?: 0)) * 31 + (geolocation?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "GetSemanticLocationResponse(position=$position, region=$region, country=$country, geolocation=$geolocation)"
    }

    open class Builder(
            private var position: PositionEvent? = null,
            private var region: Region? = null,
            private var country: Country? = null,
            private var geolocation: Geolocation? = null
    ) {

        /**
         * Every setter returns this Builder through apply, so calls chain, and passing null clears
         * that field.
         */
        open fun position(position: PositionEvent?) = apply { this.position = position }

        open fun region(region: Region?) = apply { this.region = region }

        open fun country(country: Country?) = apply { this.country = country }

        open fun geolocation(geolocation: Geolocation?) = apply { this.geolocation = geolocation }

        /**
         * The Builder keeps its values after build(), so calling it again yields another equal
         * instance.
         */
        open fun build(): GetSemanticLocationResponse {
            return GetSemanticLocationResponse(
                    position = position,
                    region = region,
                    country = country,
                    geolocation = geolocation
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
        fun stub(): GetSemanticLocationResponse {
            return GetSemanticLocationResponse(
                    position = RandomUtil.nullableOf { PositionEvent.stub() },
                    region = RandomUtil.nullableOf { Region.stub() },
                    country = RandomUtil.nullableOf { Country.stub() },
                    geolocation = RandomUtil.nullableOf { Geolocation.stub() }
            )
        }
    }
}
