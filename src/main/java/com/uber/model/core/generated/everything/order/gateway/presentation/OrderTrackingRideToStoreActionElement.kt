/*
 * Holds an immutable BaseActionElement that carries one optional orderUuid, which is null by
 * default. Callers either construct it directly or go through the mutable Builder: toBuilder or
 * builder creates one, the orderUuid setter changes it, and build returns a new element. stub
 * fills the field through RandomUtil, and builderWithDefaults seeds a Builder from such a stub.
 */
package com.uber.model.core.generated.everything.order.gateway.presentation

import com.uber.jenga.models.serverdrivenbindings.BaseActionElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OrderTrackingRideToStoreActionElement_GsonTypeAdapter::class)
data class OrderTrackingRideToStoreActionElement(
    @get:JvmName("orderUuid") val orderUuid: OrderUuid? = null
) : BaseActionElement {
    /**
     * Copies the current orderUuid into a new Builder, so later edits to the builder leave this
     * instance unchanged.
     */
    open fun toBuilder(): Builder {
        return Builder(orderUuid)
    }

    open class Builder(
        private var orderUuid: OrderUuid? = null
    ) {

        open fun orderUuid(orderUuid: OrderUuid?): Builder {
            this.orderUuid = orderUuid
            return this
        }

        open fun build(): OrderTrackingRideToStoreActionElement {
            return OrderTrackingRideToStoreActionElement(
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
        fun stub(): OrderTrackingRideToStoreActionElement {
            return OrderTrackingRideToStoreActionElement(
                orderUuid = RandomUtil.nullableRandomUuidTypedef(OrderUuid.Companion::wrap)
            )
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }
    }
}
