/*
 * Holds a delivery item's quantity and description, both required. The Builder keeps them as
 * nullable fields so they can be set in any order, and build checks both before creating the
 * immutable value. toBuilder, builderWithDefaults and stub all end in that same build.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

@ThriftElement
@GsonSerializable(DeliveryItem_GsonTypeAdapter::class)
data class DeliveryItem(

        @get:JvmName("quantity")
        @Property val quantity: Short,

        @get:JvmName("description")
        @Property val description: String
) {
 fun toBuilder(): Builder {
        return Builder(
                quantity = quantity,
                description = description
        )
    }

    @ThriftElement.Builder
    class Builder(
            private var quantity: Short? = null,
            private var description: String? = null
    ) {

        @JvmName("quantity")
        fun quantity(quantity: Short) = apply { this.quantity  = quantity }

        @JvmName("description")
        fun description(description: String) = apply { this.description  = description }

        @RequiredMethods("quantity", "description")
        fun build(): DeliveryItem {
            // Quantity is checked first: builder().description("x").build() throws
            // NullPointerException with "quantity is null!", and a builder with neither field set
            // also reports quantity.
            val quantity = this.quantity ?: throw NullPointerException("quantity is null!")
            val description = this.description ?: throw NullPointerException("description is null!")

            return DeliveryItem(
            quantity = quantity,
            description = description
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return builder()
        .quantity(RandomUtil.randomShort())
        .description(RandomUtil.randomString())

        }

        @JvmStatic
        fun stub(): DeliveryItem {
            return builderWithDefaults().build()
        }
    }

}
