/*
 * Pairs a required Trip with an optional SuggestedVehicleView, marked for Gson through
 * RiderSetInfoResponse_GsonTypeAdapter. Builder holds both fields as nullable vars until build()
 * checks them. toBuilder() seeds a Builder from an existing value, and builderWithDefaults() does
 * the same starting from stub().
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.rtapi.models.pricingdata.SuggestedVehicleView
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(RiderSetInfoResponse_GsonTypeAdapter::class)
data class RiderSetInfoResponse(
        @get:JvmName("trip")
        val trip: Trip,
        @get:JvmName("suggestedVehicleView")
        val suggestedVehicleView: SuggestedVehicleView? = null
) {

    class Builder(
            private var trip: Trip? = null,
            private var suggestedVehicleView: SuggestedVehicleView? = null
    ) {

        fun trip(trip: Trip) = apply { this.trip = trip }
        fun suggestedVehicleView(suggestedVehicleView: SuggestedVehicleView?) = apply { this.suggestedVehicleView = suggestedVehicleView }

        /**
         * Only trip is required, so a missing trip throws NullPointerException. A null
         * suggestedVehicleView passes straight through, matching the constructor's null default.
         */
        fun build(): RiderSetInfoResponse {
            return RiderSetInfoResponse(
                trip ?: throw NullPointerException("trip is null!"),
                suggestedVehicleView
            )
        }

    }

    companion object {

        @JvmStatic
        fun builder() = Builder()


        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): RiderSetInfoResponse {
            // Trip always gets Trip.stub(), while the nullable view goes through
            // RandomUtil.nullableOf wrapped around SuggestedVehicleView.stub().
            return RiderSetInfoResponse(
                trip = Trip.stub(),
                suggestedVehicleView = RandomUtil.nullableOf { SuggestedVehicleView.stub() }
            )
        }

    }

    fun toBuilder(): Builder = Builder(
                                    trip = trip,
                                    suggestedVehicleView = suggestedVehicleView
                                )

}
