/*
 * Holds an immutable BaseActionElement whose only field is an optional orderUuid. A Builder holds
 * that field as mutable state: toBuilder and builder create one, and build copies the value into a
 * new element, which leaves earlier elements unchanged. stub gives an instance whose orderUuid is
 * produced by RandomUtil, and builderWithDefaults wraps that stub in a Builder.
 */
package com.uber.model.core.generated.everything.order.gateway.presentation

import com.uber.jenga.models.serverdrivenbindings.BaseActionElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OrderTrackingShowOrderDetailsActionElement_GsonTypeAdapter::class)
data class OrderTrackingShowOrderDetailsActionElement(
    @get:JvmName("orderUuid") val orderUuid: OrderUuid? = null
) : BaseActionElement {
    open fun toBuilder(): Builder {
        return Builder(orderUuid)
    }

    open class Builder(
        private var orderUuid: OrderUuid? = null
    ) {

        /**
         * Stores the value, including null, and returns this same Builder so calls can be chained
         * before build.
         */
        open fun orderUuid(orderUuid: OrderUuid?): Builder {
            this.orderUuid = orderUuid
            return this
        }

        open fun build(): OrderTrackingShowOrderDetailsActionElement {
            return OrderTrackingShowOrderDetailsActionElement(
                orderUuid = orderUuid
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun stub(): OrderTrackingShowOrderDetailsActionElement {
            return OrderTrackingShowOrderDetailsActionElement(
                orderUuid = RandomUtil.nullableRandomUuidTypedef(OrderUuid.Companion::wrap)
            )
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }
    }
}
