/*
 * Holds display fields for a fuel stop as an immutable value. Name, price per unit, discount and
 * distance are kept as strings and position as a nullable Int, with no parsing or checks on any of
 * them. The Builder mirrors the five fields: setters chain through apply, and build() copies the
 * current settings into a new instance. toBuilder() and builderWithDefaults() both return a
 * Builder pre-filled from a value, and builderWithDefaults() takes that value from stub().
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SylaRoFuelStopMetadata_GsonTypeAdapter::class)
data class SylaRoFuelStopMetadata @JvmOverloads constructor(
        @get:JvmName("name") val name: String? = null,
        @get:JvmName("pricePerUnit") val pricePerUnit: String? = null,
        @get:JvmName("discount") val discount: String? = null,
        @get:JvmName("distance") val distance: String? = null,
        @get:JvmName("position") val position: Int? = null
) {
    /**
     * Mutable and open, so subclasses can override the setters or build(). A builder can be
     * reused, and each build() call produces a separate instance.
     */
    open class Builder(
            private var name: String? = null,
            private var pricePerUnit: String? = null,
            private var discount: String? = null,
            private var distance: String? = null,
            private var position: Int? = null
    ) {
        open fun name(name: String?) = apply { this.name = name }
        open fun pricePerUnit(pricePerUnit: String?) = apply { this.pricePerUnit = pricePerUnit }
        open fun discount(discount: String?) = apply { this.discount = discount }
        open fun distance(distance: String?) = apply { this.distance = distance }
        open fun position(position: Int?) = apply { this.position = position }
        open fun build(): SylaRoFuelStopMetadata {
            return SylaRoFuelStopMetadata(
                    name = name,
                    pricePerUnit = pricePerUnit,
                    discount = discount,
                    distance = distance,
                    position = position
            )
        }
    }
    fun toBuilder(): Builder {
        return Builder(
                name = name,
                pricePerUnit = pricePerUnit,
                discount = discount,
                distance = distance,
                position = position
        )
    }

    companion object {

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return SylaRoFuelStopMetadata.stub().toBuilder()
        }
        /**
         * Fills every field through RandomUtil helpers, random strings for the four text fields
         * and a random Int for position, to generate test values.
         */
        @JvmStatic
        fun stub() = SylaRoFuelStopMetadata(
                name = RandomUtil.nullableRandomString(),
                pricePerUnit = RandomUtil.nullableRandomString(),
                discount = RandomUtil.nullableRandomString(),
                distance = RandomUtil.nullableRandomString(),
                position = RandomUtil.nullableRandomInt()
        )

    }
}
