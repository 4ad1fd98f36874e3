/*
 * Holds a response with a required immutable list of FilterCardV2 entries, offering value
 * equality, destructuring and a builder. A Builder can start empty from builder(), from an
 * existing instance via toBuilder(), or prefilled from stub() via builderWithDefaults(). build()
 * freezes the list.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(GetFiltersFeedV2Res_GsonTypeAdapter::class)
open class GetFiltersFeedV2Res(
    private val filterCards: ImmutableList<FilterCardV2>
) {

    open fun filterCards(): ImmutableList<FilterCardV2> {
        return filterCards
    }

    open fun toBuilder(): Builder {
        return Builder(
            filterCards = filterCards()
        )
    }

    operator fun component1(): ImmutableList<FilterCardV2> {
        return filterCards()
    }

    /**
     * Takes an ImmutableList directly, so unlike Builder.build() it does no copying or
     * null-element checking of its own.
     */
    fun copy(filterCards: ImmutableList<FilterCardV2> = filterCards()): GetFiltersFeedV2Res {
        return GetFiltersFeedV2Res(filterCards)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetFiltersFeedV2Res) {
            return false
        }
        if (filterCards() != other.filterCards()) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Only the list is compared, so two instances with empty lists are equal and give the same
        // hash.
        return filterCards().hashCode()
    }

    override fun toString(): String {
        return "GetFiltersFeedV2Res(filterCards=${filterCards()})"
    }

    open class Builder(
        private var filterCards: List<FilterCardV2>? = null
    ) {
        open fun filterCards(filterCards: List<FilterCardV2>): Builder {
            this.filterCards = filterCards
            return this
        }

        /**
         * Throws NullPointerException if filterCards was never set. An empty list is accepted and
         * yields an instance with no cards.
         */
        open fun build(): GetFiltersFeedV2Res {
            return GetFiltersFeedV2Res(
                filterCards = filterCards?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("filterCards is null!")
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
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): GetFiltersFeedV2Res {
            return GetFiltersFeedV2Res(
                filterCards = ImmutableList.copyOf(RandomUtil.randomListOf(FilterCardV2.Companion::stub))
            )
        }
    }
}
