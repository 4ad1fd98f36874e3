/*
 * Holds one nullable orderUuid as a BaseActionElement and gives it value semantics through equals
 * and hashCode, which compare only that field. New variants come from copy or from toBuilder
 * followed by Builder.build, and the companion provides empty, stub-seeded or stub instances.
 */
package com.uber.model.core.generated.everything.order.gateway.presentation

import com.uber.jenga.models.serverdrivenbindings.BaseActionElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OrderTrackingOrderNotYetReadyActionElement_GsonTypeAdapter::class)
open class OrderTrackingOrderNotYetReadyActionElement(
    @get:JvmName("orderUuid") open val orderUuid: OrderUuid? = null
) : BaseActionElement {

    open fun toBuilder(): Builder = Builder(
        orderUuid = orderUuid
    )

    /**
     * Lets callers write val (uuid) = element, and yields null when the element has no orderUuid.
     */
    operator fun component1(): OrderUuid? = orderUuid

    fun copy(orderUuid: OrderUuid? = this.orderUuid): OrderTrackingOrderNotYetReadyActionElement =
        OrderTrackingOrderNotYetReadyActionElement(orderUuid)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderTrackingOrderNotYetReadyActionElement) return false
        // Only orderUuid is compared. Because the check uses is rather than an exact class test,
        // an instance of a subclass can equal a base instance.
        return orderUuid == other.orderUuid
    }

    override fun hashCode(): Int = orderUuid?.hashCode() ?: 0

    override fun toString(): String = "OrderTrackingOrderNotYetReadyActionElement(orderUuid=$orderUuid)"

    open class Builder(private var orderUuid: OrderUuid? = null) {

        open fun orderUuid(orderUuid: OrderUuid?): Builder = apply {
            this.orderUuid = orderUuid
        }

        /**
         * Each call creates a fresh element from the current builder state, so one builder can
         * produce several independent elements.
         */
        open fun build(): OrderTrackingOrderNotYetReadyActionElement {
            return OrderTrackingOrderNotYetReadyActionElement(
                orderUuid = orderUuid
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * stub() is evaluated on every call, so each returned builder starts from a newly produced
         * stub value.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = OrderTrackingOrderNotYetReadyActionElement(
            orderUuid = RandomUtil.nullableRandomUuidTypedef(OrderUuid::wrap)
        )
    }
}
