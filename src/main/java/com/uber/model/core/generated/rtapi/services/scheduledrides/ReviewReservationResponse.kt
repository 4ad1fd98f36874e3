/*
 * Models a reservation review response as an immutable data class with a mutable Builder. Only
 * reservationUUID is required, and every other field defaults to null. toBuilder copies an
 * instance into a Builder, the setters change fields one at a time, and build produces a new
 * instance. Along the way, build checks reservationUUID and copies viaLocations into an
 * ImmutableList. The companion offers an empty builder, a stub made from RandomUtil helpers, and a
 * builder seeded from that stub.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.rtapi.models.location.Location
import com.uber.model.core.generated.rtapi.models.ts.TimestampInMs
import com.uber.model.core.generated.rtapi.models.vehicleview.VehicleView
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ReviewReservationResponse_GsonTypeAdapter::class)
data class ReviewReservationResponse(
        @get:JvmName("reservationUUID") val reservationUUID: ReservationUuid,
        @get:JvmName("targetPickupTimeMS") val targetPickupTimeMS: TimestampInMs? = null,
        @get:JvmName("pickupLocation") val pickupLocation: Location? = null,
        @get:JvmName("destinationLocation") val destinationLocation: Location? = null,
        @get:JvmName("viaLocations") val viaLocations: ImmutableList<Location>? = null,
        @get:JvmName("vehicleView") val vehicleView: VehicleView? = null,
        @get:JvmName("reviewReservationBottomViewModel") val reviewReservationBottomViewModel: ReviewReservationBottomViewModel? = null,
        @get:JvmName("previousPickupTimeMS") val previousPickupTimeMS: TimestampInMs? = null,
        @get:JvmName("reserveProductAndFareInfoCard") val reserveProductAndFareInfoCard: TripProductAndFareInfoCard? = null,
        @get:JvmName("reservationFareInfo") val reservationFareInfo: ReservationFareInfo? = null,
        @get:JvmName("pickupTimezoneID") val pickupTimezoneID: String? = null) {

    /**
     * toBuilder().build() yields an instance equal to this one. Every field is passed through
     * unchanged, viaLocations is copied with the same contents, and data class equality compares
     * all eleven properties.
     */
    fun toBuilder(): Builder {
        return ReviewReservationResponse.Builder(
             reservationUUID = reservationUUID,
             targetPickupTimeMS = targetPickupTimeMS,
             pickupLocation = pickupLocation,
             destinationLocation = destinationLocation,
             viaLocations = viaLocations,
             vehicleView = vehicleView,
             reviewReservationBottomViewModel = reviewReservationBottomViewModel,
             previousPickupTimeMS = previousPickupTimeMS,
             reserveProductAndFareInfoCard = reserveProductAndFareInfoCard,
             reservationFareInfo = reservationFareInfo,
             pickupTimezoneID = pickupTimezoneID)
    }

    /**
     * Every field here is nullable, reservationUUID included, so a Builder can start empty.
     * viaLocations accepts any List, so callers may pass a mutable list that build copies.
     */
    class Builder(
            private var reservationUUID: ReservationUuid? = null,
            private var targetPickupTimeMS: TimestampInMs? = null,
            private var pickupLocation: Location? = null,
            private var destinationLocation: Location? = null,
            private var viaLocations: List<Location>? = null,
            private var vehicleView: VehicleView? = null,
            private var reviewReservationBottomViewModel: ReviewReservationBottomViewModel? = null,
            private var previousPickupTimeMS: TimestampInMs? = null,
            private var reserveProductAndFareInfoCard: TripProductAndFareInfoCard? = null,
            private var reservationFareInfo: ReservationFareInfo? = null,
            private var pickupTimezoneID: String? = null) {

        /**
         * Unlike the other setters, this one takes a non-null value, yet the field stays null if
         * it is never called. Each setter returns this Builder through apply so that calls chain.
         */
        fun reservationUUID(reservationUUID: ReservationUuid) = apply { this.reservationUUID = reservationUUID }

        fun targetPickupTimeMS(targetPickupTimeMS: TimestampInMs?) = apply { this.targetPickupTimeMS = targetPickupTimeMS }

        fun pickupLocation(pickupLocation: Location?) = apply { this.pickupLocation = pickupLocation }

        fun destinationLocation(destinationLocation: Location?) = apply { this.destinationLocation = destinationLocation }

        fun viaLocations(viaLocations: List<Location>?) = apply { this.viaLocations = viaLocations }

        fun vehicleView(vehicleView: VehicleView?) = apply { this.vehicleView = vehicleView }

        fun reviewReservationBottomViewModel(reviewReservationBottomViewModel: ReviewReservationBottomViewModel?) = apply { this.reviewReservationBottomViewModel = reviewReservationBottomViewModel }

        fun previousPickupTimeMS(previousPickupTimeMS: TimestampInMs?) = apply { this.previousPickupTimeMS = previousPickupTimeMS }

        fun reserveProductAndFareInfoCard(reserveProductAndFareInfoCard: TripProductAndFareInfoCard?) = apply { this.reserveProductAndFareInfoCard = reserveProductAndFareInfoCard }

        fun reservationFareInfo(reservationFareInfo: ReservationFareInfo?) = apply { this.reservationFareInfo = reservationFareInfo }

        fun pickupTimezoneID(pickupTimezoneID: String?) = apply { this.pickupTimezoneID = pickupTimezoneID }

        /**
         * Throws NullPointerException with the message "reservationUUID is null!" when
         * reservationUUID was never set, as in builder().build(). Copying viaLocations means later
         * changes to the list handed to viaLocations() do not reach the built object.
         */
        fun build(): ReviewReservationResponse {
            return ReviewReservationResponse(
                    reservationUUID = reservationUUID ?: throw NullPointerException("reservationUUID is null!"),
                    targetPickupTimeMS = targetPickupTimeMS,
                    pickupLocation = pickupLocation,
                    destinationLocation = destinationLocation,
                    viaLocations = viaLocations?.let { ImmutableList.copyOf(it) },
                    vehicleView = vehicleView,
                    reviewReservationBottomViewModel = reviewReservationBottomViewModel,
                    previousPickupTimeMS = previousPickupTimeMS,
                    reserveProductAndFareInfoCard = reserveProductAndFareInfoCard,
                    reservationFareInfo = reservationFareInfo,
                    pickupTimezoneID = pickupTimezoneID)
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Seeding from stub() gives reservationUUID a value, so build() succeeds at once. A
         * builder from builder() needs reservationUUID(...) called before build().
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * reservationUUID comes from randomUuidTypedef wrapped by ReservationUuid wrap, and both
         * timestamps come from nullableRandomDoubleTypedef wrapped by TimestampInMs wrap. Nested
         * models come from their own stub functions, and pickupTimezoneID comes from
         * nullableRandomString. A non-null viaLocations list is copied into an ImmutableList to
         * match the property type.
         */
        @JvmStatic
        fun stub() = ReviewReservationResponse(reservationUUID = RandomUtil.randomUuidTypedef(ReservationUuid.Companion::wrap), targetPickupTimeMS = RandomUtil.nullableRandomDoubleTypedef(TimestampInMs.Companion::wrap), pickupLocation = RandomUtil.nullableOf(Location.Companion::stub), destinationLocation = RandomUtil.nullableOf(Location.Companion::stub), viaLocations = RandomUtil.nullableRandomListOf(Location.Companion::stub)?.let { ImmutableList.copyOf(it) }, vehicleView = RandomUtil.nullableOf(VehicleView.Companion::stub), reviewReservationBottomViewModel = RandomUtil.nullableOf(ReviewReservationBottomViewModel.Companion::stub), previousPickupTimeMS = RandomUtil.nullableRandomDoubleTypedef(TimestampInMs.Companion::wrap), reserveProductAndFareInfoCard = RandomUtil.nullableOf(TripProductAndFareInfoCard.Companion::stub), reservationFareInfo = RandomUtil.nullableOf(ReservationFareInfo.Companion::stub), pickupTimezoneID = RandomUtil.nullableRandomString())
    }
}
