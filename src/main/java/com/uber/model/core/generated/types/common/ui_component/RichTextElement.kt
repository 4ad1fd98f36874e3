package com.uber.model.core.generated.types.common.ui_component

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.annotation.UnionType
import com.uber.model.core.internal.RandomUtil

/**
 * One element of a rich text. type names the member that is set.
 */
@GsonSerializable(RichTextElement_GsonTypeAdapter::class)
@ThriftElement
@UnionType
data class RichTextElement(
    @Property @get:JvmName("text") val text: TextElement? = null,
    @Property @get:JvmName("type") val type: RichTextElementUnionType = RichTextElementUnionType.UNKNOWN
) {
    fun toBuilder(): Builder = Builder(text, type)

    @ThriftElement.Builder
    class Builder(
        private var text: TextElement? = null,
        private var type: RichTextElementUnionType? = RichTextElementUnionType.UNKNOWN
    ) {
        fun text(text: TextElement?) = apply { this.text = text }

        fun type(type: RichTextElementUnionType) = apply { this.type = type }

        fun build(): RichTextElement = RichTextElement(
            text = text,
            type = type ?: throw NullPointerException("type is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = createText(TextElement.stub()).toBuilder()

        @JvmStatic
        fun createText(text: TextElement): RichTextElement = RichTextElement(text = text, type = RichTextElementUnionType.TEXT)

        @JvmStatic
        fun stub(): RichTextElement = builderWithDefaults().build()
    }
}
