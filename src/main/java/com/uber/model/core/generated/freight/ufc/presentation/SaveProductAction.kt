/*
 * Describes an action tied to a required Product, with optional selected and unselected visual
 * states and an optional ProductSaveState. Its properties are read-only; toBuilder() copies all
 * four into a mutable Builder, whose setters return the same builder for chaining and whose
 * build() turns it back into an instance. The companion offers three entry points: an empty
 * builder, a builder seeded from stub(), and stub() itself, which fills fields from Product.stub,
 * SaveProductActionState.stub and RandomUtil helpers.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SaveProductAction_GsonTypeAdapter::class)
data class SaveProductAction(
    @get:JvmName("product") val product: Product,
    @get:JvmName("unselectedState") val unselectedState: SaveProductActionState? = null,
    @get:JvmName("selectedState") val selectedState: SaveProductActionState? = null,
    @get:JvmName("productSaveState") val productSaveState: ProductSaveState? = null
) {
     fun toBuilder(): Builder {
        return Builder(
            product = product,
            unselectedState = unselectedState,
            selectedState = selectedState,
            productSaveState = productSaveState
        )
    }

    class Builder(
        private var product: Product? = null,
        private var unselectedState: SaveProductActionState? = null,
        private var selectedState: SaveProductActionState? = null,
        private var productSaveState: ProductSaveState? = null
    ) {
        fun product(product: Product) = apply {
            this.product = product
        }
        fun unselectedState(unselectedState: SaveProductActionState?) = apply {
            this.unselectedState = unselectedState
        }
        fun selectedState(selectedState: SaveProductActionState?) = apply {
            this.selectedState = selectedState
        }
        fun productSaveState(productSaveState: ProductSaveState?) = apply {
            this.productSaveState = productSaveState
        }
        fun build(): SaveProductAction {
            // product is nullable in the Builder so builder() can start empty; build() throws
            // NullPointerException if product() was never called, while the other three fields may
            // stay null.
            val product = product ?: throw NullPointerException("product is null!")
            val unselectedState = unselectedState
            val selectedState = selectedState
            val productSaveState = productSaveState
            return SaveProductAction(
                product,
                unselectedState,
                selectedState,
                productSaveState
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
            // Starts from stub() values, so product is already set and build() succeeds with no
            // further calls.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): SaveProductAction {
            return SaveProductAction(
                Product.stub(),
                RandomUtil.nullableOf { SaveProductActionState.stub() },
                RandomUtil.nullableOf { SaveProductActionState.stub() },
                RandomUtil.nullableRandomMemberOf(
                    ProductSaveState::class.java
                )
            )
        }
    }
}
