/*
 * StandardBottomSheet holds six optional values for a bottom sheet: title, title color,
 * paragraphs, two call-to-action buttons and a hero image URL. The values are fixed at
 * construction and read through open accessor methods, which every other member calls instead of
 * the fields. Builder gathers values in mutable slots, and build() turns the paragraph list into
 * an ImmutableList before creating the sheet. toBuilder() and copy() start from an existing
 * sheet's values. stub() and builderWithDefaults() fill every slot from RandomUtil.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * A bottom sheet with a title, paragraphs, CTA buttons and a hero image.
 */
@GsonSerializable(StandardBottomSheet_GsonTypeAdapter::class)
open class StandardBottomSheet(
    /**
     * Title for the bottom sheet
     */
    private val title: Markdown? = null,

    /**
     * Color for the text inside title
     */
    private val titleTextColor: TextColor? = null,

    /**
     * Paragraphs for the standard bottom sheet
     */
    private val standardBottomSheetParagraphs: ImmutableList<StandardBottomSheetParagraph>? = null,

    /**
     * Primary CTA Button
     */
    private val primaryCTA: CallToAction? = null,

    /**
     * Secondary CTA Button
     */
    private val secondaryCTA: CallToAction? = null,

    /**
     * Image URL for hero image
     */
    private val heroImageURL: String? = null
) {
    /**
     * Every other member reads values through these accessors, so a subclass that overrides one
     * also changes what copy, toBuilder, equals, hashCode and toString see.
     */
    open fun title(): Markdown? = title

    open fun titleTextColor(): TextColor? = titleTextColor

    open fun standardBottomSheetParagraphs(): ImmutableList<StandardBottomSheetParagraph>? = standardBottomSheetParagraphs

    open fun primaryCTA(): CallToAction? = primaryCTA

    open fun secondaryCTA(): CallToAction? = secondaryCTA

    open fun heroImageURL(): String? = heroImageURL

    /**
     * The ImmutableList goes into the Builder's plain List slot, so build() copies it again.
     */
    open fun toBuilder(): Builder {
        return Builder(title(), titleTextColor(), standardBottomSheetParagraphs(), primaryCTA(),
                secondaryCTA(), heroImageURL())
    }

    /**
     * The componentN functions allow destructuring in constructor order, such as val (title,
     * color) = sheet.
     */
    fun component1(): Markdown? = title()

    fun component2(): TextColor? = titleTextColor()

    fun component3(): ImmutableList<StandardBottomSheetParagraph>? = standardBottomSheetParagraphs()

    fun component4(): CallToAction? = primaryCTA()

    fun component5(): CallToAction? = secondaryCTA()

    fun component6(): String? = heroImageURL()

    /**
     * Each parameter defaults to the current value, so copy(primaryCTA = null) changes only that
     * button. The paragraph list is passed on without being copied.
     */
    fun copy(
        title: Markdown? = title(),
        titleTextColor: TextColor? = titleTextColor(),
        standardBottomSheetParagraphs: ImmutableList<StandardBottomSheetParagraph>? = standardBottomSheetParagraphs(),
        primaryCTA: CallToAction? = primaryCTA(),
        secondaryCTA: CallToAction? = secondaryCTA(),
        heroImageURL: String? = heroImageURL()
    ): StandardBottomSheet {
        return StandardBottomSheet(title, titleTextColor, standardBottomSheetParagraphs, primaryCTA,
                secondaryCTA, heroImageURL)
    }

    /**
     * The type check accepts subclasses. Each field is compared with the != operator, which treats
     * two nulls as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StandardBottomSheet) {
            return false
        }
        if (title() != other.title()) {
            return false
        }
        if (titleTextColor() != other.titleTextColor()) {
            return false
        }
        if (standardBottomSheetParagraphs() != other.standardBottomSheetParagraphs()) {
            return false
        }
        if (primaryCTA() != other.primaryCTA()) {
            return false
        }
        if (secondaryCTA() != other.secondaryCTA()) {
            return false
        }
        if (heroImageURL() != other.heroImageURL()) {
            return false
        }
        return true
    }

    /**
     * A null field counts as 0, and the fields are folded in constructor order as h = h * 31 +
     * next. A sheet with every field null hashes to 0. This must use the same fields as equals.
     */
    override fun hashCode(): Int {
        return (((((title()?.hashCode() ?: 0) * 31
                + (titleTextColor()?.hashCode() ?: 0)) * 31
                + (standardBottomSheetParagraphs()?.hashCode() ?: 0)) * 31
                + (primaryCTA()?.hashCode() ?: 0)) * 31
                + (secondaryCTA()?.hashCode() ?: 0)) * 31 +
                (heroImageURL()?.hashCode() ?: 0)
    }

    /**
     * Null fields print as the text "null".
     */
    override fun toString(): String {
        return "StandardBottomSheet(title=" + title() + ", titleTextColor=" + titleTextColor() +
                ", standardBottomSheetParagraphs=" + standardBottomSheetParagraphs() + ", primaryCTA=" + primaryCTA() +
                ", secondaryCTA=" + secondaryCTA() + ", heroImageURL=" + heroImageURL() + ")"
    }

    /**
     * Every slot starts as null, and each setter returns this so calls can be chained. The
     * paragraph slot takes any List, not only an ImmutableList.
     */
    open class Builder(
        private var title: Markdown? = null,
        private var titleTextColor: TextColor? = null,
        private var standardBottomSheetParagraphs: List<StandardBottomSheetParagraph>? = null,
        private var primaryCTA: CallToAction? = null,
        private var secondaryCTA: CallToAction? = null,
        private var heroImageURL: String? = null
    ) {
        open fun title(title: Markdown?): Builder {
            this.title = title
            return this
        }

        open fun titleTextColor(titleTextColor: TextColor?): Builder {
            this.titleTextColor = titleTextColor
            return this
        }

        open fun standardBottomSheetParagraphs(standardBottomSheetParagraphs: List<StandardBottomSheetParagraph>?): Builder {
            this.standardBottomSheetParagraphs = standardBottomSheetParagraphs
            return this
        }

        open fun primaryCTA(primaryCTA: CallToAction?): Builder {
            this.primaryCTA = primaryCTA
            return this
        }

        open fun secondaryCTA(secondaryCTA: CallToAction?): Builder {
            this.secondaryCTA = secondaryCTA
            return this
        }

        open fun heroImageURL(heroImageURL: String?): Builder {
            this.heroImageURL = heroImageURL
            return this
        }

        /**
         * ImmutableList.copyOf takes a snapshot, so later changes to the caller's list do not
         * reach the built sheet. Guava's copyOf throws NullPointerException if the list holds a
         * null element. A null list stays null.
         */
        open fun build(): StandardBottomSheet {
            return StandardBottomSheet(title,
                    titleTextColor,
                    standardBottomSheetParagraphs?.let { ImmutableList.copyOf(it) },
                    primaryCTA,
                    secondaryCTA,
                    heroImageURL)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        /**
         * Each field is drawn separately, and every helper's result is nullable, so any
         * combination of fields can be null.
         */
        @JvmStatic
        fun stub(): StandardBottomSheet {
            val title = RandomUtil.nullableRandomStringTypedef { Markdown.wrap(it) }
            val titleTextColor = RandomUtil.nullableOf { TextColor.stub() }
            // The random list is copied into an ImmutableList because the constructor requires
            // that type. A null result skips the copy.
            val standardBottomSheetParagraphs = RandomUtil.nullableRandomListOf { StandardBottomSheetParagraph.stub() }
                    ?.let { ImmutableList.copyOf(it) }
            val primaryCTA = RandomUtil.nullableOf { CallToAction.stub() }
            val secondaryCTA = RandomUtil.nullableOf { CallToAction.stub() }
            val heroImageURL = RandomUtil.nullableRandomString()
            return StandardBottomSheet(title, titleTextColor, standardBottomSheetParagraphs, primaryCTA,
                    secondaryCTA, heroImageURL)
        }
    }
}
