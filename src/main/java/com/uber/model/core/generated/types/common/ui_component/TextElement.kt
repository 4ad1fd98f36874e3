package com.uber.model.core.generated.types.common.ui_component

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

/**
 * The text part of a rich text element.
 */
@GsonSerializable(TextElement_GsonTypeAdapter::class)
@ThriftElement
data class TextElement(
    @Property @get:JvmName("text") val text: StyledText? = null
) {
    fun toBuilder(): Builder = Builder(text)

    @ThriftElement.Builder
    class Builder(
        private var text: StyledText? = null
    ) {
        fun text(text: StyledText?) = apply { this.text = text }
        fun build(): TextElement = TextElement(text)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .text(RandomUtil.nullableOf { StyledText.stub() })

        @JvmStatic
        fun stub(): TextElement = builderWithDefaults().build()
    }
}
