/*
 * Wraps an optional orderUuid as a BaseActionElement. It defines equality, hashing, toString,
 * destructuring and copy over that single field, and uses a mutable Builder for step-by-step
 * construction. The companion's builderWithDefaults combines stub() and toBuilder so that a
 * builder starts from prefilled data.
 */
package com.uber.model.core.generated.everything.order.gateway.presentation

import com.uber.jenga.models.serverdrivenbindings.BaseActionElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OrderTrackingPickupNavigationActionElement_GsonTypeAdapter::class)
open class OrderTrackingPickupNavigationActionElement(
    @get:JvmName("orderUuid") open val orderUuid: OrderUuid? = null
) : BaseActionElement {

    /**
     * The builder receives the current orderUuid, so calling build() without any setters yields an
     * element equal to this one.
     */
    open fun toBuilder(): Builder = Builder(
        orderUuid = orderUuid
    )

    operator fun component1(): OrderUuid? = orderUuid

    fun copy(orderUuid: OrderUuid? = this.orderUuid): OrderTrackingPickupNavigationActionElement =
        OrderTrackingPickupNavigationActionElement(orderUuid)

    /**
     * A same-reference check comes first as a shortcut. After it, the result depends only on
     * whether the orderUuid values match, and null matches null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderTrackingPickupNavigationActionElement) return false
        return orderUuid == other.orderUuid
    }

    override fun hashCode(): Int = orderUuid?.hashCode() ?: 0

    override fun toString(): String = "OrderTrackingPickupNavigationActionElement(orderUuid=$orderUuid)"

    open class Builder(private var orderUuid: OrderUuid? = null) {

        /**
         * Passing null clears any earlier value, and the next build produces an element with no
         * orderUuid.
         */
        open fun orderUuid(orderUuid: OrderUuid?): Builder = apply {
            this.orderUuid = orderUuid
        }

        open fun build(): OrderTrackingPickupNavigationActionElement {
            return OrderTrackingPickupNavigationActionElement(
                orderUuid = orderUuid
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * The stub's orderUuid comes from RandomUtil through OrderUuid::wrap. Both
         * builderWithDefaults and any direct callers rely on this.
         */
        @JvmStatic
        fun stub() = OrderTrackingPickupNavigationActionElement(
            orderUuid = RandomUtil.nullableRandomUuidTypedef(OrderUuid::wrap)
        )
    }
}
