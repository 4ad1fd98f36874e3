/*
 * Models a tagged union of content cards as six nullable card slots plus a
 * ContentCardDataUnionType tag that says which slot is meant. Values come from the create*
 * factories, which fill one slot and set the matching tag, from Builder, or from stub. The is*
 * properties read only the tag. Neither the constructor nor Builder checks that the tag agrees
 * with the filled slot, so callers should read the slot that type names. toString is built lazily
 * and shows the tag and one card.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * With every field defaulted, ContentCardData() is an UNKNOWN value with no cards.
 */
@GsonSerializable(ContentCardData_GsonTypeAdapter::class)
data class ContentCardData(
    @get:JvmName("actionCard") val actionCard: ContentActionCard? = null,
    @get:JvmName("textCard") val textCard: ContentTextCard? = null,
    @get:JvmName("spacerCard") val spacerCard: ContentSpacerCard? = null,
    @get:JvmName("containerCard") val containerCard: ContentContainerCard? = null,
    @get:JvmName("listCard") val listCard: ContentListCard? = null,
    @get:JvmName("progressTrackerCard") val progressTrackerCard: ContentProgressTrackerCard? = null,
    @get:JvmName("type") val type: ContentCardDataUnionType = ContentCardDataUnionType.UNKNOWN
) {

    /**
     * Each is* check compares only the tag, so isActionCard can be true while actionCard is null,
     * for instance after createActionCard(null).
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
     * Copies all seven fields, type included, so calling build on a fresh toBuilder() result does
     * not throw.
     */
    internal open fun toBuilder(): Builder {
        return Builder(actionCard, textCard, spacerCard, containerCard, listCard, progressTrackerCard, type)
    }

    /**
     * Setters return this for chaining. type is nullable here only so that build can reject a null
     * passed to the constructor, since the type setter itself takes a non-null value.
     */
    class Builder(
        private var actionCard: ContentActionCard? = null,
        private var textCard: ContentTextCard? = null,
        private var spacerCard: ContentSpacerCard? = null,
        private var containerCard: ContentContainerCard? = null,
        private var listCard: ContentListCard? = null,
        private var progressTrackerCard: ContentProgressTrackerCard? = null,
        private var type: ContentCardDataUnionType? = ContentCardDataUnionType.UNKNOWN
    ) {
        open fun actionCard(actionCard: ContentActionCard?): Builder {
            this.actionCard = actionCard
            return this
        }

        open fun textCard(textCard: ContentTextCard?): Builder {
            this.textCard = textCard
            return this
        }

        open fun spacerCard(spacerCard: ContentSpacerCard?): Builder {
            this.spacerCard = spacerCard
            return this
        }

        open fun containerCard(containerCard: ContentContainerCard?): Builder {
            this.containerCard = containerCard
            return this
        }

        open fun listCard(listCard: ContentListCard?): Builder {
            this.listCard = listCard
            return this
        }

        open fun progressTrackerCard(progressTrackerCard: ContentProgressTrackerCard?): Builder {
            this.progressTrackerCard = progressTrackerCard
            return this
        }

        open fun type(type: ContentCardDataUnionType): Builder {
            this.type = type
            return this
        }

        /**
         * Card slots pass through as they are, null included. Only a null type fails, with a
         * NullPointerException, before any object is made.
         */
        open fun build(): ContentCardData {
            val actionCard = this.actionCard
            val textCard = this.textCard
            val spacerCard = this.spacerCard
            val containerCard = this.containerCard
            val listCard = this.listCard
            val progressTrackerCard = this.progressTrackerCard
            val type = this.type ?: throw NullPointerException("type is null!")
            return ContentCardData(
                actionCard, textCard, spacerCard, containerCard, listCard,
                progressTrackerCard, type
            )
        }
    }

    companion object {
        /**
         * Starts from stub() rather than empty defaults, so the builder holds whatever stub filled
         * in, unlike builder().
         */
        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        /**
         * Empty builder with all cards null and type UNKNOWN, so calling build() at once gives a
         * value equal to createUnknown().
         */
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        /**
         * Each slot and the tag come from separate RandomUtil calls, so nothing ties the tag to
         * the slots that come back filled.
         */
        @JvmStatic
        fun stub(): ContentCardData {
            return ContentCardData(
                actionCard = RandomUtil.nullableOf(ContentActionCard.Companion::stub),
                textCard = RandomUtil.nullableOf(ContentTextCard.Companion::stub),
                spacerCard = RandomUtil.nullableOf(ContentSpacerCard.Companion::stub),
                containerCard = RandomUtil.nullableOf(ContentContainerCard.Companion::stub),
                listCard = RandomUtil.nullableOf(ContentListCard.Companion::stub),
                progressTrackerCard = RandomUtil.nullableOf(ContentProgressTrackerCard.Companion::stub),
                type = RandomUtil.randomMemberOf(ContentCardDataUnionType::class.java)
            )
        }

        /**
         * Sets actionCard and the ACTION_CARD tag and leaves the other slots null; a null card is
         * still tagged ACTION_CARD. The other create* factories follow the same pattern.
         */
        @JvmStatic
        fun createActionCard(card: ContentActionCard?): ContentCardData {
            return ContentCardData(
                actionCard = card,
                type = ContentCardDataUnionType.ACTION_CARD
            )
        }

        @JvmStatic
        fun createTextCard(card: ContentTextCard?): ContentCardData {
            return ContentCardData(
                textCard = card,
                type = ContentCardDataUnionType.TEXT_CARD
            )
        }

        @JvmStatic
        fun createSpacerCard(card: ContentSpacerCard?): ContentCardData {
            return ContentCardData(
                spacerCard = card,
                type = ContentCardDataUnionType.SPACER_CARD
            )
        }

        @JvmStatic
        fun createContainerCard(card: ContentContainerCard?): ContentCardData {
            return ContentCardData(
                containerCard = card,
                type = ContentCardDataUnionType.CONTAINER_CARD
            )
        }

        @JvmStatic
        fun createListCard(card: ContentListCard?): ContentCardData {
            return ContentCardData(
                listCard = card,
                type = ContentCardDataUnionType.LIST_CARD
            )
        }

        @JvmStatic
        fun createProgressTrackerCard(card: ContentProgressTrackerCard?): ContentCardData {
            return ContentCardData(
                progressTrackerCard = card,
                type = ContentCardDataUnionType.PROGRESS_TRACKER_CARD
            )
        }

        /**
         * Gives the all-default value, equal by data-class equality to ContentCardData().
         */
        @JvmStatic
        fun createUnknown(): ContentCardData {
            return ContentCardData(
                type = ContentCardDataUnionType.UNKNOWN
            )
        }
    }

    // Shows the type and the first non-null card (or progressTrackerCard when all are null).
    internal val _toString: String by kotlin.lazy {
        // Picks the first non-null slot in declaration order, so if actionCard and listCard are
        // both set, only actionCard is shown. createTextCard(t) renders as
        // ContentCardData(type=TEXT_CARD, textCard=<t>). A value tagged LIST_CARD that holds only
        // a textCard shows textCard.
        val mostSpecificPair: Pair<Any?, String?> = if (actionCard != null)
            Pair(actionCard, "actionCard")
        else if (textCard != null)
            Pair(textCard, "textCard")
        else if (spacerCard != null)
            Pair(spacerCard, "spacerCard")
        else if (containerCard != null)
            Pair(containerCard, "containerCard")
        else if (listCard != null)
            Pair(listCard, "listCard")
        else
            Pair(progressTrackerCard, "progressTrackerCard")
        "ContentCardData(type=" + type + ", " + mostSpecificPair.second + "=" + mostSpecificPair.first + ")"
    }

    /**
     * Replaces the data-class toString, which would list all seven fields, while equals and
     * hashCode still compare all of them. The string is built once per instance, on the first
     * call.
     */
    override fun toString(): String {
        return _toString
    }
}
