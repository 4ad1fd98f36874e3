/*
 * Describes a product card section with two rich text lines, a badge and a save action, all
 * optional. toBuilder copies the four values into a Builder whose chained setters replace them one
 * at a time, and build returns a new instance without checks. stub fills each field from
 * RandomUtil, and builderWithDefaults wraps such a stub in a Builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TitleInfoProductCardSection_GsonTypeAdapter::class)
data class TitleInfoProductCardSection(
    @get:JvmName("richText") val richText: RichText? = null,
    @get:JvmName("secondaryRichText") val secondaryRichText: RichText? = null,
    @get:JvmName("badge") val badge: ProductCardBadge? = null,
    @get:JvmName("saveProductAction") val saveProductAction: SaveProductAction? = null
) {
    /**
     * Argument order must match the Builder constructor's parameter order, since richText and
     * secondaryRichText share a type and a reordering would swap them without any compile error.
     */
    fun toBuilder() = Builder(richText, secondaryRichText, badge, saveProductAction)

    class Builder(
        private var richText: RichText? = null,
        private var secondaryRichText: RichText? = null,
        private var badge: ProductCardBadge? = null,
        private var saveProductAction: SaveProductAction? = null
    ) {
        fun richText(richText: RichText?) = apply { this.richText = richText }
        fun secondaryRichText(secondaryRichText: RichText?) = apply { this.secondaryRichText = secondaryRichText }
        fun badge(badge: ProductCardBadge?) = apply { this.badge = badge }
        fun saveProductAction(saveProductAction: SaveProductAction?) = apply { this.saveProductAction = saveProductAction }
        // No field is required, so build never throws; a Builder from builder() with no setter
        // calls yields an instance whose four fields are all null.
        fun build() = TitleInfoProductCardSection(
            richText,
            secondaryRichText,
            badge,
            saveProductAction
        )
    }

    companion object {
        @JvmStatic fun builder() = Builder()
        @JvmStatic fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic fun stub() = TitleInfoProductCardSection(
            richText = RandomUtil.nullableOf { RichText.stub() },
            secondaryRichText = RandomUtil.nullableOf { RichText.stub() },
            badge = RandomUtil.nullableOf { ProductCardBadge.stub() },
            saveProductAction = RandomUtil.nullableOf { SaveProductAction.stub() }
        )
    }
}
