/*
 * Holds one sub-account's display and credit fields as an immutable value, with every field
 * nullable and defaulting to null. Callers build it directly or through Builder: builder() starts
 * empty, toBuilder() starts from an existing instance, and builderWithDefaults() starts from a
 * random stub(). Lists enter the builder as plain List and become Guava ImmutableList only in
 * build(), so the data class only ever holds immutable lists.
 */
package com.uber.model.core.generated.finprod.ubercash

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.finprod.common.financial_account.thrift.Restriction
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(SubAccount_GsonTypeAdapter::class)
data class SubAccount(
        @get:JvmName("accountType") val accountType: String? = null,
        @get:JvmName("title") val title: Markdown? = null,
        @get:JvmName("description") val description: Markdown? = null,
        @get:JvmName("amount") val amount: LocalizedCurrencyAmount? = null,
        @get:JvmName("expiryDate") val expiryDate: LocalizedDate? = null,
        @get:JvmName("iconType") val iconType: String? = null,
        @get:JvmName("marketplaces") val marketplaces: ImmutableList<String>? = null,
        @get:JvmName("productGroupings") val productGroupings: ImmutableList<String>? = null,
        @get:JvmName("creditType") val creditType: String? = null,
        @get:JvmName("restrictions") val restrictions: ImmutableList<Restriction>? = null
) {

    /**
     * The builder receives the current field references, so a round trip through
     * toBuilder().build() gives an equal instance. The ImmutableList lists go straight into the List-typed
     * builder fields.
     */
    fun toBuilder(): Builder {
        return Builder(
                accountType = accountType,
                title = title,
                description = description,
                amount = amount,
                expiryDate = expiryDate,
                iconType = iconType,
                marketplaces = marketplaces,
                productGroupings = productGroupings,
                creditType = creditType,
                restrictions = restrictions
        )
    }

    /**
     * Mutable and unsynchronized; each setter overwrites one field and returns the same instance
     * so calls chain. Until build() runs, the builder keeps the caller's own list reference, so
     * changes made to that list before build() show up in the result, but later changes do not.
     */
    class Builder(
            private var accountType: String? = null,
            private var title: Markdown? = null,
            private var description: Markdown? = null,
            private var amount: LocalizedCurrencyAmount? = null,
            private var expiryDate: LocalizedDate? = null,
            private var iconType: String? = null,
            private var marketplaces: List<String>? = null,
            private var productGroupings: List<String>? = null,
            private var creditType: String? = null,
            private var restrictions: List<out Restriction>? = null
    ) {

        /**
         * Passing null clears the field, since every setter accepts null and build() passes it
         * through.
         */
        fun accountType(accountType: String?): Builder {
            this.accountType = accountType
            return this
        }

        fun title(title: Markdown?): Builder {
            this.title = title
            return this
        }

        fun description(description: Markdown?): Builder {
            this.description = description
            return this
        }

        fun amount(amount: LocalizedCurrencyAmount?): Builder {
            this.amount = amount
            return this
        }

        fun expiryDate(expiryDate: LocalizedDate?): Builder {
            this.expiryDate = expiryDate
            return this
        }

        fun iconType(iconType: String?): Builder {
            this.iconType = iconType
            return this
        }

        fun marketplaces(marketplaces: List<String>?): Builder {
            this.marketplaces = marketplaces
            return this
        }

        fun productGroupings(productGroupings: List<String>?): Builder {
            this.productGroupings = productGroupings
            return this
        }

        fun creditType(creditType: String?): Builder {
            this.creditType = creditType
            return this
        }

        /**
         * The out projection lets a caller pass a list declared with any subtype of Restriction
         * without copying it first.
         */
        fun restrictions(restrictions: List<out Restriction>?): Builder {
            this.restrictions = restrictions
            return this
        }

        /**
         * Each non-null list is passed through ImmutableList.a, and a null list stays null. The other seven
         * fields are passed through as they are.
         */
        fun build(): SubAccount {
            // Each call snapshots the current fields, so one builder can produce several
            // instances. ImmutableList.copyOf throws NullPointerException on a null element, which
            // a Java caller can supply, so a list like ["a", null] fails here rather than in the
            // setter.
            return SubAccount(
                    accountType = accountType,
                    title = title,
                    description = description,
                    amount = amount,
                    expiryDate = expiryDate,
                    iconType = iconType,
                    marketplaces = marketplaces?.let { ImmutableList.copyOf(it) },
                    productGroupings = productGroupings?.let { ImmutableList.copyOf(it) },
                    creditType = creditType,
                    restrictions = restrictions?.let { ImmutableList.copyOf(it) }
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
            // Every call draws new random values, so any field not set afterwards keeps whatever
            // stub() produced, which may be null or non-null.
            return stub().toBuilder()
        }

        // Builds an instance filled with random, possibly null, values.
        @JvmStatic
        fun stub(): SubAccount {
            // Each list field is either null or a fresh random list passed through ImmutableList.a, the same
            // as in build().
            return SubAccount(
                    accountType = RandomUtil.nullableRandomString(),
                    title = RandomUtil.nullableRandomStringTypedef(Markdown.Companion::wrap),
                    description = RandomUtil.nullableRandomStringTypedef(Markdown.Companion::wrap),
                    amount = RandomUtil.nullableOf { LocalizedCurrencyAmount.stub() },
                    expiryDate = RandomUtil.nullableOf { LocalizedDate.stub() },
                    iconType = RandomUtil.nullableRandomString(),
                    marketplaces = RandomUtil.nullableRandomListOf { RandomUtil.randomString() }
                            ?.let { ImmutableList.copyOf(it) },
                    productGroupings = RandomUtil.nullableRandomListOf { RandomUtil.randomString() }
                            ?.let { ImmutableList.copyOf(it) },
                    creditType = RandomUtil.nullableRandomString(),
                    restrictions = RandomUtil.nullableRandomListOf { RandomUtil.randomMemberOf(Restriction::class.java) }
                            ?.let { ImmutableList.copyOf(it) }
            )
        }
    }
}
