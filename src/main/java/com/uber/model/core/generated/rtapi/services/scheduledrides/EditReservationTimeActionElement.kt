/*
 * Describes an action element implementing BaseActionElement, with an optional current pickup time
 * and optional pickup, via and destination locations. The data class stores viaLocations as an
 * ImmutableList while its Builder keeps a plain List. Any list handed to the builder is therefore
 * copied at build(), and later changes to the caller's list do not reach the built element.
 * toBuilder() and build() together allow edit-by-copy, and stub() and builderWithDefaults() fill
 * fields through RandomUtil.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides

import com.google.common.collect.ImmutableList
import com.uber.jenga.models.serverdrivenbindings.BaseActionElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.rtapi.models.location.Location
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(EditReservationTimeActionElement_GsonTypeAdapter::class)
data class EditReservationTimeActionElement(
        @get:JvmName("currentPickupTime") val currentPickupTime: DateTimeWithTimezone? = null,
        @get:JvmName("pickupLocation") val pickupLocation: Location? = null,
        @get:JvmName("viaLocations") val viaLocations: ImmutableList<Location>? = null,
        @get:JvmName("destinationLocation") val destinationLocation: Location? = null

) : BaseActionElement {
    /**
     * Builder for EditReservationTimeActionElement
     */
    class Builder(
        private var currentPickupTime: DateTimeWithTimezone? = null,
        private var pickupLocation: Location? = null,
        private var viaLocations: List<Location>? = null,
        private var destinationLocation: Location? = null
    ) {

        /**
         * Setters return this Builder through apply for chaining, and each accepts null, which
         * clears that field.
         */
        fun currentPickupTime(currentPickupTime: DateTimeWithTimezone?) =
            apply { this.currentPickupTime = currentPickupTime }

        fun pickupLocation(pickupLocation: Location?) =
            apply { this.pickupLocation = pickupLocation }

        /**
         * Accepts any List, including a mutable one, and keeps the reference as it is until
         * build() copies it. Changes made to that list before build() still show up in the result.
         */
        fun viaLocations(viaLocations: List<Location>?) =
            apply { this.viaLocations = viaLocations }


        fun destinationLocation(destinationLocation: Location?) =
            apply { this.destinationLocation = destinationLocation }

        fun build(): EditReservationTimeActionElement {
            // viaLocations goes through ImmutableList.copyOf only when non-null; a null list stays null and ImmutableList.copyOf
            // is not called.
            return EditReservationTimeActionElement(
                currentPickupTime = currentPickupTime,
                    pickupLocation = pickupLocation,
                    viaLocations = viaLocations?.let { ImmutableList.copyOf(it) },
                    destinationLocation = destinationLocation,

            )
        }
    }

    /**
     * The stored ImmutableList value is handed to the List-typed builder field, so build() passes it through
     * ImmutableList.copyOf again.
     */
    fun toBuilder() = Builder(
        currentPickupTime = currentPickupTime,
            pickupLocation = pickupLocation,
            viaLocations = viaLocations,
            destinationLocation = destinationLocation,

    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        // The list from RandomUtil.nullableRandomListOf is converted with ImmutableList.copyOf
        // only when it is non-null, which matches the property's ImmutableList type.
        @JvmStatic
        fun stub() = EditReservationTimeActionElement(
            currentPickupTime = RandomUtil.nullableOf { DateTimeWithTimezone.stub() },
                pickupLocation = RandomUtil.nullableOf { Location.stub() },
                viaLocations = RandomUtil.nullableRandomListOf { Location.stub() }
                    ?.let { ImmutableList.copyOf(it) },
                destinationLocation = RandomUtil.nullableOf { Location.stub() },

        )
    }
}
