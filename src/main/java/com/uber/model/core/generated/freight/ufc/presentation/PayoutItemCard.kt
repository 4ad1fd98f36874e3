/*
 * An immutable, nullable-field model for a payout item card, with a title, a subtitle, a trailing
 * title, a badge and a settlement UUID, which the annotation links to
 * PayoutItemCard_GsonTypeAdapter. Changes go through a Builder: toBuilder or a companion factory
 * creates one, setters change it, and build returns a new card. stub produces sample instances
 * through RandomUtil.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.types.common.ui_component.BadgeViewModel
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PayoutItemCard_GsonTypeAdapter::class)
data class PayoutItemCard(
    @get:JvmName("title") val title: RichText? = null,
    @get:JvmName("subtitle") val subtitle: RichText? = null,
    @get:JvmName("trailingTitle") val trailingTitle: RichText? = null,
    @get:JvmName("badge") val badge: BadgeViewModel? = null,
    @get:JvmName("settlementUUID") val settlementUUID: UUID? = null,
) {
    /**
     * Seeds a Builder with this card's current values, so a caller can change a few fields and
     * build a new card; this card is unchanged because its properties are read-only vals.
     */
    fun toBuilder() = Builder(
        title = title,
        subtitle = subtitle,
        trailingTitle = trailingTitle,
        badge = badge,
        settlementUUID = settlementUUID,
    )

    /**
     * The fields default to null and nothing is checked, so any mix of nulls builds; for example,
     * builder().build() gives a card with all five fields null.
     */
    class Builder(
        private var title: RichText? = null,
        private var subtitle: RichText? = null,
        private var trailingTitle: RichText? = null,
        private var badge: BadgeViewModel? = null,
        private var settlementUUID: UUID? = null,
    ) {
        // Each setter returns this builder through apply, so calls chain, and passing null clears
        // the field.
        fun title(title: RichText?) = apply { this.title = title }

        fun subtitle(subtitle: RichText?) = apply { this.subtitle = subtitle }

        fun trailingTitle(trailingTitle: RichText?) = apply { this.trailingTitle = trailingTitle }

        fun badge(badge: BadgeViewModel?) = apply { this.badge = badge }

        fun settlementUUID(settlementUUID: UUID?) = apply { this.settlementUUID = settlementUUID }

        // Reads the fields at call time, so one builder can build several cards, and later setter
        // calls do not alter cards already built.
        fun build(): PayoutItemCard =
            PayoutItemCard(
                title = title,
                subtitle = subtitle,
                trailingTitle = trailingTitle,
                badge = badge,
                settlementUUID = settlementUUID,
            )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from a stub instead of from nulls, so unset fields keep whatever values stub
         * produced.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each RichText and BadgeViewModel field gets its type's own stub through
         * RandomUtil.nullableOf, and settlementUUID comes from
         * RandomUtil.nullableRandomUuidTypedef with UUID.wrap.
         */
        @JvmStatic
        fun stub() =
            PayoutItemCard(
                title = RandomUtil.nullableOf(RichText.Companion::stub),
                subtitle = RandomUtil.nullableOf(RichText.Companion::stub),
                trailingTitle = RandomUtil.nullableOf(RichText.Companion::stub),
                badge = RandomUtil.nullableOf(BadgeViewModel.Companion::stub),
                settlementUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
            )
    }
}
