/*
 * Models a tagged union of order context extensions. The type field names the variant, and
 * deliveryEatsOrder carries the payload for the only concrete variant, DELIVERY_EATS_ORDER. The
 * createDeliveryEatsOrder and createUnknown factories set the tag together with its payload, and
 * isDeliveryEatsOrder and isUnknown test only the tag. The constructor and Builder do not tie the
 * tag to the payload, so any combination can be built.
 */
package com.uber.model.core.generated.money.generated.common.ordercontext

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.money.generated.common.ordercontext.extension.eats.DeliveryEatsOrder
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OrderContextExtension_GsonTypeAdapter::class)
data class OrderContextExtension(
    @get:JvmName("deliveryEatsOrder") val deliveryEatsOrder: DeliveryEatsOrder? = null,
    @get:JvmName("type") val type: OrderContextExtensionUnionType = OrderContextExtensionUnionType.UNKNOWN
) {

    /**
     * Computed on the first toString call and then reused. Both properties are val, so the tag
     * cannot change, but the text keeps the payload as it printed at that first call.
     */
    internal val _toString: String by lazy {
        "OrderContextExtension(" +
                "type=" +
                type +
                ", " +
                "deliveryEatsOrder=" +
                deliveryEatsOrder +
                ")"
    }

    /**
     * This is internal, so code outside the module has to copy through the public constructor or
     * the data-class copy() instead.
     */
    internal fun toBuilder(): Builder {
        return Builder(deliveryEatsOrder, type)
    }

    override fun toString(): String {
        return _toString
    }

    val isDeliveryEatsOrder: Boolean
        get() = type == OrderContextExtensionUnionType.DELIVERY_EATS_ORDER

    val isUnknown: Boolean
        get() = type == OrderContextExtensionUnionType.UNKNOWN

    class Builder(
        private var deliveryEatsOrder: DeliveryEatsOrder? = null,
        private var type: OrderContextExtensionUnionType? = OrderContextExtensionUnionType.UNKNOWN
    ) {

        fun deliveryEatsOrder(deliveryEatsOrder: DeliveryEatsOrder?) = apply {
            this.deliveryEatsOrder = deliveryEatsOrder
        }

        fun type(type: OrderContextExtensionUnionType) = apply {
            this.type = type
        }

        /**
         * Throws NullPointerException only when the Builder constructor was given a null type,
         * since the type setter accepts only non-null values and the default is UNKNOWN.
         */
        fun build(): OrderContextExtension {
            return OrderContextExtension(
                deliveryEatsOrder = deliveryEatsOrder,
                type = type ?: throw NullPointerException("type is null!")
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder(
                deliveryEatsOrder = null,
                type = OrderContextExtensionUnionType.UNKNOWN
            )
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): OrderContextExtension {
            // The type is drawn with RandomUtil.randomMemberOf separately from the payload, so a
            // stub's tag and payload need not agree.
            return OrderContextExtension(
                deliveryEatsOrder = RandomUtil.nullableOf(DeliveryEatsOrder.Companion::stub),
                type = RandomUtil.randomMemberOf(OrderContextExtensionUnionType::class.java)
            )
        }

        /**
         * The tag is DELIVERY_EATS_ORDER even when value is null, so isDeliveryEatsOrder can be
         * true with no payload present.
         */
        @JvmStatic
        fun createDeliveryEatsOrder(value: DeliveryEatsOrder?): OrderContextExtension {
            return OrderContextExtension(
                deliveryEatsOrder = value,
                type = OrderContextExtensionUnionType.DELIVERY_EATS_ORDER
            )
        }

        @JvmStatic
        fun createUnknown(): OrderContextExtension {
            return OrderContextExtension(
                deliveryEatsOrder = null,
                type = OrderContextExtensionUnionType.UNKNOWN
            )
        }
    }
}
