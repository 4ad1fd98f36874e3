/*
 * Wraps an optional immutable list of ListItem balance entries, with a Builder for edits and stub
 * helpers for sample values.
 */
package com.uber.model.core.generated.finprod.ubercashrewards

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.finprod.common.ListItem
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(UberBalancesBreakdown_GsonTypeAdapter::class)
data class UberBalancesBreakdown(
    @get:JvmName("balanceItems") val balanceItems: ImmutableList<ListItem>? = null,
) {
    fun toBuilder(): Builder = Builder(balanceItems)

    /**
     * The builder holds any List. build copies it with ImmutableList.copyOf, so later changes to
     * the list passed in do not reach the built object. A null list stays null rather than
     * becoming empty.
     */
    class Builder(
        private var balanceItems: List<ListItem>? = null,
    ) {
        fun balanceItems(balanceItems: List<ListItem>?) =
            apply { this.balanceItems = balanceItems }

        fun build(): UberBalancesBreakdown =
            UberBalancesBreakdown(
                balanceItems?.let { ImmutableList.copyOf(it) },
            )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): UberBalancesBreakdown =
            UberBalancesBreakdown(
                RandomUtil.nullableRandomListOf(ListItem.Companion::stub)
                    ?.let { ImmutableList.copyOf(it) },
            )
    }
}
