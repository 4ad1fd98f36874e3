/*
 * Holds a payout settings response made of optional card and header-action lists and an optional
 * RichText title, all defaulting to null. Values are created directly, through Builder (empty from
 * builder(), or prefilled from an existing value by toBuilder()), or through stub().
 * builderWithDefaults() chains stub() into toBuilder(), so callers can override only some fields.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(GetPayoutSettingsRes_GsonTypeAdapter::class)
data class GetPayoutSettingsRes(
    @get:JvmName("cards") open val cards: ImmutableList<PayoutSettingsCard>? = null,
    @get:JvmName("headerActions") open val headerActions: ImmutableList<PayoutHeaderAction>? = null,
    @get:JvmName("title") open val title: RichText? = null
) {
    /**
     * The builder keeps plain nullable Lists. Each setter replaces its field and returns the same
     * builder through apply, so calls chain, and nothing is converted until build().
     */
    open class Builder(
        private var cards: List<PayoutSettingsCard>? = null,
        private var headerActions: List<PayoutHeaderAction>? = null,
        private var title: RichText? = null
    ) {
        open fun cards(cards: List<PayoutSettingsCard>?): Builder = apply {
            this.cards = cards
        }

        open fun headerActions(headerActions: List<PayoutHeaderAction>?): Builder = apply {
            this.headerActions = headerActions
        }

        open fun title(title: RichText?): Builder = apply {
            this.title = title
        }

        open fun build(): GetPayoutSettingsRes {
            // A null list stays null. A non-null list goes through ImmutableList.copyOf, so later
            // changes to the caller's list do not reach the result, and a null element in it makes
            // copyOf throw.
            return GetPayoutSettingsRes(
                cards = cards?.let { ImmutableList.copyOf(it) },
                headerActions = headerActions?.let { ImmutableList.copyOf(it) },
                title = title
            )
        }
    }

    open fun toBuilder(): Builder = Builder(
        cards = cards,
        headerActions = headerActions,
        title = title
    )


    companion object {

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): GetPayoutSettingsRes {
            // Nested values come from each type's own stub through RandomUtil, and a list result
            // is turned into an ImmutableList only when it is non-null.
            return GetPayoutSettingsRes(
                cards = RandomUtil.nullableRandomListOf(PayoutSettingsCard.Companion::stub)?.let {
                    ImmutableList.copyOf(it)
                },
                headerActions = RandomUtil.nullableRandomListOf(PayoutHeaderAction.Companion::stub)?.let {
                ImmutableList.copyOf(it)
            },
                title = RandomUtil.nullableOf(RichText.Companion::stub)
            )
        }
    }
}
