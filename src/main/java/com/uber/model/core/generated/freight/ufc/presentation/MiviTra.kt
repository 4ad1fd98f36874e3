/*
 * Wraps a required, immutable list of MiviTraCard values, with a Builder for creating and editing
 * instances. build refuses a list that was never set and copies the given list into an
 * ImmutableList, so later changes to a mutable source list do not reach the built object.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(MiviTra_GsonTypeAdapter::class)
data class MiviTra(@get:JvmName("cards") val cards: ImmutableList<MiviTraCard>) {

    fun toBuilder(): Builder {
        return Builder(cards)
    }

    class Builder(private var cards: List<MiviTraCard>? = null) {

        fun cards(cards: List<MiviTraCard>): Builder {
            this.cards = cards
            return this
        }

        fun build(): MiviTra {
            val cards = cards ?: throw NullPointerException("cards is null!")
            return MiviTra(ImmutableList.copyOf(cards))
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return MiviTra.stub().toBuilder()
        }

        @JvmStatic
        fun stub(): MiviTra {
            return MiviTra(
                cards = ImmutableList.copyOf(RandomUtil.randomListOf(MiviTraCard.Companion::stub))
            )
        }
    }
}
