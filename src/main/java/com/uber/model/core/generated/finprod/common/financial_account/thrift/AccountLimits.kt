/*
 * Groups a list of account limits with the next KYC state and the next and current KYC levels in
 * one immutable value. The Builder accepts any List, and build copies it into an ImmutableList,
 * while the primary constructor and stub take or produce an ImmutableList directly. equals and
 * hashCode cover all four fields through their accessors. The companion's stub fills each field
 * from RandomUtil and builds the list from AccountLimit stubs.
 */
package com.uber.model.core.generated.finprod.common.financial_account.thrift

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(AccountLimits_GsonTypeAdapter::class)
open class AccountLimits(
    private val limits: ImmutableList<AccountLimit>? = null,
    private val nextKycState: KYCState? = null,
    private val nextKycLevel: KYCLevel? = null,
    private val currentKycLevel: KYCLevel? = null
) {

    open fun limits(): ImmutableList<AccountLimit>? = limits

    open fun nextKycState(): KYCState? = nextKycState

    open fun nextKycLevel(): KYCLevel? = nextKycLevel

    open fun currentKycLevel(): KYCLevel? = currentKycLevel

    open fun toBuilder(): Builder = Builder(
        limits = limits(), 
        nextKycState = nextKycState(), 
        nextKycLevel = nextKycLevel(), 
        currentKycLevel = currentKycLevel()
    )

    operator fun component1(): ImmutableList<AccountLimit>? = limits()

    operator fun component2(): KYCState? = nextKycState()

    /**
     * nextKycLevel and currentKycLevel share the KYCLevel type, so swapping component3 and
     * component4 in a destructuring still compiles but reads the wrong level.
     */
    operator fun component3(): KYCLevel? = nextKycLevel()

    operator fun component4(): KYCLevel? = currentKycLevel()

    fun copy(
        limits: ImmutableList<AccountLimit>? = this.limits(),
        nextKycState: KYCState? = this.nextKycState(),
        nextKycLevel: KYCLevel? = this.nextKycLevel(),
        currentKycLevel: KYCLevel? = this.currentKycLevel()
    ): AccountLimits = AccountLimits(
        limits = limits, 
        nextKycState = nextKycState, 
        nextKycLevel = nextKycLevel, 
        currentKycLevel = currentKycLevel
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountLimits) return false
        // List equality goes element by element in order, so the same limits in a different order
        // make two instances unequal, and a null list equals only another null list.
        if (limits() != other.limits()) return false
        if (nextKycState() != other.nextKycState()) return false
        if (nextKycLevel() != other.nextKycLevel()) return false
        return currentKycLevel() == other.currentKycLevel()
    }

    /**
     * Folds the four fields as ((a * 31 + b) * 31 + c) * 31 + d, with null counted as 0, so a list
     * hash of 1 with the other fields null gives 29791.
     */
    override fun hashCode(): Int =
        (((limits()?.hashCode() ?: 0) * 31
            + (nextKycState()?.hashCode() ?: 0)) * 31
            + (nextKycLevel()?.hashCode() ?: 0)) * 31 +
            (currentKycLevel()?.hashCode() ?: 0)

    override fun toString(): String =
        "AccountLimits(limits=${limits()}, nextKycState=${nextKycState()}, nextKycLevel=${nextKycLevel()}, currentKycLevel=${currentKycLevel()})"

    open class Builder(
        private var limits: List<AccountLimit>? = null, 
        private var nextKycState: KYCState? = null, 
        private var nextKycLevel: KYCLevel? = null, 
        private var currentKycLevel: KYCLevel? = null
    ) {
        open fun limits(limits: List<AccountLimit>?): Builder = apply { this.limits = limits }
        open fun nextKycState(nextKycState: KYCState?): Builder = apply { this.nextKycState = nextKycState }
        open fun nextKycLevel(nextKycLevel: KYCLevel?): Builder = apply { this.nextKycLevel = nextKycLevel }
        open fun currentKycLevel(currentKycLevel: KYCLevel?): Builder = apply { this.currentKycLevel = currentKycLevel }
        open fun build(): AccountLimits = AccountLimits(
            limits = limits?.let { ImmutableList.copyOf(it) }, 
            nextKycState = nextKycState, 
            nextKycLevel = nextKycLevel, 
            currentKycLevel = currentKycLevel
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): AccountLimits = AccountLimits(
            limits = RandomUtil.nullableRandomListOf(AccountLimit.Companion::stub)?.let { ImmutableList.copyOf(it) }, 
            nextKycState = RandomUtil.nullableRandomMemberOf(KYCState::class.java), 
            nextKycLevel = RandomUtil.nullableRandomMemberOf(KYCLevel::class.java), 
            currentKycLevel = RandomUtil.nullableRandomMemberOf(KYCLevel::class.java)
        )
    }
}
