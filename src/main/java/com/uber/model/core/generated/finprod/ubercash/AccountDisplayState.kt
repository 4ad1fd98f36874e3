/*
 * Groups an optional UberBalanceInfo and an optional AccountTexts into one value built through
 * Builder or the constructor, with equals, hashCode and toString delegating to those two objects.
 */
package com.uber.model.core.generated.finprod.ubercash

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(AccountDisplayState_GsonTypeAdapter::class)
open class AccountDisplayState(
    private val uberBalanceInfo: UberBalanceInfo? = null,
    private val accountTexts: AccountTexts? = null
) {
    open fun uberBalanceInfo(): UberBalanceInfo? = uberBalanceInfo
    open fun accountTexts(): AccountTexts? = accountTexts

    /**
     * Equality is only as deep as the own equals of UberBalanceInfo and AccountTexts; two states
     * with both values null are equal.
     */
    override fun equals(other: Any?): Boolean = other is AccountDisplayState && uberBalanceInfo == other.uberBalanceInfo && accountTexts == other.accountTexts

    override fun hashCode(): Int = java.util.Objects.hash(uberBalanceInfo, accountTexts)

    override fun toString(): String = "AccountDisplayState(uberBalanceInfo=$uberBalanceInfo, accountTexts=$accountTexts)"

    open class Builder(
        private var uberBalanceInfo: UberBalanceInfo? = null,
        private var accountTexts: AccountTexts? = null
    ) {
        open fun uberBalanceInfo(uberBalanceInfo: UberBalanceInfo?) = apply { this.uberBalanceInfo = uberBalanceInfo }
        open fun accountTexts(accountTexts: AccountTexts?) = apply { this.accountTexts = accountTexts }
        /**
         * Passes the two references through unchanged, so the built object shares them with
         * whoever set them on the builder.
         */
        open fun build(): AccountDisplayState = AccountDisplayState(uberBalanceInfo, accountTexts)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Both values are null, the same as builder().build().
         */
        @JvmStatic
        fun stub(): AccountDisplayState = AccountDisplayState()
    }
}
