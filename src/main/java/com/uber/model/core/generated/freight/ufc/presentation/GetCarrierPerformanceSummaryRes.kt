/*
 * Immutable response model holding a required list of performance cards plus an optional member
 * count and an optional heading, serialized through the Gson type adapter named in its annotation.
 * Callers fill the mutable Builder and call build(), which enforces the one required field and
 * freezes the list. toBuilder() feeds an existing value back into a Builder for edits, and stub()
 * builds random instances.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.ListHeadingViewModel
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetCarrierPerformanceSummaryRes_GsonTypeAdapter::class)
data class GetCarrierPerformanceSummaryRes(
    @get:JvmName("cards")
    val cards: ImmutableList<CarrierPerformanceCard>,
    @get:JvmName("numOfMembers")
    val numOfMembers: Int? = null,
    @get:JvmName("header")
    val header: ListHeadingViewModel? = null
) {
    /**
     * Builder for [GetCarrierPerformanceSummaryRes].
     */
    open class Builder(
        private var cards: List<CarrierPerformanceCard>? = null,
        private var numOfMembers: Int? = null,
        private var header: ListHeadingViewModel? = null
    ) {
        open fun cards(cards: List<CarrierPerformanceCard>) = apply { this.cards = cards }
        open fun numOfMembers(numOfMembers: Int?) = apply { this.numOfMembers = numOfMembers }
        open fun header(header: ListHeadingViewModel?) = apply { this.header = header }

        open fun build(): GetCarrierPerformanceSummaryRes {
            // Copying into an ImmutableList means later changes to the list passed to cards()
            // cannot reach the built object. The null check makes cards mandatory even though the
            // builder field is nullable.
            val builderCards = cards?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("cards is null!")
            return GetCarrierPerformanceSummaryRes(
                cards = builderCards,
                numOfMembers = numOfMembers,
                header = header
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = GetCarrierPerformanceSummaryRes.stub().toBuilder()
        @JvmStatic
        fun stub() = GetCarrierPerformanceSummaryRes(
            cards = ImmutableList.copyOf(RandomUtil.randomListOf { CarrierPerformanceCard.stub() }),
            numOfMembers = RandomUtil.nullableRandomInt(),
            header = RandomUtil.nullableOf { ListHeadingViewModel.stub() }
        )
    }

    /**
     * Round trip: toBuilder().build() yields an equal object, since data-class equality compares
     * field values.
     */
    fun toBuilder() = Builder(
        cards = cards,
        numOfMembers = numOfMembers,
        header = header
    )
}
