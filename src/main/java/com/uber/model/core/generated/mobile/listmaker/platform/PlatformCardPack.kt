/*
 * Models a tagged union of eleven card kinds: one nullable field per card, plus a type value that
 * names which card the pack carries. Packs come from the per-card create factories (each sets one
 * field and its matching type), from Builder, or from stub for random values. toBuilder and
 * builderWithDefaults feed an existing or random pack back into a Builder. The is properties read
 * only type, while toString picks the first non-null card field in declaration order, so the two
 * views differ when the fields and type do not match. The constructor does not check that exactly
 * one field is set.
 */
package com.uber.model.core.generated.mobile.listmaker.platform

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Gson reads and writes this class through the adapter named in the annotation. As a data class,
 * its equals, hashCode and copy cover all twelve constructor values, while the lazy _toString
 * below sits in the body and takes no part in them.
 */
@GsonSerializable(PlatformCardPack_GsonTypeAdapter::class)
data class PlatformCardPack(
    @get:JvmName("listHeadingCard") val listHeadingCard: ListHeadingCard? = null,
    @get:JvmName("listContentCard") val listContentCard: ListContentCard? = null,
    @get:JvmName("dividerCard") val dividerCard: DividerCard? = null,
    @get:JvmName("labelCard") val labelCard: LabelCard? = null,
    @get:JvmName("buttonCard") val buttonCard: ButtonCard? = null,
    @get:JvmName("illustrationCard") val illustrationCard: IllustrationCard? = null,
    @get:JvmName("mideNexFeatureCard") val mideNexFeatureCard: MideNexFeatureCard? = null,
    @get:JvmName("webContentCard") val webContentCard: WebContentCard? = null,
    @get:JvmName("spinnerLoadingCard") val spinnerLoadingCard: SpinnerLoadingCard? = null,
    @get:JvmName("bannerCard") val bannerCard: BannerCard? = null,
    @get:JvmName("buttonGroupCard") val buttonGroupCard: ButtonGroupCard? = null,
    @get:JvmName("type") val type: PlatformCardPackUnionType = PlatformCardPackUnionType.UNKNOWN
) {
    // Shows only the first member that is set, computed once.
    internal val _toString: String by lazy {
        // Both locals are declared without a value, and Kotlin's definite-assignment check
        // requires every branch of the when to set each one, so a new card branch must assign both
        // or it will not compile.
        val tempNameValue: String
        val tempTypeValue: String

        // Branches test the fields in declaration order and ignore type. For example,
        // createLabelCard(x) leaves the three earlier fields null, so the fourth branch matches
        // and the text reads type=LABEL_CARD, labelCard= followed by x's own text. If two fields
        // were set, only the earlier one would show.
        when {
            listHeadingCard != null -> {
                tempNameValue = listHeadingCard.toString()
                tempTypeValue = "listHeadingCard"
            }
            listContentCard != null -> {
                tempNameValue = listContentCard.toString()
                tempTypeValue = "listContentCard"
            }
            dividerCard != null -> {
                tempNameValue = dividerCard.toString()
                tempTypeValue = "dividerCard"
            }
            labelCard != null -> {
                tempNameValue = labelCard.toString()
                tempTypeValue = "labelCard"
            }
            buttonCard != null -> {
                tempNameValue = buttonCard.toString()
                tempTypeValue = "buttonCard"
            }
            illustrationCard != null -> {
                tempNameValue = illustrationCard.toString()
                tempTypeValue = "illustrationCard"
            }
            mideNexFeatureCard != null -> {
                tempNameValue = mideNexFeatureCard.toString()
                tempTypeValue = "mideNexFeatureCard"
            }
            webContentCard != null -> {
                tempNameValue = webContentCard.toString()
                tempTypeValue = "webContentCard"
            }
            spinnerLoadingCard != null -> {
                tempNameValue = spinnerLoadingCard.toString()
                tempTypeValue = "spinnerLoadingCard"
            }
            bannerCard != null -> {
                tempNameValue = bannerCard.toString()
                tempTypeValue = "bannerCard"
            }
            else -> {
                // Reached both when buttonGroupCard is set and when every field is null. Kotlin's
                // toString on a null reference gives "null", so createUnknown() prints
                // "PlatformCardPack(type=UNKNOWN, buttonGroupCard=null)" and createLabelCard(null)
                // prints type=LABEL_CARD with buttonGroupCard=null.
                tempNameValue = buttonGroupCard.toString()
                tempTypeValue = "buttonGroupCard"
            }
        }
        "PlatformCardPack(type=$type, $tempTypeValue=$tempNameValue)"
    }

    /**
     * Each is property compares only type, so it stays true even when the matching card field is
     * null, as with createListHeadingCard(null).
     */
    val isListHeadingCard: Boolean
        get() = type == PlatformCardPackUnionType.LIST_HEADING_CARD

    val isListContentCard: Boolean
        get() = type == PlatformCardPackUnionType.LIST_CONTENT_CARD

    val isDividerCard: Boolean
        get() = type == PlatformCardPackUnionType.DIVIDER_CARD

    val isLabelCard: Boolean
        get() = type == PlatformCardPackUnionType.LABEL_CARD

    val isButtonCard: Boolean
        get() = type == PlatformCardPackUnionType.BUTTON_CARD

    val isIllustrationCard: Boolean
        get() = type == PlatformCardPackUnionType.ILLUSTRATION_CARD

    /**
     * Checks SERVER_DRIVEN_FEATURE_CARD, the same constant that createMideNexFeatureCard assigns.
     */
    val isMideNexFeatureCard: Boolean
        get() = type == PlatformCardPackUnionType.SERVER_DRIVEN_FEATURE_CARD

    val isWebContentCard: Boolean
        get() = type == PlatformCardPackUnionType.WEB_CONTENT_CARD

    val isSpinnerLoadingCard: Boolean
        get() = type == PlatformCardPackUnionType.SPINNER_LOADING_CARD

    val isBannerCard: Boolean
        get() = type == PlatformCardPackUnionType.BANNER_CARD

    val isButtonGroupCard: Boolean
        get() = type == PlatformCardPackUnionType.BUTTON_GROUP_CARD

    /**
     * True for createUnknown() and for any pack made without an explicit type, since both the
     * constructor and Builder default to UNKNOWN.
     */
    val isUnknown: Boolean
        get() = type == PlatformCardPackUnionType.UNKNOWN

    /**
     * Copies every field, type included, into a new Builder so a caller can change some values and
     * build another pack; this pack is left as it was because its fields are vals.
     */
    internal fun toBuilder(): Builder = Builder(
        listHeadingCard = listHeadingCard,
        listContentCard = listContentCard,
        dividerCard = dividerCard,
        labelCard = labelCard,
        buttonCard = buttonCard,
        illustrationCard = illustrationCard,
        mideNexFeatureCard = mideNexFeatureCard,
        webContentCard = webContentCard,
        spinnerLoadingCard = spinnerLoadingCard,
        bannerCard = bannerCard,
        buttonGroupCard = buttonGroupCard,
        type = type
    )

    /**
     * Returns the cached text in place of the data-class form, which would list all twelve values.
     */
    override fun toString(): String = _toString

    /**
     * Holds mutable copies of the twelve values. Each setter returns this Builder so calls chain,
     * and build can be called again, each time making a new pack from the current values.
     */
    class Builder(
        private var listHeadingCard: ListHeadingCard? = null,
        private var listContentCard: ListContentCard? = null,
        private var dividerCard: DividerCard? = null,
        private var labelCard: LabelCard? = null,
        private var buttonCard: ButtonCard? = null,
        private var illustrationCard: IllustrationCard? = null,
        private var mideNexFeatureCard: MideNexFeatureCard? = null,
        private var webContentCard: WebContentCard? = null,
        private var spinnerLoadingCard: SpinnerLoadingCard? = null,
        private var bannerCard: BannerCard? = null,
        private var buttonGroupCard: ButtonGroupCard? = null,
        private var type: PlatformCardPackUnionType? = PlatformCardPackUnionType.UNKNOWN
    ) {
        /**
         * Card setters accept null, which clears a value set earlier or copied in by toBuilder.
         */
        fun listHeadingCard(listHeadingCard: ListHeadingCard?) = apply { this.listHeadingCard = listHeadingCard }
        fun listContentCard(listContentCard: ListContentCard?) = apply { this.listContentCard = listContentCard }
        fun dividerCard(dividerCard: DividerCard?) = apply { this.dividerCard = dividerCard }
        fun labelCard(labelCard: LabelCard?) = apply { this.labelCard = labelCard }
        fun buttonCard(buttonCard: ButtonCard?) = apply { this.buttonCard = buttonCard }
        fun illustrationCard(illustrationCard: IllustrationCard?) = apply { this.illustrationCard = illustrationCard }
        fun mideNexFeatureCard(mideNexFeatureCard: MideNexFeatureCard?) = apply { this.mideNexFeatureCard = mideNexFeatureCard }
        fun webContentCard(webContentCard: WebContentCard?) = apply { this.webContentCard = webContentCard }
        fun spinnerLoadingCard(spinnerLoadingCard: SpinnerLoadingCard?) = apply { this.spinnerLoadingCard = spinnerLoadingCard }
        fun bannerCard(bannerCard: BannerCard?) = apply { this.bannerCard = bannerCard }
        fun buttonGroupCard(buttonGroupCard: ButtonGroupCard?) = apply { this.buttonGroupCard = buttonGroupCard }
        /**
         * Unlike the card setters, this takes a non-null type, so type can be null only when null
         * was passed to the constructor directly.
         */
        fun type(type: PlatformCardPackUnionType) = apply { this.type = type }
        /**
         * Passes the card fields through with no checks; a null type throws NullPointerException
         * with the message "type is null!" instead of falling back to UNKNOWN.
         */
        fun build(): PlatformCardPack = PlatformCardPack(
            listHeadingCard = listHeadingCard,
            listContentCard = listContentCard,
            dividerCard = dividerCard,
            labelCard = labelCard,
            buttonCard = buttonCard,
            illustrationCard = illustrationCard,
            mideNexFeatureCard = mideNexFeatureCard,
            webContentCard = webContentCard,
            spinnerLoadingCard = spinnerLoadingCard,
            bannerCard = bannerCard,
            buttonGroupCard = buttonGroupCard,
            type = type ?: throw NullPointerException("type is null!")
        )
    }

    companion object {
        /**
         * Starts with every card null and type UNKNOWN.
         */
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from a random stub rather than empty values, so any field the caller leaves alone
         * keeps its random content.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each field and the type come from separate RandomUtil calls, so nothing ties type to
         * which cards are non-null; a stub may name one kind while holding others or none.
         */
        @JvmStatic
        fun stub() = PlatformCardPack(
            listHeadingCard = RandomUtil.nullableOf(ListHeadingCard.Companion::stub),
            listContentCard = RandomUtil.nullableOf(ListContentCard.Companion::stub),
            dividerCard = RandomUtil.nullableOf(DividerCard.Companion::stub),
            labelCard = RandomUtil.nullableOf(LabelCard.Companion::stub),
            buttonCard = RandomUtil.nullableOf(ButtonCard.Companion::stub),
            illustrationCard = RandomUtil.nullableOf(IllustrationCard.Companion::stub),
            mideNexFeatureCard = RandomUtil.nullableOf(MideNexFeatureCard.Companion::stub),
            webContentCard = RandomUtil.nullableOf(WebContentCard.Companion::stub),
            spinnerLoadingCard = RandomUtil.nullableOf(SpinnerLoadingCard.Companion::stub),
            bannerCard = RandomUtil.nullableOf(BannerCard.Companion::stub),
            buttonGroupCard = RandomUtil.nullableOf(ButtonGroupCard.Companion::stub),
            type = RandomUtil.randomMemberOf(PlatformCardPackUnionType::class.java)
        )

        /**
         * Each create factory sets one card and its matching type and leaves the rest null. The
         * card argument may be null, which gives a pack whose type names a card it does not hold.
         */
        @JvmStatic
        fun createListHeadingCard(listHeadingCard: ListHeadingCard?) = PlatformCardPack(
            listHeadingCard = listHeadingCard,
            type = PlatformCardPackUnionType.LIST_HEADING_CARD
        )

        @JvmStatic
        fun createListContentCard(listContentCard: ListContentCard?) = PlatformCardPack(
            listContentCard = listContentCard,
            type = PlatformCardPackUnionType.LIST_CONTENT_CARD
        )

        @JvmStatic
        fun createDividerCard(dividerCard: DividerCard?) = PlatformCardPack(
            dividerCard = dividerCard,
            type = PlatformCardPackUnionType.DIVIDER_CARD
        )

        @JvmStatic
        fun createLabelCard(labelCard: LabelCard?) = PlatformCardPack(
            labelCard = labelCard,
            type = PlatformCardPackUnionType.LABEL_CARD
        )

        @JvmStatic
        fun createButtonCard(buttonCard: ButtonCard?) = PlatformCardPack(
            buttonCard = buttonCard,
            type = PlatformCardPackUnionType.BUTTON_CARD
        )

        @JvmStatic
        fun createIllustrationCard(illustrationCard: IllustrationCard?) = PlatformCardPack(
            illustrationCard = illustrationCard,
            type = PlatformCardPackUnionType.ILLUSTRATION_CARD
        )

        /**
         * Pairs mideNexFeatureCard with SERVER_DRIVEN_FEATURE_CARD, so isMideNexFeatureCard is
         * true on the result.
         */
        @JvmStatic
        fun createMideNexFeatureCard(mideNexFeatureCard: MideNexFeatureCard?) = PlatformCardPack(
            mideNexFeatureCard = mideNexFeatureCard,
            type = PlatformCardPackUnionType.SERVER_DRIVEN_FEATURE_CARD
        )

        @JvmStatic
        fun createWebContentCard(webContentCard: WebContentCard?) = PlatformCardPack(
            webContentCard = webContentCard,
            type = PlatformCardPackUnionType.WEB_CONTENT_CARD
        )

        @JvmStatic
        fun createSpinnerLoadingCard(spinnerLoadingCard: SpinnerLoadingCard?) = PlatformCardPack(
            spinnerLoadingCard = spinnerLoadingCard,
            type = PlatformCardPackUnionType.SPINNER_LOADING_CARD
        )

        @JvmStatic
        fun createBannerCard(bannerCard: BannerCard?) = PlatformCardPack(
            bannerCard = bannerCard,
            type = PlatformCardPackUnionType.BANNER_CARD
        )

        @JvmStatic
        fun createButtonGroupCard(buttonGroupCard: ButtonGroupCard?) = PlatformCardPack(
            buttonGroupCard = buttonGroupCard,
            type = PlatformCardPackUnionType.BUTTON_GROUP_CARD
        )

        /**
         * Leaves every card null, so toString falls to the else branch and reports
         * buttonGroupCard=null.
         */
        @JvmStatic
        fun createUnknown() = PlatformCardPack(
            type = PlatformCardPackUnionType.UNKNOWN
        )
    }
}
