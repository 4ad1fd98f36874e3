package com.uber.model.core.generated.types.common.ui_component

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil

/**
 * Text built from a list of elements, shown in order.
 */
@GsonSerializable(RichText_GsonTypeAdapter::class)
@ThriftElement
data class RichText(
    @Property @get:JvmName("richTextElements") val richTextElements: ImmutableList<RichTextElement>? = null
) {
    fun toBuilder(): Builder = Builder(richTextElements)

    @ThriftElement.Builder
    class Builder(
        private var richTextElements: List<RichTextElement>? = null
    ) {
        fun richTextElements(richTextElements: List<RichTextElement>?) = apply { this.richTextElements = richTextElements }

        fun build(): RichText = RichText(richTextElements?.let { ImmutableList.copyOf(it) })
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .richTextElements(RandomUtil.nullableRandomListOf { RichTextElement.stub() })

        @JvmStatic
        fun stub(): RichText = builderWithDefaults().build()
    }
}
