/*
 * Pairs an optional badge with optional trailing rich text, both null by default. Builder,
 * toBuilder and the companion factories copy these two fields through unchanged, and since neither
 * field is required, build() never throws.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.BadgeViewModel
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(LoadTypeAnnotation_GsonTypeAdapter::class)
data class LoadTypeAnnotation(
        @get:JvmName("badge") val badge: BadgeViewModel? = null,
        @get:JvmName("trailingRichTextContent") val trailingRichTextContent: RichText? = null
) {
    fun toBuilder(): Builder = Builder(
        badge = badge,
        trailingRichTextContent = trailingRichTextContent
    )

    class Builder(
            private var badge: BadgeViewModel? = null,
            private var trailingRichTextContent: RichText? = null
    ) {
        fun badge(badge: BadgeViewModel?) = apply { this.badge = badge }
        fun trailingRichTextContent(trailingRichTextContent: RichText?) = apply { this.trailingRichTextContent = trailingRichTextContent }
        // An untouched builder().build() yields both fields null, equal to LoadTypeAnnotation().
        fun build(): LoadTypeAnnotation {
            return LoadTypeAnnotation(
                    badge = badge,
                    trailingRichTextContent = trailingRichTextContent)
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        /**
         * Each field is wrapped in RandomUtil.nullableOf, so a stub may carry a badge, text, both
         * or neither, and code that reads stubs must handle nulls.
         */
        @JvmStatic
        fun stub() = LoadTypeAnnotation(
                badge = RandomUtil.nullableOf { BadgeViewModel.stub() },
                trailingRichTextContent = RandomUtil.nullableOf { RichText.stub() })
    }
}
