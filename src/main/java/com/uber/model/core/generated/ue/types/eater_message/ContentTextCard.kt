/*
 * Wraps optional rich text for a card. toBuilder() and build() pass the same RichText reference
 * through unchanged, and stub() supplies a random stubbed value that may be null.
 */
package com.uber.model.core.generated.ue.types.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ContentTextCard_GsonTypeAdapter::class)
data class ContentTextCard(
    @get:JvmName("richText")
    val richText: RichText? = null,
) {
    fun toBuilder() = Builder(
        richText = richText,
    )

    class Builder internal constructor(
        private var richText: RichText? = null,
    ) {
        // Passing null clears the text, and the builder keeps only the last value given.
        fun richText(richText: RichText?): Builder = apply {
            this.richText = richText
        }

        fun build(): ContentTextCard = ContentTextCard(
            richText = richText,
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = ContentTextCard(
            richText = RandomUtil.nullableOf(RichText.Companion::stub),
        )
    }
}
