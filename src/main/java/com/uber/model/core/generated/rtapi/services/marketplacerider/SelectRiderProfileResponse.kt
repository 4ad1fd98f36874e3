/*
 * Holds a single required Trip, serialized with Gson through the annotated adapter. Its Builder
 * defers the non-null check on trip to build(), and stub() delegates to Trip.stub().
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(SelectRiderProfileResponse_GsonTypeAdapter::class)
data class SelectRiderProfileResponse(@get:JvmName("trip") val trip: Trip) {
    fun toBuilder(): Builder = Builder(trip)

    open class Builder (
        private var trip: Trip? = null
    ) {

        open fun trip(trip: Trip): Builder = apply { this.trip = trip }
        // Calling builder().build() without a trip throws NullPointerException("trip is null!").
        open fun build(): SelectRiderProfileResponse = SelectRiderProfileResponse(
            trip = trip ?: throw NullPointerException("trip is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub() = SelectRiderProfileResponse(
            trip = Trip.stub()
        )
    }
}
