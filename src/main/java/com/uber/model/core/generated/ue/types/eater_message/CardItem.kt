/*
 * Immutable value type with five optional properties, all defaulting to null, paired with a
 * mutable Builder for step-by-step construction and with toBuilder for copy-and-change. Equality
 * and hashing, from the data class, compare all five. The GsonSerializable annotation names
 * CardItem_GsonTypeAdapter as its JSON converter.
 */
package com.uber.model.core.generated.ue.types.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(CardItem_GsonTypeAdapter::class)
data class CardItem(
  @get:JvmName("systemBanner")
  val systemBanner: SystemBanner? = null,
  @get:JvmName("illustrationCard")
  val illustrationCard: IllustrationCard? = null,
  @get:JvmName("webviewCards")
  val webviewCards: WebviewCardItems? = null,
  @get:JvmName("campaignBanner")
  val campaignBanner: CampaignBanner? = null,
  @get:JvmName("type")
  val type: CardItemUnionType? = null
) {

    /**
     * Each setter assigns and returns the same Builder through apply, so calls chain.
     */
    class Builder(
        private var systemBanner: SystemBanner? = null,
        private var illustrationCard: IllustrationCard? = null,
        private var webviewCards: WebviewCardItems? = null,
        private var campaignBanner: CampaignBanner? = null,
        private var type: CardItemUnionType? = null
    ) {

        fun systemBanner(systemBanner: SystemBanner?) = apply { this.systemBanner = systemBanner }
        fun illustrationCard(illustrationCard: IllustrationCard?) = apply { this.illustrationCard = illustrationCard }
        fun webviewCards(webviewCards: WebviewCardItems?) = apply { this.webviewCards = webviewCards }
        fun campaignBanner(campaignBanner: CampaignBanner?) = apply { this.campaignBanner = campaignBanner }
        fun type(type: CardItemUnionType?) = apply { this.type = type }

        /**
         * Copies the builder's current values into a new CardItem, so the builder stays reusable
         * and later changes to it do not affect built items.
         */
        fun build(): CardItem {
            return CardItem(
                systemBanner = this.systemBanner,
                illustrationCard = this.illustrationCard,
                webviewCards = this.webviewCards,
                campaignBanner = this.campaignBanner,
                type = this.type
            )
        }
    }

    /**
     * Copies all five values into a fresh Builder; changing that builder leaves this CardItem
     * untouched.
     */
    fun toBuilder(): Builder {
        return Builder(
            systemBanner = this.systemBanner,
            illustrationCard = this.illustrationCard,
            webviewCards = this.webviewCards,
            campaignBanner = this.campaignBanner,
            type = this.type
        )
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        /**
         * Returns an instance with every property null, equal to builder().build().
         */
        @JvmStatic
        fun stub(): CardItem = CardItem()
    }
}
