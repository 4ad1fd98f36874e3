/*
 * Holds a label's alignment, style, line limit and content as nullable values. A mutable Builder
 * assembles one, and a stub factory makes instances through RandomUtil. toBuilder copies the
 * current four values into a new Builder. The Builder's setters return it for chaining, and each
 * build call makes a new immutable label.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * A text label: its alignment, style, line limit and rich-text content.
 */
@GsonSerializable(LabelViewModel_GsonTypeAdapter::class)
data class LabelViewModel(
    @get:JvmName("textAlignment") val textAlignment: LabelViewModelTextAlignment? = null,
    @get:JvmName("style") val style: LabelViewModelStyle? = null,
    @get:JvmName("numberOfLines") val numberOfLines: MaximumLines? = null,
    @get:JvmName("content") val content: RichText? = null
) {
    fun toBuilder(): Builder = Builder(textAlignment, style, numberOfLines, content)

    open class Builder(
        private var textAlignment: LabelViewModelTextAlignment? = null,
        private var style: LabelViewModelStyle? = null,
        private var numberOfLines: MaximumLines? = null,
        private var content: RichText? = null
    ) {
        // Calling a setter again replaces the earlier value, and passing null clears it.
        open fun textAlignment(textAlignment: LabelViewModelTextAlignment?) = apply { this.textAlignment = textAlignment }
        open fun style(style: LabelViewModelStyle?) = apply { this.style = style }
        open fun numberOfLines(numberOfLines: MaximumLines?) = apply { this.numberOfLines = numberOfLines }
        open fun content(content: RichText?) = apply { this.content = content }
        open fun build(): LabelViewModel = LabelViewModel(
            textAlignment = textAlignment,
            style = style,
            numberOfLines = numberOfLines,
            content = content
        )
    }

    companion object {
        @JvmStatic fun builder(): Builder = Builder()
        /**
         * Starts from stub(), unlike builder(), whose fields all start null, so the starting
         * values are whatever RandomUtil returns for each field.
         */
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        /**
         * Each field is filled through a RandomUtil call. The three object fields pass a lambda
         * that calls the field type's own stub().
         */
        @JvmStatic fun stub(): LabelViewModel = LabelViewModel(
            textAlignment = RandomUtil.nullableRandomMemberOf(LabelViewModelTextAlignment::class.java),
            style = RandomUtil.nullableOf { LabelViewModelStyle.stub() },
            numberOfLines = RandomUtil.nullableOf { MaximumLines.stub() },
            content = RandomUtil.nullableOf { RichText.stub() }
        )
    }
}
