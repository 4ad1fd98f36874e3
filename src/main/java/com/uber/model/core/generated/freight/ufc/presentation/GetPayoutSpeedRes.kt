/*
 * Models a payout-speed response: optional speed cards, a RichText title, a primary button view
 * model and the current payment policy ID as a plain String. Data flows one way through Builder,
 * whose build() turns the mutable card list into an ImmutableList, while toBuilder() goes back to
 * a builder so callers can make edited copies. stub() and builderWithDefaults() produce filled-in
 * instances through RandomUtil.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(GetPayoutSpeedRes_GsonTypeAdapter::class)
data class GetPayoutSpeedRes(
    @get:JvmName("cards") open val cards: ImmutableList<PayoutSpeedCard>? = null,
    @get:JvmName("title") open val title: RichText? = null,
    @get:JvmName("primaryButtonViewModel") open val primaryButtonViewModel: ButtonViewModel? = null,
    @get:JvmName("currentPaymentPolicyID") open val currentPaymentPolicyID: String? = null
) {
    /**
     * Every field is nullable with a null default, so a bare Builder().build() gives an instance
     * with all four fields null.
     */
    open class Builder(
        private var cards: List<PayoutSpeedCard>? = null,
        private var title: RichText? = null,
        private var primaryButtonViewModel: ButtonViewModel? = null,
        private var currentPaymentPolicyID: String? = null
    ) {
        open fun cards(cards: List<PayoutSpeedCard>?): Builder = apply {
            this.cards = cards
        }

        open fun title(title: RichText?): Builder = apply {
            this.title = title
        }

        open fun primaryButtonViewModel(primaryButtonViewModel: ButtonViewModel?): Builder = apply {
            this.primaryButtonViewModel = primaryButtonViewModel
        }

        open fun currentPaymentPolicyID(currentPaymentPolicyID: String?): Builder = apply {
            this.currentPaymentPolicyID = currentPaymentPolicyID
        }

        open fun build(): GetPayoutSpeedRes {
            // Only cards is converted. Title, primaryButtonViewModel and currentPaymentPolicyID
            // pass through as the same references, and a null cards list stays null rather than
            // becoming empty.
            return GetPayoutSpeedRes(
                cards = cards?.let { ImmutableList.copyOf(it) },
                title = title,
                primaryButtonViewModel = primaryButtonViewModel,
                currentPaymentPolicyID = currentPaymentPolicyID
            )
        }
    }

    /**
     * The ImmutableList is handed to the builder's List field, so a later build() runs copyOf on
     * it again.
     */
    open fun toBuilder(): Builder = Builder(
        cards = cards,
        title = title,
        primaryButtonViewModel = primaryButtonViewModel,
        currentPaymentPolicyID = currentPaymentPolicyID
    )


    companion object {

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): GetPayoutSpeedRes {
            // Each nested type is built by its own stub through RandomUtil, and the policy ID
            // comes from nullableRandomString, not from any real policy.
            return GetPayoutSpeedRes(
                cards = RandomUtil.nullableRandomListOf(PayoutSpeedCard.Companion::stub)?.let { ImmutableList.copyOf(it) },
                title = RandomUtil.nullableOf(RichText.Companion::stub),
                primaryButtonViewModel = RandomUtil.nullableOf(ButtonViewModel.Companion::stub),
                currentPaymentPolicyID = RandomUtil.nullableRandomString()
            )
        }
    }
}
