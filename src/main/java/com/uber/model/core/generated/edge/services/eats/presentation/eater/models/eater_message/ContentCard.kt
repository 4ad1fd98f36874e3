/*
 * Pairs two optional content payloads in an immutable data class: data of type ContentCardData and
 * cardData of type NewContentCardData, which may both be null or both be set. Changes go through
 * the Builder: toBuilder copies both fields, each setter replaces one and returns the same Builder
 * for chaining, and build yields a new ContentCard.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ContentCard_GsonTypeAdapter::class)
data class ContentCard (
    @get:JvmName("data") val data: ContentCardData? = null,
    @get:JvmName("cardData") val cardData: NewContentCardData? = null
) {
    fun toBuilder(): Builder = Builder(data, cardData)

    class Builder(
            private var data: ContentCardData? = null,
            private var cardData: NewContentCardData? = null
    ) {
        fun data(data: ContentCardData?): Builder = apply { this.data = data }
        fun cardData(cardData: NewContentCardData?): Builder = apply { this.cardData = cardData }
        // Fields that were never set stay null, so Builder().build() equals ContentCard().
        fun build(): ContentCard = ContentCard(
                data = data,
                cardData = cardData
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        // Fills each field with a random stub value or null
        @JvmStatic
        fun stub(): ContentCard = ContentCard(
                data = RandomUtil.nullableOf(ContentCardData.Companion::stub),
                cardData = RandomUtil.nullableOf(NewContentCardData.Companion::stub)
        )
    }
}
