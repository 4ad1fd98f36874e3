/*
 * Models a tagged union whose tag is type: COORDINATE goes with coordinate, LOCATION goes with
 * location, and UNKNOWN goes with neither. The createX factories set the matching field and tag
 * together, but the constructor, copy and Builder accept any combination, so nothing forces only
 * the tagged field to be set. The isX properties read the tag alone, while equals and hashCode
 * compare all three fields. toString text is built lazily from the fields on first use and then
 * reused.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.money.generated.common.ordercontext

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

// Accessors keep the property names and stay open for subclasses.
@GsonSerializable(BusinessLocation_GsonTypeAdapter::class)
open class BusinessLocation(
    @get:JvmName("coordinate") open val coordinate: Coordinate? = null,
    @get:JvmName("location") open val location: Location? = null,
    @get:JvmName("type") open val type: BusinessLocationUnionType = BusinessLocationUnionType.UNKNOWN
) {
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
        fun stub(): BusinessLocation {
            return BusinessLocation(
                coordinate = RandomUtil.nullableOf { Coordinate.stub() },
                location = RandomUtil.nullableOf { Location.stub() },
                type = RandomUtil.randomMemberOf(BusinessLocationUnionType::class.java)
            )
        }
    
        @JvmStatic
        fun createCoordinate(coordinate: Coordinate?): BusinessLocation {
            return BusinessLocation(coordinate = coordinate, type = BusinessLocationUnionType.COORDINATE)
        }
    
        @JvmStatic
        fun createLocation(location: Location?): BusinessLocation {
            return BusinessLocation(location = location, type = BusinessLocationUnionType.LOCATION)
        }
    
        @JvmStatic
        fun createUnknown(): BusinessLocation {
            return BusinessLocation(type = BusinessLocationUnionType.UNKNOWN)
        }
    }

    internal open fun toBuilder(): Builder {
        return Builder(
            coordinate = coordinate,
            location = location,
            type = type
        )
    }

    /**
     * Enum constants are single instances, so identity comparison gives the same result as ==.
     */
    open val isCoordinate: Boolean
        get() = type === BusinessLocationUnionType.COORDINATE

    open val isLocation: Boolean
        get() = type === BusinessLocationUnionType.LOCATION

    open val isUnknown: Boolean
        get() = type === BusinessLocationUnionType.UNKNOWN

    /**
     * Prints coordinate if it is non-null and otherwise prints location under that name, even when
     * location is null. For example, createLocation(null) prints as
     * BusinessLocation(type=LOCATION, location=null). The text is computed on the first toString
     * call and kept.
     */
    internal open val _toString: String by lazy {
        "BusinessLocation(type=$type, ${(coordinate ?: location).let { "${if (coordinate != null) "coordinate" else "location"}=$it" }})"
    }

    override fun toString(): String {
        return _toString
    }

    operator fun component1(): Coordinate? {
        return coordinate
    }

    operator fun component2(): Location? {
        return location
    }

    operator fun component3(): BusinessLocationUnionType {
        return type
    }

    fun copy(
        coordinate: Coordinate? = this.coordinate,
        location: Location? = this.location,
        type: BusinessLocationUnionType = this.type
    ): BusinessLocation {
        return BusinessLocation(coordinate, location, type)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BusinessLocation) {
            return false
        }
        if (coordinate != other.coordinate) {
            return false
        }
        if (location != other.location) {
            return false
        }
        return type == other.type
    }

    override fun hashCode(): Int {
        // Uses the 31-multiplier scheme with 0 for null fields; for example, both fields null
        // gives (0*31+0)*31 + type.hashCode().
        return ((coordinate?.hashCode() ?: 0) * 31 + (location?.hashCode() ?: 0)) * 31 + type.hashCode()
    }

    /**
     * Starts with empty fields and type UNKNOWN. type is nullable here so that a null passed to
     * this constructor makes build() throw NullPointerException.
     */
    open class Builder(
        private var coordinate: Coordinate? = null,
        private var location: Location? = null,
        private var type: BusinessLocationUnionType? = BusinessLocationUnionType.UNKNOWN) {
    
        open fun coordinate(coordinate: Coordinate?): Builder {
            this.coordinate = coordinate
    
            return this
        }
    
        open fun location(location: Location?): Builder {
            this.location = location
    
            return this
        }
    
        open fun type(type: BusinessLocationUnionType): Builder {
            this.type = type
    
            return this
        }
    
        open fun build(): BusinessLocation {
            return BusinessLocation(
                coordinate = coordinate,
                location = location,
                type = type ?: throw NullPointerException("type is null!")
            )
        }
    }
}
