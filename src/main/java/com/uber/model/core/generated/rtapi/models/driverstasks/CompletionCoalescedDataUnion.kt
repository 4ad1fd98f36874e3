/*
 * Models a tagged union of task-completion payloads: up to five optional payload properties plus a
 * type tag that says which kind the value is meant to be. Values come from the create factories,
 * which pair one payload with its tag, or from the Builder, which takes each property separately
 * and checks only that type is non-null. The companion also produces randomized stubs through
 * RandomUtil. The is checks read the tag, and toString reads the payloads.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.annotation.UnionType
import com.uber.model.core.internal.RandomUtil

/**
 * Nothing in the constructor ties type to the non-null payload, so several payloads, or none, may
 * be set under any tag. As a data class, equals and hashCode cover all six constructor properties
 * but not the lazy _toString.
 */
@GsonSerializable(CompletionCoalescedDataUnion_GsonTypeAdapter::class)
@ThriftElement
@UnionType
data class CompletionCoalescedDataUnion(
    @get:JvmName("pickupCoalescedTaskData") @param:Property val pickupCoalescedTaskData: PickUpCoalescedTaskData? = null,
    @get:JvmName("dropoffCoalescedTaskData") @param:Property val dropoffCoalescedTaskData: DropOffCoalescedTaskData? = null,
    @get:JvmName("positioningCoalescedTaskData") @param:Property val positioningCoalescedTaskData: PositioningCoalescedTaskData? = null,
    @get:JvmName("viaStopCoalescedTaskData") @param:Property val viaStopCoalescedTaskData: ViaStopCoalescedTaskData? = null,
    @get:JvmName("returnToSenderCoalescedTaskData") @param:Property val returnToSenderCoalescedTaskData: ReturnToSenderCoalescedTaskData? = null,
    @get:JvmName("type") @param:Property val type: CompletionCoalescedDataUnionUnionType = CompletionCoalescedDataUnionUnionType.UNKNOWN
) {

    /**
     * Mutable counterpart of the union whose setters each return this same builder through apply,
     * so calls chain; type is nullable here only so that build can reject a missing tag.
     */
    @ThriftElement.Builder
    class Builder(
        private var pickupCoalescedTaskData: PickUpCoalescedTaskData? = null,
        private var dropoffCoalescedTaskData: DropOffCoalescedTaskData? = null,
        private var positioningCoalescedTaskData: PositioningCoalescedTaskData? = null,
        private var viaStopCoalescedTaskData: ViaStopCoalescedTaskData? = null,
        private var returnToSenderCoalescedTaskData: ReturnToSenderCoalescedTaskData? = null,
        private var type: CompletionCoalescedDataUnionUnionType? = CompletionCoalescedDataUnionUnionType.UNKNOWN
    ) {

        fun pickupCoalescedTaskData(pickupCoalescedTaskData: PickUpCoalescedTaskData?) = apply { this.pickupCoalescedTaskData = pickupCoalescedTaskData }
        fun dropoffCoalescedTaskData(dropoffCoalescedTaskData: DropOffCoalescedTaskData?) = apply { this.dropoffCoalescedTaskData = dropoffCoalescedTaskData }
        fun positioningCoalescedTaskData(positioningCoalescedTaskData: PositioningCoalescedTaskData?) = apply { this.positioningCoalescedTaskData = positioningCoalescedTaskData }
        fun viaStopCoalescedTaskData(viaStopCoalescedTaskData: ViaStopCoalescedTaskData?) = apply { this.viaStopCoalescedTaskData = viaStopCoalescedTaskData }
        fun returnToSenderCoalescedTaskData(returnToSenderCoalescedTaskData: ReturnToSenderCoalescedTaskData?) = apply { this.returnToSenderCoalescedTaskData = returnToSenderCoalescedTaskData }
        /**
         * Takes a non-null tag, so a null type can reach build only through the Builder
         * constructor argument.
         */
        fun type(type: CompletionCoalescedDataUnionUnionType) = apply { this.type = type }

        @RequiredMethods("type")
        fun build(): CompletionCoalescedDataUnion {
            // Copies every field as it stands; payloads are not matched against type, and only a
            // null type fails, with NullPointerException "type is null!".
            return CompletionCoalescedDataUnion(
                pickupCoalescedTaskData = pickupCoalescedTaskData,
                dropoffCoalescedTaskData = dropoffCoalescedTaskData,
                positioningCoalescedTaskData = positioningCoalescedTaskData,
                viaStopCoalescedTaskData = viaStopCoalescedTaskData,
                returnToSenderCoalescedTaskData = returnToSenderCoalescedTaskData,
                type = type ?: throw NullPointerException("type is null!")
            )
        }
    }

    /**
     * Computed on the first toString call and then cached per instance. It shows the first
     * non-null payload in the fixed order pickup, dropoff, positioning, viaStop, returnToSender,
     * whatever type says.
     */
    internal val _toString: String by lazy {
        val (valueField, valueName) = when {
            pickupCoalescedTaskData != null -> pickupCoalescedTaskData to "pickupCoalescedTaskData"
            dropoffCoalescedTaskData != null -> dropoffCoalescedTaskData to "dropoffCoalescedTaskData"
            positioningCoalescedTaskData != null -> positioningCoalescedTaskData to "positioningCoalescedTaskData"
            viaStopCoalescedTaskData != null -> viaStopCoalescedTaskData to "viaStopCoalescedTaskData"
            else -> returnToSenderCoalescedTaskData to "returnToSenderCoalescedTaskData"
        }
        "CompletionCoalescedDataUnion(type=$type, $valueName=$valueField)"
    }

    /**
     * Java callers reach these factories as static methods through JvmStatic.
     */
    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Fills every payload setter and type from RandomUtil; pickupCoalescedTaskData is set
            // twice, so the RandomUtil value from the second call is the one kept.
            return builder()
                        .pickupCoalescedTaskData(PickUpCoalescedTaskData.stub())
                        .pickupCoalescedTaskData(RandomUtil.nullableOf(PickUpCoalescedTaskData.Companion::stub))
                        .dropoffCoalescedTaskData(RandomUtil.nullableOf(DropOffCoalescedTaskData.Companion::stub))
                        .positioningCoalescedTaskData(RandomUtil.nullableOf(PositioningCoalescedTaskData.Companion::stub))
                        .viaStopCoalescedTaskData(RandomUtil.nullableOf(ViaStopCoalescedTaskData.Companion::stub))
                        .returnToSenderCoalescedTaskData(RandomUtil.nullableOf(ReturnToSenderCoalescedTaskData.Companion::stub))
                        .type(RandomUtil.randomMemberOf(CompletionCoalescedDataUnionUnionType::class.java))
        }

        /**
         * The tag comes from randomMemberOf independently of the payloads, so a stub's type need
         * not match whichever payloads are non-null.
         */
        @JvmStatic
        fun stub(): CompletionCoalescedDataUnion = builderWithDefaults().build()
        /**
         * Each create factory sets one payload and its matching tag, leaving the rest null; data
         * may be null, which yields a tagged union with no payload.
         */
        @JvmStatic
        fun createPickupCoalescedTaskData(data: PickUpCoalescedTaskData?) = CompletionCoalescedDataUnion(
            pickupCoalescedTaskData = data,
            type = CompletionCoalescedDataUnionUnionType.PICKUP_COALESCED_TASK_DATA
        )
        @JvmStatic
        fun createDropoffCoalescedTaskData(data: DropOffCoalescedTaskData?) = CompletionCoalescedDataUnion(
            dropoffCoalescedTaskData = data,
            type = CompletionCoalescedDataUnionUnionType.DROPOFF_COALESCED_TASK_DATA
        )
        @JvmStatic
        fun createPositioningCoalescedTaskData(data: PositioningCoalescedTaskData?) = CompletionCoalescedDataUnion(
            positioningCoalescedTaskData = data,
            type = CompletionCoalescedDataUnionUnionType.POSITIONING_COALESCED_TASK_DATA
        )
        @JvmStatic
        fun createViaStopCoalescedTaskData(data: ViaStopCoalescedTaskData?) = CompletionCoalescedDataUnion(
            viaStopCoalescedTaskData = data,
            type = CompletionCoalescedDataUnionUnionType.VIA_STOP_COALESCED_TASK_DATA
        )
        @JvmStatic
        fun createReturnToSenderCoalescedTaskData(data: ReturnToSenderCoalescedTaskData?) = CompletionCoalescedDataUnion(
            returnToSenderCoalescedTaskData = data,
            type = CompletionCoalescedDataUnionUnionType.RETURN_TO_SENDER_COALESCED_TASK_DATA
        )
        /**
         * Every payload stays null under the UNKNOWN tag.
         */
        @JvmStatic
        fun createUnknown() = CompletionCoalescedDataUnion(type = CompletionCoalescedDataUnionUnionType.UNKNOWN)
    }

    /**
     * Returns the cached lazy string rather than the data-class default.
     */
    override fun toString(): String = _toString

    /**
     * These checks read only the tag, so
     * createPickupCoalescedTaskData(null).isPickupCoalescedTaskData() is true even though the
     * payload is null.
     */
    fun isUnknown() = type == CompletionCoalescedDataUnionUnionType.UNKNOWN
    fun isPickupCoalescedTaskData() = type == CompletionCoalescedDataUnionUnionType.PICKUP_COALESCED_TASK_DATA
    fun isDropoffCoalescedTaskData() = type == CompletionCoalescedDataUnionUnionType.DROPOFF_COALESCED_TASK_DATA
    fun isPositioningCoalescedTaskData() = type == CompletionCoalescedDataUnionUnionType.POSITIONING_COALESCED_TASK_DATA
    fun isViaStopCoalescedTaskData() = type == CompletionCoalescedDataUnionUnionType.VIA_STOP_COALESCED_TASK_DATA
    fun isReturnToSenderCoalescedTaskData() = type == CompletionCoalescedDataUnionUnionType.RETURN_TO_SENDER_COALESCED_TASK_DATA

    /**
     * Copies all six properties, type included, so calling build() on the result gives an instance
     * equal to this one; changing one setter afterwards leaves the other fields as they were.
     */
    internal fun toBuilder() = Builder(
        pickupCoalescedTaskData = pickupCoalescedTaskData,
        dropoffCoalescedTaskData = dropoffCoalescedTaskData,
        positioningCoalescedTaskData = positioningCoalescedTaskData,
        viaStopCoalescedTaskData = viaStopCoalescedTaskData,
        returnToSenderCoalescedTaskData = returnToSenderCoalescedTaskData,
        type = type
    )
}
