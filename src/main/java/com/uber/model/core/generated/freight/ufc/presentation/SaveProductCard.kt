/*
 * Wraps an optional SaveProductAction as a card. The builder and toBuilder() pass that one field
 * through unchanged, so a card with no action is valid and build() does not throw. stub() nests
 * SaveProductAction.stub(), which in turn stubs a Product.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SaveProductCard_GsonTypeAdapter::class)
data class SaveProductCard(
    @get:JvmName("saveProductAction") val saveProductAction: SaveProductAction? = null
) {
     fun toBuilder(): Builder {
        return Builder(
            saveProductAction = saveProductAction
        )
    }

    class Builder(
        private var saveProductAction: SaveProductAction? = null
    ) {
        fun saveProductAction(saveProductAction: SaveProductAction?) = apply {
            this.saveProductAction = saveProductAction
        }
        /**
         * Unlike SaveProductAction.Builder, this build() has no required field to check, so it
         * returns even when saveProductAction was never set.
         */
        fun build(): SaveProductCard {
            return SaveProductCard(
                saveProductAction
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
        fun stub(): SaveProductCard {
            return SaveProductCard(
                RandomUtil.nullableOf { SaveProductAction.stub() }
            )
        }
    }
}
