/*
 * Wraps a single nullable orderUuid in a BaseActionElement with data-class style members: equals,
 * hashCode, toString, component1 and copy. Changes go through toBuilder and Builder, whose build
 * returns a new element. The companion creates builders that start from null or from stub().
 */
package com.uber.model.core.generated.everything.order.gateway.presentation

import com.uber.jenga.models.serverdrivenbindings.BaseActionElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OrderTrackingEtdSurveyReportActionElement_GsonTypeAdapter::class)
open class OrderTrackingEtdSurveyReportActionElement(
    @get:JvmName("orderUuid") open val orderUuid: OrderUuid? = null
) : BaseActionElement {

    open fun toBuilder(): Builder = Builder(
        orderUuid = orderUuid
    )

    operator fun component1(): OrderUuid? = orderUuid

    /**
     * Called with no argument, copy returns a new element equal to this one, because the parameter
     * defaults to the current orderUuid.
     */
    fun copy(orderUuid: OrderUuid? = this.orderUuid): OrderTrackingEtdSurveyReportActionElement =
        OrderTrackingEtdSurveyReportActionElement(orderUuid)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderTrackingEtdSurveyReportActionElement) return false
        return orderUuid == other.orderUuid
    }

    /**
     * Returns 0 when orderUuid is null, which keeps the hash consistent with equals for
     * null-to-null comparisons.
     */
    override fun hashCode(): Int = orderUuid?.hashCode() ?: 0

    override fun toString(): String = "OrderTrackingEtdSurveyReportActionElement(orderUuid=$orderUuid)"

    open class Builder(private var orderUuid: OrderUuid? = null) {

        open fun orderUuid(orderUuid: OrderUuid?): Builder = apply {
            this.orderUuid = orderUuid
        }

        /**
         * build reads the builder's field when it is called, so later setter calls do not change
         * elements already built.
         */
        open fun build(): OrderTrackingEtdSurveyReportActionElement {
            return OrderTrackingEtdSurveyReportActionElement(
                orderUuid = orderUuid
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * builder() starts with orderUuid null. This one starts from whatever value stub() placed
         * there.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = OrderTrackingEtdSurveyReportActionElement(
            orderUuid = RandomUtil.nullableRandomUuidTypedef(OrderUuid::wrap)
        )
    }
}
