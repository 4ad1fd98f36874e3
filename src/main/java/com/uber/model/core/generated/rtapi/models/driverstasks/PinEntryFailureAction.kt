/*
 * Wraps a single union tag naming which pin entry failure action applies. It carries no payload
 * beyond that tag. The Builder, builder(), createUnknown() and builderWithDefaults() all lead to
 * build(). UNKNOWN is the fallback value: it is the default of both the data class and the
 * Builder, and isUnknown() tests for it.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.annotation.UnionType
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PinEntryFailureAction_GsonTypeAdapter::class)
@ThriftElement
@UnionType
data class PinEntryFailureAction(
    @Property
    @get:JvmName("type")
    val type: PinEntryFailureActionUnionType = PinEntryFailureActionUnionType.UNKNOWN
) {

    /**
     * Internal, so outside this module a copy can only be made through the data class copy() or
     * builder().
     */
    internal fun toBuilder(): Builder {
        return Builder(type)
    }

    fun isUnknown() = type == PinEntryFailureActionUnionType.UNKNOWN

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun stub(): PinEntryFailureAction {
            return builderWithDefaults().build()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // The setter takes a non-null type, so the result of this chain always passes build's
            // null check.
            return PinEntryFailureAction.builder()
                .type(RandomUtil.randomMemberOf(PinEntryFailureActionUnionType::class.java))
        }

        // Creates an instance holding the UNKNOWN union type.
        @JvmStatic
        fun createUnknown(): PinEntryFailureAction = PinEntryFailureAction(PinEntryFailureActionUnionType.UNKNOWN)
    }

    /**
     * Because type starts as UNKNOWN, builder().build() yields an instance equal to
     * createUnknown().
     */
    @ThriftElement.Builder
    class Builder(
        private var type: PinEntryFailureActionUnionType? = PinEntryFailureActionUnionType.UNKNOWN
    ) {
        fun type(type: PinEntryFailureActionUnionType) = apply { this.type = type }

        /**
         * From Kotlin, the setter cannot store null, so this throws only when the Builder was
         * constructed with an explicit null type.
         */
        @RequiredMethods("type")
        fun build(): PinEntryFailureAction {
            return PinEntryFailureAction(
                type = type ?: throw NullPointerException("type is null!")
            )
        }
    }
}
