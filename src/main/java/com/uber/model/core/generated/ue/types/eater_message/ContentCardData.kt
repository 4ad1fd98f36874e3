/*
 * ContentCardData is a tagged union of six optional card payloads plus a ContentCardDataUnionType
 * tag that says which kind it holds. The create* factories set one payload with its matching tag.
 * The is* checks read only the tag and never look at which payload is non-null. The Builder and
 * toBuilder copy every field out and back, and build() insists on a tag. The stub helpers fill
 * payloads and tag by separate random calls, so a stub's tag need not match its payloads.
 */
package com.uber.model.core.generated.ue.types.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Content card as a union type, with one optional value per type.
 */
@GsonSerializable(ContentCardData_GsonTypeAdapter::class)
data class ContentCardData(
    /** Action card */
    @get:JvmName("actionCard")
    val actionCard: ContentActionCard? = null,
    /** Text card */
    @get:JvmName("textCard")
    val textCard: ContentTextCard? = null,
    /** Spacer card */
    @get:JvmName("spacerCard")
    val spacerCard: ContentSpacerCard? = null,
    /** Container card */
    @get:JvmName("containerCard")
    val containerCard: ContentContainerCard? = null,
    /** List card */
    @get:JvmName("listCard")
    val listCard: ContentListCard? = null,
    /** Progress Tracker card */
    @get:JvmName("progressTrackerCard")
    val progressTrackerCard: ContentProgressTrackerCard? = null,
    @get:JvmName("type")
    val type: ContentCardDataUnionType = ContentCardDataUnionType.UNKNOWN
) {
    /**
     * True only by tag, so createActionCard(null) still reports true even though actionCard is
     * null.
     */
    val isActionCard: Boolean
        get() = type == ContentCardDataUnionType.ACTION_CARD

    val isTextCard: Boolean
        get() = type == ContentCardDataUnionType.TEXT_CARD

    val isSpacerCard: Boolean
        get() = type == ContentCardDataUnionType.SPACER_CARD

    val isContainerCard: Boolean
        get() = type == ContentCardDataUnionType.CONTAINER_CARD

    val isListCard: Boolean
        get() = type == ContentCardDataUnionType.LIST_CARD

    val isProgressTrackerCard: Boolean
        get() = type == ContentCardDataUnionType.PROGRESS_TRACKER_CARD

    val isUnknown: Boolean
        get() = type == ContentCardDataUnionType.UNKNOWN

    /**
     * Two instances are equal only when all six payloads and the tag match; a stub with two
     * payloads set is therefore never equal to a single-payload value.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else if (other !is ContentCardData) false
        else if (this.actionCard != other.actionCard) false
        else if (this.textCard != other.textCard) false
        else if (this.spacerCard != other.spacerCard) false
        else if (this.containerCard != other.containerCard) false
        else if (this.listCard != other.listCard) false
        else if (this.progressTrackerCard != other.progressTrackerCard) false
        else if (this.type != other.type) false
        else true
    }

    /**
     * Folds the six payload hashes and then the tag with multiplier 31, treating null as 0; with
     * every payload null the sum stays 0 through each step, so the result is just type.hashCode().
     */
    override fun hashCode(): Int {
        return ((((((actionCard?.hashCode() ?: 0) * 31 +
            (textCard?.hashCode() ?: 0)) * 31 +
            (spacerCard?.hashCode() ?: 0)) * 31 +
            (containerCard?.hashCode() ?: 0)) * 31 +
            (listCard?.hashCode() ?: 0)) * 31 +
            (progressTrackerCard?.hashCode() ?: 0)) * 31 +
            type.hashCode()
    }

    /**
     * Built once on first toString call and cached, which holds because every field is a read-only
     * val.
     */
    internal val _toString: String by lazy {
        // Shows only the first non-null payload in declared order, so extra payloads on a stub are
        // left out of the text.
        val (member, name) = if (actionCard != null) {
            actionCard.toString() to "actionCard"
        } else if (textCard != null) {
            textCard.toString() to "textCard"
        } else if (spacerCard != null) {
            spacerCard.toString() to "spacerCard"
        } else if (containerCard != null) {
            containerCard.toString() to "containerCard"
        } else if (listCard != null) {
            listCard.toString() to "listCard"
        } else {
            progressTrackerCard.toString() to "progressTrackerCard"
        }
        "ContentCardData(type=$type, $name=$member)"
    }

    override fun toString(): String = _toString

    /**
     * Carries the current tag over unchanged, so after changing a payload the caller must also
     * call type() if the kind changes.
     */
    internal fun toBuilder(): Builder = Builder(
        actionCard = actionCard,
        textCard = textCard,
        spacerCard = spacerCard,
        containerCard = containerCard,
        listCard = listCard,
        progressTrackerCard = progressTrackerCard,
        type = type
    )

    /**
     * Starts with every payload null and the tag UNKNOWN, so builder().build() equals
     * createUnknown().
     */
    class Builder internal constructor(
        private var actionCard: ContentActionCard? = null,
        private var textCard: ContentTextCard? = null,
        private var spacerCard: ContentSpacerCard? = null,
        private var containerCard: ContentContainerCard? = null,
        private var listCard: ContentListCard? = null,
        private var progressTrackerCard: ContentProgressTrackerCard? = null,
        private var type: ContentCardDataUnionType? = ContentCardDataUnionType.UNKNOWN
    ) {
        fun actionCard(actionCard: ContentActionCard?) = apply { this.actionCard = actionCard }
        fun textCard(textCard: ContentTextCard?) = apply { this.textCard = textCard }
        fun spacerCard(spacerCard: ContentSpacerCard?) = apply { this.spacerCard = spacerCard }
        fun containerCard(containerCard: ContentContainerCard?) = apply { this.containerCard = containerCard }
        fun listCard(listCard: ContentListCard?) = apply { this.listCard = listCard }
        fun progressTrackerCard(progressTrackerCard: ContentProgressTrackerCard?) = apply { this.progressTrackerCard = progressTrackerCard }
        // Accepts only a non-null tag, so a null tag can come only through the internal
        // constructor.
        fun type(type: ContentCardDataUnionType) = apply { this.type = type }
        // Does not check that the tag agrees with the payloads; it fails with NullPointerException
        // only when the tag is null.
        fun build(): ContentCardData = ContentCardData(
            actionCard = actionCard,
            textCard = textCard,
            spacerCard = spacerCard,
            containerCard = containerCard,
            listCard = listCard,
            progressTrackerCard = progressTrackerCard,
            type = type ?: throw NullPointerException("type is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from a random stub rather than from empty fields, so several payloads may already
         * be set before any setter is called.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Each payload and the tag come from separate RandomUtil calls, so a stub can carry an
         * ACTION_CARD tag with only a listCard set.
         */
        @JvmStatic
        fun stub() = ContentCardData(
            actionCard = RandomUtil.nullableOf(ContentActionCard.Companion::stub),
            textCard = RandomUtil.nullableOf(ContentTextCard.Companion::stub),
            spacerCard = RandomUtil.nullableOf(ContentSpacerCard.Companion::stub),
            containerCard = RandomUtil.nullableOf(ContentContainerCard.Companion::stub),
            listCard = RandomUtil.nullableOf(ContentListCard.Companion::stub),
            progressTrackerCard = RandomUtil.nullableOf(ContentProgressTrackerCard.Companion::stub),
            type = RandomUtil.randomMemberOf(ContentCardDataUnionType::class.java)
        )

        /**
         * The card may be null, and the tag is set either way.
         */
        @JvmStatic
        fun createActionCard(card: ContentActionCard?) = ContentCardData(
            actionCard = card,
            type = ContentCardDataUnionType.ACTION_CARD
        )

        @JvmStatic
        fun createTextCard(card: ContentTextCard?) = ContentCardData(
            textCard = card,
            type = ContentCardDataUnionType.TEXT_CARD
        )

        @JvmStatic
        fun createSpacerCard(card: ContentSpacerCard?) = ContentCardData(
            spacerCard = card,
            type = ContentCardDataUnionType.SPACER_CARD
        )

        @JvmStatic
        fun createContainerCard(card: ContentContainerCard?) = ContentCardData(
            containerCard = card,
            type = ContentCardDataUnionType.CONTAINER_CARD
        )

        @JvmStatic
        fun createListCard(card: ContentListCard?) = ContentCardData(
            listCard = card,
            type = ContentCardDataUnionType.LIST_CARD
        )

        @JvmStatic
        fun createProgressTrackerCard(card: ContentProgressTrackerCard?) = ContentCardData(
            progressTrackerCard = card,
            type = ContentCardDataUnionType.PROGRESS_TRACKER_CARD
        )

        /**
         * Leaves every payload null, matching the constructor defaults.
         */
        @JvmStatic
        fun createUnknown() = ContentCardData(
            type = ContentCardDataUnionType.UNKNOWN
        )
    }
}
