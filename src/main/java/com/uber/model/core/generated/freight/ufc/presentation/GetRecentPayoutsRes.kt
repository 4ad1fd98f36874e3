/*
 * Wraps an optional list of PayoutHistoryCard in a response. Unlike the required lists in the
 * sibling responses, null passes through build() unchanged. A non-null list is copied into an
 * ImmutableList. Null and empty stay distinct throughout equals, hashCode and toString.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetRecentPayoutsRes_GsonTypeAdapter::class)
open class GetRecentPayoutsRes(
    @Suppress("INAPPLICABLE_JVM_NAME") @get:JvmName("cards") open val cards: ImmutableList<PayoutHistoryCard>? = null
) {

    open class Builder(
        private var cards: List<PayoutHistoryCard>? = null
    ) {
        open fun cards(cards: List<PayoutHistoryCard>?): Builder = apply { this.cards = cards }
        /**
         * No null check here, so an unset builder builds a response whose cards is null instead of
         * throwing.
         */
        open fun build(): GetRecentPayoutsRes = GetRecentPayoutsRes(
                cards = cards?.let { ImmutableList.copyOf(it) }
        )
    }

    open fun toBuilder(): Builder = Builder(
            cards = cards
    )

    operator fun component1(): ImmutableList<PayoutHistoryCard>? = cards

    fun copy(cards: ImmutableList<PayoutHistoryCard>? = this.cards): GetRecentPayoutsRes = GetRecentPayoutsRes(cards)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetRecentPayoutsRes) return false
        return cards == other.cards
    }

    /**
     * Null hashes to 0, while an empty list hashes to 1 under the List contract, so the two cases
     * differ here as well as in equals.
     */
    override fun hashCode(): Int = cards?.hashCode() ?: 0

    override fun toString(): String = "GetRecentPayoutsRes(cards=$cards)"

    companion object {
        @JvmStatic fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * The stub may be null or a list of PayoutHistoryCard stubs, and a list is wrapped only
         * when present.
         */
        @JvmStatic
        fun stub(): GetRecentPayoutsRes = GetRecentPayoutsRes(
                cards = RandomUtil.nullableRandomListOf { PayoutHistoryCard.stub() }?.let { ImmutableList.copyOf(it) }
        )
    }
}
