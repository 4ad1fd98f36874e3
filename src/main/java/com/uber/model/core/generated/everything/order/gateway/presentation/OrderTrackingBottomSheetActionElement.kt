/*
 * Models an action element that carries an optional order UUID and an optional bottom sheet. It
 * implements BaseActionElement and is tied to the Gson adapter named in its annotation. Instances
 * are immutable, so changes go through Builder. You reach Builder from builder(), toBuilder() or
 * builderWithDefaults(), and build() returns a fresh instance.
 */
package com.uber.model.core.generated.everything.order.gateway.presentation

import com.uber.jenga.models.serverdrivenbindings.BaseActionElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.ue.types.eater_client_views.BottomSheet
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OrderTrackingBottomSheetActionElement_GsonTypeAdapter::class)
data class OrderTrackingBottomSheetActionElement(
    @get:JvmName("orderUuid") val orderUuid: OrderUuid? = null,
    @get:JvmName("bottomSheet") val bottomSheet: BottomSheet? = null
) : BaseActionElement {
    /**
     * Seeds a Builder with this instance's values; since both properties are val, editing the
     * builder never alters this object.
     */
    fun toBuilder() = Builder(
        orderUuid,
        bottomSheet
    )

    class Builder(
        private var orderUuid: OrderUuid? = null,
        private var bottomSheet: BottomSheet? = null
    ) {
        fun orderUuid(orderUuid: OrderUuid?) = apply { this.orderUuid = orderUuid }
        fun bottomSheet(bottomSheet: BottomSheet?) = apply { this.bottomSheet = bottomSheet }
        fun build(): OrderTrackingBottomSheetActionElement {

            return OrderTrackingBottomSheetActionElement(
                orderUuid,
                bottomSheet
            )
        }
    }
    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = OrderTrackingBottomSheetActionElement(
            RandomUtil.nullableRandomUuidTypedef { OrderUuid.wrap(it) },
            RandomUtil.nullableOf { BottomSheet.stub() }
        )
    }
}
