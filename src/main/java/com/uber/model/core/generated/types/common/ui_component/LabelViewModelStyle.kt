/*
 * An immutable pair of optional font and text colour, with a mutable Builder for making changed
 * copies and a companion that makes builders and random stub instances. toBuilder() seeds a
 * Builder with the current values, and build() then creates a new instance, leaving the original
 * untouched.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui.SemanticFont
import com.uber.model.core.generated.types.common.ui.SemanticTextColor
import com.uber.model.core.internal.RandomUtil

/**
 * The font and text colour of a label.
 */
@GsonSerializable(LabelViewModelStyle_GsonTypeAdapter::class)
data class LabelViewModelStyle(
    @get:JvmName("font") val font: SemanticFont? = null,
    @get:JvmName("textColor") val textColor: SemanticTextColor? = null
) {
    fun toBuilder(): Builder = Builder(font, textColor)

    open class Builder(
        private var font: SemanticFont? = null,
        private var textColor: SemanticTextColor? = null
    ) {
        open fun font(font: SemanticFont?) = apply { this.font = font }
        open fun textColor(textColor: SemanticTextColor?) = apply { this.textColor = textColor }
        open fun build(): LabelViewModelStyle = LabelViewModelStyle(
            font = font,
            textColor = textColor
        )
    }

    companion object {
        @JvmStatic fun builder(): Builder = Builder()
        /**
         * Starts from a stub rather than from nulls, so the builder holds whatever values stub()
         * produced until a setter replaces them.
         */
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic fun stub(): LabelViewModelStyle = LabelViewModelStyle(
            font = RandomUtil.nullableOf { SemanticFont.stub() },
            textColor = RandomUtil.nullableRandomMemberOf(SemanticTextColor::class.java)
        )
    }
}
