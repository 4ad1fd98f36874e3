/*
 * Defines Card, an immutable value with twenty-two optional fields, where every field defaults to
 * null, plus a mutable Builder for assembling one. The Builder starts empty via builder(), from an
 * existing card via toBuilder(), or from stub() via builderWithDefaults(). Each path ends in
 * build(), which copies the Builder's current state into a new Card. The field list is repeated in
 * the constructor, toBuilder(), Builder, build() and stub(), so adding or renaming a field means
 * editing all five together.
 */
package com.uber.model.core.generated.ue.types.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.generated.ue.types.common.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(Card_GsonTypeAdapter::class)
data class Card(
    @get:JvmName("uuid") val uuid : UUID? = null,
    @get:JvmName("metadata") val metadata : MessageMetadata? = null,
    @get:JvmName("title") val title : Markdown? = null,
    @get:JvmName("subtitle") val subtitle : Markdown? = null,
    @get:JvmName("cta") val cta : CallToAction? = null,
    @get:JvmName("textColor") val textColor : TextColor? = null,
    @get:JvmName("backgroundColor") val backgroundColor : BackgroundColor? = null,
    @get:JvmName("backgroundImage") val backgroundImage : Image? = null,
    @get:JvmName("trailingImage") val trailingImage : Image? = null,
    @get:JvmName("isBackgroundDark") val isBackgroundDark : Boolean? = null,
    @get:JvmName("storeAd") val storeAd : StoreAd? = null,
    @get:JvmName("tier") val tier : Tier? = null,
    @get:JvmName("category") val category : Category? = null,
    @get:JvmName("createdAt") val createdAt : Long? = null,
    @get:JvmName("stores") val stores : Stores? = null,
    @get:JvmName("cardMetadata") val cardMetadata : CardMetadata? = null,
    @get:JvmName("cardScore") val cardScore : CardScore? = null,
    @get:JvmName("cardElements") val cardElements : CardElements? = null,
    @get:JvmName("cardElementsAnimationStyle") val cardElementsAnimationStyle : ListAnimationStyle? = null,
    @get:JvmName("cardElementsSpacing") val cardElementsSpacing : Int? = null,
    @get:JvmName("eyebrowText") val eyebrowText : String? = null,
    @get:JvmName("eyebrowRichText") val eyebrowRichText : RichText? = null
) {

    // Passes every current value into a new Builder, so Card.builder().build().toBuilder().build()
    // equals Card(). Only the Builder is mutable, and later setter calls on it leave this Card
    // unchanged. Nested values are handed over as the same references. A field missed here would
    // come back null after a round trip through toBuilder().build().
    fun toBuilder(): Builder = Builder(
        uuid = uuid,
        metadata = metadata,
        title = title,
        subtitle = subtitle,
        cta = cta,
        textColor = textColor,
        backgroundColor = backgroundColor,
        backgroundImage = backgroundImage,
        trailingImage = trailingImage,
        isBackgroundDark = isBackgroundDark,
        storeAd = storeAd,
        tier = tier,
        category = category,
        createdAt = createdAt,
        stores = stores,
        cardMetadata = cardMetadata,
        cardScore = cardScore,
        cardElements = cardElements,
        cardElementsAnimationStyle = cardElementsAnimationStyle,
        cardElementsSpacing = cardElementsSpacing,
        eyebrowText = eyebrowText,
        eyebrowRichText = eyebrowRichText
    )

    // Holds one private var per Card field, each defaulting to null. It is open, and so are its
    // methods, so a subclass can override them. Because setters return Builder, an override must
    // keep the declared return type to stay chainable.
    open class Builder(
        private var uuid : UUID? = null,
        private var metadata : MessageMetadata? = null,
        private var title : Markdown? = null,
        private var subtitle : Markdown? = null,
        private var cta : CallToAction? = null,
        private var textColor : TextColor? = null,
        private var backgroundColor : BackgroundColor? = null,
        private var backgroundImage : Image? = null,
        private var trailingImage : Image? = null,
        private var isBackgroundDark : Boolean? = null,
        private var storeAd : StoreAd? = null,
        private var tier : Tier? = null,
        private var category : Category? = null,
        private var createdAt : Long? = null,
        private var stores : Stores? = null,
        private var cardMetadata : CardMetadata? = null,
        private var cardScore : CardScore? = null,
        private var cardElements : CardElements? = null,
        private var cardElementsAnimationStyle : ListAnimationStyle? = null,
        private var cardElementsSpacing : Int? = null,
        private var eyebrowText : String? = null,
        private var eyebrowRichText : RichText? = null
    ) {
        // Each setter stores its argument and returns this Builder through apply, which allows
        // chaining such as builder().uuid(u).title(t). Passing null clears a field that was set
        // earlier. Calling the same setter twice keeps only the last value.
        open fun uuid(uuid : UUID?): Builder = apply { this.uuid = uuid }
        open fun metadata(metadata : MessageMetadata?): Builder = apply { this.metadata = metadata }
        open fun title(title : Markdown?): Builder = apply { this.title = title }
        open fun subtitle(subtitle : Markdown?): Builder = apply { this.subtitle = subtitle }
        open fun cta(cta : CallToAction?): Builder = apply { this.cta = cta }
        open fun textColor(textColor : TextColor?): Builder = apply { this.textColor = textColor }
        open fun backgroundColor(backgroundColor : BackgroundColor?): Builder = apply { this.backgroundColor = backgroundColor }
        open fun backgroundImage(backgroundImage : Image?): Builder = apply { this.backgroundImage = backgroundImage }
        open fun trailingImage(trailingImage : Image?): Builder = apply { this.trailingImage = trailingImage }
        open fun isBackgroundDark(isBackgroundDark : Boolean?): Builder = apply { this.isBackgroundDark = isBackgroundDark }
        open fun storeAd(storeAd : StoreAd?): Builder = apply { this.storeAd = storeAd }
        open fun tier(tier : Tier?): Builder = apply { this.tier = tier }
        open fun category(category : Category?): Builder = apply { this.category = category }
        open fun createdAt(createdAt : Long?): Builder = apply { this.createdAt = createdAt }
        open fun stores(stores : Stores?): Builder = apply { this.stores = stores }
        open fun cardMetadata(cardMetadata : CardMetadata?): Builder = apply { this.cardMetadata = cardMetadata }
        open fun cardScore(cardScore : CardScore?): Builder = apply { this.cardScore = cardScore }
        open fun cardElements(cardElements : CardElements?): Builder = apply { this.cardElements = cardElements }
        open fun cardElementsAnimationStyle(cardElementsAnimationStyle : ListAnimationStyle?): Builder = apply { this.cardElementsAnimationStyle = cardElementsAnimationStyle }
        // No range check happens here or in build(), so any Int, including a negative one or null,
        // reaches the Card unchanged.
        open fun cardElementsSpacing(cardElementsSpacing : Int?): Builder = apply { this.cardElementsSpacing = cardElementsSpacing }
        open fun eyebrowText(eyebrowText : String?): Builder = apply { this.eyebrowText = eyebrowText }
        open fun eyebrowRichText(eyebrowRichText : RichText?): Builder = apply { this.eyebrowRichText = eyebrowRichText }
        // Builds a fresh Card from the fields as they are at call time, leaving the Builder
        // untouched. Calling it twice gives two equal cards. Setting a field between calls changes
        // only the later card. For example, builder().title(t).build() equals Card(title = t).
        open fun build(): Card = Card(
            uuid = uuid,
            metadata = metadata,
            title = title,
            subtitle = subtitle,
            cta = cta,
            textColor = textColor,
            backgroundColor = backgroundColor,
            backgroundImage = backgroundImage,
            trailingImage = trailingImage,
            isBackgroundDark = isBackgroundDark,
            storeAd = storeAd,
            tier = tier,
            category = category,
            createdAt = createdAt,
            stores = stores,
            cardMetadata = cardMetadata,
            cardScore = cardScore,
            cardElements = cardElements,
            cardElementsAnimationStyle = cardElementsAnimationStyle,
            cardElementsSpacing = cardElementsSpacing,
            eyebrowText = eyebrowText,
            eyebrowRichText = eyebrowRichText
        )
    }

    // Factory entry points, marked @JvmStatic so Java can call Card.builder() and Card.stub()
    // without going through Companion.
    companion object {
        /**
         * Returns a Builder with every field null. Building it straight away gives a card equal to
         * Card().
         */
        @JvmStatic
        fun builder() = Builder()

        /**
         * Returns a Builder prefilled from a new stub(), so callers can override chosen fields and
         * keep the stub's values for the rest.
         */
        @JvmStatic
        @JvmName("builderWithDefaults")
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Fills each field through a RandomUtil helper. Nested message types pass their companion
         * stub, and Markdown and UUID pass their companion wrap. Tier and Category pass their Java
         * class, and plain types call a helper specific to their type. Any new field needs a
         * matching entry here as well.
         */
        @JvmStatic
        fun stub(): Card = Card(
            uuid = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
            metadata = RandomUtil.nullableOf(MessageMetadata.Companion::stub),
            title = RandomUtil.nullableRandomStringTypedef(Markdown.Companion::wrap),
            subtitle = RandomUtil.nullableRandomStringTypedef(Markdown.Companion::wrap),
            cta = RandomUtil.nullableOf(CallToAction.Companion::stub),
            textColor = RandomUtil.nullableOf(TextColor.Companion::stub),
            backgroundColor = RandomUtil.nullableOf(BackgroundColor.Companion::stub),
            backgroundImage = RandomUtil.nullableOf(Image.Companion::stub),
            trailingImage = RandomUtil.nullableOf(Image.Companion::stub),
            isBackgroundDark = RandomUtil.nullableRandomBoolean(),
            storeAd = RandomUtil.nullableOf(StoreAd.Companion::stub),
            tier = RandomUtil.nullableRandomMemberOf(Tier::class.java),
            category = RandomUtil.nullableRandomMemberOf(Category::class.java),
            createdAt = RandomUtil.nullableRandomLong(),
            stores = RandomUtil.nullableOf(Stores.Companion::stub),
            cardMetadata = RandomUtil.nullableOf(CardMetadata.Companion::stub),
            cardScore = RandomUtil.nullableOf(CardScore.Companion::stub),
            cardElements = RandomUtil.nullableOf(CardElements.Companion::stub),
            cardElementsAnimationStyle = RandomUtil.nullableOf(ListAnimationStyle.Companion::stub),
            cardElementsSpacing = RandomUtil.nullableRandomInt(),
            eyebrowText = RandomUtil.nullableRandomString(),
            eyebrowRichText = RandomUtil.nullableOf(RichText.Companion::stub)
        )
    }
}
