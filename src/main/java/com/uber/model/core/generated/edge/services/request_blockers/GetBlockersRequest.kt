/*
 * Models a request carrying twelve optional fields: device, pickup and destination locations,
 * current blocker IDs, several identifiers, a pickup timestamp, profile info and a guest flag. The
 * immutable data class and its mutable Builder convert back and forth: toBuilder copies the
 * current values out, and build makes a new instance. On the way back, build turns the blocker
 * list into an ImmutableList. The companion gives an empty builder, a randomly filled stub, and a
 * builder seeded from that stub.
 */
package com.uber.model.core.generated.edge.services.request_blockers

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.rtapi.models.location.Location
import com.uber.model.core.generated.rtapi.models.ts.TimestampInMs
import com.uber.model.core.internal.RandomUtil

/**
 * Every field defaults to null, so GetBlockersRequest() is valid. The get:JvmName targets give
 * Java callers getters named like the property, such as pickup() instead of getPickup().
 * isGuestTrip needs none, because Kotlin already names an is-prefixed property's getter
 * isGuestTrip().
 */
@GsonSerializable(GetBlockersRequest_GsonTypeAdapter::class)
data class GetBlockersRequest(
        @get:JvmName("deviceLocation") val deviceLocation: Location? = null,
        @get:JvmName("pickup") val pickup: Location? = null,
        @get:JvmName("destination") val destination: Location? = null,
        @get:JvmName("currentRequestBlockers") val currentRequestBlockers: ImmutableList<RequestBlockerUUID>? = null,
        @get:JvmName("vvid") val vvid: Int? = null,
        @get:JvmName("requestUUID") val requestUUID: String? = null,
        @get:JvmName("parentProductUUID") val parentProductUUID: String? = null,
        @get:JvmName("pickupTimeMS") val pickupTimeMS: TimestampInMs? = null,
        @get:JvmName("profileInfo") val profileInfo: ProfileInfo? = null,
        @get:JvmName("productClassificationTypeName") val productClassificationTypeName: String? = null,
        @get:JvmName("selectedPaymentCardBin") val selectedPaymentCardBin: String? = null,
        val isGuestTrip: Boolean? = null
) {
    /**
     * Arguments are passed by position in the Builder constructor's order. If either parameter
     * list is reordered, same-typed values could silently swap without a compile error, for
     * example the three Location fields or the several String fields.
     */
    fun toBuilder(): Builder = Builder(
            deviceLocation,
            pickup,
            destination,
            currentRequestBlockers,
            vvid,
            requestUUID,
            parentProductUUID,
            pickupTimeMS,
            profileInfo,
            productClassificationTypeName,
            selectedPaymentCardBin,
            isGuestTrip
    )
    /**
     * Holds mutable copies of every field. The same builder can call build repeatedly, and each
     * call snapshots the state it has at that moment.
     */
    open class Builder(
            private var deviceLocation: Location? = null,
            private var pickup: Location? = null,
            private var destination: Location? = null,
            private var currentRequestBlockers: List<RequestBlockerUUID>? = null,
            private var vvid: Int? = null,
            private var requestUUID: String? = null,
            private var parentProductUUID: String? = null,
            private var pickupTimeMS: TimestampInMs? = null,
            private var profileInfo: ProfileInfo? = null,
            private var productClassificationTypeName: String? = null,
            private var selectedPaymentCardBin: String? = null,
            private var isGuestTrip: Boolean? = null
    ) {
        // Passing null clears the field. Each setter returns this same builder, so calls can be
        // chained.
        open fun deviceLocation(deviceLocation: Location?): Builder = apply { this.deviceLocation = deviceLocation }
        open fun pickup(pickup: Location?): Builder = apply { this.pickup = pickup }
        open fun destination(destination: Location?): Builder = apply { this.destination = destination }
        open fun currentRequestBlockers(currentRequestBlockers: List<RequestBlockerUUID>?): Builder = apply { this.currentRequestBlockers = currentRequestBlockers }
        open fun vvid(vvid: Int?): Builder = apply { this.vvid = vvid }
        open fun requestUUID(requestUUID: String?): Builder = apply { this.requestUUID = requestUUID }
        open fun parentProductUUID(parentProductUUID: String?): Builder = apply { this.parentProductUUID = parentProductUUID }
        open fun pickupTimeMS(pickupTimeMS: TimestampInMs?): Builder = apply { this.pickupTimeMS = pickupTimeMS }
        open fun profileInfo(profileInfo: ProfileInfo?): Builder = apply { this.profileInfo = profileInfo }
        open fun productClassificationTypeName(productClassificationTypeName: String?): Builder = apply { this.productClassificationTypeName = productClassificationTypeName }
        open fun selectedPaymentCardBin(selectedPaymentCardBin: String?): Builder = apply { this.selectedPaymentCardBin = selectedPaymentCardBin }
        open fun isGuestTrip(isGuestTrip: Boolean?): Builder = apply { this.isGuestTrip = isGuestTrip }
        // ImmutableList.copyOf copies the blocker list, so later changes to the list given to the
        // setter do not reach the built request. A null list stays null, an empty list becomes an
        // empty ImmutableList, and a null element makes copyOf throw NullPointerException.
        open fun build(): GetBlockersRequest = GetBlockersRequest(
                deviceLocation,
                pickup,
                destination,
                currentRequestBlockers?.let { ImmutableList.copyOf(it) },
                vvid,
                requestUUID,
                parentProductUUID,
                pickupTimeMS,
                profileInfo,
                productClassificationTypeName,
                selectedPaymentCardBin,
                isGuestTrip
        )
    }
    companion object {
        /**
         * Starts with every field null, so builder().build() equals GetBlockersRequest().
         */
        @JvmStatic fun builder() = Builder()

        /**
         * Seeds from a random stub rather than fixed defaults, so two calls can start from
         * different values.
         */
        @JvmStatic
        @JvmName("builderWithDefaults")
        fun builderWithDefaults() = GetBlockersRequest.stub().toBuilder()

        /**
         * Fills each field through a RandomUtil helper. Location and ProfileInfo come from those
         * types' own stub functions. Blocker IDs are wrapped as RequestBlockerUUID, the timestamp
         * as TimestampInMs, and the list is copied into an ImmutableList as build does.
         */
        @JvmStatic fun stub() = GetBlockersRequest(
                deviceLocation = RandomUtil.nullableOf(Location.Companion::stub),
                pickup = RandomUtil.nullableOf(Location.Companion::stub),
                destination = RandomUtil.nullableOf(Location.Companion::stub),
                currentRequestBlockers = RandomUtil.nullableRandomListOf { RandomUtil.randomUuidTypedef { RequestBlockerUUID.wrap(it) } }?.let { ImmutableList.copyOf(it) },
                vvid = RandomUtil.nullableRandomInt(),
                requestUUID = RandomUtil.nullableRandomString(),
                parentProductUUID = RandomUtil.nullableRandomString(),
                pickupTimeMS = RandomUtil.nullableRandomDoubleTypedef { TimestampInMs.wrap(it) },
                profileInfo = RandomUtil.nullableOf(ProfileInfo.Companion::stub),
                productClassificationTypeName = RandomUtil.nullableRandomString(),
                selectedPaymentCardBin = RandomUtil.nullableRandomString(),
                isGuestTrip = RandomUtil.nullableRandomBoolean()
        )
    }
}
