/*
 * Holds one piece of card content as a tagged union: a type tag plus six nullable card slots, one
 * per card kind. The create factories set only the slot that matches the tag, while the
 * constructor, the Builder and stub() accept any mix of slots and tag. The is checks read only the
 * tag, so callers test the tag first and then read its slot. toBuilder() and Builder.build() copy
 * all seven fields both ways, so a round trip gives an equal value.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * As a data class, equals, hashCode and copy cover only the seven constructor fields; the lazy
 * _toString lives in the body, so it plays no part in equality.
 */
@GsonSerializable(NewContentCardData_GsonTypeAdapter::class)
data class NewContentCardData(
    @get:JvmName("actionCard") val actionCard: ContentActionCard? = null,
    @get:JvmName("textCard") val textCard: ContentTextCard? = null,
    @get:JvmName("spacerCard") val spacerCard: ContentSpacerCard? = null,
    @get:JvmName("containerCard") val containerCard: ContentContainerCard? = null,
    @get:JvmName("listCard") val listCard: ContentListCard? = null,
    @get:JvmName("progressTrackerCard") val progressTrackerCard: ContentProgressTrackerCard? = null,
    @get:JvmName("type") val type: NewContentCardDataUnionType = NewContentCardDataUnionType.UNKNOWN,
) {
    // Built once: the union type plus the first member that is set.
    internal val _toString: String by lazy {
        "NewContentCardData(type=$type, ${when {
            actionCard != null -> "actionCard=${actionCard}"
            textCard != null -> "textCard=${textCard}"
            spacerCard != null -> "spacerCard=${spacerCard}"
            containerCard != null -> "containerCard=${containerCard}"
            listCard != null -> "listCard=${listCard}"
            else -> "progressTrackerCard=${progressTrackerCard}"
        }})"
    }

    /**
     * The first non-null slot wins in the fixed order action, text, spacer, container, list,
     * progress tracker, whatever the tag says; with type=LIST_CARD and both textCard and listCard
     * set it prints textCard, and with no slot set it prints progressTrackerCard=null. All fields
     * are val, so the cached text keeps matching the field references.
     */
    override fun toString() = _toString

    /**
     * Each is check compares only the tag, so createTextCard(null).isTextCard() is true even
     * though textCard is null.
     */
    fun isActionCard() = (type == NewContentCardDataUnionType.ACTION_CARD)

    fun isTextCard() = (type == NewContentCardDataUnionType.TEXT_CARD)

    fun isSpacerCard() = (type == NewContentCardDataUnionType.SPACER_CARD)

    fun isContainerCard() = (type == NewContentCardDataUnionType.CONTAINER_CARD)

    fun isListCard() = (type == NewContentCardDataUnionType.LIST_CARD)

    fun isProgressTrackerCard() = (type == NewContentCardDataUnionType.PROGRESS_TRACKER_CARD)

    /**
     * True for the default constructor, createUnknown(), and any tag that
     * NewContentCardDataUnionType.fromValue mapped from a code outside 1 to 7.
     */
    fun isUnknown() = (type == NewContentCardDataUnionType.UNKNOWN)

    /**
     * Passes the fields in the Builder's constructor order, so toBuilder().build() equals the
     * original.
     */
    internal fun toBuilder(): Builder = Builder(
        actionCard,
        textCard,
        spacerCard,
        containerCard,
        listCard,
        progressTrackerCard,
        type
    )

    companion object {
        // Starts with every slot null and the tag UNKNOWN, so build() with no setters gives a
        // value equal to createUnknown().
        @JvmStatic
        fun builder() = Builder()

        // Starts from a fresh random stub, so which slots are filled and the tag differ from call
        // to call.
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        // Each slot is filled or left null on its own, and the tag is drawn separately, so a stub
        // can carry several slots and a tag that matches none of them.
        @JvmStatic
        fun stub() = NewContentCardData(
            actionCard = RandomUtil.nullableOf { ContentActionCard.stub() },
            textCard = RandomUtil.nullableOf { ContentTextCard.stub() },
            spacerCard = RandomUtil.nullableOf { ContentSpacerCard.stub() },
            containerCard = RandomUtil.nullableOf { ContentContainerCard.stub() },
            listCard = RandomUtil.nullableOf { ContentListCard.stub() },
            progressTrackerCard = RandomUtil.nullableOf { ContentProgressTrackerCard.stub() },
            type = RandomUtil.randomMemberOf(NewContentCardDataUnionType::class.java)
        )

        // The card may be null; the result then has the ACTION_CARD tag with an empty slot. The
        // same holds for the other create factories below.
        @JvmStatic
        fun createActionCard(card: ContentActionCard?) = NewContentCardData(
            actionCard = card,
            type = NewContentCardDataUnionType.ACTION_CARD
        )

        @JvmStatic
        fun createTextCard(card: ContentTextCard?) = NewContentCardData(
            textCard = card,
            type = NewContentCardDataUnionType.TEXT_CARD
        )

        @JvmStatic
        fun createSpacerCard(card: ContentSpacerCard?) = NewContentCardData(
            spacerCard = card,
            type = NewContentCardDataUnionType.SPACER_CARD
        )

        @JvmStatic
        fun createContainerCard(card: ContentContainerCard?) = NewContentCardData(
            containerCard = card,
            type = NewContentCardDataUnionType.CONTAINER_CARD
        )

        @JvmStatic
        fun createListCard(card: ContentListCard?) = NewContentCardData(
            listCard = card,
            type = NewContentCardDataUnionType.LIST_CARD
        )

        @JvmStatic
        fun createProgressTrackerCard(card: ContentProgressTrackerCard?) = NewContentCardData(
            progressTrackerCard = card,
            type = NewContentCardDataUnionType.PROGRESS_TRACKER_CARD
        )

        // All six slots stay null.
        @JvmStatic
        fun createUnknown() = NewContentCardData(
            type = NewContentCardDataUnionType.UNKNOWN
        )
    }

    /**
     * The tag is nullable only here, and the constructor is public and open, so a caller can pass
     * null for it directly.
     */
    open class Builder(
        private var actionCard: ContentActionCard? = null,
        private var textCard: ContentTextCard? = null,
        private var spacerCard: ContentSpacerCard? = null,
        private var containerCard: ContentContainerCard? = null,
        private var listCard: ContentListCard? = null,
        private var progressTrackerCard: ContentProgressTrackerCard? = null,
        private var type: NewContentCardDataUnionType? = NewContentCardDataUnionType.UNKNOWN,
    ) {

        open fun actionCard(actionCard: ContentActionCard?): Builder = apply {
            this.actionCard = actionCard
        }

        open fun textCard(textCard: ContentTextCard?): Builder = apply {
            this.textCard = textCard
        }

        open fun spacerCard(spacerCard: ContentSpacerCard?): Builder = apply {
            this.spacerCard = spacerCard
        }

        open fun containerCard(containerCard: ContentContainerCard?): Builder = apply {
            this.containerCard = containerCard
        }

        open fun listCard(listCard: ContentListCard?): Builder = apply {
            this.listCard = listCard
        }

        open fun progressTrackerCard(progressTrackerCard: ContentProgressTrackerCard?): Builder = apply {
            this.progressTrackerCard = progressTrackerCard
        }

        /**
         * Takes a non-null tag, so the setters alone can never leave the tag null.
         */
        open fun type(type: NewContentCardDataUnionType): Builder = apply {
            this.type = type
        }

        /**
         * Does not check that the tag matches a set slot; a null tag, only reachable through the
         * constructor, throws NullPointerException with the message "type is null!".
         */
        open fun build() = NewContentCardData(
            actionCard = actionCard,
            textCard = textCard,
            spacerCard = spacerCard,
            containerCard = containerCard,
            listCard = listCard,
            progressTrackerCard = progressTrackerCard,
            type = type ?: throw NullPointerException("type is null!")
        )
    }
}
