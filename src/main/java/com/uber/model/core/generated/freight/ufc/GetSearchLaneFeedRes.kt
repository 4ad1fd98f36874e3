/*
 * Holds one page of a lane-search feed: a required header and card list, plus optional nextOffset
 * and resultCount numbers. Instances come from the constructor, from Builder.build or from stub.
 * toBuilder hands the current values back to a Builder, so a caller can change some fields and
 * build a new object. Builder keeps every field nullable while it is being filled, and build
 * enforces the required ones.
 */
package com.uber.model.core.generated.freight.ufc

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.ufc.presentation.FeedCard
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(GetSearchLaneFeedRes_GsonTypeAdapter::class)
data class GetSearchLaneFeedRes(
    @get:JvmName("header")
    val header: DedicatedLanesHeader,
    @get:JvmName("cards")
    val cards: ImmutableList<FeedCard>,
    @get:JvmName("nextOffset")
    val nextOffset: Int? = null,
    @get:JvmName("resultCount")
    val resultCount: Int? = null
) {

    open fun toBuilder(): Builder = Builder(
        header = header,
        cards = cards,
        nextOffset = nextOffset,
        resultCount = resultCount
    )

    open class Builder(
        private var header: DedicatedLanesHeader? = null,
        private var cards: List<FeedCard>? = null,
        private var nextOffset: Int? = null,
        private var resultCount: Int? = null
    ) {

        open fun header(header: DedicatedLanesHeader) = this.apply {
            this.header = header
        }

        open fun cards(cards: List<FeedCard>) = this.apply {
            this.cards = cards
        }

        open fun nextOffset(nextOffset: Int?) = this.apply {
            this.nextOffset = nextOffset
        }

        open fun resultCount(resultCount: Int?) = this.apply {
            this.resultCount = resultCount
        }

        // Fails with a NullPointerException naming the field if header or cards was never set, so
        // builder().header(h).build() throws "cards is null!". The card list is copied into an
        // ImmutableList, so later edits to the caller's list do not reach the built object, and a
        // null element in it makes the copy throw.
        open fun build(): GetSearchLaneFeedRes = GetSearchLaneFeedRes(
            header = header ?: throw NullPointerException("header is null!"),
            cards = cards?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("cards is null!"),
            nextOffset = nextOffset,
            resultCount = resultCount
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): GetSearchLaneFeedRes.Builder = GetSearchLaneFeedRes.stub().toBuilder()

        @JvmStatic
        fun stub(): GetSearchLaneFeedRes = GetSearchLaneFeedRes(
            header = DedicatedLanesHeader.stub(),
            cards = ImmutableList.copyOf(RandomUtil.randomListOf(FeedCard.Companion::stub)),
            nextOffset = RandomUtil.nullableRandomInt(),
            resultCount = RandomUtil.nullableRandomInt()
        )
    }

}
