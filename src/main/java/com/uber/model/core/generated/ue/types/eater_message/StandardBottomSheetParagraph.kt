/*
 * Holds the five optional display fields of a bottom-sheet paragraph as an immutable value: a
 * title and subtitle of type Markdown, a TextColor for each, and a leading icon URL string.
 * Instances come from the constructor, from Builder.build(), from copy() or from stub(), and
 * toBuilder() turns an instance back into a Builder seeded with its current fields. equals,
 * hashCode, toString and the componentN functions all walk the fields in the same declaration
 * order, so adding a field means updating each of them together.
 */
package com.uber.model.core.generated.ue.types.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@Suppress("INAPPLICABLE_JVM_NAME")
@GsonSerializable(StandardBottomSheetParagraph_GsonTypeAdapter::class)
open class StandardBottomSheetParagraph(
    @get:JvmName("title") open val title: Markdown? = null,
    @get:JvmName("titleTextColor") open val titleTextColor: TextColor? = null,
    @get:JvmName("subtitle") open val subtitle: Markdown? = null,
    @get:JvmName("subtitleTextColor") open val subtitleTextColor: TextColor? = null,
    @get:JvmName("leadingIconURL") open val leadingIconURL: String? = null
) {

    open fun toBuilder(): Builder {
        return Builder(
            title,
            titleTextColor,
            subtitle,
            subtitleTextColor,
            leadingIconURL
        )
    }

    operator fun component1(): Markdown? = title

    operator fun component2(): TextColor? = titleTextColor

    operator fun component3(): Markdown? = subtitle

    operator fun component4(): TextColor? = subtitleTextColor

    operator fun component5(): String? = leadingIconURL

    fun copy(
        title: Markdown? = this.title,
        titleTextColor: TextColor? = this.titleTextColor,
        subtitle: Markdown? = this.subtitle,
        subtitleTextColor: TextColor? = this.subtitleTextColor,
        leadingIconURL: String? = this.leadingIconURL
    ): StandardBottomSheetParagraph {
        return StandardBottomSheetParagraph(title, titleTextColor, subtitle, subtitleTextColor, leadingIconURL)
    }

    /**
     * Accepts any StandardBottomSheetParagraph, including subclass instances, and compares all
     * five fields with ==, so two nulls match and nested values use their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StandardBottomSheetParagraph) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (titleTextColor != other.titleTextColor) {
            return false
        }
        if (subtitle != other.subtitle) {
            return false
        }
        if (subtitleTextColor != other.subtitleTextColor) {
            return false
        }
        if (leadingIconURL != other.leadingIconURL) {
            return false
        }
        return true
    }

    /**
     * Folds the fields left to right as h = h * 31 + field, counting a null field as 0; for
     * example, all-null gives 0, and setting only leadingIconURL to a string whose hash is 5 gives
     * 5. Int arithmetic wraps silently on overflow.
     */
    override fun hashCode(): Int {
        return ((((title?.hashCode() ?: 0) * 31 +
            (titleTextColor?.hashCode() ?: 0)) * 31 +
            (subtitle?.hashCode() ?: 0)) * 31 +
            (subtitleTextColor?.hashCode() ?: 0)) * 31 +
            (leadingIconURL?.hashCode() ?: 0)
    }

    /**
     * Uses plain concatenation, so a null field prints as the text null.
     */
    override fun toString(): String {
        return "StandardBottomSheetParagraph(title=" + title + ", titleTextColor=" + titleTextColor + ", subtitle=" +
            subtitle + ", subtitleTextColor=" + subtitleTextColor + ", leadingIconURL=" + leadingIconURL + ")"
    }

    /**
     * Mutable staging area: each setter stores its value and returns the same Builder for
     * chaining, and build() can be called again to get further independent instances from the
     * current values.
     */
    open class Builder(
        private var title: Markdown? = null,
        private var titleTextColor: TextColor? = null,
        private var subtitle: Markdown? = null,
        private var subtitleTextColor: TextColor? = null,
        private var leadingIconURL: String? = null
    ) {

        open fun title(title: Markdown?): Builder = apply {
            this.title = title
        }

        open fun titleTextColor(titleTextColor: TextColor?): Builder = apply {
            this.titleTextColor = titleTextColor
        }

        open fun subtitle(subtitle: Markdown?): Builder = apply {
            this.subtitle = subtitle
        }

        open fun subtitleTextColor(subtitleTextColor: TextColor?): Builder = apply {
            this.subtitleTextColor = subtitleTextColor
        }

        open fun leadingIconURL(leadingIconURL: String?): Builder = apply {
            this.leadingIconURL = leadingIconURL
        }

        open fun build(): StandardBottomSheetParagraph {
            return StandardBottomSheetParagraph(
                title, titleTextColor, subtitle, subtitleTextColor, leadingIconURL
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from a stub filled by RandomUtil rather than from all nulls, so any field not set
         * afterwards keeps its generated value.
         */
        @JvmStatic
        fun builderWithDefaults() = StandardBottomSheetParagraph.stub().toBuilder()

        @JvmStatic
        fun stub(): StandardBottomSheetParagraph {
            return StandardBottomSheetParagraph(
                title = RandomUtil.nullableRandomStringTypedef { com.uber.model.core.generated.ue.types.eater_message.Markdown.wrap(it) },
                titleTextColor = RandomUtil.nullableOf { TextColor.stub() },
                subtitle = RandomUtil.nullableRandomStringTypedef { com.uber.model.core.generated.ue.types.eater_message.Markdown.wrap(it) },
                subtitleTextColor = RandomUtil.nullableOf { TextColor.stub() },
                leadingIconURL = RandomUtil.nullableRandomString()
            )
        }
    }
}
