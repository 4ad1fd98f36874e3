/*
 * Holds one optional tap action for the merchant order status widget, read through
 * singleCourierMapTapAction() and set through the Builder. equals, hashCode and toString depend on
 * that field alone.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(PickPackMerchantOrderStatusWidget_GsonTypeAdapter::class)
open class PickPackMerchantOrderStatusWidget(
    private val singleCourierMapTapAction: PickPackWidgetAction? = null
) {
    open fun singleCourierMapTapAction(): PickPackWidgetAction? = singleCourierMapTapAction

    override fun equals(other: Any?): Boolean = other is PickPackMerchantOrderStatusWidget && singleCourierMapTapAction == other.singleCourierMapTapAction

    /**
     * Gives 31 when the action is null, as in stub(); otherwise 31 plus the action's hash.
     */
    override fun hashCode(): Int = java.util.Objects.hash(singleCourierMapTapAction)

    override fun toString(): String = "PickPackMerchantOrderStatusWidget(singleCourierMapTapAction=$singleCourierMapTapAction)"

    open class Builder(
        private var singleCourierMapTapAction: PickPackWidgetAction? = null
    ) {
        /**
         * Passing null clears the action set earlier, and the built widget then equals stub().
         */
        open fun singleCourierMapTapAction(singleCourierMapTapAction: PickPackWidgetAction?) = apply { this.singleCourierMapTapAction = singleCourierMapTapAction }
        open fun build(): PickPackMerchantOrderStatusWidget = PickPackMerchantOrderStatusWidget(singleCourierMapTapAction)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): PickPackMerchantOrderStatusWidget = PickPackMerchantOrderStatusWidget()
    }
}
