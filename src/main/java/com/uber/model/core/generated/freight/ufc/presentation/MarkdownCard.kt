/*
 * Carries one markdown string for a card, with a Builder that requires it and a stub() that
 * supplies a random string.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(MarkdownCard_GsonTypeAdapter::class)
data class MarkdownCard(
    @get:JvmName("markdownText") val markdownText: String
) {

    fun toBuilder() = Builder(
        markdownText = markdownText
    )

    class Builder(
        private var markdownText: String? = null
    ) {
        fun markdownText(markdownText: String) = apply { this.markdownText = markdownText }

        // markdownText has no default, so a fresh builder() built without calling markdownText()
        // throws NullPointerException; builderWithDefaults() starts from a stub value and builds
        // directly.
        fun build(): MarkdownCard {
            return MarkdownCard(
                markdownText = markdownText ?: throw NullPointerException("markdownText is null!")
            )
        }
    }

    companion object {
        @JvmStatic fun builder() = Builder()

        @JvmStatic fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic fun stub(): MarkdownCard {
            return MarkdownCard(
                markdownText = RandomUtil.randomString()
            )
        }
    }
}
