/*
 * Wraps two optional payloads, a ContentCardData and a NewContentCardData, in one immutable value.
 * Builder, copy and toBuilder move values between instances and builders, and equality, hashing
 * and destructuring read through the open accessors. Nothing ties the two fields together: either,
 * both or neither may be set.
 */
package com.uber.model.core.generated.ue.types.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ContentCard_GsonTypeAdapter::class)
open class ContentCard (
    private val data: ContentCardData? = null,
    private val cardData: NewContentCardData? = null
) {
    open fun data(): ContentCardData? = data

    open fun cardData(): NewContentCardData? = cardData

    open fun toBuilder(): Builder = Builder(data(), cardData())

    operator fun component1(): ContentCardData? = data()

    operator fun component2(): NewContentCardData? = cardData()

    fun copy(data: ContentCardData? = this.data(), cardData: NewContentCardData? = this.cardData()): ContentCard {
        return ContentCard(data = data, cardData = cardData)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentCard) return false
        if (data() != other.data()) return false
        if (cardData() != other.cardData()) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses a 31 multiplier on the first field; with data null the result is just cardData's
        // hash, and with both null it is 0.
        return (data()?.hashCode() ?: 0) * 31 + (cardData()?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // Null fields print as the text null through string concatenation.
        return "ContentCard(data=" + data() + ", cardData=" + cardData() + ")"
    }

    open class Builder(
        private var data: ContentCardData? = null,
        private var cardData: NewContentCardData? = null
    ) {
        open fun data(data: ContentCardData?): Builder = apply {
            this.data = data
        }

        open fun cardData(cardData: NewContentCardData?): Builder = apply {
            this.cardData = cardData
        }

        open fun build(): ContentCard {
            return ContentCard(
                data = data,
                cardData = cardData
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each payload is wrapped in its own nullableOf call, so a stub may hold either, both or
         * neither.
         */
        @JvmStatic
        fun stub() = ContentCard(
            data = RandomUtil.nullableOf { ContentCardData.stub() },
            cardData = RandomUtil.nullableOf { NewContentCardData.stub() }
        )
    }
}
