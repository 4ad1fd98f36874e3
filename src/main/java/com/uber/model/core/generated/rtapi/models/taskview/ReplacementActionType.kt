/*
 * Holds one optional map from one OrderVerifyTaskButtonActionType to another. Equality, hashing
 * and toString all go by that map, and a Builder allows step-by-step construction; stub() gives an
 * instance whose map is null.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.google.common.collect.ImmutableMap
import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(ReplacementActionType_GsonTypeAdapter::class)
open class ReplacementActionType(
    private val fallbackReplacementActions: ImmutableMap<OrderVerifyTaskButtonActionType, OrderVerifyTaskButtonActionType>? = null
) {
    open fun fallbackReplacementActions(): ImmutableMap<OrderVerifyTaskButtonActionType, OrderVerifyTaskButtonActionType>? = fallbackReplacementActions

    /**
     * Uses an is check, so a subclass instance with an equal map also compares equal; two null
     * maps are equal.
     */
    override fun equals(other: Any?): Boolean = other is ReplacementActionType && fallbackReplacementActions == other.fallbackReplacementActions

    /**
     * Objects.hash over a single value gives 31 plus that value's hash, so a null map hashes to
     * 31.
     */
    override fun hashCode(): Int = java.util.Objects.hash(fallbackReplacementActions)

    override fun toString(): String = "ReplacementActionType(fallbackReplacementActions=$fallbackReplacementActions)"

    open class Builder(
        private var fallbackReplacementActions: ImmutableMap<OrderVerifyTaskButtonActionType, OrderVerifyTaskButtonActionType>? = null
    ) {
        open fun fallbackReplacementActions(fallbackReplacementActions: ImmutableMap<OrderVerifyTaskButtonActionType, OrderVerifyTaskButtonActionType>?) = apply { this.fallbackReplacementActions = fallbackReplacementActions }
        /**
         * Each call makes a new instance from the builder's current value, so one builder can be
         * reused.
         */
        open fun build(): ReplacementActionType = ReplacementActionType(fallbackReplacementActions)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): ReplacementActionType = ReplacementActionType()
    }
}
