/*
 * Carries optional PayoutHistoryCard entries together with a continuousToken and an accountUUID as
 * an immutable value. The Builder keeps mutable copies of the three fields, and each setter
 * returns the same Builder so calls can be chained. build freezes the card list into an
 * ImmutableList. Because toBuilder and build carry every field across, a value can be changed by
 * calling toBuilder, then one setter, then build.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(GetPayoutHistoryRes_GsonTypeAdapter::class)
data class GetPayoutHistoryRes (
    @get:JvmName("cards") val cards: ImmutableList<PayoutHistoryCard>? = null,
    @get:JvmName("continuousToken") val continuousToken: String? = null,
    @get:JvmName("accountUUID") val accountUUID: String? = null
) {
    open fun toBuilder(): Builder {
        return Builder(
            cards = cards,
            continuousToken = continuousToken,
            accountUUID = accountUUID
        )
    }
    
    /**
     * Holds a plain List so callers can pass any list, and fields left unset stay null in the
     * built value.
     */
    open class Builder (
        private var cards: List<PayoutHistoryCard>? = null,
        private var continuousToken: String? = null,
        private var accountUUID: String? = null
    ) {
        open fun cards(cards: List<PayoutHistoryCard>?): Builder {
            this.cards = cards
            return this
        }
        
        open fun continuousToken(continuousToken: String?): Builder {
            this.continuousToken = continuousToken
            return this
        }
        
        open fun accountUUID(accountUUID: String?): Builder {
            this.accountUUID = accountUUID
            return this
        }
        
        /**
         * Only cards is copied, and the two strings pass through as they are. For example,
         * building after cards(listOf(a, b)) alone yields cards [a, b] with null continuousToken
         * and null accountUUID.
         */
        open fun build(): GetPayoutHistoryRes {
            return GetPayoutHistoryRes(
                cards = cards?.let { ImmutableList.copyOf(it) },
                continuousToken = continuousToken,
                accountUUID = accountUUID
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
        fun stub(): GetPayoutHistoryRes {
            return GetPayoutHistoryRes(
                cards = RandomUtil.nullableRandomListOf { PayoutHistoryCard.stub() }?.let { ImmutableList.copyOf(it) },
                continuousToken = RandomUtil.nullableRandomString(),
                accountUUID = RandomUtil.nullableRandomString()
            )
        }
    }
}
