/*
 * Models a tagged union of driver task data, where a type tag names which of two nullable payloads
 * is meant and the is* checks read only that tag. Values come from the constructor, the Builder,
 * or the create* factories, which set one payload together with its tag. toBuilder copies all
 * three fields back into a Builder. The string form is built once, on first use, and then cached.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.annotation.UnionType
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DriverTaskDataUnion_GsonTypeAdapter::class)
@ThriftElement
@UnionType
data class DriverTaskDataUnion
constructor(
        @Property @get:JvmName("singleTaskData") val singleTaskData: SingleTaskData? = null,
        @Property @get:JvmName("coalescedTaskData") val coalescedTaskData: CoalescedTaskData? = null,
        @Property @get:JvmName("type") val type: DriverTaskDataUnionUnionType = DriverTaskDataUnionUnionType.UNKNOWN
) {

    override fun toString(): String {
        return _toString
    }

    // Picks the payload to show by null check, not by type: singleTaskData if it is non-null,
    // otherwise coalescedTaskData. So an UNKNOWN value with no payloads prints
    // "DriverTaskDataUnion(type=UNKNOWN, coalescedTaskData=null)".
    internal val _toString: String by lazy {
        val _nameAndValueStr: String =
                if (singleTaskData != null) {
                    "singleTaskData=$singleTaskData"
                } else {
                    "coalescedTaskData=$coalescedTaskData"
                }
        "DriverTaskDataUnion(type=$type, $_nameAndValueStr)"
    }

    // Reads only the tag, so this is true even when singleTaskData is null, as after
    // createSingleTaskData(null).
    fun isSingleTaskData(): Boolean {
        return type == DriverTaskDataUnionUnionType.SINGLE_TASK_DATA
    }

    fun isCoalescedTaskData(): Boolean {
        return type == DriverTaskDataUnionUnionType.COALESCED_TASK_DATA
    }

    fun isUnknown(): Boolean {
        return type == DriverTaskDataUnionUnionType.UNKNOWN
    }

    // Internal, so only this module can reopen a value for editing; the Builder gets the current
    // tag, not its UNKNOWN default.
    internal fun toBuilder(): Builder = Builder(singleTaskData, coalescedTaskData, type)

    @ThriftElement.Builder
    class Builder(
            private var singleTaskData: SingleTaskData? = null,
            private var coalescedTaskData: CoalescedTaskData? = null,
            private var type: DriverTaskDataUnionUnionType? = DriverTaskDataUnionUnionType.UNKNOWN
    ) {

        fun singleTaskData(singleTaskData: SingleTaskData?) = apply { this.singleTaskData = singleTaskData }
        fun coalescedTaskData(coalescedTaskData: CoalescedTaskData?) = apply { this.coalescedTaskData = coalescedTaskData }
        // Takes a non-null tag, so type can only be null here when null is passed to the Builder's
        // constructor.
        fun type(type: DriverTaskDataUnionUnionType) = apply { this.type = type }

        @RequiredMethods("type")
        fun build(): DriverTaskDataUnion {
            // A null tag fails the build with this message; the payloads are not checked against
            // the tag at all.
            val type = this.type ?: throw NullPointerException("type is null!")

            return DriverTaskDataUnion(
                    singleTaskData = singleTaskData,
                    coalescedTaskData = coalescedTaskData,
                    type = type
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * The tag is a random member of the enum, and the payloads are filled independently of it,
         * so a stub's tag need not match the payload that is set.
         */
        @JvmStatic
        fun builderWithDefaults() = builder()
                .singleTaskData(SingleTaskData.stub())
                .singleTaskData(RandomUtil.nullableOf(SingleTaskData.Companion::stub))
                .coalescedTaskData(RandomUtil.nullableOf(CoalescedTaskData.Companion::stub))
                .type(RandomUtil.randomMemberOf(DriverTaskDataUnionUnionType::class.java))

        @JvmStatic
        fun stub() = builderWithDefaults().build()

        /**
         * Sets only this payload plus its matching tag and leaves coalescedTaskData null; a null
         * argument is still accepted.
         */
        @JvmStatic
        fun createSingleTaskData(singleTaskData: SingleTaskData?): DriverTaskDataUnion {
            return DriverTaskDataUnion(singleTaskData = singleTaskData, type = DriverTaskDataUnionUnionType.SINGLE_TASK_DATA)
        }

        @JvmStatic
        fun createCoalescedTaskData(coalescedTaskData: CoalescedTaskData?): DriverTaskDataUnion {
            return DriverTaskDataUnion(coalescedTaskData = coalescedTaskData, type = DriverTaskDataUnionUnionType.COALESCED_TASK_DATA)
        }

        @JvmStatic
        fun createUnknown(): DriverTaskDataUnion {
            return DriverTaskDataUnion(type = DriverTaskDataUnionUnionType.UNKNOWN)
        }
    }
}
