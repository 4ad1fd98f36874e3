/*
 * Holds a footer that is either an info footer or a button footer, with `type` saying which case
 * is meant. Values come from the Builder, the `create*` factories, `stub()`, or the Gson adapter
 * named in the annotation. Nothing in the constructor or the Builder ties `type` to which field is
 * set. Only the `create*` factories set them together. `toString` is built once and then reused.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ProductCardFooter_GsonTypeAdapter::class)
data class ProductCardFooter(
    @get:JvmName("infoProductCardFooter") val infoProductCardFooter: InfoProductCardFooter? = null,
    @get:JvmName("buttonProductCardFooter") val buttonProductCardFooter: ButtonProductCardFooter? = null,
    @get:JvmName("type") val type: ProductCardFooterUnionType = ProductCardFooterUnionType.UNKNOWN
) {

    /**
     * Built on first use and cached, which holds because every property is a read-only val. The
     * field shown is chosen by nullness, not by `type`: a non-null info footer wins, and otherwise
     * the button footer is printed even when it is null. For example, `createUnknown()` prints
     * "ProductCardFooter(type=UNKNOWN, buttonProductCardFooter=null)".
     */
    internal val _toString: String by lazy {
        val field: String
        val value: String
        if (infoProductCardFooter != null) {
            field = "infoProductCardFooter"
            value = infoProductCardFooter.toString()
        } else {
            field = "buttonProductCardFooter"
            value = buttonProductCardFooter.toString()
        }
        "ProductCardFooter(type=$type, $field=$value)"
    }

    override
    fun toString(): String = _toString

    /**
     * `type` is nullable here only so that `build()` can reject a null passed through this
     * constructor. The `type()` setter itself takes only non-null values.
     */
    open class Builder(
        private var infoProductCardFooter: InfoProductCardFooter? = null,
        private var buttonProductCardFooter: ButtonProductCardFooter? = null,
        private var type: ProductCardFooterUnionType? = ProductCardFooterUnionType.UNKNOWN
    ) {

        open fun infoProductCardFooter(infoProductCardFooter: InfoProductCardFooter?) = apply {
            this.infoProductCardFooter = infoProductCardFooter
        }

        open fun buttonProductCardFooter(buttonProductCardFooter: ButtonProductCardFooter?) = apply {
            this.buttonProductCardFooter = buttonProductCardFooter
        }

        open fun type(type: ProductCardFooterUnionType) = apply {
            this.type = type
        }

        /**
         * Copies the fields as they are, so a button footer with type INFO_PRODUCT_CARD_FOOTER is
         * accepted. It throws NullPointerException only when `type` is null.
         */
        open fun build(): ProductCardFooter {
            return ProductCardFooter(
                    infoProductCardFooter = infoProductCardFooter,
                    buttonProductCardFooter = buttonProductCardFooter,
                    type = type ?: throw NullPointerException("type is null!")

            )
        }
    }

    /**
     * These checks read only `type`, so `isInfoProductCardFooter()` can be true while
     * `infoProductCardFooter` is null.
     */
    fun isUnknown() = type == ProductCardFooterUnionType.UNKNOWN

    fun isInfoProductCardFooter() = type == ProductCardFooterUnionType.INFO_PRODUCT_CARD_FOOTER

    fun isButtonProductCardFooter() = type == ProductCardFooterUnionType.BUTTON_PRODUCT_CARD_FOOTER

    /**
     * Carries `type` over unchanged; `builderWithDefaults()` depends on it.
     */
    internal fun toBuilder() = Builder(infoProductCardFooter, buttonProductCardFooter, type)

    companion object {
        @JvmStatic
        fun builder() = Builder()
        // Starts from a random `stub()`, so any value the caller does not overwrite is random.
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        // Each footer is null or a stub independently of the random `type`. The result can
        // therefore have `type` BUTTON_PRODUCT_CARD_FOOTER while only the info footer is set.
        @JvmStatic
        fun stub() = ProductCardFooter(
                infoProductCardFooter = RandomUtil.nullableOf { InfoProductCardFooter.stub() },
                buttonProductCardFooter = RandomUtil.nullableOf { ButtonProductCardFooter.stub() },
                type = RandomUtil.randomMemberOf(ProductCardFooterUnionType::class.java)
        )
        // The footer may be null; `type` is still INFO_PRODUCT_CARD_FOOTER and the other field is
        // cleared.
        @JvmStatic
        fun createInfoProductCardFooter(footer: InfoProductCardFooter?) = 
               ProductCardFooter(
                infoProductCardFooter = footer,
                buttonProductCardFooter = null,
                type = ProductCardFooterUnionType.INFO_PRODUCT_CARD_FOOTER
        )

        @JvmStatic
        fun createButtonProductCardFooter(footer: ButtonProductCardFooter?) = 
               ProductCardFooter(
                infoProductCardFooter = null,
                buttonProductCardFooter = footer,
                type = ProductCardFooterUnionType.BUTTON_PRODUCT_CARD_FOOTER
        )

        // Both fields are null, so `toString` prints the button footer as null.
        @JvmStatic
        fun createUnknown() = ProductCardFooter(
                    infoProductCardFooter = null,
                    buttonProductCardFooter = null,
                    type = ProductCardFooterUnionType.UNKNOWN
            )
    }
}
