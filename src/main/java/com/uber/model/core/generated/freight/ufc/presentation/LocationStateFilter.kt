/*
 * Holds a filter centered on a required Coordinate with optional free text. Builder collects the
 * fields, and build() requires centerLocation before it creates the filter. toBuilder() copies an
 * existing filter back into a Builder for edits, and builderWithDefaults() does the same starting
 * from stub().
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.ufc.Coordinate
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(LocationStateFilter_GsonTypeAdapter::class)
data class LocationStateFilter(
    @get:JvmName("centerLocation")
    val centerLocation: Coordinate,
    @get:JvmName("locationText")
    val locationText: String? = null
) {
    open fun toBuilder(): Builder {
        return Builder(
            centerLocation = centerLocation,
            locationText = locationText
        )
    }
    class Builder(
        private var centerLocation: Coordinate? = null,
        private var locationText: String? = null
    ) {

        fun centerLocation(centerLocation: Coordinate): Builder {
            this.centerLocation = centerLocation
            return this
        }

        fun locationText(locationText: String?): Builder {
            this.locationText = locationText
            return this
        }

        fun build(): LocationStateFilter {
            // centerLocation has no default in Builder, so builder().build() without a prior
            // centerLocation(...) call throws NullPointerException; locationText may stay null.
            val buildercenterLocation = centerLocation ?: throw NullPointerException("centerLocation is null!")
            return LocationStateFilter(
                centerLocation = buildercenterLocation,
                locationText = locationText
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
        fun stub(): LocationStateFilter {
            // Takes the coordinate from Coordinate.stub() and the text from
            // RandomUtil.nullableRandomString().
            return LocationStateFilter(
                centerLocation = Coordinate.stub(),
                locationText = RandomUtil.nullableRandomString()
            )
        }
    }
}
