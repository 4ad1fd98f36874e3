/*
 * Models a group of feed cards with an optional header and optional metadata, as an immutable
 * value with a chained Builder and companion factories. Only cards is required: build rejects a
 * missing list but passes header and metadata through as given, null included. toBuilder and build
 * let a caller copy a group and change one field.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(FeedCardGroup_GsonTypeAdapter::class)
data class FeedCardGroup(
    @get:JvmName("cards") val cards: ImmutableList<FeedCard>,
    @get:JvmName("header") val header: FeedCardGroupHeader? = null,
    @get:JvmName("feedCardGroupMetadata") val feedCardGroupMetadata: FeedCardGroupMetadata? = null
) {
    fun toBuilder(): Builder {
        return Builder(
            cards = cards,
            header = header,
            feedCardGroupMetadata = feedCardGroupMetadata
        )
    }

    class Builder(
        private var cards: List<FeedCard>? = null,
        private var header: FeedCardGroupHeader? = null,
        private var feedCardGroupMetadata: FeedCardGroupMetadata? = null
    ) {
        fun cards(cards: List<FeedCard>): Builder {
            this.cards = cards
            return this
        }

        /**
         * Accepts null, which clears a header carried over from toBuilder.
         */
        fun header(header: FeedCardGroupHeader?): Builder {
            this.header = header
            return this
        }

        fun feedCardGroupMetadata(feedCardGroupMetadata: FeedCardGroupMetadata?): Builder {
            this.feedCardGroupMetadata = feedCardGroupMetadata
            return this
        }

        /**
         * Throws NullPointerException only when cards was never set; an empty list passes and is
         * copied into an ImmutableList, so the group does not share the caller's list.
         */
        fun build(): FeedCardGroup {
            return FeedCardGroup(
                cards = cards?.let { ImmutableList.copyOf(it) }
                    ?: throw NullPointerException("cards is null!"),
                header = header,
                feedCardGroupMetadata = feedCardGroupMetadata
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Unlike builder(), this starts with cards already set from stub, so build can be
            // called at once without a NullPointerException.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): FeedCardGroup {
            // Cards is always supplied while the two optional fields go through
            // RandomUtil.nullableOf, so the stub meets the one check that build makes.
            return FeedCardGroup(
                cards = ImmutableList.copyOf(RandomUtil.randomListOf(FeedCard.Companion::stub)),
                header = RandomUtil.nullableOf(FeedCardGroupHeader.Companion::stub),
                feedCardGroupMetadata = RandomUtil.nullableOf(
                    FeedCardGroupMetadata.Companion::stub
                )
            )
        }
    }
}
