/*
 * Holds an immutable BaseActionElement with two optional fields, orderUuid and shareText, each
 * null unless set. The Builder keeps the same fields as mutable state: toBuilder copies them in,
 * each setter overwrites one field and returns the same Builder for chaining, and build copies
 * both into a new element. stub and builderWithDefaults produce instances whose fields come from
 * RandomUtil.
 */
package com.uber.model.core.generated.everything.order.gateway.presentation

import com.uber.jenga.models.serverdrivenbindings.BaseActionElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OrderTrackingShareOrderActionElement_GsonTypeAdapter::class)
data class OrderTrackingShareOrderActionElement(
    @get:JvmName("orderUuid") val orderUuid: OrderUuid? = null,
    @get:JvmName("shareText") val shareText: String? = null
) : BaseActionElement {
    open fun toBuilder(): Builder {
        return Builder(orderUuid, shareText)
    }

    open class Builder(
        private var orderUuid: OrderUuid? = null,
        private var shareText: String? = null
    ) {

        open fun orderUuid(orderUuid: OrderUuid?): Builder {
            this.orderUuid = orderUuid
            return this
        }

        open fun shareText(shareText: String?): Builder {
            this.shareText = shareText
            return this
        }

        open fun build(): OrderTrackingShareOrderActionElement {
            return OrderTrackingShareOrderActionElement(
                orderUuid = orderUuid,
                shareText = shareText
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun stub(): OrderTrackingShareOrderActionElement {
            return OrderTrackingShareOrderActionElement(
                orderUuid = RandomUtil.nullableRandomUuidTypedef(OrderUuid.Companion::wrap),
                shareText = RandomUtil.nullableRandomString()
            )
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Starts from a stub rather than an empty Builder, so any field the caller leaves
            // untouched keeps the stub's value instead of null.
            return stub().toBuilder()
        }
    }
}
