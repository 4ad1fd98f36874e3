package com.uber.model.core.generated.types.common.ui

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

/**
 * A font named by its semantic style and weight. Both are optional, so an empty builder builds a
 * valid instance.
 */
@GsonSerializable(SemanticFont_GsonTypeAdapter::class)
@ThriftElement
data class SemanticFont(
    @Property @get:JvmName("style") val style: SemanticFontStyle? = null,
    @Property @get:JvmName("weight") val weight: SemanticFontWeight? = null
) {
    fun toBuilder(): Builder = Builder(style, weight)

    @ThriftElement.Builder
    class Builder(
        private var style: SemanticFontStyle? = null,
        private var weight: SemanticFontWeight? = null
    ) {
        fun style(style: SemanticFontStyle?) = apply { this.style = style }
        fun weight(weight: SemanticFontWeight?) = apply { this.weight = weight }
        fun build(): SemanticFont = SemanticFont(style, weight)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .style(RandomUtil.nullableRandomMemberOf(SemanticFontStyle::class.java))
            .weight(RandomUtil.nullableRandomMemberOf(SemanticFontWeight::class.java))

        @JvmStatic
        fun stub(): SemanticFont = builderWithDefaults().build()
    }
}
