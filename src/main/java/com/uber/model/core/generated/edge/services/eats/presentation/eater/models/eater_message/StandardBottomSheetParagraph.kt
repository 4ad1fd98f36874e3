/*
 * Holds an immutable paragraph for a bottom sheet: an optional Markdown title and subtitle, each
 * with its own TextColor, plus an icon URL string. Instances come from the constructor, from a
 * Builder, or from stub. toBuilder turns an instance back into a Builder, so a caller can change
 * some fields and build a new copy. Every field defaults to null, so an empty Builder builds a
 * paragraph with no content.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(StandardBottomSheetParagraph_GsonTypeAdapter::class)
data class StandardBottomSheetParagraph(
    @get:JvmName("title") val title: Markdown? = null,
    @get:JvmName("titleTextColor") val titleTextColor: TextColor? = null,
    @get:JvmName("subtitle") val subtitle: Markdown? = null,
    @get:JvmName("subtitleTextColor") val subtitleTextColor: TextColor? = null,
    @get:JvmName("leadingIconURL") val leadingIconURL: String? = null,

    ) {
    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub() =
            StandardBottomSheetParagraph(
                title = RandomUtil.nullableRandomStringTypedef { Markdown.wrap(it) },
                titleTextColor = RandomUtil.nullableOf { TextColor.stub() },
                subtitle = RandomUtil.nullableRandomStringTypedef { Markdown.wrap(it) },
                subtitleTextColor = RandomUtil.nullableOf { TextColor.stub() },
                leadingIconURL = RandomUtil.nullableRandomString()
            )
    }

    /**
     * Passes every field unchanged, so toBuilder().build() equals this instance under data class
     * equality.
     */
    fun toBuilder() = Builder(
        title = title,
        titleTextColor = titleTextColor,
        subtitle = subtitle,
        subtitleTextColor = subtitleTextColor,
        leadingIconURL = leadingIconURL,
    )

    open class Builder(
        private var title: Markdown? = null,
        private var titleTextColor: TextColor? = null,
        private var subtitle: Markdown? = null,
        private var subtitleTextColor: TextColor? = null,
        private var leadingIconURL: String? = null
    ) {
        open fun title(title: Markdown?) = apply { this.title = title }
        open fun titleTextColor(titleTextColor: TextColor?) =
            apply { this.titleTextColor = titleTextColor }

        open fun subtitle(subtitle: Markdown?) = apply { this.subtitle = subtitle }
        open fun subtitleTextColor(subtitleTextColor: TextColor?) =
            apply { this.subtitleTextColor = subtitleTextColor }

        open fun leadingIconURL(leadingIconURL: String?) = apply { this.leadingIconURL = leadingIconURL }
        open fun build(): StandardBottomSheetParagraph {
            return StandardBottomSheetParagraph(
                title = title,
                titleTextColor = titleTextColor,
                subtitle = subtitle,
                subtitleTextColor = subtitleTextColor,
                leadingIconURL = leadingIconURL,
            )
        }
    }
}
