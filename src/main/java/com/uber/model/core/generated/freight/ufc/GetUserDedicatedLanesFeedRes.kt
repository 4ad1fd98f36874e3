/*
 * Holds a dedicated-lanes feed for a user: a required title, an optional subtitle and an optional
 * list of feed cards. Values flow from a Builder, whose chained setters fill nullable fields, into
 * build, which checks the title and freezes the cards. toBuilder goes the other way, so an
 * existing object can be edited into a new one.
 */
package com.uber.model.core.generated.freight.ufc

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.ufc.presentation.FeedCard
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(GetUserDedicatedLanesFeedRes_GsonTypeAdapter::class)
data class GetUserDedicatedLanesFeedRes(
    @get:JvmName("title")
    val title: String,
    @get:JvmName("subtitle")
    val subtitle: String? = null,
    @get:JvmName("cards")
    val cards: ImmutableList<FeedCard>? = null
) {

    open fun toBuilder(): Builder = Builder(
        title = title,
        subtitle = subtitle,
        cards = cards
    )

    open class Builder(
        private var title: String? = null,
        private var subtitle: String? = null,
        private var cards: List<FeedCard>? = null
    ) {

        open fun title(title: String) = this.apply {
            this.title = title
        }

        open fun subtitle(subtitle: String?) = this.apply {
            this.subtitle = subtitle
        }

        open fun cards(cards: List<FeedCard>?) = this.apply {
            this.cards = cards
        }

        // Only title is required, and without it build throws NullPointerException "title is
        // null!". A null cards list stays null rather than becoming empty, while a set list is
        // copied into an ImmutableList.
        open fun build(): GetUserDedicatedLanesFeedRes = GetUserDedicatedLanesFeedRes(
            title = title ?: throw NullPointerException("title is null!"),
            subtitle = subtitle,
            cards = cards?.let { ImmutableList.copyOf(it) }
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): GetUserDedicatedLanesFeedRes.Builder = GetUserDedicatedLanesFeedRes.stub().toBuilder()

        @JvmStatic
        fun stub(): GetUserDedicatedLanesFeedRes = GetUserDedicatedLanesFeedRes(
            title = RandomUtil.randomString(),
            subtitle = RandomUtil.nullableRandomString(),
            cards = RandomUtil.nullableRandomListOf(FeedCard.Companion::stub)
                ?.let { ImmutableList.copyOf(it) }
        )
    }

}
