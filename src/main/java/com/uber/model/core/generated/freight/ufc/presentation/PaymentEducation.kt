/*
 * Carries a required list of education cards and an optional title. The Builder keeps cards as a
 * nullable plain List so it can start empty. toBuilder and builderWithDefaults seed it from an
 * existing or stub instance.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(PaymentEducation_GsonTypeAdapter::class)
data class PaymentEducation(
    @get:JvmName("cards")
    val cards: ImmutableList<PaymentEducationCard>,
    @get:JvmName("title")
    val title: String? = null
) {
    fun toBuilder(): Builder = Builder(
        cards = cards,
        title = title)
    class Builder(
            private var cards: List<PaymentEducationCard>? = null,
            private var title: String? = null) {

        fun cards(cards: List<PaymentEducationCard>) = apply {
            this.cards = cards
        }

        fun title(title: String?): Builder {
            this.title = title
            return this
        }
        fun build(): PaymentEducation =
                PaymentEducation(
                    cards = cards?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("cards is null!"),
                    title = title
                )
    }
    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
        @JvmStatic
        fun builderWithDefaults(): Builder = PaymentEducation.stub().toBuilder()
        @JvmStatic
        fun stub(): PaymentEducation =
            PaymentEducation(
                cards = ImmutableList.copyOf(RandomUtil.randomListOf(PaymentEducationCard::stub)),
                title = RandomUtil.nullableRandomString()
            )
    }
}
