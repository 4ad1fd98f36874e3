/*
 * Holds a saved-search feed header with a required title and subtitle and an optional markdown
 * title. The Builder keeps all three nullable so they can be set in any order, and build enforces
 * the required pair.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SavedSearchFeedHeader_GsonTypeAdapter::class)
data class SavedSearchFeedHeader(
    @get:JvmName("title")
    val title: String,
    @get:JvmName("subtitle")
    val subtitle: String,
    @get:JvmName("markdownTitle")
    val markdownTitle: MarkdownText? = null
) {

    fun toBuilder() = Builder(
        title = title,
        subtitle = subtitle,
        markdownTitle = markdownTitle
    )

    /**
     * Nullable holders let builder() start empty even though title and subtitle are required.
     */
    class Builder(
        private var title: String? = null,
        private var subtitle: String? = null,
        private var markdownTitle: MarkdownText? = null
    ) {
        fun title(title: String) = apply { this.title = title }
        fun subtitle(subtitle: String) = apply { this.subtitle = subtitle }
        fun markdownTitle(markdownTitle: MarkdownText?) = apply { this.markdownTitle = markdownTitle }
        // Throws NullPointerException for the first missing field, checking title before subtitle;
        // for example builder().subtitle("x").build() fails on title. toBuilder never trips this,
        // since it copies non-null values.
        fun build() = SavedSearchFeedHeader(
            title = title ?: throw NullPointerException("title is null!"),
            subtitle = subtitle ?: throw NullPointerException("subtitle is null!"),
            markdownTitle = markdownTitle
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Title and subtitle always get random strings, as build would require; markdownTitle may
         * be null or a random string wrapped by MarkdownText.wrap.
         */
        @JvmStatic
        fun stub() = SavedSearchFeedHeader(
            title = RandomUtil.randomString(),
            subtitle = RandomUtil.randomString(),
            markdownTitle = RandomUtil.nullableRandomStringTypedef(MarkdownText.Companion::wrap)
        )
    }
}
