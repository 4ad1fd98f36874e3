/*
 * Defines Card, an immutable value whose twenty-one fields are all nullable and default to null,
 * so Card() with no arguments is a valid, empty card. Card.toBuilder copies every field into a
 * mutable Builder, setters on the Builder change individual fields, and Builder.build assembles a
 * fresh Card from whatever the Builder holds. The companion object offers three entry points: an
 * empty builder, a filled stub, and a builder seeded from that stub. Adding a field means touching
 * the constructor, toBuilder, the Builder parameters, a setter, build and stub; any place that is
 * missed silently leaves the field null.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.eats.common.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(Card_GsonTypeAdapter::class)
data class Card(
        @get:JvmName("uuid") val uuid: UUID? = null, 
        @get:JvmName("metadata") val metadata: MessageMetadata? = null, 
        @get:JvmName("title") val title: Markdown? = null, 
        @get:JvmName("secondaryText") val secondaryText: SecondaryText? = null, 
        @get:JvmName("textColor") val textColor: TextColor? = null, 
        @get:JvmName("backgroundColor") val backgroundColor: BackgroundColor? = null, 
        @get:JvmName("backgroundImage") val backgroundImage: Image? = null, 
        @get:JvmName("trailingImageUrl") val trailingImageUrl: Image? = null, 
        @get:JvmName("subtitle") val subtitle: Markdown? = null, 
        @get:JvmName("cta") val cta: CallToAction? = null, 
        @get:JvmName("trailingImage") val trailingImage: Image? = null, 
        @get:JvmName("isBackgroundDark") val isBackgroundDark: Boolean? = null, 
        @get:JvmName("storeAd") val storeAd: StoreAd? = null, 
        @get:JvmName("tier") val tier: Tier? = null, 
        @get:JvmName("category") val category: Category? = null, 
        @get:JvmName("createdAt") val createdAt: Long? = null, 
        @get:JvmName("cardMetadata") val cardMetadata: CardMetadata? = null, 
        @get:JvmName("cardScore") val cardScore: CardScore? = null, 
        @get:JvmName("cardElements") val cardElements: CardElements? = null, 
        @get:JvmName("cardElementsAnimationStyle") val cardElementsAnimationStyle: ListAnimationStyle? = null, 
        @get:JvmName("cardElementsSpacing") val cardElementsSpacing: Int? = null
) {
    // Passes each property through unchanged, so card.toBuilder().build() equals card under
    // data-class equality. The Builder receives the same references, not copies.
    fun toBuilder(): Builder {
        // Arguments are named, so the order here does not have to match the Builder's parameter
        // order. A field left out would not cause an error; it would fall back to the Builder's
        // null default and be lost on rebuild.
        return Builder(
                uuid = uuid, 
                metadata = metadata, 
                title = title, 
                secondaryText = secondaryText, 
                textColor = textColor, 
                backgroundColor = backgroundColor, 
                backgroundImage = backgroundImage, 
                trailingImageUrl = trailingImageUrl, 
                subtitle = subtitle, 
                cta = cta, 
                trailingImage = trailingImage, 
                isBackgroundDark = isBackgroundDark, 
                storeAd = storeAd, 
                tier = tier, 
                category = category, 
                createdAt = createdAt, 
                cardMetadata = cardMetadata, 
                cardScore = cardScore, 
                cardElements = cardElements, 
                cardElementsAnimationStyle = cardElementsAnimationStyle, 
                cardElementsSpacing = cardElementsSpacing)
    }

    // The Builder is the only mutable form of a Card. Its constructor parameters double as its
    // state, which lets toBuilder seed it in one call. The class and its setters are open, so
    // subclasses can override individual setters.
    open class Builder(
            private var uuid: UUID? = null, 
            private var metadata: MessageMetadata? = null, 
            private var title: Markdown? = null, 
            private var secondaryText: SecondaryText? = null, 
            private var textColor: TextColor? = null, 
            private var backgroundColor: BackgroundColor? = null, 
            private var backgroundImage: Image? = null, 
            private var trailingImageUrl: Image? = null, 
            private var subtitle: Markdown? = null, 
            private var cta: CallToAction? = null, 
            private var trailingImage: Image? = null, 
            private var isBackgroundDark: Boolean? = null, 
            private var storeAd: StoreAd? = null, 
            private var tier: Tier? = null, 
            private var category: Category? = null, 
            private var createdAt: Long? = null, 
            private var cardMetadata: CardMetadata? = null, 
            private var cardScore: CardScore? = null, 
            private var cardElements: CardElements? = null, 
            private var cardElementsAnimationStyle: ListAnimationStyle? = null, 
            private var cardElementsSpacing: Int? = null
    ) {
        /**
         * Each setter stores its argument and returns this through apply, which allows chained
         * calls such as builder().uuid(u).title(t).build(). The last call for a field wins, and
         * passing null clears a value set earlier. No setter validates its input.
         */
        open fun uuid(uuid: UUID?): Builder = apply { this.uuid = uuid }
        open fun metadata(metadata: MessageMetadata?): Builder = apply { this.metadata = metadata }
        open fun title(title: Markdown?): Builder = apply { this.title = title }
        open fun secondaryText(secondaryText: SecondaryText?): Builder = apply { this.secondaryText = secondaryText }
        open fun textColor(textColor: TextColor?): Builder = apply { this.textColor = textColor }
        open fun backgroundColor(backgroundColor: BackgroundColor?): Builder = apply { this.backgroundColor = backgroundColor }
        open fun backgroundImage(backgroundImage: Image?): Builder = apply { this.backgroundImage = backgroundImage }
        open fun trailingImageUrl(trailingImageUrl: Image?): Builder = apply { this.trailingImageUrl = trailingImageUrl }
        open fun subtitle(subtitle: Markdown?): Builder = apply { this.subtitle = subtitle }
        open fun cta(cta: CallToAction?): Builder = apply { this.cta = cta }
        open fun trailingImage(trailingImage: Image?): Builder = apply { this.trailingImage = trailingImage }
        open fun isBackgroundDark(isBackgroundDark: Boolean?): Builder = apply { this.isBackgroundDark = isBackgroundDark }
        open fun storeAd(storeAd: StoreAd?): Builder = apply { this.storeAd = storeAd }
        open fun tier(tier: Tier?): Builder = apply { this.tier = tier }
        open fun category(category: Category?): Builder = apply { this.category = category }
        open fun createdAt(createdAt: Long?): Builder = apply { this.createdAt = createdAt }
        open fun cardMetadata(cardMetadata: CardMetadata?): Builder = apply { this.cardMetadata = cardMetadata }
        open fun cardScore(cardScore: CardScore?): Builder = apply { this.cardScore = cardScore }
        open fun cardElements(cardElements: CardElements?): Builder = apply { this.cardElements = cardElements }
        open fun cardElementsAnimationStyle(cardElementsAnimationStyle: ListAnimationStyle?): Builder = apply { this.cardElementsAnimationStyle = cardElementsAnimationStyle }
        /**
         * Any Int is accepted here, including zero and negative numbers, and null is accepted as
         * well. Nothing in this class checks the range.
         */
        open fun cardElementsSpacing(cardElementsSpacing: Int?): Builder = apply { this.cardElementsSpacing = cardElementsSpacing }
        /**
         * Each call creates a new Card from the current Builder state, so build may be called
         * repeatedly. Changing the Builder afterwards does not alter cards already built, because
         * Card exposes only vals.
         */
        open fun build(): Card {
            // Named arguments map each Builder field to the matching Card property one to one. If
            // two properties were swapped here, the code could still compile when the types match,
            // for example title and subtitle, which are both Markdown.
            return Card(
                    uuid = uuid, 
                    metadata = metadata, 
                    title = title, 
                    secondaryText = secondaryText, 
                    textColor = textColor, 
                    backgroundColor = backgroundColor, 
                    backgroundImage = backgroundImage, 
                    trailingImageUrl = trailingImageUrl, 
                    subtitle = subtitle, 
                    cta = cta, 
                    trailingImage = trailingImage, 
                    isBackgroundDark = isBackgroundDark, 
                    storeAd = storeAd, 
                    tier = tier, 
                    category = category, 
                    createdAt = createdAt, 
                    cardMetadata = cardMetadata, 
                    cardScore = cardScore, 
                    cardElements = cardElements, 
                    cardElementsAnimationStyle = cardElementsAnimationStyle, 
                    cardElementsSpacing = cardElementsSpacing)
        }
    }

    // The three factories differ only in their starting state. builder() starts with every field
    // null, stub() returns a Card, and builderWithDefaults() returns a Builder already holding a
    // stub's values.
    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Produces a Builder seeded from a new stub. Callers override only the fields a test cares
         * about and leave the stub's values in place for the rest.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        /**
         * Fills each field through a RandomUtil helper. Nested message types are passed their
         * companion stub, typedef wrappers such as UUID and Markdown are passed their companion
         * wrap, Tier and Category are passed their enum class, and primitive fields use the
         * matching Boolean, Long or Int helper. Every nested type used here must therefore expose
         * a companion stub or wrap. trailingImageUrl is typed as Image, so it is built with
         * Image's stub just like backgroundImage and trailingImage.
         */
        @JvmStatic
        fun stub() = Card(
                uuid = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
                metadata = RandomUtil.nullableOf(MessageMetadata.Companion::stub),
                title = RandomUtil.nullableRandomStringTypedef(Markdown.Companion::wrap),
                secondaryText = RandomUtil.nullableOf(SecondaryText.Companion::stub),
                textColor = RandomUtil.nullableOf(TextColor.Companion::stub),
                backgroundColor = RandomUtil.nullableOf(BackgroundColor.Companion::stub),
                backgroundImage = RandomUtil.nullableOf(Image.Companion::stub),
                trailingImageUrl = RandomUtil.nullableOf(Image.Companion::stub),
                subtitle = RandomUtil.nullableRandomStringTypedef(Markdown.Companion::wrap),
                cta = RandomUtil.nullableOf(CallToAction.Companion::stub),
                trailingImage = RandomUtil.nullableOf(Image.Companion::stub),
                isBackgroundDark = RandomUtil.nullableRandomBoolean(),
                storeAd = RandomUtil.nullableOf(StoreAd.Companion::stub),
                tier = RandomUtil.nullableRandomMemberOf(Tier::class.java),
                category = RandomUtil.nullableRandomMemberOf(Category::class.java),
                createdAt = RandomUtil.nullableRandomLong(),
                cardMetadata = RandomUtil.nullableOf(CardMetadata.Companion::stub),
                cardScore = RandomUtil.nullableOf(CardScore.Companion::stub),
                cardElements = RandomUtil.nullableOf(CardElements.Companion::stub),
                cardElementsAnimationStyle = RandomUtil.nullableOf(ListAnimationStyle.Companion::stub),
                cardElementsSpacing = RandomUtil.nullableRandomInt())
    }
}
