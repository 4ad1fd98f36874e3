/*
 * Pairs an optional door-lock operation with an optional vehicle event type and serializes through
 * VehicleAction_GsonTypeAdapter. Data-class equality and hashing cover both fields. A copy with
 * one field changed comes from toBuilder(), one setter, then build().
 */
package com.uber.model.core.generated.amd.amdexperience

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(VehicleAction_GsonTypeAdapter::class)
data class VehicleAction
constructor (
        @get:JvmName("operateDoorLocks")
        val operateDoorLocks: OperateDoorLocks? = null, 
        @get:JvmName("vehicleEventType")
        val vehicleEventType: VehicleEventType? = null) {

    // Hands both current values to a new Builder; this instance itself never changes.
    fun toBuilder(): Builder = Builder(operateDoorLocks, vehicleEventType)

    class Builder (private var operateDoorLocks: OperateDoorLocks? = null, private var vehicleEventType: VehicleEventType? = null) {
        
        fun operateDoorLocks(operateDoorLocks: OperateDoorLocks?) = apply { this.operateDoorLocks = operateDoorLocks }
        
        fun vehicleEventType(vehicleEventType: VehicleEventType?) = apply { this.vehicleEventType = vehicleEventType }

        fun build(): VehicleAction = VehicleAction(
                operateDoorLocks = operateDoorLocks,
                vehicleEventType = vehicleEventType
            )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * The event type goes through RandomUtil with VehicleEventType's class object, instead of
         * the stub() call that the door-lock field gets.
         */
        @JvmStatic
        fun stub() = VehicleAction(
                operateDoorLocks = RandomUtil.nullableOf { OperateDoorLocks.stub() },
                vehicleEventType = RandomUtil.nullableRandomMemberOf(VehicleEventType::class.java)
            )
    }
}
