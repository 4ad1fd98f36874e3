/*
 * Holds an optional region ID and country code as a value type, with a builder, a random stub,
 * copy, destructuring into (regionID, countryISO2) and field-by-field equality. countryISO2 is
 * stored as given, with no length or case check. builderWithDefaults() starts from a stub whose
 * fields are each random or null, while builder() starts with both fields null.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.money.generated.common.ordercontext

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

// Accessors keep the property names and stay open for subclasses.
@GsonSerializable(Location_GsonTypeAdapter::class)
open class Location(
    @get:JvmName("regionID") open val regionID: Int? = null,
    @get:JvmName("countryISO2") open val countryISO2: String? = null) {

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
        fun stub(): Location {
            return Location(
                regionID = RandomUtil.nullableRandomInt(),
                countryISO2 = RandomUtil.nullableRandomString()
            )
        }
    }

    open fun toBuilder(): Builder {
        return Builder(
            regionID = regionID,
            countryISO2 = countryISO2
        )
    }

    operator fun component1(): Int? {
        return regionID
    }

    operator fun component2(): String? {
        return countryISO2
    }

    fun copy(regionID: Int? = this.regionID, countryISO2: String? = this.countryISO2): Location {
        return Location(regionID, countryISO2)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Location) {
            return false
        }
        // Int? is compared by value, so two equal region IDs match even when they are different
        // boxed objects.
        if (regionID != other.regionID) {
            return false
        }
        if (countryISO2 != other.countryISO2) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Null fields count as 0; for example, regionID 5 with a null country hashes to 5*31 + 0 =
        // 155.
        return (regionID?.hashCode() ?: 0) * 31 + (countryISO2?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "Location(regionID=$regionID, countryISO2=$countryISO2)"
    }

    open class Builder(
        private var regionID: Int? = null,
        private var countryISO2: String? = null) {
    
        /**
         * Each setter returns the same builder, so calls can be chained before build().
         */
        open fun regionID(regionID: Int?): Builder {
            this.regionID = regionID
    
            return this
        }
    
        open fun countryISO2(countryISO2: String?): Builder {
            this.countryISO2 = countryISO2
    
            return this
        }
    
        open fun build(): Location {
            return Location(
                regionID = regionID,
                countryISO2 = countryISO2
            )
        }
    }
}
