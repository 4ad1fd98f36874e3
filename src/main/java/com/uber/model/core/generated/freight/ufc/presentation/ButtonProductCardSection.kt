/*
 * Holds one line of a button product card, made of optional rich text and an optional line type.
 * It offers a Builder for step-by-step construction and a random stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ButtonProductCardSection_GsonTypeAdapter::class)
data class ButtonProductCardSection(
    @get:JvmName("richText") val richText: RichText? = null,
    @get:JvmName("lineType") val lineType: ProductCardLineType? = null
) {

    class Builder(
        private var richText: RichText? = null,
        private var lineType: ProductCardLineType? = null
    ) {
        fun richText(richText: RichText?) = apply { this.richText = richText }
        fun lineType(lineType: ProductCardLineType?) = apply { this.lineType = lineType }
        /**
         * No field is required, so build never throws, and an empty Builder yields a section with
         * both fields null.
         */
        fun build(): ButtonProductCardSection = ButtonProductCardSection(
                richText = richText,
                lineType = lineType
        )
    }

    /**
     * Unlike the footer action's toBuilder, this one is public, so callers can copy a section and
     * change one field.
     */
    fun toBuilder() = Builder(
            richText = richText,
            lineType = lineType
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        // Each field is independently random or null, and lineType uses the nullable enum picker,
        // so it may be null or any ProductCardLineType constant.
        @JvmStatic
        fun stub() = ButtonProductCardSection(
                richText = RandomUtil.nullableOf(RichText.Companion::stub),
                lineType = RandomUtil.nullableRandomMemberOf(ProductCardLineType::class.java)
        )
    }
}
