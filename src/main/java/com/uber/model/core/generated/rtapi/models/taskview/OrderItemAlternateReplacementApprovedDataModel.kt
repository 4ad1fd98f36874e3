/*
 * Holds two optional values, an OrderItem and an OrderVerifyBarcode, in an immutable data class
 * with an open, chainable Builder. builder() starts from empty fields, toBuilder() copies the
 * current fields, and builderWithDefaults() starts from stub(). A caller can change one field and
 * call build() to get a fresh instance, while the original instance stays unchanged.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Gson serialization goes through the adapter class named here. The JvmName getters let Java
 * callers use alternateReplacementItem() and barcode() instead of get-prefixed names.
 */
@GsonSerializable(OrderItemAlternateReplacementApprovedDataModel_GsonTypeAdapter::class)
data class OrderItemAlternateReplacementApprovedDataModel(
    @get:JvmName("alternateReplacementItem")
    val alternateReplacementItem: OrderItem? = null,
    @get:JvmName("barcode")
    val barcode: OrderVerifyBarcode? = null
) {

    /**
     * Builder for OrderItemAlternateReplacementApprovedDataModel
     */
    open class Builder(
        private var alternateReplacementItem: OrderItem? = null,
        private var barcode: OrderVerifyBarcode? = null
    ) {

        /**
         * Each setter changes this Builder and returns it through apply, so calls can be chained.
         * Passing null is accepted and clears the field.
         */
        open fun alternateReplacementItem(alternateReplacementItem: OrderItem?) = apply { this.alternateReplacementItem = alternateReplacementItem }
        open fun barcode(barcode: OrderVerifyBarcode?) = apply { this.barcode = barcode }

        open fun build(): OrderItemAlternateReplacementApprovedDataModel {
            // Each call creates a new instance from the current values, so one Builder can produce
            // several objects. Nested objects are passed by reference and are not copied.
            return OrderItemAlternateReplacementApprovedDataModel(
                alternateReplacementItem = alternateReplacementItem,
                barcode = barcode
            )
        }
    }

    /**
     * Creates a new OrderItemAlternateReplacementApprovedDataModel.Builder
     *
     * @return An OrderItemAlternateReplacementApprovedDataModel.Builder
     */
    fun toBuilder(): OrderItemAlternateReplacementApprovedDataModel.Builder {
        return Builder(alternateReplacementItem=alternateReplacementItem, barcode=barcode)
    }

    companion object {

        /**
         * Creates a new OrderItemAlternateReplacementApprovedDataModel.Builder
         *
         */
        @JvmStatic
        fun builder(): OrderItemAlternateReplacementApprovedDataModel.Builder {
            return Builder()
        }

        /**
         * Creates a new OrderItemAlternateReplacementApprovedDataModel.Builder with stub data
         *
         */
        @JvmStatic
        fun builderWithDefaults(): OrderItemAlternateReplacementApprovedDataModel.Builder {
            return stub().toBuilder()
        }

        /**
         * Creates a new stubbed OrderItemAlternateReplacementApprovedDataModel
         *
         */
        @JvmStatic
        fun stub(): OrderItemAlternateReplacementApprovedDataModel {
            return OrderItemAlternateReplacementApprovedDataModel(
                alternateReplacementItem = RandomUtil.nullableOf { OrderItem.stub() },
                barcode = RandomUtil.nullableOf { OrderVerifyBarcode.stub() }
            )
        }
    }
}
