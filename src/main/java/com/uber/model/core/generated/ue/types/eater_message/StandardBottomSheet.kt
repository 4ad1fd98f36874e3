/*
 * Immutable value model for a bottom sheet with an optional title, title color, paragraph list,
 * primary and secondary call-to-action, and hero image URL; every field is nullable and defaults
 * to null. Instances are made directly, through the mutable Builder, or by stub; toBuilder copies
 * an instance's fields back into a Builder so a caller can change some of them and rebuild. The
 * paragraph list is held as an ImmutableList, while the Builder takes any List and copies it when
 * build runs.
 */
package com.uber.model.core.generated.ue.types.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(StandardBottomSheet_GsonTypeAdapter::class)
data class StandardBottomSheet(
    @get:JvmName("title") val title: Markdown? = null,
    @get:JvmName("titleTextColor") val titleTextColor: TextColor? = null,
    @get:JvmName("standardBottomSheetParagraphs") val standardBottomSheetParagraphs: ImmutableList<StandardBottomSheetParagraph>? = null,
    @get:JvmName("primaryCTA") val primaryCTA: CallToAction? = null,
    @get:JvmName("secondaryCTA") val secondaryCTA: CallToAction? = null,
    @get:JvmName("heroImageURL") val heroImageURL: String? = null
) {

    fun toBuilder(): Builder = Builder(
        title = title,
        titleTextColor = titleTextColor,
        standardBottomSheetParagraphs = standardBottomSheetParagraphs,
        primaryCTA = primaryCTA,
        secondaryCTA = secondaryCTA,
        heroImageURL = heroImageURL
    )

    /**
     * Each setter stores its argument, null included, which clears that field, and returns this
     * same builder so calls can be chained.
     */
    class Builder(
        private var title: Markdown? = null,
        private var titleTextColor: TextColor? = null,
        private var standardBottomSheetParagraphs: List<StandardBottomSheetParagraph>? = null,
        private var primaryCTA: CallToAction? = null,
        private var secondaryCTA: CallToAction? = null,
        private var heroImageURL: String? = null
    ) {

        fun title(title: Markdown?): Builder {
            this.title = title
            return this
        }

        fun titleTextColor(titleTextColor: TextColor?): Builder {
            this.titleTextColor = titleTextColor
            return this
        }

        fun standardBottomSheetParagraphs(standardBottomSheetParagraphs: List<StandardBottomSheetParagraph>?): Builder {
            this.standardBottomSheetParagraphs = standardBottomSheetParagraphs
            return this
        }

        fun primaryCTA(primaryCTA: CallToAction?): Builder {
            this.primaryCTA = primaryCTA
            return this
        }

        fun secondaryCTA(secondaryCTA: CallToAction?): Builder {
            this.secondaryCTA = secondaryCTA
            return this
        }

        fun heroImageURL(heroImageURL: String?): Builder {
            this.heroImageURL = heroImageURL
            return this
        }

        fun build(): StandardBottomSheet {
            // The mutable property is read once into a local val so the null check in let works on
            // one stable value. ImmutableList.copyOf then copies the list, so later changes to the
            // caller's list do not reach the built object; a null element in the list makes Guava
            // throw.
            val standardBottomSheetParagraphs = standardBottomSheetParagraphs
            return StandardBottomSheet(
                title = title,
                titleTextColor = titleTextColor,
                standardBottomSheetParagraphs = standardBottomSheetParagraphs?.let { ImmutableList.copyOf(it) },
                primaryCTA = primaryCTA,
                secondaryCTA = secondaryCTA,
                heroImageURL = heroImageURL
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): StandardBottomSheet = StandardBottomSheet(
            title = RandomUtil.nullableRandomStringTypedef { Markdown.wrap(it) },
            titleTextColor = RandomUtil.nullableOf { TextColor.stub() },
            standardBottomSheetParagraphs = RandomUtil.nullableRandomListOf { StandardBottomSheetParagraph.stub() }?.let { ImmutableList.copyOf(it) },
            primaryCTA = RandomUtil.nullableOf { CallToAction.stub() },
            secondaryCTA = RandomUtil.nullableOf { CallToAction.stub() },
            heroImageURL = RandomUtil.nullableRandomString()
        )
    }
}
