/*
 * Pairs an optional title with an optional Order as one step. The Builder's chained setters store
 * the fields, and build() passes them straight to the constructor without copying, so the Order
 * instance is shared. toBuilder() goes the other way when fields need editing. stub() fills the
 * title with a RandomUtil string and the order through Order's stub, which in turn stubs its
 * items.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.rtapi.models.overthetop

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OrderItemsStep_GsonTypeAdapter::class)
@ThriftElement
data class OrderItemsStep(
    @Property
    @get:JvmName("title")
    val title: String? = null,
    @Property
    @get:JvmName("order")
    val order: Order? = null
) {
    /**
     * Return a new Builder
     */
    fun toBuilder() = Builder(
        title = title,
        order = order
    )

    @ThriftElement.Builder
    class Builder(
        private var title: String? = null,
        private var order: Order? = null
    ) {

        fun title(title: String?): Builder = apply { this.title = title }
        fun order(order: Order?): Builder = apply { this.order = order }

        fun build(): OrderItemsStep {
            return OrderItemsStep(
                title = title,
                order = order
            )
        }
    }

    companion object {
        /**
         * Return a new Builder
         */
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Stubbing method for replacing a model object with random data.
         */
        @JvmStatic
        fun stub(): OrderItemsStep = builderWithDefaults().build()

        /**
         * Each call creates a fresh Builder, so stubs from separate calls share no builder state.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder {
            return builder()
                .title(RandomUtil.nullableRandomString())
                .order(RandomUtil.nullableOf(Order.Companion::stub))
        }
    }
}
