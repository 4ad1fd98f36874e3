/*
 * Wraps an optional list of EarningsHubPayoutDetailsCard in an immutable value, with a Builder
 * that accepts any List and freezes it only on build. toBuilder hands the stored list back to a
 * new Builder, and stub fills the list from RandomUtil using card stubs.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(GetPayoutDetailsRes_GsonTypeAdapter::class)
data class GetPayoutDetailsRes (
    @get:JvmName("cards") val cards: ImmutableList<EarningsHubPayoutDetailsCard>? = null
) {
    open fun toBuilder(): Builder {
        return Builder(
            cards = cards
        )
    }
    
    open class Builder (
        private var cards: List<EarningsHubPayoutDetailsCard>? = null
    ) {
        open fun cards(cards: List<EarningsHubPayoutDetailsCard>?): Builder {
            this.cards = cards
            return this
        }
        
        /**
         * ImmutableList.copyOf copies the caller's list, so editing that list after build leaves
         * the result unchanged; a null element makes copyOf throw, and a null list stays null.
         */
        open fun build(): GetPayoutDetailsRes {
            return GetPayoutDetailsRes(
                cards = cards?.let { ImmutableList.copyOf(it) }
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
        fun stub(): GetPayoutDetailsRes {
            return GetPayoutDetailsRes(
                cards = RandomUtil.nullableRandomListOf { EarningsHubPayoutDetailsCard.stub() }?.let { ImmutableList.copyOf(it) }
            )
        }
    }
}
