/*
 * Represents a request to update a scheduled reservation as an immutable data class in which every
 * field is optional and defaults to null, and names a Gson type adapter for serialization. Callers
 * either build one from scratch with builder() or take an existing request through toBuilder(),
 * change fields on the mutable Builder, and call build() to get a new instance. Along that path,
 * the via-locations list is copied into a Guava ImmutableList. The companion also produces
 * randomly filled stubs through RandomUtil, along with builders seeded from such a stub.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.rtapi.models.ts.TimestampInMs
import com.uber.model.core.generated.rtapi.services.marketplacerider.ClientCapabilities
import com.uber.model.core.generated.rtapi.services.marketplacerider.ClientRequestLocation
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(UpdateReservationRequest_GsonTypeAdapter::class)
data class UpdateReservationRequest(
    @get:JvmName("targetPickupTimeMS") val targetPickupTimeMS: TimestampInMs? = null,
    @get:JvmName("reservationFareInfo") val reservationFareInfo: ReservationFareInfo? = null,
    @get:JvmName("profileUUID") val profileUUID: ProfileUuid? = null,
    @get:JvmName("clientCapabilities") val clientCapabilities: ClientCapabilities? = null,
    @get:JvmName("requestPickupLocation") val requestPickupLocation: ClientRequestLocation? = null,
    @get:JvmName("requestDestinationLocation") val requestDestinationLocation: ClientRequestLocation? = null,
    @get:JvmName("requestViaLocations") val requestViaLocations: ImmutableList<ClientRequestLocation>? = null,
    @get:JvmName("deviceTimezoneOffsetMS") val deviceTimezoneOffsetMS: TimestampInMs? = null,
    @get:JvmName("pickupTimeWithTimezone") val pickupTimeWithTimezone: DateTimeWithTimezone? = null,
    @get:JvmName("dropoffTimeWithTimeZone") val dropoffTimeWithTimeZone: DateTimeWithTimezone? = null
) {
    /**
     * Copies all ten fields into a new Builder, so edits made on the builder never touch this
     * instance. The ImmutableList is handed over as a plain List, and build() copies it again.
     */
    fun toBuilder(): Builder = Builder(
        targetPickupTimeMS = targetPickupTimeMS,
        reservationFareInfo = reservationFareInfo,
        profileUUID = profileUUID,
        clientCapabilities = clientCapabilities,
        requestPickupLocation = requestPickupLocation,
        requestDestinationLocation = requestDestinationLocation,
        requestViaLocations = requestViaLocations,
        deviceTimezoneOffsetMS = deviceTimezoneOffsetMS,
        pickupTimeWithTimezone = pickupTimeWithTimezone,
        dropoffTimeWithTimeZone = dropoffTimeWithTimeZone
    )
    
    /**
     * Holds mutable copies of the request fields, all private, so they can only be changed through
     * the setters. requestViaLocations is typed as a plain List, so callers can pass any list
     * implementation.
     */
    open class Builder(
        private var targetPickupTimeMS: TimestampInMs? = null,
        private var reservationFareInfo: ReservationFareInfo? = null,
        private var profileUUID: ProfileUuid? = null,
        private var clientCapabilities: ClientCapabilities? = null,
        private var requestPickupLocation: ClientRequestLocation? = null,
        private var requestDestinationLocation: ClientRequestLocation? = null,
        private var requestViaLocations: List<ClientRequestLocation>? = null,
        private var deviceTimezoneOffsetMS: TimestampInMs? = null,
        private var pickupTimeWithTimezone: DateTimeWithTimezone? = null,
        private var dropoffTimeWithTimeZone: DateTimeWithTimezone? = null
    ) {
        // Each setter assigns its field and returns the same builder through apply, which allows
        // chaining. Passing null clears a value set earlier or taken over from toBuilder().
        open fun targetPickupTimeMS(targetPickupTimeMS: TimestampInMs?): Builder = apply { this.targetPickupTimeMS = targetPickupTimeMS }
        open fun reservationFareInfo(reservationFareInfo: ReservationFareInfo?): Builder = apply { this.reservationFareInfo = reservationFareInfo }
        open fun profileUUID(profileUUID: ProfileUuid?): Builder = apply { this.profileUUID = profileUUID }
        open fun clientCapabilities(clientCapabilities: ClientCapabilities?): Builder = apply { this.clientCapabilities = clientCapabilities }
        open fun requestPickupLocation(requestPickupLocation: ClientRequestLocation?): Builder = apply { this.requestPickupLocation = requestPickupLocation }
        open fun requestDestinationLocation(requestDestinationLocation: ClientRequestLocation?): Builder = apply { this.requestDestinationLocation = requestDestinationLocation }
        // Stores the caller's list reference without copying it. Changes to that list before
        // build() show up in the result, and changes after build() do not. ImmutableList.copyOf
        // rejects null elements, so a list containing null makes build() throw.
        open fun requestViaLocations(requestViaLocations: List<ClientRequestLocation>?): Builder = apply { this.requestViaLocations = requestViaLocations }
        open fun deviceTimezoneOffsetMS(deviceTimezoneOffsetMS: TimestampInMs?): Builder = apply { this.deviceTimezoneOffsetMS = deviceTimezoneOffsetMS }
        open fun pickupTimeWithTimezone(pickupTimeWithTimezone: DateTimeWithTimezone?): Builder = apply { this.pickupTimeWithTimezone = pickupTimeWithTimezone }
        open fun dropoffTimeWithTimeZone(dropoffTimeWithTimeZone: DateTimeWithTimezone?): Builder = apply { this.dropoffTimeWithTimeZone = dropoffTimeWithTimeZone }
        // A null requestViaLocations stays null, and only a non-null list goes through ImmutableList.copyOf. An
        // empty list is passed on as it is, not turned into null.
        open fun build(): UpdateReservationRequest = UpdateReservationRequest(
            targetPickupTimeMS = targetPickupTimeMS,
            reservationFareInfo = reservationFareInfo,
            profileUUID = profileUUID,
            clientCapabilities = clientCapabilities,
            requestPickupLocation = requestPickupLocation,
            requestDestinationLocation = requestDestinationLocation,
            requestViaLocations = requestViaLocations?.let { ImmutableList.copyOf(it) },
            deviceTimezoneOffsetMS = deviceTimezoneOffsetMS,
            pickupTimeWithTimezone = pickupTimeWithTimezone,
            dropoffTimeWithTimeZone = dropoffTimeWithTimeZone
        )
    }
    
    companion object {
        /**
         * Returns a builder with every field null. Calling build() on it straight away gives a
         * request that carries nothing.
         */
        @JvmStatic
        fun builder(): Builder = Builder()
        
        /**
         * The starting values come from a random stub rather than fixed defaults, so two calls
         * generally yield builders holding different values.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
        /**
         * Builds a request of random test data, with each field filled by a RandomUtil helper.
         * Nested types come from their own stub() factories, and id and timestamp values are
         * wrapped by their wrap functions. A non-null random via list is copied into an
         * ImmutableList to match the field type.
         */
        @JvmStatic
        fun stub(): UpdateReservationRequest = UpdateReservationRequest(
            targetPickupTimeMS = RandomUtil.nullableRandomDoubleTypedef(TimestampInMs.Companion::wrap),
            reservationFareInfo = RandomUtil.nullableOf(ReservationFareInfo.Companion::stub),
            profileUUID = RandomUtil.nullableRandomUuidTypedef(ProfileUuid.Companion::wrap),
            clientCapabilities = RandomUtil.nullableOf(ClientCapabilities.Companion::stub),
            requestPickupLocation = RandomUtil.nullableOf(ClientRequestLocation.Companion::stub),
            requestDestinationLocation = RandomUtil.nullableOf(ClientRequestLocation.Companion::stub),
            requestViaLocations = RandomUtil.nullableRandomListOf(ClientRequestLocation.Companion::stub)?.let { ImmutableList.copyOf(it) },
            deviceTimezoneOffsetMS = RandomUtil.nullableRandomDoubleTypedef(TimestampInMs.Companion::wrap),
            pickupTimeWithTimezone = RandomUtil.nullableOf(DateTimeWithTimezone.Companion::stub),
            dropoffTimeWithTimeZone = RandomUtil.nullableOf(DateTimeWithTimezone.Companion::stub)
        )
    }
}
