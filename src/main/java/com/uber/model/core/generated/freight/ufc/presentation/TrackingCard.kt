/*
 * Holds a tracking card's optional truck assignment and tracking info as an immutable value, with
 * its Gson type adapter named in the annotation. toBuilder copies both fields into a mutable
 * Builder, and build returns a new instance, so the original never changes. stub fills each field
 * through RandomUtil.nullableOf with the nested type's own stub, and builderWithDefaults starts a
 * Builder from that stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TrackingCard_GsonTypeAdapter::class)
data class TrackingCard(
    @get:JvmName("truckAssignment") val truckAssignment: TruckAssignment? = null,
    @get:JvmName("trackingInfo") val trackingInfo: TrackingInfo? = null
) {

    open fun toBuilder(): Builder = Builder(truckAssignment, trackingInfo)

    open class Builder(
private var truckAssignment: TruckAssignment? = null,
private var trackingInfo: TrackingInfo? = null
    ) {
        // Each setter returns the same Builder so calls chain, and passing null clears that field.
        open fun truckAssignment(truckAssignment: TruckAssignment?): Builder = apply { this.truckAssignment = truckAssignment }
        open fun trackingInfo(trackingInfo: TrackingInfo?): Builder = apply { this.trackingInfo = trackingInfo }
        open fun build(): TrackingCard {
            return TrackingCard(
truckAssignment = truckAssignment,
trackingInfo = trackingInfo    
            )
        }
    }

    companion object {
        @JvmStatic fun builder() = Builder()

        @JvmStatic 
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): TrackingCard {
            return TrackingCard(
truckAssignment = RandomUtil.nullableOf(TruckAssignment.Companion::stub),
trackingInfo = RandomUtil.nullableOf(TrackingInfo.Companion::stub)
            )
        }
    }
}
