/*
 * Wraps optional FinancialAccountsInfo in an immutable push action, with its Gson type adapter
 * class named in the annotation. Callers start from builder() for an empty value,
 * builderWithDefaults() for a Builder seeded from stub(), or toBuilder() on an existing instance.
 * Each path ends in build(), which copies the Builder field into a new object.
 */
package com.uber.model.core.generated.edge.services.fireball

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.finprod.ubercash.FinancialAccountsInfo
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PushFinancialAccountsAction_GsonTypeAdapter::class)
data class PushFinancialAccountsAction(
  @get:JvmName("accountsInfo")
  val accountsInfo: FinancialAccountsInfo? = null
) {

    /**
     * Builder for PushFinancialAccountsAction.
     */
    class Builder(
        private var accountsInfo: FinancialAccountsInfo? = null
    ) {

        fun accountsInfo(accountsInfo: FinancialAccountsInfo?) = apply { this.accountsInfo = accountsInfo }

        fun build(): PushFinancialAccountsAction {
            return PushFinancialAccountsAction(
                accountsInfo = this.accountsInfo
            )
        }
    }

    fun toBuilder(): Builder {
        return Builder(
            accountsInfo = this.accountsInfo
        )
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Sample value whose accountsInfo is either null or FinancialAccountsInfo.stub(), as
         * RandomUtil.nullableOf decides.
         */
        @JvmStatic
        fun stub(): PushFinancialAccountsAction {
            return PushFinancialAccountsAction(
                accountsInfo = RandomUtil.nullableOf { FinancialAccountsInfo.stub() }
            )
        }

    }
}
