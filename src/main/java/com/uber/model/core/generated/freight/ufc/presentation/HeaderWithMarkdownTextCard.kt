/*
 * Holds a header card's optional title and required markdown text, with a Builder that can be
 * filled step by step and a stub that fills both with random strings.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(HeaderWithMarkdownTextCard_GsonTypeAdapter::class)
data class HeaderWithMarkdownTextCard(
        /** optional title */
        @get:JvmName("title")
        val title: String? = null,
        /** markdown text string */
        @get:JvmName("markdownDescription")
        val markdownDescription: String
) {

    /**
     * markdownDescription is nullable here so a Builder can start empty; build enforces the
     * requirement.
     */
    class Builder(
        private var title: String? = null,
        private var markdownDescription: String? = null
    ) {
        fun title(title: String?) = apply { this.title = title }

        fun markdownDescription(markdownDescription: String) = apply { this.markdownDescription = markdownDescription }
        
        fun build(): HeaderWithMarkdownTextCard {
            // Throws NullPointerException when markdownDescription was never set; a missing title
            // stays null.
            return HeaderWithMarkdownTextCard(
                title,
                markdownDescription ?: throw NullPointerException("markdownDescription is null!")
            )
        }
    }
    
    fun toBuilder() = Builder(title, markdownDescription)

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub():HeaderWithMarkdownTextCard {
            return HeaderWithMarkdownTextCard(
                        title = RandomUtil.nullableRandomString(),
                        markdownDescription = RandomUtil.randomString()
            )
        }
    }
}
