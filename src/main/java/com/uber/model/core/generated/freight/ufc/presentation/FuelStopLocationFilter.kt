/*
 * Holds an optional coordinate as an immutable value, with a mutable Builder for assembling it,
 * and binds Gson serialization to the adapter class named in the annotation. Instances come from
 * the constructor, from builder(), or from toBuilder() on an existing value. stub() fills the
 * coordinate through RandomUtil to produce test data.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.ufc.Coordinate
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FuelStopLocationFilter_GsonTypeAdapter::class)
data class FuelStopLocationFilter @JvmOverloads constructor(
        @get:JvmName("coordinate") val coordinate: Coordinate? = null
) {
    open class Builder(
            private var coordinate: Coordinate? = null
    ) {
        open fun coordinate(coordinate: Coordinate?) = apply { this.coordinate = coordinate }
        open fun build(): FuelStopLocationFilter {
            return FuelStopLocationFilter(
                    coordinate = coordinate
            )
        }
    }
    fun toBuilder(): Builder {
        return Builder(
                coordinate = coordinate
        )
    }

    companion object {

        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Starts from a stub, so the builder holds stub-generated values rather than nulls
            // until they are overwritten.
            return FuelStopLocationFilter.stub().toBuilder()
        }
        @JvmStatic
        fun stub() = FuelStopLocationFilter(
                coordinate = RandomUtil.nullableOf(Coordinate.Companion::stub)
        )

    }
}
