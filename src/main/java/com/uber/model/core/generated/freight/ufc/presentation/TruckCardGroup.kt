package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

/**
 * cards is required and header is optional.
 */
@GsonSerializable(TruckCardGroup_GsonTypeAdapter::class)
data class TruckCardGroup(
        @get:JvmName("cards") val cards: ImmutableList<TruckCard>,
        @get:JvmName("header") val header: String? = null
) {

    /**
     * Builder for [TruckCardGroup].
     */
    class Builder(
            private var cards: List<TruckCard>? = null,
            private var header: String? = null
    ) {
        fun cards(cards: List<TruckCard>) = apply { this.cards = cards }
        fun header(header: String?) = apply { this.header = header }
        /**
         * A missing cards list throws NullPointerException. An empty list is accepted, and the
         * list is passed through ImmutableList.a before it is stored.
         */
        fun build(): TruckCardGroup = TruckCardGroup(
                cards = cards?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("cards is null!"),
                header = header
        )
    }

    /**
     * cards goes back in as a List, and build() passes it through ImmutableList.a again.
     */
    fun toBuilder() = Builder(cards, header)

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = TruckCardGroup(
                cards = ImmutableList.copyOf(RandomUtil.randomListOf(TruckCard::stub)),
                header = RandomUtil.nullableRandomString())
    }

}
