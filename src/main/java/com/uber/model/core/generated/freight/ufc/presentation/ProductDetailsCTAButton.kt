/*
 * Holds an immutable CTA button made of a title and a handler, both required and non-null. The
 * nested Builder keeps the two fields as nullable values, and build() checks them before creating
 * the button. toBuilder copies an existing instance back into a Builder. The companion adds stub()
 * for random test data and builderWithDefaults(), which starts a Builder from such a stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Product Details CTA button
 */
@GsonSerializable(ProductDetailsCTAButton_GsonTypeAdapter::class)
data class ProductDetailsCTAButton(
        /** button title */
        @get:JvmName("title") val title: String,
        /** button handler data wrapper object */
        @get:JvmName("buttonHandler") val buttonHandler: ProductDetailsCTAHandler) {
    open class Builder(
            private var title: String? = null,
            private var buttonHandler: ProductDetailsCTAHandler? = null) {
        open fun title(title: String): Builder = this.apply { this.title = title }

        open fun buttonHandler(buttonHandler: ProductDetailsCTAHandler): Builder = this.apply { this.buttonHandler = buttonHandler }

        /**
         * build() throws NullPointerException naming the first missing field, checking title
         * before buttonHandler. So a Builder from builder() with only buttonHandler set fails with
         * "title is null!", and one with neither set also reports the title.
         */
        open fun build(): ProductDetailsCTAButton {
            val requiredTitle = this.title ?: throw NullPointerException("title is null!")
            val requiredButtonHandler = this.buttonHandler ?: throw NullPointerException("buttonHandler is null!")
            return ProductDetailsCTAButton(
                    title = requiredTitle,
                    buttonHandler = requiredButtonHandler)
        }
    }

    fun toBuilder(): Builder = Builder(
            title = title,
            buttonHandler = buttonHandler)

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub() = ProductDetailsCTAButton(
                title = RandomUtil.randomString(),
                buttonHandler = ProductDetailsCTAHandler.stub())

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
    }
}
