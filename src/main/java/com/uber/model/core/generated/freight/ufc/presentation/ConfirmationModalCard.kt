/*
 * ConfirmationModalCard models one card of a confirmation modal as a tagged union: eleven nullable
 * card slots plus a type tag. Instances come from three places. The create* factories fill one
 * slot and set the matching tag. The Builder sets any mix of slots and tag. stub() fills slots and
 * tag at random. The is* properties read only the tag, while toString reads only which slots are
 * non-null. The two views agree only when the tag and the filled slot were set together.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * The annotation names the Gson type adapter used for JSON. Being a data class, equals, hashCode
 * and copy cover all twelve properties, so two cards with the same tag but different slot contents
 * are not equal.
 */
@GsonSerializable(ConfirmationModalCard_GsonTypeAdapter::class)
data class ConfirmationModalCard(
    @get:JvmName("infoFieldsCard") val infoFieldsCard: InfoFieldsCard? = null,
    @get:JvmName("documentItemCard") val documentItemCard: DocumentItem? = null,
    @get:JvmName("checklistCard") val checklistCard: ChecklistCard? = null,
    @get:JvmName("priceCounterCard") val priceCounterCard: PriceCounterCard? = null,
    @get:JvmName("structuredRequirementCard") val structuredRequirementCard: StructuredRequirementCard? = null,
    @get:JvmName("headerWithMarkdownTextCard") val headerWithMarkdownTextCard: HeaderWithMarkdownTextCard? = null,
    @get:JvmName("textIconListCard") val textIconListCard: TextIconListCard? = null,
    @get:JvmName("titleCard") val titleCard: TitleCard? = null,
    @get:JvmName("illustrationCard") val illustrationCard: IllustrationCard? = null,
    @get:JvmName("bulletPointCard") val bulletPointCard: BulletPointCard? = null,
    @get:JvmName("urlActionCard") val urlActionCard: UrlActionCard? = null,
    @get:JvmName("type") val type: ConfirmationModalCardUnionType = ConfirmationModalCardUnionType.UNKNOWN
) {
    // Shows the type and the first card that is set, falling back to urlActionCard.
    internal val _toString: String by lazy {
        // Both are declared without a value, so every branch below must assign each exactly once;
        // Kotlin's definite-assignment check fails the build if a new branch forgets one.
        val valueString: String
        val valueType: String
        // The order of these checks sets the priority. If titleCard and bulletPointCard are both
        // set, only titleCard is printed, whatever the tag says. The null checks smart-cast the
        // constructor vals, so no !! is needed.
        if (infoFieldsCard != null) {
            valueString = infoFieldsCard.toString()
            valueType = "infoFieldsCard"
        } else if (documentItemCard != null) {
            valueString = documentItemCard.toString()
            valueType = "documentItemCard"
        } else if (checklistCard != null) {
            valueString = checklistCard.toString()
            valueType = "checklistCard"
        } else if (priceCounterCard != null) {
            valueString = priceCounterCard.toString()
            valueType = "priceCounterCard"
        } else if (structuredRequirementCard != null) {
            valueString = structuredRequirementCard.toString()
            valueType = "structuredRequirementCard"
        } else if (headerWithMarkdownTextCard != null) {
            valueString = headerWithMarkdownTextCard.toString()
            valueType = "headerWithMarkdownTextCard"
        } else if (textIconListCard != null) {
            valueString = textIconListCard.toString()
            valueType = "textIconListCard"
        } else if (titleCard != null) {
            valueString = titleCard.toString()
            valueType = "titleCard"
        } else if (illustrationCard != null) {
            valueString = illustrationCard.toString()
            valueType = "illustrationCard"
        } else if (bulletPointCard != null) {
            valueString = bulletPointCard.toString()
            valueType = "bulletPointCard"
        } else {
            // This branch is reached when every earlier slot is null, so urlActionCard may be null
            // too. Kotlin's toString on a null reference yields "null". For example,
            // createUnknown() prints "ConfirmationModalCard(type=UNKNOWN, urlActionCard=null)".
            valueString = urlActionCard.toString()
            valueType = "urlActionCard"
        }
        "ConfirmationModalCard(type=$type, $valueType=$valueString)"
    }

    /**
     * Each is* check compares the tag by identity, which equals value comparison because enum
     * constants are singletons. None of them checks that the matching slot is non-null.
     */
    val isInfoFieldsCard: Boolean
        get() = type === ConfirmationModalCardUnionType.INFO_FIELDS_CARD

    val isDocumentItemCard: Boolean
        get() = type === ConfirmationModalCardUnionType.DOCUMENT_ITEM_CARD

    val isChecklistCard: Boolean
        get() = type === ConfirmationModalCardUnionType.CHECKLIST_CARD

    val isPriceCounterCard: Boolean
        get() = type === ConfirmationModalCardUnionType.PRICE_COUNTER_CARD

    val isStructuredRequirementCard: Boolean
        get() = type === ConfirmationModalCardUnionType.STRUCTURED_REQUIREMENT_CARD

    val isHeaderWithMarkdownTextCard: Boolean
        get() = type === ConfirmationModalCardUnionType.HEADER_WITH_MARKDOWN_TEXT_CARD

    val isTextIconListCard: Boolean
        get() = type === ConfirmationModalCardUnionType.TEXT_ICON_LIST_CARD

    val isTitleCard: Boolean
        get() = type === ConfirmationModalCardUnionType.TITLE_CARD

    val isIllustrationCard: Boolean
        get() = type === ConfirmationModalCardUnionType.ILLUSTRATION_CARD

    val isBulletPointCard: Boolean
        get() = type === ConfirmationModalCardUnionType.BULLET_POINT_CARD

    val isUrlActionCard: Boolean
        get() = type === ConfirmationModalCardUnionType.URL_ACTION_CARD

    /**
     * True for a card built with no arguments, from builder().build() or from createUnknown(),
     * since all three leave the tag at UNKNOWN.
     */
    val isUnknown: Boolean
        get() = type === ConfirmationModalCardUnionType.UNKNOWN

    /**
     * Copies all twelve current values, in constructor order, into a fresh Builder. Edits to that
     * Builder never touch this instance. builderWithDefaults relies on this.
     */
    internal fun toBuilder(): Builder = Builder(
        infoFieldsCard,
        documentItemCard,
        checklistCard,
        priceCounterCard,
        structuredRequirementCard,
        headerWithMarkdownTextCard,
        textIconListCard,
        titleCard,
        illustrationCard,
        bulletPointCard,
        urlActionCard,
        type
    )

    /**
     * Replaces the data-class toString with the lazily cached text, so the if-chain runs at most
     * once per instance.
     */
    override fun toString(): String = _toString

    /**
     * A mutable counterpart of the card. Setting one slot leaves the others as they were, so a
     * caller switching card kinds must clear the old slot and set type as well. Each build() makes
     * a new, independent instance, so a Builder can be reused.
     */
    class Builder(
        private var infoFieldsCard: InfoFieldsCard? = null,
        private var documentItemCard: DocumentItem? = null,
        private var checklistCard: ChecklistCard? = null,
        private var priceCounterCard: PriceCounterCard? = null,
        private var structuredRequirementCard: StructuredRequirementCard? = null,
        private var headerWithMarkdownTextCard: HeaderWithMarkdownTextCard? = null,
        private var textIconListCard: TextIconListCard? = null,
        private var titleCard: TitleCard? = null,
        private var illustrationCard: IllustrationCard? = null,
        private var bulletPointCard: BulletPointCard? = null,
        private var urlActionCard: UrlActionCard? = null,
        private var type: ConfirmationModalCardUnionType? = ConfirmationModalCardUnionType.UNKNOWN
    ) {
        fun infoFieldsCard(infoFieldsCard: InfoFieldsCard?) = apply { this.infoFieldsCard = infoFieldsCard }

        fun documentItemCard(documentItemCard: DocumentItem?) = apply { this.documentItemCard = documentItemCard }

        fun checklistCard(checklistCard: ChecklistCard?) = apply { this.checklistCard = checklistCard }

        fun priceCounterCard(priceCounterCard: PriceCounterCard?) = apply { this.priceCounterCard = priceCounterCard }

        fun structuredRequirementCard(structuredRequirementCard: StructuredRequirementCard?) =
            apply { this.structuredRequirementCard = structuredRequirementCard }

        fun headerWithMarkdownTextCard(headerWithMarkdownTextCard: HeaderWithMarkdownTextCard?) =
            apply { this.headerWithMarkdownTextCard = headerWithMarkdownTextCard }

        fun textIconListCard(textIconListCard: TextIconListCard?) = apply { this.textIconListCard = textIconListCard }

        fun titleCard(titleCard: TitleCard?) = apply { this.titleCard = titleCard }

        fun illustrationCard(illustrationCard: IllustrationCard?) = apply { this.illustrationCard = illustrationCard }

        fun bulletPointCard(bulletPointCard: BulletPointCard?) = apply { this.bulletPointCard = bulletPointCard }

        fun urlActionCard(urlActionCard: UrlActionCard?) = apply { this.urlActionCard = urlActionCard }

        /**
         * The setter takes a non-null tag, so type can only become null when null is passed to the
         * Builder constructor.
         */
        fun type(type: ConfirmationModalCardUnionType) = apply { this.type = type }

        /**
         * The Elvis throw fires only in that constructor case, for example Builder(type =
         * null).build(). Every slot is passed through unchanged, null included.
         */
        fun build(): ConfirmationModalCard = ConfirmationModalCard(
            infoFieldsCard = infoFieldsCard,
            documentItemCard = documentItemCard,
            checklistCard = checklistCard,
            priceCounterCard = priceCounterCard,
            structuredRequirementCard = structuredRequirementCard,
            headerWithMarkdownTextCard = headerWithMarkdownTextCard,
            textIconListCard = textIconListCard,
            titleCard = titleCard,
            illustrationCard = illustrationCard,
            bulletPointCard = bulletPointCard,
            urlActionCard = urlActionCard,
            type = type ?: throw NullPointerException("type is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Unlike builder(), which starts with all slots null and the tag UNKNOWN, this starts from
         * a random stub(). Its slots and tag differ from call to call.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Each create* factory sets one slot plus the matching tag and leaves every other slot
         * null. The card argument is nullable. For example, createTitleCard(null) gives
         * isTitleCard true, yet toString finds no slot set and prints "type=TITLE_CARD,
         * urlActionCard=null".
         */
        @JvmStatic
        fun createInfoFieldsCard(card: InfoFieldsCard?): ConfirmationModalCard = ConfirmationModalCard(
            infoFieldsCard = card,
            type = ConfirmationModalCardUnionType.INFO_FIELDS_CARD
        )

        /**
         * The parameter is a DocumentItem, not a card type, and it lands in the documentItemCard
         * slot.
         */
        @JvmStatic
        fun createDocumentItemCard(item: DocumentItem?): ConfirmationModalCard = ConfirmationModalCard(
            documentItemCard = item,
            type = ConfirmationModalCardUnionType.DOCUMENT_ITEM_CARD
        )

        @JvmStatic
        fun createChecklistCard(card: ChecklistCard?): ConfirmationModalCard = ConfirmationModalCard(
            checklistCard = card,
            type = ConfirmationModalCardUnionType.CHECKLIST_CARD
        )

        @JvmStatic
        fun createPriceCounterCard(card: PriceCounterCard?): ConfirmationModalCard = ConfirmationModalCard(
            priceCounterCard = card,
            type = ConfirmationModalCardUnionType.PRICE_COUNTER_CARD
        )

        @JvmStatic
        fun createStructuredRequirementCard(card: StructuredRequirementCard?): ConfirmationModalCard =
            ConfirmationModalCard(
                structuredRequirementCard = card,
                type = ConfirmationModalCardUnionType.STRUCTURED_REQUIREMENT_CARD
            )

        @JvmStatic
        fun createHeaderWithMarkdownTextCard(card: HeaderWithMarkdownTextCard?): ConfirmationModalCard =
            ConfirmationModalCard(
                headerWithMarkdownTextCard = card,
                type = ConfirmationModalCardUnionType.HEADER_WITH_MARKDOWN_TEXT_CARD
            )

        @JvmStatic
        fun createTextIconListCard(card: TextIconListCard?): ConfirmationModalCard = ConfirmationModalCard(
            textIconListCard = card,
            type = ConfirmationModalCardUnionType.TEXT_ICON_LIST_CARD
        )

        @JvmStatic
        fun createTitleCard(card: TitleCard?): ConfirmationModalCard = ConfirmationModalCard(
            titleCard = card,
            type = ConfirmationModalCardUnionType.TITLE_CARD
        )

        @JvmStatic
        fun createIllustrationCard(card: IllustrationCard?): ConfirmationModalCard = ConfirmationModalCard(
            illustrationCard = card,
            type = ConfirmationModalCardUnionType.ILLUSTRATION_CARD
        )

        @JvmStatic
        fun createBulletPointCard(card: BulletPointCard?): ConfirmationModalCard = ConfirmationModalCard(
            bulletPointCard = card,
            type = ConfirmationModalCardUnionType.BULLET_POINT_CARD
        )

        @JvmStatic
        fun createUrlActionCard(card: UrlActionCard?): ConfirmationModalCard = ConfirmationModalCard(
            urlActionCard = card,
            type = ConfirmationModalCardUnionType.URL_ACTION_CARD
        )

        /**
         * Produces the same value as calling the constructor with no arguments, so it is equal to
         * builder().build().
         */
        @JvmStatic
        fun createUnknown(): ConfirmationModalCard = ConfirmationModalCard(
            type = ConfirmationModalCardUnionType.UNKNOWN
        )

        /**
         * Builds a test value. Each slot goes through RandomUtil.nullableOf with that card type's
         * own stub, and the tag comes from RandomUtil.randomMemberOf over the enum class. The tag
         * is picked apart from the slots, so isX may name a card whose slot is null, and toString
         * may print a different card than the tag.
         */
        @JvmStatic
        fun stub(): ConfirmationModalCard {
            return ConfirmationModalCard(
                infoFieldsCard = RandomUtil.nullableOf(InfoFieldsCard.Companion::stub),
                documentItemCard = RandomUtil.nullableOf(DocumentItem.Companion::stub),
                checklistCard = RandomUtil.nullableOf(ChecklistCard.Companion::stub),
                priceCounterCard = RandomUtil.nullableOf(PriceCounterCard.Companion::stub),
                structuredRequirementCard = RandomUtil.nullableOf(StructuredRequirementCard.Companion::stub),
                headerWithMarkdownTextCard = RandomUtil.nullableOf(HeaderWithMarkdownTextCard.Companion::stub),
                textIconListCard = RandomUtil.nullableOf(TextIconListCard.Companion::stub),
                titleCard = RandomUtil.nullableOf(TitleCard.Companion::stub),
                illustrationCard = RandomUtil.nullableOf(IllustrationCard.Companion::stub),
                bulletPointCard = RandomUtil.nullableOf(BulletPointCard.Companion::stub),
                urlActionCard = RandomUtil.nullableOf(UrlActionCard.Companion::stub),
                type = RandomUtil.randomMemberOf(ConfirmationModalCardUnionType::class.java)
            )
        }
    }
}
