/*
 * Pairs an optional limit type with an optional currency amount as an immutable value that is
 * created through Builder, copy or toBuilder and destructured in type-then-amount order. equals
 * and hashCode use the same two accessors, so equal instances get equal hashes. stub draws each
 * field from RandomUtil, using CurrencyAmount.Companion::stub for the amount, and
 * AccountLimits.stub fills its list with these stubs.
 */
package com.uber.model.core.generated.finprod.common.financial_account.thrift

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.data.schemas.money.CurrencyAmount
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AccountLimit_GsonTypeAdapter::class)
open class AccountLimit(
    private val type: LimitType? = null,
    private val amount: CurrencyAmount? = null
) {

    open fun type(): LimitType? = type

    open fun amount(): CurrencyAmount? = amount

    open fun toBuilder(): Builder = Builder(
        type = type(), 
        amount = amount()
    )

    operator fun component1(): LimitType? = type()

    operator fun component2(): CurrencyAmount? = amount()

    /**
     * Each omitted argument keeps this instance's value, so copy(amount = x) changes only the
     * amount.
     */
    fun copy(type: LimitType? = this.type(), amount: CurrencyAmount? = this.amount()): AccountLimit = AccountLimit(
        type = type, 
        amount = amount
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountLimit) return false
        if (type() != other.type()) return false
        if (amount() != other.amount()) return false
        return true
    }

    /**
     * A type hash of 2 and an amount hash of 3 give 2 * 31 + 3 = 65, and Int arithmetic wraps on
     * overflow rather than failing.
     */
    override fun hashCode(): Int = (type()?.hashCode() ?: 0) * 31 + (amount()?.hashCode() ?: 0)

    override fun toString(): String = "AccountLimit(type=${type()}, amount=${amount()})"

    open class Builder(
        private var type: LimitType? = null, 
        private var amount: CurrencyAmount? = null
    ) {
        open fun type(type: LimitType?): Builder = apply { this.type = type }
        open fun amount(amount: CurrencyAmount?): Builder = apply { this.amount = amount }
        open fun build(): AccountLimit = AccountLimit(
            type = type, 
            amount = amount
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): AccountLimit = AccountLimit(
            type = RandomUtil.nullableRandomMemberOf(LimitType::class.java), 
            amount = RandomUtil.nullableOf(CurrencyAmount.Companion::stub)
        )
    }
}
