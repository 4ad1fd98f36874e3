/*
 * Represents an action element holding an optional order UUID, instructions and delivery type, and
 * implements BaseActionElement with serialization through its named Gson adapter. Data flows one
 * way: toBuilder() or builder() yields a mutable Builder, its setters update private fields, and
 * build() copies them into a new immutable element.
 */
package com.uber.model.core.generated.everything.order.gateway.presentation

import com.uber.jenga.models.serverdrivenbindings.BaseActionElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * JvmName on each getter lets Java callers use orderUuid(), instructions() and deliveryType() in
 * place of get-prefixed names.
 */
@GsonSerializable(OrderTrackingDeliveryNotesActionElement_GsonTypeAdapter::class)
data class OrderTrackingDeliveryNotesActionElement(
    @get:JvmName("orderUuid") val orderUuid: OrderUuid? = null,
    @get:JvmName("instructions") val instructions: Instructions? = null,
    @get:JvmName("deliveryType") val deliveryType: DeliveryType? = null
) : BaseActionElement {
    fun toBuilder() = Builder(
        orderUuid,
        instructions,
        deliveryType
    )

    class Builder(
        private var orderUuid: OrderUuid? = null,
        private var instructions: Instructions? = null,
        private var deliveryType: DeliveryType? = null
    ) {
        fun orderUuid(orderUuid: OrderUuid?) = apply { this.orderUuid = orderUuid }
        fun instructions(instructions: Instructions?) = apply { this.instructions = instructions }
        fun deliveryType(deliveryType: DeliveryType?) = apply { this.deliveryType = deliveryType }
        fun build(): OrderTrackingDeliveryNotesActionElement {

            return OrderTrackingDeliveryNotesActionElement(
                orderUuid,
                instructions,
                deliveryType
            )
        }
    }
    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Fills each field from a RandomUtil call: the UUID is wrapped by OrderUuid.wrap, and the
         * others come from the Instructions and DeliveryType stubs.
         */
        @JvmStatic
        fun stub() = OrderTrackingDeliveryNotesActionElement(
            RandomUtil.nullableRandomUuidTypedef { OrderUuid.wrap(it) },
            RandomUtil.nullableOf { Instructions.stub() },
            RandomUtil.nullableOf { DeliveryType.stub() }
        )
    }
}
