/*
 * Models a request to change a product's save state for a given user and carrier, serialized
 * through the Gson adapter named in the annotation. The two UUIDs are required, while the save
 * state and product may be null. Instances come from the constructor, from a Builder that checks
 * the UUIDs only when build() runs, or from stub(), which fills every field with random data.
 * toBuilder() copies the fields back into a Builder so an edited copy can be made, and
 * builderWithDefaults() chains stub() into toBuilder().
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

/** Request model for updating the saved state of a particular product */
@GsonSerializable(UpdateProductSaveStateReq_GsonTypeAdapter::class)
data class UpdateProductSaveStateReq(
        @get:JvmName("userUUID") val userUUID: UUID,
        @get:JvmName("carrierUUID") val carrierUUID: UUID,
        @get:JvmName("productSaveState") val productSaveState: ProductSaveState? = null,
        @get:JvmName("product") val product: Product? = null) {

    /**
     * Every Builder field is nullable, so setters can be called in any order and a partial request
     * can be held until build().
     */
    open class Builder(
        private var userUUID: UUID? = null,
        private var carrierUUID: UUID? = null,
        private var productSaveState: ProductSaveState? = null,
        private var product: Product? = null
    ) {

        open fun userUUID(userUUID: UUID) = apply {
            this.userUUID = userUUID
        }

        open fun carrierUUID(carrierUUID: UUID) = apply {
            this.carrierUUID = carrierUUID
        }

        /**
         * Accepts null, which clears any save state set earlier, since the request field is
         * optional.
         */
        open fun productSaveState(productSaveState: ProductSaveState?) = apply {
            this.productSaveState = productSaveState
        }

        open fun product(product: Product?) = apply {
            this.product = product
        }

        /**
         * Throws NullPointerException naming userUUID or carrierUUID if either was never set; the
         * optional fields pass through unchanged, null included.
         */
        open fun build(): UpdateProductSaveStateReq {
            return UpdateProductSaveStateReq(
                    userUUID = userUUID ?: throw NullPointerException("userUUID is null!"),
                    carrierUUID = carrierUUID ?: throw NullPointerException("carrierUUID is null!"),
                    productSaveState = productSaveState,
                    product = product)
        }
    }

    fun toBuilder(): Builder {
        return Builder(
            userUUID = userUUID,
            carrierUUID = carrierUUID,
            productSaveState = productSaveState,
            product = product)
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub(): UpdateProductSaveStateReq {
            // Each call wraps fresh random UUIDs into the UUID type; the optional fields use
            // RandomUtil's nullable helpers, with product built by Product.stub().
            return UpdateProductSaveStateReq(
                    userUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
                    carrierUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
                    productSaveState = RandomUtil.nullableRandomMemberOf(ProductSaveState::class.java),
                    product = RandomUtil.nullableOf(Product.Companion::stub))
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }
    }
}
