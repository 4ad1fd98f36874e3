/*
 * Wraps an optional product for Gson serialization, with a Builder and a stub factory. The only
 * field may be null, so build() never fails, and an empty Builder yields a step type whose product
 * is null.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AssignTruckStepType_GsonTypeAdapter::class)
data class AssignTruckStepType(@get:JvmName("product") val product: Product? = null) {

    fun toBuilder(): Builder {
        return Builder(product)
    }

    class Builder(private var product: Product? = null) {
        fun product(product: Product?): Builder {
            this.product = product
            return this
        }

        fun build(): AssignTruckStepType {

            return AssignTruckStepType(product)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): AssignTruckStepType {
            // The stub's product comes from RandomUtil.nullableOf around Product.stub(), so its
            // value depends on that helper.
            return AssignTruckStepType(
                product = RandomUtil.nullableOf { Product.stub() }
            )
        }
    }
}
