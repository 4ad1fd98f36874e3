/*
 * Holds the text and optional truck and driver details for a truck assignment as an immutable
 * value, and names TruckAssignment_GsonTypeAdapter for Gson. The Builder keeps every field
 * nullable while values are set one by one. build() then enforces the three required strings.
 * toBuilder() and the companion factories produce builders from an existing or random instance,
 * and stub() fills every field with random values.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TruckAssignment_GsonTypeAdapter::class)
data class TruckAssignment(
        @get:JvmName("titleText") val titleText: String,
        @get:JvmName("trackingInstruction") val trackingInstruction: String,
        @get:JvmName("truckAssignmentButtonText") val truckAssignmentButtonText: String,
        @get:JvmName("truckNumber") val truckNumber: String? = null,
        @get:JvmName("driverUUID") val driverUUID: UUID? = null
) {

    /**
     * Builder for [TruckAssignment].
     */
    class Builder(
            private var titleText: String? = null,
            private var trackingInstruction: String? = null,
            private var truckAssignmentButtonText: String? = null,
            private var truckNumber: String? = null,
            private var driverUUID: UUID? = null
    ) {
        fun titleText(titleText: String) = apply { this.titleText = titleText }
        fun trackingInstruction(trackingInstruction: String) = apply { this.trackingInstruction = trackingInstruction }
        fun truckAssignmentButtonText(truckAssignmentButtonText: String) = apply { this.truckAssignmentButtonText = truckAssignmentButtonText }
        fun truckNumber(truckNumber: String?) = apply { this.truckNumber = truckNumber }
        fun driverUUID(driverUUID: UUID?) = apply { this.driverUUID = driverUUID }
        /**
         * Required fields are checked in declaration order, and the first null one throws a
         * NullPointerException naming it. For example, builder().titleText("x").build() fails on
         * trackingInstruction. truckNumber and driverUUID pass through even when null.
         */
        fun build(): TruckAssignment = TruckAssignment(
                titleText = titleText ?: throw NullPointerException("titleText is null!"),
                trackingInstruction = trackingInstruction ?: throw NullPointerException("trackingInstruction is null!"),
                truckAssignmentButtonText = truckAssignmentButtonText ?: throw NullPointerException("truckAssignmentButtonText is null!"),
                truckNumber = truckNumber,
                driverUUID = driverUUID
        )
    }

    /**
     * Because every property is a val, this is the way to derive a changed copy without touching
     * this instance.
     */
    fun toBuilder() = Builder(titleText, trackingInstruction, truckAssignmentButtonText, truckNumber, driverUUID)

    companion object {
        @JvmStatic
        fun builder() = Builder()

        // Starting from stub() means all three required fields already hold strings, so build()
        // succeeds without further setters.
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        // The optional fields come from RandomUtil's nullable helpers, so they may be null.
        // driverUUID is produced through UUID.Companion::wrap.
        @JvmStatic
        fun stub() = TruckAssignment(
                titleText = RandomUtil.randomString(),
                trackingInstruction = RandomUtil.randomString(),
                truckAssignmentButtonText = RandomUtil.randomString(),
                truckNumber = RandomUtil.nullableRandomString(),
                driverUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap)
        )
    }

}
