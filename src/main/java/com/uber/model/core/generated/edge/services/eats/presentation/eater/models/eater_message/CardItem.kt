/*
 * Holds a tagged union of four optional card members and a non-null type, with Kotlin getters
 * renamed so Java calls systemBanner() rather than getSystemBanner(). The Builder holds the same
 * five values and toBuilder seeds it from an instance. build turns a null type into UNKNOWN, so a
 * CardItem never holds a null type.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * One card item of an Eats display message: a union whose type says which member is set.
 */
@GsonSerializable(CardItem_GsonTypeAdapter::class)
data class CardItem(
    @get:JvmName("systemBanner") val systemBanner: SystemBanner? = null,
    @get:JvmName("illustrationCard") val illustrationCard: IllustrationCard? = null,
    @get:JvmName("webviewCards") val webviewCards: WebviewCardItems? = null,
    @get:JvmName("campaignBanner") val campaignBanner: CampaignBanner? = null,
    @get:JvmName("type") val type: CardItemUnionType = CardItemUnionType.UNKNOWN
) {
    /**
     * Passes the current five values into a new Builder; later changes to that Builder never touch
     * this instance.
     */
    fun toBuilder(): Builder = Builder(systemBanner, illustrationCard, webviewCards, campaignBanner, type)

    open class Builder(
        private var systemBanner: SystemBanner? = null,
        private var illustrationCard: IllustrationCard? = null,
        private var webviewCards: WebviewCardItems? = null,
        private var campaignBanner: CampaignBanner? = null,
        private var type: CardItemUnionType? = null
    ) {
        open fun systemBanner(systemBanner: SystemBanner?) = apply { this.systemBanner = systemBanner }
        open fun illustrationCard(illustrationCard: IllustrationCard?) = apply { this.illustrationCard = illustrationCard }
        open fun webviewCards(webviewCards: WebviewCardItems?) = apply { this.webviewCards = webviewCards }
        open fun campaignBanner(campaignBanner: CampaignBanner?) = apply { this.campaignBanner = campaignBanner }
        open fun type(type: CardItemUnionType?) = apply { this.type = type }
        // Nothing here checks that type matches the member that is set, or that only one member is
        // set.
        open fun build(): CardItem = CardItem(
            systemBanner = systemBanner,
            illustrationCard = illustrationCard,
            webviewCards = webviewCards,
            campaignBanner = campaignBanner,
            type = type ?: CardItemUnionType.UNKNOWN
        )
    }

    companion object {
        @JvmStatic fun builder(): Builder = Builder()
        /**
         * The starting values come from stub()'s RandomUtil calls rather than being empty.
         */
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        /**
         * Each member and the type come from separate RandomUtil calls, so nothing ties type to
         * the members the stub sets.
         */
        @JvmStatic fun stub(): CardItem = CardItem(
            systemBanner = RandomUtil.nullableOf { SystemBanner.stub() },
            illustrationCard = RandomUtil.nullableOf { IllustrationCard.stub() },
            webviewCards = RandomUtil.nullableOf { WebviewCardItems.stub() },
            campaignBanner = RandomUtil.nullableOf { CampaignBanner.stub() },
            type = RandomUtil.randomMemberOf(CardItemUnionType::class.java)
        )
    }
}
