/*
 * Holds an optional map from task input view ID to the validation rules for that input, stored as
 * an ImmutableMap. The Builder keeps a plain Map until build copies it, so toBuilder followed by
 * build yields a new immutable copy of a non-null map, while the constructor and copy keep the
 * given map as is. Equality, hashing and toString all go through the open accessor.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.google.common.collect.ImmutableMap
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OrderItemInputValidationRules_GsonTypeAdapter::class)
open class OrderItemInputValidationRules(
    private val orderItemValidationRules: ImmutableMap<TaskInputViewID, OrderItemValidationRules>? = null,
) {
    open fun orderItemValidationRules(): ImmutableMap<TaskInputViewID, OrderItemValidationRules>? = orderItemValidationRules

    /**
     * The stored ImmutableMap is handed to a Builder parameter typed as Map, so build converts it again
     * with ImmutableMap.copyOf.
     */
    open fun toBuilder(): Builder = Builder(orderItemValidationRules())

    operator fun component1(): ImmutableMap<TaskInputViewID, OrderItemValidationRules>? = orderItemValidationRules()

    /**
     * Unlike build, copy passes the given ImmutableMap straight to the constructor without making
     * a new copy.
     */
    fun copy(
        orderItemValidationRules: ImmutableMap<TaskInputViewID, OrderItemValidationRules>? = this.orderItemValidationRules(),
    ): OrderItemInputValidationRules = OrderItemInputValidationRules(orderItemValidationRules)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OrderItemInputValidationRules) {
            return false
        }
        // Map equality compares entries, not identity, so two instances holding different map
        // objects with the same entries are equal, and null equals only null.
        if (orderItemValidationRules() != other.orderItemValidationRules()) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = orderItemValidationRules()?.hashCode() ?: 0

    override fun toString(): String =
        "OrderItemInputValidationRules(orderItemValidationRules=" + orderItemValidationRules() + ")"

    open class Builder(
        private var orderItemValidationRules: Map<TaskInputViewID, OrderItemValidationRules>? = null,
    ) {
        /**
         * The map is kept by reference, so entries added to a mutable map after this call but
         * before build still end up in the built object, and entries added later do not.
         */
        open fun orderItemValidationRules(
            orderItemValidationRules: Map<TaskInputViewID, OrderItemValidationRules>?,
        ): Builder = apply { this.orderItemValidationRules = orderItemValidationRules }

        /**
         * The builder keeps a plain Map. Conversion with ImmutableMap.copyOf happens only here, at build time.
         */
        open fun build(): OrderItemInputValidationRules {
            val orderItemValidationRules = this.orderItemValidationRules
            // A null map stays null and ImmutableMap.copyOf is never called with null.
            return OrderItemInputValidationRules(orderItemValidationRules?.let { ImmutableMap.copyOf(it) })
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): OrderItemInputValidationRules {
            // Keys are random strings wrapped as TaskInputViewID and values are stubbed rules; the
            // map itself may be null, which the let below keeps as null.
            val map = RandomUtil.nullableRandomMapOf(
                { RandomUtil.randomStringTypedef(TaskInputViewID.Companion::wrap) },
                OrderItemValidationRules.Companion::stub,
            )
            return OrderItemInputValidationRules(map?.let { ImmutableMap.copyOf(it) })
        }
    }
}
