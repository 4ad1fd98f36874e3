/*
 * Models a response holding one required WaypointDetails, serialized through the Gson adapter
 * named in its annotation, with a Builder, a stub and a copy-to-Builder path as other ways to
 * obtain it.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

/** Define the response for waypoint details */
@GsonSerializable(GetWaypointDetailsRes_GsonTypeAdapter::class)
data class GetWaypointDetailsRes(
    @get:JvmName("waypointDetails")
    val waypointDetails: WaypointDetails // The waypoint details
) {
    fun toBuilder() = Builder(waypointDetails)

    open class Builder(
        private var waypointDetails: WaypointDetails? = null
    ) {
        open fun waypointDetails(waypointDetails: WaypointDetails): Builder = apply { this.waypointDetails = waypointDetails }
        // Throws NullPointerException if waypointDetails was never set; a Builder made by
        // toBuilder() starts out filled, so it builds without further calls.
        open fun build(): GetWaypointDetailsRes = GetWaypointDetailsRes(
            waypointDetails = waypointDetails ?: throw NullPointerException("waypointDetails is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub() = GetWaypointDetailsRes(
            waypointDetails = WaypointDetails.stub()
        )

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
    }
}
