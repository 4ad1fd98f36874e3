/*
 * Carries one optional order identifier as a BaseActionElement, with value equality,
 * destructuring, copy and a mutable Builder. The companion offers an empty builder, a builder
 * seeded from stub(), or the stub itself.
 */
package com.uber.model.core.generated.everything.order.gateway.presentation

import com.uber.jenga.models.serverdrivenbindings.BaseActionElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OrderTrackingEtdSurveyActionElement_GsonTypeAdapter::class)
open class OrderTrackingEtdSurveyActionElement(
    @get:JvmName("orderUuid") open val orderUuid: OrderUuid? = null
) : BaseActionElement {

    open fun toBuilder(): Builder = Builder(
        orderUuid = orderUuid
    )

    operator fun component1(): OrderUuid? = orderUuid

    fun copy(orderUuid: OrderUuid? = this.orderUuid): OrderTrackingEtdSurveyActionElement =
        OrderTrackingEtdSurveyActionElement(orderUuid)

    /**
     * Elements are equal when their orderUuid values are equal. Kotlin's == treats two nulls as
     * equal, and the is check lets a subclass instance match too.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderTrackingEtdSurveyActionElement) return false
        return orderUuid == other.orderUuid
    }

    /**
     * Null maps to 0, so equal elements, including two with no orderUuid, share a hash.
     */
    override fun hashCode(): Int = orderUuid?.hashCode() ?: 0

    override fun toString(): String = "OrderTrackingEtdSurveyActionElement(orderUuid=$orderUuid)"

    open class Builder(private var orderUuid: OrderUuid? = null) {

        /**
         * apply returns this same builder, so setter calls chain, and build can be called again
         * after later changes.
         */
        open fun orderUuid(orderUuid: OrderUuid?): Builder = apply {
            this.orderUuid = orderUuid
        }

        open fun build(): OrderTrackingEtdSurveyActionElement {
            return OrderTrackingEtdSurveyActionElement(
                orderUuid = orderUuid
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = OrderTrackingEtdSurveyActionElement(
            orderUuid = RandomUtil.nullableRandomUuidTypedef(OrderUuid::wrap)
        )
    }
}
