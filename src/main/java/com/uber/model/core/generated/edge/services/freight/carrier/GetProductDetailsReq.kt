/*
 * Wraps a single required Product in a request, built directly or through a Builder whose build()
 * throws NullPointerException if product was never set. stub() delegates to Product.stub(), and
 * builderWithDefaults() turns that stub into a pre-filled Builder.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.ufc.presentation.Product

@GsonSerializable(GetProductDetailsReq_GsonTypeAdapter::class)
data class GetProductDetailsReq(
    @get:JvmName("product") val product: Product) {
    open class Builder(
        private var product:
             Product? = null
    ) {
        open fun product(
            product: Product
        ) = apply { this.product = product }

        open fun build():
                GetProductDetailsReq {
            return GetProductDetailsReq(
                product = product
                        ?: throw NullPointerException("product is null!"))
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub() = GetProductDetailsReq(
            product = Product.stub())

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
    }

    /**
     * Copies the current product reference into a new Builder, so reassigning product on the
     * Builder leaves this instance untouched.
     */
    open fun toBuilder(): Builder{
        return Builder(
            product = product)
    }
}
