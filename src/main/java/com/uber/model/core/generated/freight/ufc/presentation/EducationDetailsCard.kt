/*
 * Models a tagged union of seven education card kinds. Each instance holds a nullable slot for
 * every card plus an EducationDetailsCardUnionType tag naming its kind. The create* factories fill
 * one slot and set the matching tag, while the Builder sets slots and tag separately and checks
 * only that the tag is non-null. The is* properties read the tag alone, but toString reports the
 * first non-null slot, so the two can disagree when the tag and slots were set separately. stub
 * and builderWithDefaults build instances through RandomUtil.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(EducationDetailsCard_GsonTypeAdapter::class)
data class EducationDetailsCard(@get:JvmName("titleCard") val titleCard: TitleCard? = null, @get:JvmName("textIconListCard") val textIconListCard: TextIconListCard? = null, @get:JvmName("urlActionCard") val urlActionCard: UrlActionCard? = null, @get:JvmName("shareEducationCard") val shareEducationCard: ShareEducationCard? = null, @get:JvmName("bulletPointCard") val bulletPointCard: BulletPointCard? = null, @get:JvmName("illustrationCard") val illustrationCard: IllustrationCard? = null, @get:JvmName("markdownCard") val markdownCard: MarkdownCard? = null, @get:JvmName("type") val type: EducationDetailsCardUnionType = EducationDetailsCardUnionType.UNKNOWN) {
    /**
     * These flags compare only the type tag, so isTitleCard is true for createTitleCard(null) even
     * though titleCard is null.
     */
    val isTitleCard: Boolean get() = type == EducationDetailsCardUnionType.TITLE_CARD
    val isTextIconListCard: Boolean get() = type == EducationDetailsCardUnionType.TEXT_ICON_LIST_CARD
    val isUrlActionCard: Boolean get() = type == EducationDetailsCardUnionType.URL_ACTION_CARD
    val isShareEducationCard: Boolean get() = type == EducationDetailsCardUnionType.SHARE_EDUCATION_CARD
    val isBulletPointCard: Boolean get() = type == EducationDetailsCardUnionType.BULLET_POINT_CARD
    val isIllustrationCard: Boolean get() = type == EducationDetailsCardUnionType.ILLUSTRATION_CARD
    val isMarkdownCard: Boolean get() = type == EducationDetailsCardUnionType.MARKDOWN_CARD
    /**
     * True for the default constructor, for builder() when type() is never called, and for
     * createUnknown.
     */
    val isUnknown: Boolean get() = type == EducationDetailsCardUnionType.UNKNOWN

    // Prints the type together with the first set member of the union.
    internal val _toString: String by lazy {
        // Computed once on the first toString call and then reused; every field is a val, so the
        // cached text stays accurate.
        val value: String
        val name: String
        // Checks run in declaration order and stop at the first non-null slot, so with both
        // titleCard and markdownCard set only titleCard is printed, whatever the type says.
        if (titleCard != null) {
            value = titleCard.toString()
            name = "titleCard"
        } else if (textIconListCard != null) {
            value = textIconListCard.toString()
            name = "textIconListCard"
        } else if (urlActionCard != null) {
            value = urlActionCard.toString()
            name = "urlActionCard"
        } else if (shareEducationCard != null) {
            value = shareEducationCard.toString()
            name = "shareEducationCard"
        } else if (bulletPointCard != null) {
            value = bulletPointCard.toString()
            name = "bulletPointCard"
        } else if (illustrationCard != null) {
            value = illustrationCard.toString()
            name = "illustrationCard"
        } else {
            // Also reached when every slot is null, giving "EducationDetailsCard(type=UNKNOWN,
            // markdownCard=null)" for createUnknown().
            value = markdownCard.toString()
            name = "markdownCard"
        }
        "EducationDetailsCard(type=$type, $name=$value)"
    }

    /**
     * Copies all eight values, so calling build() on the untouched result gives an equal instance.
     */
    internal fun toBuilder(): Builder = Builder(titleCard, textIconListCard, urlActionCard, shareEducationCard, bulletPointCard, illustrationCard, markdownCard, type)

    /**
     * Replaces the data-class toString; equals and hashCode stay generated and compare all eight
     * constructor properties, not _toString.
     */
    override fun toString(): String = _toString

    /**
     * Each setter changes only its own slot and never the tag, so a caller filling a card must
     * also call type() to keep the is* flags in line with it.
     */
    open class Builder(
        private var titleCard: TitleCard? = null,
        private var textIconListCard: TextIconListCard? = null,
        private var urlActionCard: UrlActionCard? = null,
        private var shareEducationCard: ShareEducationCard? = null,
        private var bulletPointCard: BulletPointCard? = null,
        private var illustrationCard: IllustrationCard? = null,
        private var markdownCard: MarkdownCard? = null,
        private var type: EducationDetailsCardUnionType? = EducationDetailsCardUnionType.UNKNOWN
    ) {

        open fun titleCard(titleCard: TitleCard?): Builder = apply {
            this.titleCard = titleCard
        }

        open fun textIconListCard(textIconListCard: TextIconListCard?): Builder = apply {
            this.textIconListCard = textIconListCard
        }

        open fun urlActionCard(urlActionCard: UrlActionCard?): Builder = apply {
            this.urlActionCard = urlActionCard
        }

        open fun shareEducationCard(shareEducationCard: ShareEducationCard?): Builder = apply {
            this.shareEducationCard = shareEducationCard
        }

        open fun bulletPointCard(bulletPointCard: BulletPointCard?): Builder = apply {
            this.bulletPointCard = bulletPointCard
        }

        open fun illustrationCard(illustrationCard: IllustrationCard?): Builder = apply {
            this.illustrationCard = illustrationCard
        }

        open fun markdownCard(markdownCard: MarkdownCard?): Builder = apply {
            this.markdownCard = markdownCard
        }

        open fun type(type: EducationDetailsCardUnionType): Builder = apply {
            this.type = type
        }

        open fun build(): EducationDetailsCard {
            // The tag is null here only if null was passed to the constructor, because type()
            // accepts only a non-null value; in that case build throws NullPointerException.
            val type = this.type ?: throw NullPointerException("type is null!")

            return EducationDetailsCard(titleCard, textIconListCard, urlActionCard, shareEducationCard, bulletPointCard, illustrationCard, markdownCard, type)
        }
    }

    companion object {
        @JvmStatic fun builder(): Builder = Builder()

        /**
         * Starts from stub(), so the builder's initial slots and tag come from RandomUtil rather
         * than the plain defaults of builder().
         */
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Each slot is produced by RandomUtil.nullableOf with that card's stub. The tag comes from
         * randomMemberOf and is chosen separately from the slots, so it need not name a card that
         * is present.
         */
        @JvmStatic fun stub(): EducationDetailsCard = EducationDetailsCard(
                titleCard = RandomUtil.nullableOf(TitleCard.Companion::stub),
                textIconListCard = RandomUtil.nullableOf(TextIconListCard.Companion::stub),
                urlActionCard = RandomUtil.nullableOf(UrlActionCard.Companion::stub),
                shareEducationCard = RandomUtil.nullableOf(ShareEducationCard.Companion::stub),
                bulletPointCard = RandomUtil.nullableOf(BulletPointCard.Companion::stub),
                illustrationCard = RandomUtil.nullableOf(IllustrationCard.Companion::stub),
                markdownCard = RandomUtil.nullableOf(MarkdownCard.Companion::stub),
                type = RandomUtil.randomMemberOf(EducationDetailsCardUnionType::class.java))

        /**
         * Accepts null, which yields an instance tagged TITLE_CARD with an empty titleCard slot;
         * each factory below behaves the same way for its own kind.
         */
        @JvmStatic fun createTitleCard(card: TitleCard?): EducationDetailsCard = EducationDetailsCard(titleCard = card, type = EducationDetailsCardUnionType.TITLE_CARD)

        @JvmStatic fun createTextIconListCard(card: TextIconListCard?): EducationDetailsCard = EducationDetailsCard(textIconListCard = card, type = EducationDetailsCardUnionType.TEXT_ICON_LIST_CARD)

        @JvmStatic fun createUrlActionCard(card: UrlActionCard?): EducationDetailsCard = EducationDetailsCard(urlActionCard = card, type = EducationDetailsCardUnionType.URL_ACTION_CARD)

        @JvmStatic fun createShareEducationCard(card: ShareEducationCard?): EducationDetailsCard = EducationDetailsCard(shareEducationCard = card, type = EducationDetailsCardUnionType.SHARE_EDUCATION_CARD)

        @JvmStatic fun createBulletPointCard(card: BulletPointCard?): EducationDetailsCard = EducationDetailsCard(bulletPointCard = card, type = EducationDetailsCardUnionType.BULLET_POINT_CARD)

        @JvmStatic fun createIllustrationCard(card: IllustrationCard?): EducationDetailsCard = EducationDetailsCard(illustrationCard = card, type = EducationDetailsCardUnionType.ILLUSTRATION_CARD)

        @JvmStatic fun createMarkdownCard(card: MarkdownCard?): EducationDetailsCard = EducationDetailsCard(markdownCard = card, type = EducationDetailsCardUnionType.MARKDOWN_CARD)

        /**
         * No slot is set, so toString falls through to the markdownCard branch and prints null.
         */
        @JvmStatic fun createUnknown(): EducationDetailsCard = EducationDetailsCard(type = EducationDetailsCardUnionType.UNKNOWN)
    }
}
