/*
 * Holds optional order details as an immutable value that Gson reads and writes through the
 * adapter named in its annotation. Every field is nullable and defaults to null. Callers can
 * construct it directly, or set fields through the chainable Builder and call build. toBuilder
 * copies an instance back into a builder so a few fields can be changed. stub produces a filled
 * sample, and builderWithDefaults starts a builder from one; no call order is required.
 */
package com.uber.model.core.generated.rtapi.models.eaterorderviews

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.eats_common.GiftInfo
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OrderInfo_GsonTypeAdapter::class)
data class OrderInfo(
    @get:JvmName("orderPhase") val orderPhase: OrderPhase? = null,
    @get:JvmName("storeInfo") val storeInfo: StoreInfo? = null,
    @get:JvmName("orderCategory") val orderCategory: OrderCategory? = null,
    @get:JvmName("isSingleOrderUpdate") val isSingleOrderUpdate: Boolean? = null,
    @get:JvmName("giftInfo") val giftInfo: GiftInfo? = null,
    @get:JvmName("eaterUUID") val eaterUUID: String? = null,
    @get:JvmName("groupOrderInfo") val groupOrderInfo: GroupOrderInfo? = null,
    @get:JvmName("handledHighCapacityOrderInfo") val handledHighCapacityOrderInfo: HandledHighCapacityOrderInfo? = null,
    @get:JvmName("leaveAtDoorOrderInfo") val leaveAtDoorOrderInfo: LeaveAtDoorOrderInfo? = null,
    @get:JvmName("bundleInfo") val bundleInfo: BundleInfo? = null,
    @get:JvmName("autonomousVehicleState") val autonomousVehicleState: AutonomousVehicleState? = null
) {
    /**
     * The constructor parameters are also the builder's private state, so toBuilder can seed all
     * eleven values at once while builder() leaves them all null.
     */
    class Builder(
        private var orderPhase: OrderPhase? = null,
        private var storeInfo: StoreInfo? = null,
        private var orderCategory: OrderCategory? = null,
        private var isSingleOrderUpdate: Boolean? = null,
        private var giftInfo: GiftInfo? = null,
        private var eaterUUID: String? = null,
        private var groupOrderInfo: GroupOrderInfo? = null,
        private var handledHighCapacityOrderInfo: HandledHighCapacityOrderInfo? = null,
        private var leaveAtDoorOrderInfo: LeaveAtDoorOrderInfo? = null,
        private var bundleInfo: BundleInfo? = null,
        private var autonomousVehicleState: AutonomousVehicleState? = null
    ) {
        /**
         * Each setter assigns one field and returns this same builder through apply, so calls
         * chain; passing null clears a value seeded by toBuilder or builderWithDefaults.
         */
        fun orderPhase(orderPhase: OrderPhase?): Builder = apply { this.orderPhase = orderPhase }
        fun storeInfo(storeInfo: StoreInfo?): Builder = apply { this.storeInfo = storeInfo }
        fun orderCategory(orderCategory: OrderCategory?): Builder = apply { this.orderCategory = orderCategory }
        fun isSingleOrderUpdate(isSingleOrderUpdate: Boolean?): Builder = apply { this.isSingleOrderUpdate = isSingleOrderUpdate }
        fun giftInfo(giftInfo: GiftInfo?): Builder = apply { this.giftInfo = giftInfo }
        fun eaterUUID(eaterUUID: String?): Builder = apply { this.eaterUUID = eaterUUID }
        fun groupOrderInfo(groupOrderInfo: GroupOrderInfo?): Builder = apply { this.groupOrderInfo = groupOrderInfo }
        fun handledHighCapacityOrderInfo(handledHighCapacityOrderInfo: HandledHighCapacityOrderInfo?): Builder = apply { this.handledHighCapacityOrderInfo = handledHighCapacityOrderInfo }
        fun leaveAtDoorOrderInfo(leaveAtDoorOrderInfo: LeaveAtDoorOrderInfo?): Builder = apply { this.leaveAtDoorOrderInfo = leaveAtDoorOrderInfo }
        fun bundleInfo(bundleInfo: BundleInfo?): Builder = apply { this.bundleInfo = bundleInfo }
        fun autonomousVehicleState(autonomousVehicleState: AutonomousVehicleState?): Builder = apply { this.autonomousVehicleState = autonomousVehicleState }
        /**
         * Copies the current values by name into a new instance; the builder stays usable
         * afterwards, and later setter calls do not change instances already built.
         */
        fun build(): OrderInfo = OrderInfo(
            orderPhase = orderPhase,
            storeInfo = storeInfo,
            orderCategory = orderCategory,
            isSingleOrderUpdate = isSingleOrderUpdate,
            giftInfo = giftInfo,
            eaterUUID = eaterUUID,
            groupOrderInfo = groupOrderInfo,
            handledHighCapacityOrderInfo = handledHighCapacityOrderInfo,
            leaveAtDoorOrderInfo = leaveAtDoorOrderInfo,
            bundleInfo = bundleInfo,
            autonomousVehicleState = autonomousVehicleState
        )
    }

    /**
     * Arguments are passed by position, so their order must match the Builder constructor exactly;
     * adding or reordering a field means editing both places.
     */
    fun toBuilder(): Builder = Builder(orderPhase, storeInfo, orderCategory, isSingleOrderUpdate, giftInfo, eaterUUID, groupOrderInfo, handledHighCapacityOrderInfo, leaveAtDoorOrderInfo, bundleInfo, autonomousVehicleState)
    companion object {
        // @JvmStatic lets Java call OrderInfo.builder() directly instead of going through
        // Companion.
        @JvmStatic
        fun builder(): Builder = Builder()
        // This starts from stub() rather than from nulls, so any field not set afterwards keeps a
        // generated value; use builder() for an all-null start.
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        // Builds an instance whose fields are random values or null.
        @JvmStatic
        fun stub(): OrderInfo {
            // Enum-typed fields draw from their enum class and nested objects come from their own
            // type's stub, so each stub call builds a whole tree of generated values.
            return OrderInfo(
                orderPhase = RandomUtil.nullableRandomMemberOf(OrderPhase::class.java),
                storeInfo = RandomUtil.nullableOf(StoreInfo.Companion::stub),
                orderCategory = RandomUtil.nullableRandomMemberOf(OrderCategory::class.java),
                isSingleOrderUpdate = RandomUtil.nullableRandomBoolean(),
                giftInfo = RandomUtil.nullableOf(GiftInfo.Companion::stub),
                eaterUUID = RandomUtil.nullableRandomString(),
                groupOrderInfo = RandomUtil.nullableOf(GroupOrderInfo.Companion::stub),
                handledHighCapacityOrderInfo = RandomUtil.nullableOf(HandledHighCapacityOrderInfo.Companion::stub),
                leaveAtDoorOrderInfo = RandomUtil.nullableOf(LeaveAtDoorOrderInfo.Companion::stub),
                bundleInfo = RandomUtil.nullableOf(BundleInfo.Companion::stub),
                autonomousVehicleState = RandomUtil.nullableRandomMemberOf(AutonomousVehicleState::class.java)
            )
        }
    }
}
