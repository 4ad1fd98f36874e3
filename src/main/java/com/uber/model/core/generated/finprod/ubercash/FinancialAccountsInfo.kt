/*
 * Holds an immutable set of eight optional values: three lists, an expiry time and several nested
 * objects, all read and written by Gson through the adapter class named in the annotation. To
 * change a value, call toBuilder, set fields on the mutable Builder, then call build, which wraps
 * any supplied lists in Guava ImmutableLists. The companion offers an empty builder, a stub filled
 * through RandomUtil helpers, and a builder seeded from such a stub.
 */
package com.uber.model.core.generated.finprod.ubercash

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.data.schemas.time.UnixTimeSeconds
import com.uber.model.core.internal.RandomUtil

/**
 * The JvmName getters let Java callers write accounts() instead of getAccounts().
 */
@GsonSerializable(FinancialAccountsInfo_GsonTypeAdapter::class)
data class FinancialAccountsInfo(
    @get:JvmName("accounts") val accounts: ImmutableList<FinancialAccount>? = null,
    @get:JvmName("accountTexts") val accountTexts: AccountTexts? = null,
    @get:JvmName("pillInfo") val pillInfo: PillInfo? = null,
    @get:JvmName("upsellInfo") val upsellInfo: ImmutableList<UpsellInfo>? = null,
    @get:JvmName("expiresAt") val expiresAt: UnixTimeSeconds? = null,
    @get:JvmName("cards") val cards: ImmutableList<FinancialAccountCard>? = null,
    @get:JvmName("uberBalanceInfo") val uberBalanceInfo: UberBalanceInfo? = null,
    @get:JvmName("accountDisplayStates") val accountDisplayStates: AccountDisplayStates? = null
) {
    /**
     * Passes every current value in constructor order, so calling build() with no setters gives an
     * object equal to this one under data-class equality.
     */
    fun toBuilder() = Builder(accounts, accountTexts, pillInfo, upsellInfo, expiresAt, cards, uberBalanceInfo,
        accountDisplayStates)

    /**
     * Fields accept any List and are not checked; a null stays null through build().
     */
    class Builder(
        private var accounts: List<FinancialAccount>? = null,
        private var accountTexts: AccountTexts? = null,
        private var pillInfo: PillInfo? = null,
        private var upsellInfo: List<UpsellInfo>? = null,
        private var expiresAt: UnixTimeSeconds? = null,
        private var cards: List<FinancialAccountCard>? = null,
        private var uberBalanceInfo: UberBalanceInfo? = null,
        private var accountDisplayStates: AccountDisplayStates? = null
    ) {
        // Each setter returns the Builder through apply, so calls chain, and passing null clears a
        // value set earlier.
        fun accounts(accounts: List<FinancialAccount>?) = apply { this.accounts = accounts }
        fun accountTexts(accountTexts: AccountTexts?) = apply { this.accountTexts = accountTexts }
        fun pillInfo(pillInfo: PillInfo?) = apply { this.pillInfo = pillInfo }
        fun upsellInfo(upsellInfo: List<UpsellInfo>?) = apply { this.upsellInfo = upsellInfo }
        fun expiresAt(expiresAt: UnixTimeSeconds?) = apply { this.expiresAt = expiresAt }
        fun cards(cards: List<FinancialAccountCard>?) = apply { this.cards = cards }
        fun uberBalanceInfo(uberBalanceInfo: UberBalanceInfo?) = apply { this.uberBalanceInfo = uberBalanceInfo }
        fun accountDisplayStates(accountDisplayStates: AccountDisplayStates?) = apply {
            this.accountDisplayStates = accountDisplayStates
        }
        // Each non-null list is copied into an ImmutableList, so later changes to the caller's
        // list don't reach the built object. An empty list stays empty rather than becoming null,
        // and Guava's copyOf throws on null elements.
        fun build() = FinancialAccountsInfo(
            accounts = accounts?.let { ImmutableList.copyOf(it) },
            accountTexts = accountTexts,
            pillInfo = pillInfo,
            upsellInfo = upsellInfo?.let { ImmutableList.copyOf(it) },
            expiresAt = expiresAt,
            cards = cards?.let { ImmutableList.copyOf(it) },
            uberBalanceInfo = uberBalanceInfo,
            accountDisplayStates = accountDisplayStates
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from stub(), so this builder is pre-filled with stub values, unlike the empty one
         * from builder().
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each field comes from a RandomUtil helper that wraps the nested type's stub(). The lists
         * pass through ?.let, so a null result leaves the field null. expiresAt wraps an int
         * through UnixTimeSeconds.wrap.
         */
        @JvmStatic
        fun stub() = FinancialAccountsInfo(
            accounts = RandomUtil.nullableRandomListOf { FinancialAccount.stub() }?.let { ImmutableList.copyOf(it) },
            accountTexts = RandomUtil.nullableOf { AccountTexts.stub() },
            pillInfo = RandomUtil.nullableOf { PillInfo.stub() },
            upsellInfo = RandomUtil.nullableRandomListOf { UpsellInfo.stub() }?.let { ImmutableList.copyOf(it) },
            expiresAt = RandomUtil.nullableRandomIntTypedef { UnixTimeSeconds.wrap(it) },
            cards = RandomUtil.nullableRandomListOf { FinancialAccountCard.stub() }?.let { ImmutableList.copyOf(it) },
            uberBalanceInfo = RandomUtil.nullableOf { UberBalanceInfo.stub() },
            accountDisplayStates = RandomUtil.nullableOf { AccountDisplayStates.stub() }
        )
    }
}
