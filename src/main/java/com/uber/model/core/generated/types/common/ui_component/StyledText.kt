package com.uber.model.core.generated.types.common.ui_component

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.generated.types.common.ui.SemanticFont
import com.uber.model.core.generated.types.common.ui.SemanticTextColor
import com.uber.model.core.internal.RandomUtil

/**
 * A run of text with its semantic colour and font. Every field is optional.
 */
@GsonSerializable(StyledText_GsonTypeAdapter::class)
@ThriftElement
data class StyledText(
    @Property @get:JvmName("text") val text: String? = null,
    @Property @get:JvmName("color") val color: SemanticTextColor? = null,
    @Property @get:JvmName("font") val font: SemanticFont? = null
) {
    fun toBuilder(): Builder = Builder(text, color, font)

    @ThriftElement.Builder
    class Builder(
        private var text: String? = null,
        private var color: SemanticTextColor? = null,
        private var font: SemanticFont? = null
    ) {
        fun text(text: String?) = apply { this.text = text }
        fun color(color: SemanticTextColor?) = apply { this.color = color }
        fun font(font: SemanticFont?) = apply { this.font = font }
        fun build(): StyledText = StyledText(text, color, font)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .text(RandomUtil.nullableRandomString())
            .color(RandomUtil.nullableRandomMemberOf(SemanticTextColor::class.java))
            .font(RandomUtil.nullableOf { SemanticFont.stub() })

        @JvmStatic
        fun stub(): StyledText = builderWithDefaults().build()
    }
}
