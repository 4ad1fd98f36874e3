/*
 * Represents a pickup risk confirmation task as a tagged union: two nullable payload slots plus a
 * type tag naming the active one. The companion's create functions are the direct path, and each
 * fills one slot and sets the matching tag. Builder assembles a value field by field and rejects a
 * null tag at build. The is checks read only the tag. toString is built lazily from the slot
 * contents, and Gson handling goes through the annotated adapter class.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.annotation.UnionType
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PickupRiskConfirmationTaskData_GsonTypeAdapter::class)
@ThriftElement
@UnionType
data class PickupRiskConfirmationTaskData(
        @Property
        val distantPickupConfirmationTaskData: DistantPickupConfirmationTaskData? = null,
        @Property
        val pinPickupConfirmationTaskData: PinPickupConfirmationTaskData? = null,
        @Property
        val type: PickupRiskConfirmationTaskDataUnionType = PickupRiskConfirmationTaskDataUnionType.UNKNOWN
) {
    // Shows only one union member: the distant data if set, otherwise the pin data.
    internal val _toString: String by lazy {
        // The branch is chosen by a null check, not by type, so a value with both slots null
        // renders as pinPickupConfirmationTaskData=null. The lazy delegate computes the text once
        // per instance, which works because every property is a val.
        val (key, value) = when {
            distantPickupConfirmationTaskData != null -> "distantPickupConfirmationTaskData" to distantPickupConfirmationTaskData.toString()
            else -> "pinPickupConfirmationTaskData" to pinPickupConfirmationTaskData.toString()
        }
        "PickupRiskConfirmationTaskData(type=$type, $key=$value)"
    }

    /**
     * These checks look at the tag alone. The constructor does not tie the tag to which slot is
     * filled, so callers should still null-check the payload they read.
     */
    fun isDistantPickupConfirmationTaskData() = type == PickupRiskConfirmationTaskDataUnionType.DISTANT_PICKUP_CONFIRMATION_TASK_DATA
    fun isPinPickupConfirmationTaskData() = type == PickupRiskConfirmationTaskDataUnionType.PIN_PICKUP_CONFIRMATION_TASK_DATA
    fun isUnknown() = type == PickupRiskConfirmationTaskDataUnionType.UNKNOWN
    /**
     * The current tag is carried over, so replacing a slot without also calling type keeps the old
     * tag.
     */
    internal fun toBuilder() = Builder(
            distantPickupConfirmationTaskData,
            pinPickupConfirmationTaskData,
            type)

    override fun toString() = _toString

    /**
     * The type is held as nullable only so that build can detect a missing tag. The public setter
     * takes non-null values and the default is UNKNOWN, so build fails only when the internal
     * constructor was given null.
     */
    @ThriftElement.Builder
    class Builder internal constructor(
            private var distantPickupConfirmationTaskData: DistantPickupConfirmationTaskData? = null,
            private var pinPickupConfirmationTaskData: PinPickupConfirmationTaskData? = null,
            private var type: PickupRiskConfirmationTaskDataUnionType? = PickupRiskConfirmationTaskDataUnionType.UNKNOWN
    ) {

        fun distantPickupConfirmationTaskData(distantPickupConfirmationTaskData: DistantPickupConfirmationTaskData?) = apply { this.distantPickupConfirmationTaskData = distantPickupConfirmationTaskData }
        fun pinPickupConfirmationTaskData(pinPickupConfirmationTaskData: PinPickupConfirmationTaskData?) = apply { this.pinPickupConfirmationTaskData = pinPickupConfirmationTaskData }
        fun type(type: PickupRiskConfirmationTaskDataUnionType) = apply { this.type = type }

        @RequiredMethods("type")
        fun build(): PickupRiskConfirmationTaskData {
            val type = this.type ?: throw NullPointerException("type is null!")
            return PickupRiskConfirmationTaskData(
                    distantPickupConfirmationTaskData = distantPickupConfirmationTaskData,
                    pinPickupConfirmationTaskData = pinPickupConfirmationTaskData,
                    type = type)
        }

    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * The slots and the tag are set by separate calls, so the tag of a stub need not match the
         * slot that is filled.
         */
        @JvmStatic
        fun builderWithDefaults() = builder()
                .distantPickupConfirmationTaskData(DistantPickupConfirmationTaskData.stub())
                .distantPickupConfirmationTaskData(RandomUtil.nullableOf { DistantPickupConfirmationTaskData.stub() })
                .pinPickupConfirmationTaskData(RandomUtil.nullableOf { PinPickupConfirmationTaskData.stub() })
                .type(RandomUtil.randomMemberOf(PickupRiskConfirmationTaskDataUnionType::class.java))

        @JvmStatic
        fun stub() = builderWithDefaults().build()

        /**
         * Each create function fills exactly one slot with its matching tag and leaves the other
         * null. createUnknown leaves both null.
         */
        @JvmStatic
        fun createDistantPickupConfirmationTaskData(distantPickupConfirmationTaskData: DistantPickupConfirmationTaskData) = PickupRiskConfirmationTaskData(
                distantPickupConfirmationTaskData = distantPickupConfirmationTaskData,
                type = PickupRiskConfirmationTaskDataUnionType.DISTANT_PICKUP_CONFIRMATION_TASK_DATA)
        @JvmStatic
        fun createPinPickupConfirmationTaskData(pinPickupConfirmationTaskData: PinPickupConfirmationTaskData) = PickupRiskConfirmationTaskData(
                pinPickupConfirmationTaskData = pinPickupConfirmationTaskData,
                type = PickupRiskConfirmationTaskDataUnionType.PIN_PICKUP_CONFIRMATION_TASK_DATA)
        @JvmStatic
        fun createUnknown() = PickupRiskConfirmationTaskData(
                type = PickupRiskConfirmationTaskDataUnionType.UNKNOWN)
    }
}
