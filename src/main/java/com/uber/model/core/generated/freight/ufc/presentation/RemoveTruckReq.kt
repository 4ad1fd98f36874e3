/*
 * A request value that holds one required Product. Builder sets the product, build throws
 * NullPointerException if it is unset, and stub fills it from Product.stub().
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(RemoveTruckReq_GsonTypeAdapter::class)
data class RemoveTruckReq(
    @get:JvmName("product") val product: Product
) {

    fun toBuilder(): Builder {
        return Builder(product)
    }

    class Builder(
        private var product: Product? = null
    ) {

        fun product(product: Product): Builder = apply { this.product = product }

        fun build(): RemoveTruckReq {
            // Without product(...) or toBuilder, this throws, so every built request carries a
            // product.
            val product = product ?: throw NullPointerException("product is null!")
            return RemoveTruckReq(
                product = product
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
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): RemoveTruckReq {
            // The nested product's test values come from Product's own stub, so this stub is only
            // as random as that one.
            return RemoveTruckReq(
                product = Product.stub()
            )
        }
    }
}
